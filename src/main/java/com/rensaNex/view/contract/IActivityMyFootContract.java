package com.rensaNex.view.contract;

import com.rensaNex.network.entity.FootMarkResult;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

/**
 * 我的-足迹
 */
public interface IActivityMyFootContract {

    interface View {
        void onGetFootList(boolean success, FootMarkResult markResult, String message);
    }

    interface Presenter extends IBaseContract.Presenter {
        /**
         * Adds user and state filters to the size and page used by the fragment foot contract;
         * the whole FootMarkResult reaches the view.
         */
        void getFootList(int size, int page, String userId, int state);
    }

    interface Model extends IBaseModel {
        Disposable getFootList(int size, int page, String userId, int state, ModelCallBack<FootMarkResult> callBack);
    }
}

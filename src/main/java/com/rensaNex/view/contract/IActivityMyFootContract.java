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
         * Adds query and status filters to the page and size used by the fragment foot contract;
         * the whole FootMarkResult reaches the view.
         */
        void getFootList(int page, int size, String query, int status);
    }

    interface Model extends IBaseModel {
        Disposable getFootList(int page, int size, String query, int status, ModelCallBack<FootMarkResult> callBack);
    }
}

package com.rensaNex.view.contract;

import com.rensaNex.network.entity.FootMarkResult;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

/**
 * 足迹页面
 */
public interface IFragmentFootContract {

    interface View {
        void onGetFootList(boolean success, FootMarkResult markResult, String message);
    }

    interface Presenter extends IBaseContract.Presenter {
        /**
         * Takes only size and page, without the user and state filters of the activity foot
         * contract.
         */
        void getFootList(int size, int page);
    }

    interface Model extends IBaseModel {
        Disposable getFootList(int size, int page, ModelCallBack<FootMarkResult> callBack);
    }
}

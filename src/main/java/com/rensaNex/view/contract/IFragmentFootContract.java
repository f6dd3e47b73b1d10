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
         * Takes only page and size, without the query and status filters of the activity foot
         * contract.
         */
        void getFootList(int page, int size);
    }

    interface Model extends IBaseModel {
        Disposable getFootList(int page, int size, ModelCallBack<FootMarkResult> callBack);
    }
}

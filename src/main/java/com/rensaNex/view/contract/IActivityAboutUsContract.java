/*
 * Declares the MVP parts of a version check. The presenter's getVersionInfo takes no arguments.
 * The model returns a Disposable and delivers a CheckVersion through ModelCallBack. The view
 * receives a success flag, the result and a message.
 */
package com.rensaNex.view.contract;

import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.network.CheckVersion;

import io.reactivex.disposables.Disposable;

public interface IActivityAboutUsContract {

    interface View {
        void onGetVersionInfo(boolean isSuccess, CheckVersion result, String msg);
    }

    interface Model extends IBaseModel {
        Disposable getVersionInfo(ModelCallBack<CheckVersion> callBack);
    }

    interface Presenter extends IBaseContract.Presenter {
        void getVersionInfo();

    }
}

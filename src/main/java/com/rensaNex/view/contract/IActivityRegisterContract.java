/*
 * Declares the roles for registering with a phone number and password. The model reports a String
 * that the view receives as userId, along with a success flag and a message.
 */
package com.rensaNex.view.contract;

import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

/**
 * 注册
 */
public interface IActivityRegisterContract {

    interface View {
        void onUserRegister(boolean success, String message, String userId);
    }

    interface Presenter extends IBaseContract.Presenter {

        void userRegister(String phoneNum, String password);
    }

    interface Model extends IBaseModel {

        Disposable userRegister(String phoneNum, String password, ModelCallBack<String> callBack);
    }
}

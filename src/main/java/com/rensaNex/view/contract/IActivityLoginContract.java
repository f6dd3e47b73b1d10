/*
 * Defines the MVP contract for registering with a map of string fields and verifying a user by id
 * and mobile number. Each presenter method matches a model method without the ModelCallBack. The
 * view gets a String id from registration and a UserVerifyResult from verification.
 */
package com.rensaNex.view.contract;

import com.rensaNex.network.entity.UserVerifyResult;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface IActivityLoginContract {


    interface View {

        /**
         * Here the message comes before the id, while onUserVerify puts the result before the
         * message.
         */
        void onOpenSdkRegister(boolean isSuccess, String msg, String id);

        void onUserVerify(boolean isSuccess, UserVerifyResult result, String msg);
    }

    interface Model extends IBaseModel {
        Disposable openSdkRegister(Map<String, String> map, ModelCallBack<String> callBack);

        Disposable userVerify(String userId, String mobile, ModelCallBack<UserVerifyResult> callBack);
    }

    interface Presenter extends IBaseContract.Presenter {
        void openSdkRegister(Map<String, String> body);

        void userVerify(String userId, String mobile);
    }

}

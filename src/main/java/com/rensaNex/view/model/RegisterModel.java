/*
 * Registers a new user by posting the user name and hashed password with the cached token, and
 * delivers the server's string response to the callback on the main thread.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.network.Network;
import com.rensaNex.network.entity.RegisterPostBody;
import com.rensaNex.network.entity.UserRegisterInfo;
import com.rensaNex.view.contract.IActivityRegisterContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.Md5Utils;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RegisterModel implements IActivityRegisterContract.Model {
    private Context context;

    public RegisterModel(Context context) {
        this.context = context;
    }


    @Override
    public Disposable userRegister(String userName, String password, final IBaseModel.ModelCallBack<String> callBack) {
        RegisterPostBody postBody = new RegisterPostBody();
        postBody.setToken(SharedCacheUtils.getInstance(this.context).getToken());
        //用户信息
        UserRegisterInfo info = new UserRegisterInfo(userName, Md5Utils.getMD5Code(password), userName, 0, "");
        postBody.setData(info);

        Consumer<String> onSuccess = result -> {
            callBack.onSuccess(result);
        };

        Consumer<Throwable> onError = throwable -> {
            callBack.onFail(throwable.getMessage());
        };


        // The subscription runs on io. onFail receives the throwable's message, which can be null
        // for exceptions created without one.
        return Network.checkNetwork(context, Network.getApis().registerUser(postBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);

    }
}

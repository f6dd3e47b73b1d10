/*
 * Handles login actions. userVerify checks a username and password through LoginModel, and
 * openSdkRegister sends a map of query parameters for registration. Each callback forwards a
 * success flag, the result and a message to the view. Note that the argument order here is (flag,
 * result, message), not the (flag, message, result) order used by the list presenters. Request
 * Disposables are collected in one CompositeDisposable that release() clears.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.network.entity.UserVerifyResult;
import com.rensaNex.view.contract.IActivityLoginContract;
import com.rensaNex.view.model.LoginModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class LoginPresenter implements IActivityLoginContract.Presenter {
    private IActivityLoginContract.View view;
    private LoginModel model;
    private CompositeDisposable disposables = new CompositeDisposable();
    private Context context;

    public LoginPresenter(Context context, IActivityLoginContract.View view) {
        this.context = context;
        this.view = view;
        model = new LoginModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // CompositeDisposable.add rejects null, so a null Disposable is simply not tracked.
        if (disposable == null)
            return;
        disposables.add(disposable);
    }

    @Override
    public void release() {
        // Disposes pending login or registration requests, for example when the screen is closed.
        disposables.clear();
    }

    @Override
    public void userVerify(String username, String password) {
        // Username and password are passed to the model as given. The view receives the
        // UserVerifyResult on success or null plus the error message on failure.
        addDisposable(
                model.userVerify(username, password, new IBaseModel.ModelCallBack<UserVerifyResult>() {
                    @Override
                    public void onSuccess(UserVerifyResult result) {
                        view.onUserVerify(true,result,"");
                    }

                    @Override
                    public void onFail(String mag) {
                        view.onUserVerify(false,null,mag);
                    }
                })
        );
    }

    @Override
    public void openSdkRegister(Map<String, String> queryMap) {
        addDisposable(
                model.openSdkRegister(queryMap, new IBaseModel.ModelCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        view.onOpenSdkRegister(true,result,"");
                    }

                    @Override
                    public void onFail(String mag) {
                        // On failure the result argument is an empty string rather than null,
                        // unlike userVerify, which passes null.
                        view.onOpenSdkRegister(false,"",mag);
                    }
                })
        );
    }
}

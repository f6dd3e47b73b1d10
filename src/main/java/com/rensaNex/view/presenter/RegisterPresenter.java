/*
 * Connects a registration view to a RegisterModel created from the given Context. userRegister
 * sends the phone number and verification code to the model, tracks the returned Disposable so
 * release can dispose it, and reports the result to the view as a success flag, a code string and
 * an error message.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.view.contract.IActivityRegisterContract;
import com.rensaNex.view.model.RegisterModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RegisterPresenter implements IActivityRegisterContract.Presenter {

    private Context context;
    private IActivityRegisterContract.View view;
    private RegisterModel model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public RegisterPresenter(Context context, IActivityRegisterContract.View view){
        this.context = context;
        this.view = view;
        this.model = new RegisterModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Null is ignored rather than passed on, since the composite rejects null entries.
        if(disposable == null)
            return;
        disposables.add(disposable);
    }

    @Override
    public void release() {
        disposables.clear();
    }

    @Override
    public void userRegister(String phone, String verifyCode) {
        addDisposable(model.userRegister(phone, verifyCode, new IBaseModel.ModelCallBack<String>() {
            @Override
            public void onSuccess(String code) {
                // The view always gets a non-null code string: the model's result here and an
                // empty string on failure.
                view.onUserRegister(true, code, "");
            }

            @Override
            public void onFail(String err) {
                view.onUserRegister(false, "", err);
            }
        }));
    }
}

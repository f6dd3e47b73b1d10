/*
 * Asks the model for version information and hands the outcome to the About Us view. The
 * constructor builds the model from the given context. getVersionInfo registers the Disposable the
 * model returns through addDisposable, and release disposes everything registered so far. A
 * success reports the CheckVersion with an empty message; a failure reports null data with the
 * model's message.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.view.contract.IActivityAboutUsContract;
import com.rensaNex.view.model.ActivityAboutUsModel;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.network.CheckVersion;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ActivityAboutUsPresenter implements IActivityAboutUsContract.Presenter {

    private Context context;
    private IActivityAboutUsContract.View view;
    private IActivityAboutUsContract.Model model;
    private CompositeDisposable disposables;

    public ActivityAboutUsPresenter(Context context, IActivityAboutUsContract.View view) {
        disposables = new CompositeDisposable();
        this.context = context;
        this.view = view;
        this.model = new ActivityAboutUsModel(this.context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // A null Disposable is dropped here because CompositeDisposable.add rejects null with a
        // NullPointerException.
        if (disposable == null) {
            return;
        }
        disposables.add(disposable);
    }

    @Override
    public void release() {
        // clear disposes every held request but, unlike dispose, keeps the container open, so
        // requests started after release are still tracked.
        disposables.clear();
    }

    @Override
    public void getVersionInfo() {
        addDisposable(model.getVersionInfo(new IBaseModel.ModelCallBack<CheckVersion>() {
            @Override
            public void onSuccess(CheckVersion data) {
                view.onGetVersionInfo(true, data, "");
            }

            @Override
            public void onFail(String msg) {
                view.onGetVersionInfo(false, null, msg);
            }
        }));
    }
}

/*
 * Collects the Rx subscriptions the screen hands over through addDisposable into one container and
 * disposes them together when the screen calls release.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.view.contract.IActivityEditInfoContract;
import com.rensaNex.view.model.ActivityEditInfoModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for 编辑个人信息. The contract declares no calls of its own; it only holds the screen's Rx
 * subscriptions until release.
 */
public class ActivityEditInfoPresenter implements IActivityEditInfoContract.Presenter {
    private Context context;
    private IActivityEditInfoContract.View view;
    private ActivityEditInfoModel model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public ActivityEditInfoPresenter(Context context, IActivityEditInfoContract.View view) {
        this.context = context;
        this.view = view;
        model = new ActivityEditInfoModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // A null is dropped here because CompositeDisposable.add rejects null with an exception.
        if (disposable == null) return;
        disposables.add(disposable);
    }

    @Override
    public void release() {
        // clear disposes every held subscription but keeps the container open, so later
        // addDisposable calls still register and a second release does nothing more.
        disposables.clear();
    }
}

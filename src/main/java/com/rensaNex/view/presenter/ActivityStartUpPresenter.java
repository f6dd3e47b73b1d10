/*
 * Keeps each Rx subscription the screen registers through addDisposable and disposes the whole set
 * when release is called.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.view.contract.IActivityStartUpContract;
import com.rensaNex.view.model.ActivityStartUpModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for 启动页. The contract declares no calls of its own; it only holds the screen's Rx
 * subscriptions until release.
 */
public class ActivityStartUpPresenter implements IActivityStartUpContract.Presenter {
    private Context context;
    private IActivityStartUpContract.View view;
    private ActivityStartUpModel model;
    /**
     * One container per presenter; every subscription added stays here until the next release.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public ActivityStartUpPresenter(Context context, IActivityStartUpContract.View view) {
        this.context = context;
        this.view = view;
        model = new ActivityStartUpModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Guards against null, which CompositeDisposable.add would reject with an exception.
        if (disposable == null) return;
        disposables.add(disposable);
    }

    @Override
    public void release() {
        // clear rather than dispose, so the container stays open for reuse after release.
        disposables.clear();
    }
}

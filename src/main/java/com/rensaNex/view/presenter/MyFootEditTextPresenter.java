/*
 * Keeps every Rx subscription passed to addDisposable in one CompositeDisposable and disposes them
 * together on release; the constructor also builds a MyFootEditTextModel from the given context.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.view.contract.IActivityMyFootEditTextContract;
import com.rensaNex.view.model.MyFootEditTextModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for 我的-输入文字. The contract declares no calls of its own; it only holds the screen's Rx
 * subscriptions until release.
 */
public class MyFootEditTextPresenter implements IActivityMyFootEditTextContract.Presenter {
    private Context context;
    private IActivityMyFootEditTextContract.View view;
    private MyFootEditTextModel model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public MyFootEditTextPresenter(Context context, IActivityMyFootEditTextContract.View view) {
        this.context = context;
        this.view = view;
        model = new MyFootEditTextModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Null is skipped because CompositeDisposable.add would reject it with a
        // NullPointerException.
        if (disposable == null) return;
        disposables.add(disposable);
    }

    @Override
    public void release() {
        // clear, unlike dispose, leaves the container usable, so subscriptions added after release
        // are tracked again rather than disposed at once.
        disposables.clear();
    }
}

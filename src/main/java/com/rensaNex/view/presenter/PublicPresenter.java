package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.view.contract.IActivityPublicContract;
import com.rensaNex.view.model.PublicModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for 公共服务. The contract declares no calls of its own; it only holds the screen's Rx
 * subscriptions until release.
 */
public class PublicPresenter implements IActivityPublicContract.Presenter {
    private Context context;
    private IActivityPublicContract.View view;
    private PublicModel model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public PublicPresenter(Context context, IActivityPublicContract.View view) {
        this.context = context;
        this.view = view;
        model = new PublicModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // CompositeDisposable.add rejects null, so a missing handle is dropped.
        if (disposable == null) return;
        disposables.add(disposable);
    }

    @Override
    public void release() {
        disposables.clear();
    }
}

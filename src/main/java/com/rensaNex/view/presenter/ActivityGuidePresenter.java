/*
 * Gathers the screen's Rx subscriptions as they are passed to addDisposable and disposes all of
 * them at once on release.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.view.contract.IActivityGuideContract;
import com.rensaNex.view.model.ActivityGuideModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for 引导页. The contract declares no calls of its own; it only holds the screen's Rx
 * subscriptions until release.
 */
public class ActivityGuidePresenter implements IActivityGuideContract.Presenter {
    private Context context;
    private IActivityGuideContract.View view;
    private ActivityGuideModel model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public ActivityGuidePresenter(Context context, IActivityGuideContract.View view) {
        this.context = context;
        this.view = view;
        model = new ActivityGuideModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Null subscriptions are skipped, since CompositeDisposable.add throws on null.
        if (disposable == null) return;
        disposables.add(disposable);
    }

    @Override
    public void release() {
        // Unlike dispose, clear leaves the container usable: subscriptions added after release are
        // still tracked and disposed by the next release.
        disposables.clear();
    }
}

/*
 * Tracks the Rx subscriptions that the screen passes to addDisposable and disposes them all when
 * release runs.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.view.contract.IActivityLocationSearchContract;
import com.rensaNex.view.model.LocationSearchModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for 足迹地点搜索. The contract declares no calls of its own; it only holds the screen's Rx
 * subscriptions until release.
 */
public class LocationSearchPresenter implements IActivityLocationSearchContract.Presenter {
    private Context context;
    private IActivityLocationSearchContract.View view;
    private LocationSearchModel model;
    /**
     * Shared by addDisposable and release; subscriptions stay here until the next release.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public LocationSearchPresenter(Context context, IActivityLocationSearchContract.View view) {
        this.context = context;
        this.view = view;
        model = new LocationSearchModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Skips null, which CompositeDisposable.add does not accept.
        if (disposable == null) return;
        disposables.add(disposable);
    }

    @Override
    public void release() {
        // clear disposes every held subscription and, unlike dispose, lets the presenter keep
        // accepting new ones afterwards.
        disposables.clear();
    }
}

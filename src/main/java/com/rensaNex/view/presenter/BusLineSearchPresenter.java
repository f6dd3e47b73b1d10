/*
 * Holds the screen's Rx subscriptions, taken one by one through addDisposable, and disposes them
 * together on release.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.view.contract.IActivityBusLineSearchContract;
import com.rensaNex.view.model.BusLineSearchModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for 公交线路搜索. The contract declares no calls of its own; it only holds the screen's Rx
 * subscriptions until release.
 */
public class BusLineSearchPresenter implements IActivityBusLineSearchContract.Presenter {
    private Context context;
    private IActivityBusLineSearchContract.View view;
    private BusLineSearchModel model;
    /**
     * Starts empty; addDisposable fills it and release empties it, so it only holds subscriptions
     * added since the last release.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public BusLineSearchPresenter(Context context, IActivityBusLineSearchContract.View view) {
        this.context = context;
        this.view = view;
        model = new BusLineSearchModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // CompositeDisposable.add throws on null, so a null subscription is ignored instead.
        if (disposable == null) return;
        disposables.add(disposable);
    }

    @Override
    public void release() {
        // Disposes each held subscription; the container itself stays reusable.
        disposables.clear();
    }
}

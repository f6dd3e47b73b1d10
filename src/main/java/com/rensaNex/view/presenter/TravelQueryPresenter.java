/*
 * Holds the Rx subscriptions passed to addDisposable in one CompositeDisposable and disposes them
 * together on release; construction keeps the context and view and builds a TravelQueryModel from
 * that context.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.view.contract.IActivityTravelQueryContract;
import com.rensaNex.view.model.TravelQueryModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for 出行查询. The contract declares no calls of its own; it only holds the screen's Rx
 * subscriptions until release.
 */
public class TravelQueryPresenter implements IActivityTravelQueryContract.Presenter {
    private Context context;
    private IActivityTravelQueryContract.View view;
    private TravelQueryModel model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public TravelQueryPresenter(Context context, IActivityTravelQueryContract.View view) {
        this.context = context;
        this.view = view;
        model = new TravelQueryModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Drops null instead of passing it on, because CompositeDisposable.add throws a
        // NullPointerException for null.
        if (disposable == null) return;
        disposables.add(disposable);
    }

    @Override
    public void release() {
        // clear disposes all held subscriptions but, unlike dispose, does not close the container,
        // so later additions are tracked again rather than cancelled immediately.
        disposables.clear();
    }
}

/*
 * Tracks the Rx subscriptions added through addDisposable in a single CompositeDisposable and
 * cancels every one on release; the constructor stores the context and view and makes a
 * TravelPlanModel from the same context.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.view.contract.IActivityTravelPlanContract;
import com.rensaNex.view.model.TravelPlanModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for 旅游计划. The contract declares no calls of its own; it only holds the screen's Rx
 * subscriptions until release.
 */
public class TravelPlanPresenter implements IActivityTravelPlanContract.Presenter {
    private Context context;
    private IActivityTravelPlanContract.View view;
    private TravelPlanModel model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public TravelPlanPresenter(Context context, IActivityTravelPlanContract.View view) {
        this.context = context;
        this.view = view;
        model = new TravelPlanModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Guards against null, which CompositeDisposable.add would reject with a
        // NullPointerException.
        if (disposable == null) return;
        disposables.add(disposable);
    }

    @Override
    public void release() {
        // Every subscription added so far is disposed and removed; the container stays open, so
        // addDisposable keeps working after this call.
        disposables.clear();
    }
}

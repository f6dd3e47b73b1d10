/*
 * Keeps the Rx subscriptions handed to addDisposable in one CompositeDisposable and cancels them
 * all when release is called; the constructor stores the context and view and creates a
 * TravelTrafficModel from the same context.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.view.contract.IActivityTravelTrafficContract;
import com.rensaNex.view.model.TravelTrafficModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for 交通指南. The contract declares no calls of its own; it only holds the screen's Rx
 * subscriptions until release.
 */
public class TravelTrafficPresenter implements IActivityTravelTrafficContract.Presenter {
    private Context context;
    private IActivityTravelTrafficContract.View view;
    private TravelTrafficModel model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public TravelTrafficPresenter(Context context, IActivityTravelTrafficContract.View view) {
        this.context = context;
        this.view = view;
        model = new TravelTrafficModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Null returns early here, as CompositeDisposable.add would reject it with a
        // NullPointerException.
        if (disposable == null) return;
        disposables.add(disposable);
    }

    @Override
    public void release() {
        // Disposes and forgets every subscription held; repeated calls do nothing on the empty
        // container, and new subscriptions can still be added afterwards.
        disposables.clear();
    }
}

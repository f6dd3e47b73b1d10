/*
 * Collects the Rx subscriptions this screen registers through addDisposable in one
 * CompositeDisposable and disposes them all when release runs; construction also creates a
 * PlaceSearchModel with the same context.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.view.contract.IActivityPlaceSearchContract;
import com.rensaNex.view.model.PlaceSearchModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for 地址搜索. The contract declares no calls of its own; it only holds the screen's Rx
 * subscriptions until release.
 */
public class PlaceSearchPresenter implements IActivityPlaceSearchContract.Presenter {
    private Context context;
    private IActivityPlaceSearchContract.View view;
    private PlaceSearchModel model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public PlaceSearchPresenter(Context context, IActivityPlaceSearchContract.View view) {
        this.context = context;
        this.view = view;
        model = new PlaceSearchModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Returns early on null, which CompositeDisposable.add would refuse with a
        // NullPointerException.
        if (disposable == null) return;
        disposables.add(disposable);
    }

    @Override
    public void release() {
        // Disposes all held subscriptions and empties the container; a second call finds it empty
        // and does nothing, and later additions are still tracked.
        disposables.clear();
    }
}

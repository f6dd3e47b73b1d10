package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.view.contract.IActivityLocationContract;
import com.rensaNex.view.model.LocationModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for 足迹地点选择. The contract declares no calls of its own; it only holds the screen's Rx
 * subscriptions until release.
 */
public class LocationPresenter implements IActivityLocationContract.Presenter {
    private Context context;
    private IActivityLocationContract.View view;
    private LocationModel model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public LocationPresenter(Context context, IActivityLocationContract.View view) {
        this.context = context;
        this.view = view;
        model = new LocationModel(context);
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

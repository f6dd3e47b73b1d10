package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.view.contract.IActivityOtherPlaceMapContract;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for 周边地点地图. The contract declares no calls of its own; it only holds the screen's Rx
 * subscriptions until release.
 */
public class OtherPlaceMapPresenter implements IActivityOtherPlaceMapContract.Presenter {
    private Context context;
    private IActivityOtherPlaceMapContract.View view;
    private CompositeDisposable disposables = new CompositeDisposable();

    public OtherPlaceMapPresenter(Context context, IActivityOtherPlaceMapContract.View view) {
        this.context = context;
        this.view = view;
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

package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.view.contract.IFragmentMineContract;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for 我的. The contract declares no calls of its own; it only holds the screen's Rx
 * subscriptions until release.
 */
public class MinePresenter implements IFragmentMineContract.Presenter {
    private Context context;
    private IFragmentMineContract.View view;
    private CompositeDisposable disposables = new CompositeDisposable();

    public MinePresenter(Context context, IFragmentMineContract.View view) {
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

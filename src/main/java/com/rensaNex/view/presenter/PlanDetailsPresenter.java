/*
 * Gathers each Rx subscription handed to addDisposable into one CompositeDisposable and cancels
 * them together in release; the constructor keeps the context and view and builds a
 * PlanDetailsModel from that context.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.view.contract.IActivityPlanDetailsContract;
import com.rensaNex.view.model.PlanDetailsModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for 旅游计划详情. The contract declares no calls of its own; it only holds the screen's Rx
 * subscriptions until release.
 */
public class PlanDetailsPresenter implements IActivityPlanDetailsContract.Presenter {
    private Context context;
    private IActivityPlanDetailsContract.View view;
    private PlanDetailsModel model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public PlanDetailsPresenter(Context context, IActivityPlanDetailsContract.View view) {
        this.context = context;
        this.view = view;
        model = new PlanDetailsModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // A null disposable is ignored here, since CompositeDisposable.add throws a
        // NullPointerException for it.
        if (disposable == null) return;
        disposables.add(disposable);
    }

    @Override
    public void release() {
        // clear rather than dispose keeps the container open, so the presenter can take new
        // subscriptions after a release instead of cancelling them on arrival.
        disposables.clear();
    }
}

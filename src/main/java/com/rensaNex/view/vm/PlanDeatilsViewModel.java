/*
 * Observable for the plan details screen that stores the Context and presenter from its
 * constructor and declares no bindable fields.
 */
package com.rensaNex.view.vm;

import android.content.Context;
import android.databinding.BaseObservable;

import com.rensaNex.view.contract.IActivityPlanDetailsContract;

public class PlanDeatilsViewModel extends BaseObservable {

    private Context context;
    private IActivityPlanDetailsContract.Presenter presenter;

    public PlanDeatilsViewModel(Context context, final IActivityPlanDetailsContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}

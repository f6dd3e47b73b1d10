/*
 * Observable for the travel plan screen that only stores the Context and presenter given at
 * construction, with no bindable properties.
 */
package com.rensaNex.view.vm;

import android.content.Context;
import android.databinding.BaseObservable;

import com.rensaNex.view.contract.IActivityTravelPlanContract;

public class TravelPlanViewModel extends BaseObservable {

    private Context context;
    private IActivityTravelPlanContract.Presenter presenter;

    public TravelPlanViewModel(Context context, final IActivityTravelPlanContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}

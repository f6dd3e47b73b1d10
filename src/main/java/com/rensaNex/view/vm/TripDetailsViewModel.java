/*
 * Observable for the trip details screen that keeps the Context and presenter handed to its
 * constructor and defines no bindable state.
 */
package com.rensaNex.view.vm;

import android.content.Context;
import android.databinding.BaseObservable;

import com.rensaNex.view.contract.IActivityTripDetailsContract;

public class TripDetailsViewModel extends BaseObservable {

    private Context context;
    private IActivityTripDetailsContract.Presenter presenter;

    public TripDetailsViewModel(Context context, final IActivityTripDetailsContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}

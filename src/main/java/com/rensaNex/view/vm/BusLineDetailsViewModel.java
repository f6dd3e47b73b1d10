/*
 * Holds the Context and bus line details presenter given to its constructor as a data-binding
 * observable, and declares no bindable properties of its own.
 */
package com.rensaNex.view.vm;

import android.content.Context;
import android.databinding.BaseObservable;

import com.rensaNex.view.contract.IActivityBusLineDetailsContract;

public class BusLineDetailsViewModel extends BaseObservable {
    private Context context;
    private IActivityBusLineDetailsContract.Presenter presenter;

    public BusLineDetailsViewModel(Context context, IActivityBusLineDetailsContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}

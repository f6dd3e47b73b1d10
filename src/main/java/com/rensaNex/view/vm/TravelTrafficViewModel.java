/*
 * Data-binding observable for the travel traffic screen that holds only the Context and presenter
 * passed to its constructor.
 */
package com.rensaNex.view.vm;

import android.content.Context;
import android.databinding.BaseObservable;

import com.rensaNex.view.contract.IActivityTravelTrafficContract;

public class TravelTrafficViewModel extends BaseObservable {

    private Context context;
    private IActivityTravelTrafficContract.Presenter presenter;

    public TravelTrafficViewModel(Context context, final IActivityTravelTrafficContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}

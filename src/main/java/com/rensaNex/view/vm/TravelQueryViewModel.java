/*
 * Keeps the Context and travel query presenter passed in at construction; mobile and password have
 * no accessors here and start as null.
 */
package com.rensaNex.view.vm;

import android.content.Context;
import android.databinding.BaseObservable;

import com.rensaNex.view.contract.IActivityTravelQueryContract;

public class TravelQueryViewModel extends BaseObservable {

    private Context context;
    private IActivityTravelQueryContract.Presenter presenter;
    private String mobile, password;

    public TravelQueryViewModel(Context context, final IActivityTravelQueryContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }


}

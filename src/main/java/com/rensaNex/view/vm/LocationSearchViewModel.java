/*
 * Data-binding observable holding the Context and location search presenter from its constructor;
 * mobile and password have no accessors here and start as null.
 */
package com.rensaNex.view.vm;

import android.content.Context;
import android.databinding.BaseObservable;

import com.rensaNex.view.contract.IActivityLocationSearchContract;

public class LocationSearchViewModel extends BaseObservable {

    private Context context;
    private IActivityLocationSearchContract.Presenter presenter;
    private String mobile, password;

    public LocationSearchViewModel(Context context, final IActivityLocationSearchContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}

/*
 * Keeps the Context and bus line search presenter passed in at construction; the mobile and
 * password strings have no accessors here and start as null.
 */
package com.rensaNex.view.vm;

import android.content.Context;
import android.databinding.BaseObservable;

import com.rensaNex.view.contract.IActivityBusLineSearchContract;

public class BusLineSearchViewModel extends BaseObservable {

    private Context context;
    private IActivityBusLineSearchContract.Presenter presenter;
    private String mobile, password;

    public BusLineSearchViewModel(Context context, final IActivityBusLineSearchContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}

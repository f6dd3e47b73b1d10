/*
 * Keeps the Context given at construction; this bus line search contract model defines no request
 * methods.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.view.contract.IActivityBusLineSearchContract;

public class BusLineSearchModel implements IActivityBusLineSearchContract.Model {

    private Context context;

    public BusLineSearchModel(Context context) {
        this.context = context;
    }
}

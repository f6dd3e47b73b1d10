/*
 * Keeps the context handed to its constructor and declares no methods or other state.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.view.contract.IActivityLocationSearchContract;

public class LocationSearchModel implements IActivityLocationSearchContract.Model {

    private Context context;

    public LocationSearchModel(Context context) {
        this.context = context;
    }
}

/*
 * Stores the context given to its constructor and defines no methods of its own.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.view.contract.IActivityLocationContract;

public class LocationModel implements IActivityLocationContract.Model {

    private Context context;

    public LocationModel(Context context) {
        this.context = context;
    }
}

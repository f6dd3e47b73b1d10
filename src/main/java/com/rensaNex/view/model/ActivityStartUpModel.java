/*
 * Keeps the Context given at construction; this start-up contract model defines no request
 * methods.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.view.contract.IActivityStartUpContract;

public class ActivityStartUpModel implements IActivityStartUpContract.Model {

    private Context context;

    public ActivityStartUpModel(Context context) {
        this.context = context;
    }

}

/*
 * Holds the Context it is given and declares no methods of its own.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.view.contract.IActivityFootMapContract;

public class FootMapModel implements IActivityFootMapContract.Model {


    private Context context;

    public FootMapModel(Context context) {
        this.context = context;
    }
}

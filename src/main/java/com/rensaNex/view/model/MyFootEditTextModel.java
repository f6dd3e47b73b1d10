/*
 * Holds the Context for the footprint text-edit screen's model and defines no requests.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.view.contract.IActivityMyFootEditTextContract;

public class MyFootEditTextModel implements IActivityMyFootEditTextContract.Model {
    private Context context;
    public MyFootEditTextModel(Context context) {
        this.context=context;
    }
}

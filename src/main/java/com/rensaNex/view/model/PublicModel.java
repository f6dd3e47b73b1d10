/*
 * Holds the Context for the public screen's model; no requests are defined here.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.view.contract.IActivityPublicContract;

public class PublicModel implements IActivityPublicContract.Model {
    private Context context;
    public PublicModel(Context context) {
        this.context=context;
    }

}

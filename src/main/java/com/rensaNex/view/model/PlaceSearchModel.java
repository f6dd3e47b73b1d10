/*
 * Holds the Context for the place search screen's model and makes no requests.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.view.contract.IActivityPlaceSearchContract;

public class PlaceSearchModel implements IActivityPlaceSearchContract.Model {
    private Context context;
    public PlaceSearchModel(Context context) {
        this.context=context;
    }

}

/*
 * Model for the travel-query screen that holds only its Context and adds no methods of its own.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.view.contract.IActivityTravelQueryContract;

public class TravelQueryModel implements IActivityTravelQueryContract.Model {

    private Context context;

    public TravelQueryModel(Context context){
        this.context = context;
    }
}

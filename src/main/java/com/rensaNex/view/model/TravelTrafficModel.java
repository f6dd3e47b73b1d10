/*
 * Model for the travel-traffic screen that holds only its Context and adds no methods of its own.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.view.contract.IActivityTravelTrafficContract;

public class TravelTrafficModel implements IActivityTravelTrafficContract.Model {

    private Context context;

    public TravelTrafficModel(Context context){
        this.context = context;
    }
}

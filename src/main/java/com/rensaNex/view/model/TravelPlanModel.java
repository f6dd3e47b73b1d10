/*
 * Model for the travel-plan screen that holds only its Context and adds no methods of its own.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.view.contract.IActivityTravelPlanContract;

public class TravelPlanModel implements IActivityTravelPlanContract.Model {

    private Context context;

    public TravelPlanModel(Context context){
        this.context = context;
    }
}

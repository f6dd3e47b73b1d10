/*
 * Holds the Context for the plan details screen's model and defines no data operations.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.view.contract.IActivityPlanDetailsContract;

public class PlanDetailsModel implements IActivityPlanDetailsContract.Model {
    private Context context;
    public PlanDetailsModel(Context context) {
        this.context=context;
    }
}

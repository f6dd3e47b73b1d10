/*
 * Model for the guide contract; it only stores the given Context and defines no requests.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.view.contract.IActivityGuideContract;

public class ActivityGuideModel implements IActivityGuideContract.Model {
    private Context context;

    public ActivityGuideModel(Context context) {
        this.context = context;
    }
}

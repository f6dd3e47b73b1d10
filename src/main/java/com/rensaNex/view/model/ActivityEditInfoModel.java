/*
 * Model for the edit-info contract; it stores the given Context and defines no requests.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.view.contract.IActivityEditInfoContract;

public class ActivityEditInfoModel implements IActivityEditInfoContract.Model {
    private Context context;

    public ActivityEditInfoModel(Context context) {
        this.context = context;
    }
}

/*
 * Data-binding observable for place search holding just the Context and presenter given at
 * construction, with no properties of its own.
 */
package com.rensaNex.view.vm;

import android.content.Context;
import android.databinding.BaseObservable;

import com.rensaNex.view.contract.IActivityPlaceSearchContract;

public class PlaceSearchViewModel extends BaseObservable {

    private Context context;
    private IActivityPlaceSearchContract.Presenter presenter;

    public PlaceSearchViewModel(Context context, final IActivityPlaceSearchContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}

/*
 * Observable for the location screen that stores only the Context and presenter passed to its
 * constructor, with no bindable properties.
 */
package com.rensaNex.view.vm;

import android.content.Context;
import android.databinding.BaseObservable;

import com.rensaNex.view.contract.IActivityLocationContract;

public class LocationViewModel extends BaseObservable {

    private Context context;
    private IActivityLocationContract.Presenter presenter;

    public LocationViewModel(Context context, final IActivityLocationContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}

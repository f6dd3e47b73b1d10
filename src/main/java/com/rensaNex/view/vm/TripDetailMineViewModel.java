/*
 * Stores the Context and trip detail presenter from its constructor; the mobile and password
 * strings have no accessors here and stay null.
 */
package com.rensaNex.view.vm;

import android.content.Context;
import android.databinding.BaseObservable;

import com.rensaNex.view.contract.ITripDetailMineContract;

public class TripDetailMineViewModel extends BaseObservable {

    private Context context;
    private ITripDetailMineContract.Presenter presenter;
    private String mobile, password;

    public TripDetailMineViewModel(Context context, final ITripDetailMineContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}

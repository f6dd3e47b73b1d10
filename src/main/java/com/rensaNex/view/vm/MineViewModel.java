/*
 * Keeps the Context and mine fragment presenter passed in at construction; mobile and password
 * have no accessors here and stay null.
 */
package com.rensaNex.view.vm;

import android.content.Context;
import android.databinding.BaseObservable;

import com.rensaNex.view.contract.IFragmentMineContract;

public class MineViewModel extends BaseObservable {

    private Context context;
    private IFragmentMineContract.Presenter presenter;
    private String mobile, password;

    public MineViewModel(Context context, final IFragmentMineContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}

/*
 * Stores the Context and foot fragment presenter from its constructor; mobile and password have no
 * accessors here and stay null.
 */
package com.rensaNex.view.vm;

import android.content.Context;
import android.databinding.BaseObservable;

import com.rensaNex.view.contract.IFragmentFootContract;

public class FootViewModel extends BaseObservable {

    private Context context;
    private IFragmentFootContract.Presenter presenter;
    private String mobile, password;

    public FootViewModel(Context context, final IFragmentFootContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}

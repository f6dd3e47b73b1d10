/*
 * Keeps the Context and listen fragment presenter from its constructor; the mobile and password
 * fields start null and have no accessors here.
 */
package com.rensaNex.view.vm;

import android.content.Context;
import android.databinding.BaseObservable;

import com.rensaNex.view.contract.IFragmentListenContract;

public class ListenViewModel extends BaseObservable {

    private Context context;
    private IFragmentListenContract.Presenter presenter;
    private String mobile, password;

    public ListenViewModel(Context context, final IFragmentListenContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}

/*
 * Observable for the foot text editing screen that only stores the Context and presenter supplied
 * to its constructor, with no bound fields.
 */
package com.rensaNex.view.vm;

import android.content.Context;
import android.databinding.BaseObservable;

import com.rensaNex.view.contract.IActivityMyFootEditTextContract;

public class MyFootEditTextViewModel extends BaseObservable {

    private Context context;
    private IActivityMyFootEditTextContract.Presenter presenter;

    public MyFootEditTextViewModel(Context context, IActivityMyFootEditTextContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}

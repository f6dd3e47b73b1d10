/*
 * Data-binding observable for the foot map screen that only stores the Context and presenter
 * handed to its constructor.
 */
package com.rensaNex.view.vm;

import android.content.Context;
import android.databinding.BaseObservable;

import com.rensaNex.view.contract.IActivityFootMapContract;

public class FootMapViewModel extends BaseObservable {

    private Context context;
    private IActivityFootMapContract.Presenter presenter;

    public FootMapViewModel(Context context, IActivityFootMapContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }


}

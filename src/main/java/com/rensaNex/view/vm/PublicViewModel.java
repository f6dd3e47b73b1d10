/*
 * Data-binding observable that keeps only the Context and public screen presenter handed to its
 * constructor, with no bound properties.
 */
package com.rensaNex.view.vm;

import android.content.Context;
import android.databinding.BaseObservable;

import com.rensaNex.view.contract.IActivityPublicContract;

public class PublicViewModel extends BaseObservable {

    private Context context;
    private IActivityPublicContract.Presenter presenter;

    public PublicViewModel(Context context, final IActivityPublicContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}

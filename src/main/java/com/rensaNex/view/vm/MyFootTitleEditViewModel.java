/*
 * Observable for the foot title editing screen that keeps only the Context and presenter passed to
 * its constructor and exposes no bindable state.
 */
package com.rensaNex.view.vm;

import android.content.Context;
import android.databinding.BaseObservable;

import com.rensaNex.view.contract.IActivityMyFootTitleEditContract;

public class MyFootTitleEditViewModel extends BaseObservable {

    private Context context;
    private IActivityMyFootTitleEditContract.Presenter presenter;

    public MyFootTitleEditViewModel(Context context, IActivityMyFootTitleEditContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }


}

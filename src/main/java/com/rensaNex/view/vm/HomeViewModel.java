/*
 * Observable for the home fragment that keeps the Context and presenter passed in at construction
 * and defines no bindable state.
 */
package com.rensaNex.view.vm;

import android.content.Context;
import android.databinding.BaseObservable;

import com.rensaNex.view.contract.IFragmentHomeContract;

public class HomeViewModel extends BaseObservable {

    private Context context;
    private IFragmentHomeContract.Presenter presenter;

    public HomeViewModel(Context context, final IFragmentHomeContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}

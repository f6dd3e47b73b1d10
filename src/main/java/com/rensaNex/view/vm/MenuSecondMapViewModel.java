/*
 * Data-binding observable for the second-level map menu that holds only the Context and presenter
 * given to its constructor.
 */
package com.rensaNex.view.vm;

import android.content.Context;
import android.databinding.BaseObservable;

import com.rensaNex.view.contract.IActivityMenuSecondMapContract;

public class MenuSecondMapViewModel extends BaseObservable {

    private Context context;
    private IActivityMenuSecondMapContract.Presenter presenter;

    public MenuSecondMapViewModel(Context context, final IActivityMenuSecondMapContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}

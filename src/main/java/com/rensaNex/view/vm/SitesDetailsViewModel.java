/*
 * Exposes mobile and password as bindable properties for the site details screen and keeps the
 * Context and presenter from its constructor; both strings start null.
 */
package com.rensaNex.view.vm;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.rensaNex.BR;
import com.rensaNex.view.contract.IActivitySitesDetailsContract;

public class SitesDetailsViewModel extends BaseObservable {

    private Context context;
    private IActivitySitesDetailsContract.Presenter presenter;
    private String mobile, password;

    public SitesDetailsViewModel(Context context, final IActivitySitesDetailsContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyVm();
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyVm();
    }


    /**
     * Each setter fires change events for both mobile and password, so views bound to either field
     * re-read it whenever one of the two changes.
     */
    private void notifyVm() {
        notifyPropertyChanged(BR.mobile);
        notifyPropertyChanged(BR.password);
    }
}

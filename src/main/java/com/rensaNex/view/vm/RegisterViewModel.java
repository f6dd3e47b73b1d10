/*
 * Backs the registration form through two-way data binding. The account and password setters
 * notify their BR ids so bound views update, and isCanRegister validates both values before
 * registering. Each failed check shows a single toast, with its message taken from string
 * resources.
 */
package com.rensaNex.view.vm;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.rensaNex.BR;
import com.rensaNex.R;
import com.rensaNex.view.contract.IActivityRegisterContract;
import com.rensanex.framework.support.toast.Tip;
import com.rensanex.framework.utils.CommonUtils;

public class RegisterViewModel extends BaseObservable {

    private Context context;
    private IActivityRegisterContract.Presenter presenter;
    /**
     * Both start empty rather than null, so the length checks in isCanRegister work before any
     * input arrives.
     */
    private String account = "", password = "";

    public RegisterViewModel(Context context, final IActivityRegisterContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Bindable
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
        notifyPropertyChanged(BR.account);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    /**
     * Rules are checked in order and only the first failure is shown. Account length must be 3 to
     * 16, then the account must contain a letter according to CommonUtils.containLetters, then
     * password length must be 6 to 20. For example, account "abc12" with password "12345" passes
     * the first two checks and fails on the password.
     */
    public boolean isCanRegister(){
        if (getAccount().length() < 3 || getAccount().length() > 16) {
            Tip.toast(context, context.getResources().getString(R.string.username_3));
            return false;
        } else if (!CommonUtils.containLetters(getAccount())) {
            Tip.toast(context, context.getResources().getString(R.string.username_must_letter));
            return false;
        } else if (getPassword().length() < 6 || getPassword().length() > 20) {
            Tip.toast(context, context.getResources().getString(R.string.password_6));
            return false;
        } else {
            return true;
        }
    }

}

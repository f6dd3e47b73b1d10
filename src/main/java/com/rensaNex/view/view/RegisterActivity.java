/*
 * Registration screen built on a view model, which holds the account and password and decides
 * whether registering may proceed. A register click asks the presenter, which answers through
 * onUserRegister. On success, the account is cached as the current user, a toast is shown, a
 * RegisterSuccess event is posted on the bus and the screen closes. On failure, only the message
 * is shown.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rensaNex.R;
import com.rensaNex.RegisterActivityBinding;
import com.rensaNex.view.contract.IActivityRegisterContract;
import com.rensaNex.view.entity.RegisterSuccess;
import com.rensaNex.view.presenter.RegisterPresenter;
import com.rensaNex.view.vm.RegisterViewModel;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.bus.RxBus;
import com.rensanex.framework.support.toast.Tip;
import com.rensanex.framework.utils.UserSharedCacheUtils;

public class RegisterActivity extends BaseActivity implements IActivityRegisterContract.View{

    private RegisterActivityBinding binding;
    private RegisterPresenter presenter;
    private RegisterViewModel vm;

    public static Intent getIntent(Context context) {
        Intent i = new Intent(context, RegisterActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        presenter = new RegisterPresenter(this, this);
        vm = new RegisterViewModel(this, presenter);
        binding.setVm(vm);
    }

    @Override
    protected void initAction() {
        binding.ivToolbarBack.setOnClickListener((view) -> finish());

        binding.tvRegister.setOnClickListener((view) -> {
            // When isCanRegister is false the click does nothing further here.
            if(vm.isCanRegister()){
                presenter.userRegister(vm.getAccount(), vm.getPassword());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy so callbacks stop reaching a closing screen.
        presenter.release();
        super.onDestroy();
    }

    @Override
    public void onUserRegister(boolean result, String userId, String msg) {
        if(!result){
            Tip.toast(this, msg);
            return;
        }

        // The account is stored in both name fields, and done before the event is posted, so
        // subscribers reacting to RegisterSuccess can already read the cached user.
        UserSharedCacheUtils.getInstance(this).setUserInfo(userId, vm.getAccount(), vm.getAccount(), 0, "");
        Tip.toast(this, getResources().getString(R.string.Registered_successfully));
        RxBus.getInstance().post(new RegisterSuccess());
        finish();
    }
}

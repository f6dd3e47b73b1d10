/*
 * Start-up screen that creates its presenter, immediately opens Activity_Guide and finishes
 * itself. The presenter is kept only so onDestroy can release it.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rensaNex.Activity_Start_UpBinding;
import com.rensaNex.R;
import com.rensaNex.view.contract.IActivityStartUpContract;
import com.rensaNex.view.presenter.ActivityStartUpPresenter;
import com.rensanex.framework.activity.BaseActivity;

/**
 * 启动页
 */

public class Activity_Start_Up extends BaseActivity implements IActivityStartUpContract.View {
    private Activity_Start_UpBinding binding;
    private ActivityStartUpPresenter presenter;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, Activity_Start_Up.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start_up);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The presenter must be created here, before finish(), because onDestroy calls release()
        // on it.
        presenter = new ActivityStartUpPresenter(this, this);
        startActivity(Activity_Guide.getIntent(this));
        // Finishing takes the start-up screen off the back stack, so Back from the guide does not
        // return here.
        finish();
    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void onDestroy() {
        presenter.release();
        super.onDestroy();
    }

}

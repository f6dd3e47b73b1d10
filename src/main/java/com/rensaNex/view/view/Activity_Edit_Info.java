/*
 * Shows the signed-in user's cached name, sex and avatar, read from UserSharedCacheUtils. When no
 * user is logged in, the bound fields are left unset. The presenter is created in initData and
 * released in onDestroy.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rensaNex.Activity_Edit_InfoBinding;
import com.rensaNex.R;
import com.rensaNex.view.contract.IActivityEditInfoContract;
import com.rensaNex.view.presenter.ActivityEditInfoPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.glide.GlideUtils;
import com.rensanex.framework.utils.UserSharedCacheUtils;

import org.apache.commons.lang.StringUtils;

/**
 * 编辑资料
 */
public class Activity_Edit_Info extends BaseActivity implements IActivityEditInfoContract.View {


    private Activity_Edit_InfoBinding binding;

    private ActivityEditInfoPresenter presenter;

    public static Intent getIntent(Context mContext) {
        Intent intent = new Intent(mContext, Activity_Edit_Info.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding= DataBindingUtil.setContentView(this,R.layout.activity_edit_info);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        presenter=new ActivityEditInfoPresenter(this,this);
        // Every value is read again from the shared cache instance rather than being copied into a
        // local variable.
        if(UserSharedCacheUtils.getInstance(this).isLogin()){
            binding.setName(UserSharedCacheUtils.getInstance(this).getUserTrueName());
            // The sex code maps 0 to unknown and 1 to male. Any other value, including negative
            // ones, shows as female.
            if(UserSharedCacheUtils.getInstance(this).getUserSex()==0){
                binding.setSex("未知");
            }else if(UserSharedCacheUtils.getInstance(this).getUserSex()==1){
                binding.setSex("男");
            }else{
                binding.setSex("女");
            }
            // The avatar is loaded as a circle only when its address is non-empty. Otherwise the
            // layout's default image stays.
            if(StringUtils.isNotEmpty(UserSharedCacheUtils.getInstance(this).getUserFace())){
                GlideUtils.getInstance().LoadContextCircleBitmap(this,UserSharedCacheUtils.getInstance(this).getUserFace(),binding.userface);
            }
        }
    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class tears down the activity.
        presenter.release();
        super.onDestroy();
    }
}

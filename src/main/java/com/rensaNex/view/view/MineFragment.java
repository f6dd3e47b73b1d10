/*
 * Shows the user's profile page and its shortcuts. Each time it resumes, it reads the login state
 * from UserSharedCacheUtils and switches between the logged-in block (name and avatar) and the
 * not-logged-in block. Because this happens in onResume, returning from the login or edit screens
 * refreshes the page. Click handlers open the related screens. The footprint and trip rows first
 * check login, and send logged-out users to LoginActivity with a toast.
 */
package com.rensaNex.view.view;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.rensaNex.MineFragmentBinding;
import com.rensaNex.R;
import com.rensaNex.view.contract.IFragmentMineContract;
import com.rensaNex.view.presenter.MinePresenter;
import com.rensanex.framework.fragment.BaseFragment;
import com.rensanex.framework.glide.GlideUtils;
import com.rensanex.framework.support.toast.Tip;
import com.rensanex.framework.utils.UserSharedCacheUtils;

import org.apache.commons.lang.StringUtils;

public class MineFragment extends BaseFragment implements IFragmentMineContract.View {

    private MineFragmentBinding binding;
    private MinePresenter presenter;
    private Activity mActivity;

    /**
     * Attaches an empty argument Bundle. Nothing is read from it here.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle b = new Bundle();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void initDataBinding(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initView() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserSharedCacheUtils.getInstance(getActivity()).isLogin()) {
            binding.llIslogin.setVisibility(View.VISIBLE);
            binding.llIsnotlogin.setVisibility(View.GONE);
            String title = UserSharedCacheUtils.getInstance(getActivity()).getUserTrueName();
            binding.account.setText(title);
            // The avatar is loaded, as a circle, only when a face URL is present. Otherwise the
            // image view keeps whatever it showed before.
            if(StringUtils.isNotEmpty(UserSharedCacheUtils.getInstance(getActivity()).getUserFace())){
                GlideUtils.getInstance().LoadContextCircleBitmap(getActivity(),UserSharedCacheUtils.getInstance(getActivity()).getUserFace(), binding.userface);
            }

        } else {
            binding.llIslogin.setVisibility(View.GONE);
            binding.llIsnotlogin.setVisibility(View.VISIBLE);
            // Logged-out users always see the bundled default avatar.
            Glide.with(getActivity()).load(R.mipmap.js_imgs_mine_mine_deface).into(binding.userface);
        }
    }

    @Override
    protected void initData() {
        presenter = new MinePresenter(getActivity(), this);
    }

    @Override
    protected void initAction() {
        binding.rlMineMsg.setOnClickListener(v -> getActivity().startActivity(Activity_Mine_Msg_List.getIntent(getActivity())));
        binding.rlConsult.setOnClickListener(v -> getActivity().startActivity(Activity_Mine_Consult.getIntent(getActivity())));
        binding.ivSetting.setOnClickListener(v -> getActivity().startActivity(Activity_Setting.getIntent(getActivity())));
        // Login is checked when the row is tapped, not when the page is built, so a session that
        // ended while the page was open still leads to the login screen.
        binding.rlMyFoot.setOnClickListener(v -> {
            if (UserSharedCacheUtils.getInstance(getActivity()).isLogin()) {
                getActivity().startActivity(MyFootActivity.getIntent(getActivity()));
            } else {
                Tip.toast(getActivity(), getResources().getString(R.string.Please_login_first));
                startActivity(LoginActivity.getIntent(getActivity()));
            }
        });
        binding.rlMyTrip.setOnClickListener(v -> {
            if (UserSharedCacheUtils.getInstance(getActivity()).isLogin()) {
                getActivity().startActivity(MyTripActivity.getIntent(getActivity()));
            } else {
                Tip.toast(getActivity(), getResources().getString(R.string.Please_login_first));
                startActivity(LoginActivity.getIntent(getActivity()));
            }
        });
        binding.editInfo.setOnClickListener(v -> getActivity().startActivity(Activity_Edit_Info.getIntent(getActivity())));
        // Tapping the not-logged-in block opens login directly, with no toast.
        binding.llIsnotlogin.setOnClickListener(v -> startActivity(LoginActivity.getIntent(getActivity())));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }
}

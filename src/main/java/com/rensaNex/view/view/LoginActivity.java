/*
 * Login screen with account/password and QQ/WeChat sign-in. Both ways end in presenter.userVerify,
 * and onUserVerify either stores the first matching user and closes, or, for a social login with
 * no match, registers through openSdkRegister. onOpenSdkRegister then saves a user built from the
 * social profile held in mUserData. isOpenSdkLogin records which button started the current
 * attempt and decides what a zero-match result means. A RegisterSuccess event on RxBus also closes
 * the screen.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rensaNex.LoginActivityBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.UserInfo;
import com.rensaNex.network.entity.UserVerifyResult;
import com.rensaNex.view.contract.IActivityLoginContract;
import com.rensaNex.view.entity.RegisterSuccess;
import com.rensaNex.view.presenter.LoginPresenter;
import com.rensaNex.view.vm.LoginViewModel;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.bus.RxBus;
import com.rensanex.framework.support.toast.Tip;
import com.rensanex.framework.utils.SharedCacheUtils;
import com.rensanex.framework.utils.UserSharedCacheUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * 登录界面.
 */

public class LoginActivity extends BaseActivity implements IActivityLoginContract.View {

    private LoginActivityBinding binding;
    private LoginViewModel vm;
    private LoginPresenter presenter;
    private UMShareAPI mShareAPI;
    /**
     * Profile map from the last completed social auth; onUserVerify and onOpenSdkRegister read it
     * on the social-login path.
     */
    private Map<String, String> mUserData;
    /**
     * Set true by the QQ and WeChat buttons and false by the account login button, so a zero-match
     * verify result is handled by whichever path started it.
     */
    private boolean isOpenSdkLogin;
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
    }

    @Override
    protected void initView() {
        String languageParams = SharedCacheUtils.getInstance(this).getLanguageParams();
        // Only the exact value "english" swaps the QQ and WeChat button images; any other value
        // keeps the default artwork.
        if("english".equals(languageParams)){
            binding.btnLoginQq.setImageResource(R.mipmap.js_imgs_new_icons_ic_login_qq_en);
            binding.btnLoginWechat.setImageResource(R.mipmap.js_imgs_new_icons_ic_login_wchat_en);
        }
    }

    @Override
    protected void initData() {
        mShareAPI = UMShareAPI.get(this);
        presenter = new LoginPresenter(this, this);
        vm = new LoginViewModel(this, presenter);
        binding.setVm(vm);
    }

    @Override
    protected void initAction() {
        binding.ivToolbarBack.setOnClickListener(v -> finish());
        // Closes the login screen once registration, started from btnRegister, reports success
        // over RxBus.
        Disposable subscribe = RxBus.getInstance().toObservable(RegisterSuccess.class).subscribe(registerSuccess -> finish());
        presenter.addDisposable(subscribe);
        binding.btnRegister.setOnClickListener(v -> startActivity(RegisterActivity.getIntent(this)));
        binding.btnLoginQq.setOnClickListener(v -> {
            isOpenSdkLogin = true;
            // With no share API nothing happens. If the app isn't installed, a toast is shown and
            // no auth is started; otherwise the result comes back through authListener.
            if (mShareAPI != null) {
                boolean install = mShareAPI.isInstall(this, SHARE_MEDIA.QQ);
                if (!install) {
                    Tip.toast(this, getString(R.string.qq_uninstall));
                } else {
                    mShareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                }
            }

        });
        binding.btnLoginWechat.setOnClickListener(v -> {
            isOpenSdkLogin = true;
            if (mShareAPI != null) {
                boolean install = mShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN);
                if(!install){
                    Tip.toast(this, getString(R.string.weixin_uninstall));
                }else {
                    mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                }
            }
        });
        binding.tvLogin.setOnClickListener(v -> {
            isOpenSdkLogin = false;
            // The request is sent only when vm.isCanLogin() allows it; otherwise the click has no
            // effect here.
            if (vm.isCanLogin()) {
                presenter.userVerify(vm.getAccount(), vm.getPassword());
            }
        });
    }

    @Override
    protected void onDestroy() {
        presenter.release();
        super.onDestroy();
    }

    @Override
    public void onUserVerify(boolean success, UserVerifyResult result, String errorMsg) {
        if (!success) {
            Tip.toast(this, errorMsg);
            return;
        }
        // Only the first entry is used: with a count of 2, data index 0 is saved and the rest
        // ignored.
        if (result.getCount() > 0) {
            UserInfo info = result.getData().get(0);
            // Argument order is id, account, true name, sex and avatar; onOpenSdkRegister uses the
            // same order.
            UserSharedCacheUtils.getInstance(this).setUserInfo(info.getId(), info.getAccount(), info.getTrue_name(),info.getSex(),info.getUser_face());
            Tip.toast(this, getResources().getString(R.string.Login_successful));
            finish();
        } else {
            // A social user with no account yet is registered from the stored profile, while a
            // password login with no match just shows the wrong-credentials message.
            if (isOpenSdkLogin) {
                presenter.openSdkRegister(mUserData);
            } else {
                Tip.toast(this, getResources().getString(R.string.Wrong_account_password));
            }
        }
    }

    @Override
    public void onOpenSdkRegister(boolean success, String memberId, String errorMsg) {
        if(!success){
            Tip.toast(this,errorMsg);
            return;
        }
        // The keys name, gender and iconurl come from the profile map delivered to
        // authListener.onComplete.
        String name = mUserData.get("name");
        String gender = mUserData.get("gender");
        String iconurl = mUserData.get("iconurl");
        // Mapping example: "男" gives 1, "女" gives 2, and any other value keeps 0.
        int sex = 0; // 0/保密,1/男,2/女
        if (gender.equals("男")) {
            sex = 1;
        } else if (gender.equals("女")) {
            sex = 2;
        }
        // The profile name fills both the account and true-name slots, and the server's memberId
        // becomes the stored id.
        UserSharedCacheUtils.getInstance(this).setUserInfo(memberId,name,name,sex,iconurl);
        Tip.toast(this, getResources().getString(R.string.Login_successful));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed on to UMShareAPI so the social SDK can finish its auth flow and
        // call authListener.
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
    }

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Stores the profile for a later openSdkRegister, then verifies with the platform uid
            // as the account and an empty password to see if this social user already exists.
            mUserData = map;
            String uid = map.get("uid");
            presenter.userVerify(uid,"");
        }

        // Auth errors and cancels do nothing; isOpenSdkLogin stays true until another button sets
        // it.
        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

}

/*
 * Shows the settings screen, where the user can open the about page, pick English or Chinese in a
 * dialog, or log out. The language shown and pre-checked in the dialog comes from the cached
 * language read in initView, so initDialog must run after that read. Checking a language saves it
 * and posts a Recreate event on RxBus. The subscription made in initAction answers that event by
 * recreating this activity, so the screen is rebuilt in the new language. onDestroy disposes of
 * that subscription.
 */
package com.rensaNex.view.view;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.rensaNex.Activity_SettingBinding;
import com.rensaNex.DialogViewChooseLanguageBinding;
import com.rensaNex.R;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.bus.Recreate;
import com.rensanex.framework.bus.RxBus;
import com.rensanex.framework.utils.LanguageType;
import com.rensanex.framework.utils.LanguageUtil;
import com.rensanex.framework.utils.SharedCacheUtils;
import com.rensanex.framework.utils.UserSharedCacheUtils;

import io.reactivex.disposables.Disposable;

public class Activity_Setting extends BaseActivity {
    /**
     * Cached language code read in initView; any value starting with "en" counts as English and
     * every other value as Chinese.
     */
    String defaultLanguage;
    private AlertDialog alertDialog;
    /**
     * Layout binding, set in initDataBinding and read by initView and initAction, so it must exist
     * before either runs.
     */
    private Activity_SettingBinding binding;
    /**
     * Keeps the RxBus subscription so onDestroy can dispose of it and stop recreate() calls on a
     * destroyed activity.
     */
    private Disposable recreateSubscription;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, Activity_Setting.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        defaultLanguage = SharedCacheUtils.getInstance(this).getLanguage();
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.title.setText(getResources().getString(R.string.setting));
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        initDialog();
        binding.rlAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(Activity_About_Us.getIntent(Activity_Setting.this));
            }
        });
        binding.rlChooseLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(v);
            }
        });
        // For example "en-US" shows "English", while "zh-CN" or any other code shows "中文".
        if (defaultLanguage.startsWith("en")) {
            binding.setLanguage("English");
        } else {
            binding.setLanguage("中文");
        }
    }

    /**
     * Builds the language dialog once; showDialog later only shows it.
     */
    private void initDialog() {
        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_view_choose_language, null);
        // This local binding hides the activity's field of the same name and refers only to the
        // dialog's layout.
        DialogViewChooseLanguageBinding binding = DataBindingUtil.bind(view1);
        // The initial check is made before any listener is attached, so pre-selecting the current
        // language does not save it again or trigger a recreate.
        if (defaultLanguage.startsWith("en")) {
            binding.chooseEnglish.setChecked(true);
        } else {
            binding.chooseChinese.setChecked(true);
        }
        binding.chooseChinese.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SharedCacheUtils.getInstance(Activity_Setting.this).setLanguageParams("chinese");
                    changeLanguage(LanguageType.CHINESE.getLanguage());
                    // alertDialog is only assigned at the end of initDialog, but this listener can
                    // only fire after the dialog is shown, when the field is already set.
                    alertDialog.dismiss();
                }
            }
        });

        binding.chooseEnglish.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SharedCacheUtils.getInstance(Activity_Setting.this).setLanguageParams("english");
                    changeLanguage(LanguageType.ENGLISH.getLanguage());
                    alertDialog.dismiss();
                }
            }
        });

        // The dialog is created but not shown here; rlChooseLanguage opens it through showDialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setView(view1);

        alertDialog = builder.create();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void changeLanguage(String lang) {
        // The app-wide locale change through LanguageUtil is only made below Android N, while the
        // stored language is written on every version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            LanguageUtil.changeAppLanguage(getApplicationContext(), lang);
        }
        SharedCacheUtils.getInstance(this).setLanguage(lang);
        // The Recreate event reaches every RxBus subscriber for Recreate, including this
        // activity's own subscription.
        RxBus.getInstance().post(new Recreate());
    }

    public void showDialog(View view) {
        // Skips the call if initDialog has not built the dialog yet, and does not show it a second
        // time if it is already open.
        if (null != alertDialog) {
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
        }
    }

    @Override
    protected void initAction() {
        recreateSubscription = RxBus.getInstance().toObservable(Recreate.class).subscribe(v -> recreate());

        binding.llBottom.setOnClickListener(view -> {
            // Logging out clears the cached user and only closes this screen.
            UserSharedCacheUtils.getInstance(Activity_Setting.this).loginOutUser();
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        recreateSubscription.dispose();
        super.onDestroy();
    }
}

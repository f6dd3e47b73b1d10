/*
 * Shows the about screen with the app's version and checks the server for a newer build. Tapping
 * the version row asks the presenter for the server's version, and onGetVersionInfo compares it
 * part by part with the local one, opening a prompt when the server's is higher. Choosing "now"
 * checks install permission on Android O and later, creates the save directory and starts a
 * download through UpdateUtils. The download listener drives a progress dialog and passes the
 * finished file to install. The dialogs, versionUrl and updateUtils are fields shared by the reply
 * handler, the prompt buttons and the download listener.
 */
package com.rensaNex.view.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.rensaNex.Activity_About_UsBinding;
import com.rensaNex.DialogViewCheckVersionBinding;
import com.rensaNex.DialogViewVersionProgressBinding;
import com.rensaNex.R;
import com.rensaNex.utils.Constant;
import com.rensaNex.view.contract.IActivityAboutUsContract;
import com.rensaNex.view.presenter.ActivityAboutUsPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.network.CheckVersion;
import com.rensanex.framework.support.toast.Tip;
import com.rensanex.framework.utils.CommonUtils;
import com.rensanex.framework.utils.FileUtils;
import com.rensanex.framework.utils.NotifyUtils;
import com.rensanex.framework.utils.UpdateUtils;

import java.io.File;

/**
 * 关于我们
 */
public class Activity_About_Us extends BaseActivity implements IActivityAboutUsContract.View {
    private Activity_About_UsBinding binding;
    private IActivityAboutUsContract.Presenter presenter;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP means that if this screen is already in the task, the activities
     * above it are closed and it is brought forward instead of being stacked again.
     */
    public static Intent getIntent(Context mContext) {
        Intent intent = new Intent(mContext, Activity_About_Us.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
    }

    @Override
    protected void initView() {
        setSupportActionBar(binding.toolbar);
        // The title is drawn by the layout's own text view, so the action bar's built-in title is
        // hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.title.setText(getResources().getString(R.string.about_us));
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        // This is the same local version string that onGetVersionInfo later splits on dots to
        // compare with the server's version.
        binding.setVersionname(CommonUtils.packageName(this));
        // updateUtils must be set before the prompt's "now" button can run, because its click
        // handler starts the download through it.
        updateUtils = UpdateUtils.getInstance();
        initCheckDialog();
        initProgressDialog();
    }

    @Override
    protected void initData() {
        presenter = new ActivityAboutUsPresenter(this, this);
    }

    @Override
    protected void initAction() {
        // Each tap sends a new request, and the reply comes back through onGetVersionInfo.
        binding.rlVersion.setOnClickListener(view -> presenter.getVersionInfo());
    }

    @Override
    public void onGetVersionInfo(boolean isSuccess, CheckVersion result, String errors) {
        // A prompt appears only when both versions have exactly three numeric parts and the
        // server's is higher, compared major first. For example, local 1.2.3 against server 1.3.0
        // shows the prompt at the second part. Local 1.2.3 against 1.2.3 shows nothing. Local
        // 2.0.0 against 1.9.9 fails the outer check.
        if (isSuccess) {
            //检查版本更新
            String[] localversion = CommonUtils.packageName(this).split("\\.");
            String[] versionserver = result.getVer().split("\\.");
            // The URL is stored before the comparison, so the "now" button always downloads from
            // the most recent reply.
            versionUrl = result.getUrl();
            if (localversion.length == 3 && versionserver.length == 3
                    && Integer.parseInt(localversion[0]) <= Integer.parseInt(versionserver[0])) {
                if (Integer.parseInt(localversion[0]) != Integer.parseInt(versionserver[0])) {
                    //第一位版本号判断
                    alertDialog.show();
                    return;
                }
                // When the majors are equal and the local minor is higher, for example local 1.5.0
                // against server 1.4.9, this block is skipped and no prompt is shown.
                if (Integer.parseInt(localversion[1]) <= Integer.parseInt(versionserver[1])) {
                    //第二位版本号判断
                    if (Integer.parseInt(localversion[1]) != Integer.parseInt(versionserver[1])) {
                        alertDialog.show();
                        return;
                    }
                    //第三位版本号判断
                    if (Integer.parseInt(localversion[2]) < Integer.parseInt(versionserver[2])) {
                        alertDialog.show();
                        return;
                    }
                }
            }
        } else {
            // On failure the presenter's error text is shown as a toast, and the dialogs stay
            // closed.
            Tip.toast(this, errors);
        }
    }

    //检查升级提示框
    private AlertDialog alertDialog;
    //检查升级进度弹出框
    DialogViewVersionProgressBinding bindingProgress;
    private AlertDialog progressDialog;
    //升级地址
    private String versionUrl;
    private NotifyUtils notifyUtils;
    private UpdateUtils updateUtils;

    /**
     * The progress bar's maximum is 100, so the progress values from the download listener are
     * treated as percentages. The dialog cannot be cancelled, so it closes only through onSuccess
     * or onError.
     */
    private void initProgressDialog() {
        View progressView = LayoutInflater.from(this).inflate(R.layout.dialog_view_version_progress, null);
        bindingProgress = DataBindingUtil.bind(progressView);
        bindingProgress.progress.setMax(100);
        final AlertDialog.Builder progressBuilder = new AlertDialog.Builder(this);
        progressBuilder.setView(progressView);
        progressBuilder.setCancelable(false);
        progressDialog = progressBuilder.create();
    }

    /**
     * 检查版本更新
     */
    private void initCheckDialog() {
        // Callbacks run in the order onStart, then repeated onLoading calls, then either onSuccess
        // with the saved file's path or onError.
        UpdateUtils.OnDownloadListener downloadListener = new UpdateUtils.OnDownloadListener() {

            @Override
            public void onSuccess(String path) {
                progressDialog.dismiss();
                install(path);
            }

            @Override
            public void onStart() {
                //开始下载 弹出升级显示页面
                progressDialog.show();
                // The Updating string resource is formatted with the current percentage, and "%)"
                // is appended after it. onLoading repeats this for each progress step.
                bindingProgress.tvProgress.setText(getResources().getString(R.string.Updating, 0) + "%)");
            }

            @Override
            public void onLoading(int progress, String allSize, String loadingSize) {
                bindingProgress.progress.setProgress(progress);
                bindingProgress.tvProgress.setText(getResources().getString(R.string.Updating, progress) + "%)");
            }

            @Override
            public void onError(Exception error) {
                progressDialog.dismiss();
                Tip.toast(Activity_About_Us.this, "更新下载失败");
            }
        };

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view_new_version, null);
        DialogViewCheckVersionBinding viewBinding = DataBindingUtil.bind(view);
        viewBinding.later.setOnClickListener(view1 -> alertDialog.dismiss());
        viewBinding.now.setOnClickListener(view12 -> {
            alertDialog.dismiss();
            // On Android O and later, without permission to install unknown apps, no download
            // starts. The user is sent to the settings screen and has to tap "now" again
            // afterwards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !Activity_About_Us.this.getPackageManager().canRequestPackageInstalls()) {
                Tip.toast(Activity_About_Us.this, getResources().getString(R.string.please_open_the_required_permissions));
                startInstallPermissionSettingActivity(Activity_About_Us.this);
            } else {
                String path = Constant.getApkSavePath();
                // An empty save path makes the app ask for an SD card instead of downloading.
                if (TextUtils.isEmpty(path)) {
                    Tip.toast(Activity_About_Us.this, getResources().getString(R.string.please_update_after_you_insert_the_sd_card));
                } else {
                    File file = new File(path);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The file name is the current time in milliseconds plus ".apk", so each
                    // download gets its own name in the save directory.
                    updateUtils.downloadFile(versionUrl, path, System.currentTimeMillis() + ".apk", downloadListener);
                }
            }
        });
        final AlertDialog.Builder builder = new AlertDialog.Builder(Activity_About_Us.this);
        builder.setView(view);
        alertDialog = builder.create();
    }

    /**
     * ACTION_MANAGE_UNKNOWN_APP_SOURCES exists only from Android O, and the one caller reaches
     * this method only behind that SDK check.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity(Context mContext) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    private void install(String path) {
        try {
            Intent intent;
            // From API 24 the install intent is built with the context through installN, and older
            // versions use installApk with the path only. A null intent or any exception means
            // nothing is launched, and the exception is only printed.
            if (Build.VERSION.SDK_INT >= 24) {
                intent = FileUtils.installN(Activity_About_Us.this, path);
            } else {
                intent = FileUtils.installApk(path);
            }
            //判断是否存在
            if (intent == null) {
                return;
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

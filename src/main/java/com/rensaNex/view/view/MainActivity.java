/*
 * Runs the app's main screen: five page fragments sit in a ViewPager that the bottom TabLayout
 * switches, and the screen also handles checking for, downloading and installing a newer APK.
 * initData asks for runtime permissions and, only when all are granted, asks the presenter for
 * version info. onGetVersionInfo stores the download URL in versionUrl and shows the update dialog
 * if the remote version is newer. The dialog's "now" button downloads through UpdateUtils, whose
 * listener drives the progress dialog and then calls install. The saved flag lets a recreated
 * activity reopen on the last tab, and pressing back twice within two seconds exits.
 */
package com.rensaNex.view.view;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.rensaNex.ActivityMainBinding;
import com.rensaNex.DialogViewCheckVersionBinding;
import com.rensaNex.DialogViewVersionProgressBinding;
import com.rensaNex.R;
import com.rensaNex.utils.Constant;
import com.rensaNex.view.adapter.HomePagerAdapter;
import com.rensaNex.view.contract.IActivityMainContract;
import com.rensaNex.view.presenter.ActivityMainPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.bus.Recreate;
import com.rensanex.framework.bus.RxBus;
import com.rensanex.framework.network.CheckVersion;
import com.rensanex.framework.support.toast.Tip;
import com.rensanex.framework.utils.CommonUtils;
import com.rensanex.framework.utils.FileUtils;
import com.rensanex.framework.utils.UpdateUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseActivity implements IActivityMainContract.View {
    private ActivityMainBinding binding;
    private HomePagerAdapter adapter;
    List<Fragment> views;
    private RxPermissions mPermissions;
    private ActivityMainPresenter presenter;
    private AlertDialog alertDialog;
    DialogViewVersionProgressBinding bindingProgress;
    private AlertDialog progressDialog;
    private UpdateUtils updateUtils;
    /**
     * Set by onGetVersionInfo and read later by the update dialog's download button, so a download
     * only has a URL after a successful version check.
     */
    private String versionUrl;

    /**
     * Time of the last back press in milliseconds. It starts at 0, so the first press always falls
     * outside the two-second window.
     */
    private long exitTime;

    // 1: first creation, 2: recreated after a saved state
    private int flag = 1;

    /**
     * CLEAR_TOP makes an existing MainActivity in the task come forward, and the activities above
     * it are closed, instead of a second copy being stacked.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Restored before super.onCreate, so any init hook the base class runs from there (such as
        // initAction, which reads flag) already sees the saved value.
        if(savedInstanceState != null){
            flag = savedInstanceState.getInt("flag");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
    }

    @Override
    protected void initView() {
        // The order of this list sets the page positions: index 4 is MineFragment, which
        // initAction selects after recreation.
        views = new ArrayList<>();
        views.add(new HomeFragment());
        views.add(new VRFragment());
        views.add(new FootFragment());
        views.add(new ListenFragment());
        views.add(new MineFragment());
        adapter = new HomePagerAdapter(getSupportFragmentManager(), views);

        binding.viewPager.setAdapter(adapter);

        //动态请求权限
        mPermissions = new RxPermissions(this);

        updateUtils = UpdateUtils.getInstance();
        initCheckDialog();
        initProgressDialog();
    }

    /**
     * Builds the progress dialog once and keeps bindingProgress, so the download listener can
     * update the bar and text without inflating again. The bar's max of 100 matches the percentage
     * that onLoading passes in.
     */
    private void initProgressDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view_version_progress, null);
        bindingProgress = DataBindingUtil.bind(view);
        bindingProgress.progress.setMax(100);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // Not cancelable, so the user cannot dismiss it while the download is running. Only
        // onSuccess or onError closes it.
        builder.setCancelable(false);
        progressDialog = builder.create();
    }

    private void initCheckDialog() {
        // Callbacks for one download. onStart shows the progress dialog, onLoading updates it, and
        // onSuccess and onError dismiss it. Only onSuccess goes on to install the saved file.
        UpdateUtils.OnDownloadListener listener = new UpdateUtils.OnDownloadListener() {
            @Override
            public void onSuccess(String file) {
                progressDialog.dismiss();
                //安装文件
                install(file);
            }

            @Override
            public void onStart() {
                progressDialog.show();
                // The formatted Updating string gets "%)" appended, so a progress of 0 reads as
                // that text followed by 0%).
                bindingProgress.tvProgress.setText(getResources().getString(R.string.Updating, 0) + "%)");
            }

            @Override
            public void onLoading(int progress, String total, String current) {
                bindingProgress.progress.setProgress(progress);
                bindingProgress.tvProgress.setText(getResources().getString(R.string.Updating, progress) + "%)");
            }

            @Override
            public void onError(Exception e) {
                progressDialog.dismiss();
                Tip.toast(MainActivity.this, "更新下载失败");
            }
        };
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view_new_version, null);
        DialogViewCheckVersionBinding binding = DataBindingUtil.bind(view);
        binding.later.setOnClickListener(view1 -> alertDialog.dismiss());
        binding.now.setOnClickListener(view1 -> {
            alertDialog.dismiss();
            // On Android O and later, if this app may not install packages, the user is sent to
            // the settings screen and no download starts. They must tap "now" again after granting
            // the permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !getPackageManager().canRequestPackageInstalls()) {
                Tip.toast(this, getResources().getString(R.string.please_open_the_required_permissions));
                startInstallPermissionSettingActivity(this);
                return;
            }

            // An empty save path stops the update with a toast. If the directory is missing, it is
            // created before the download writes into it.
            String savePath = Constant.getApkSavePath();
            if (TextUtils.isEmpty(savePath)) {
                Tip.toast(this, getResources().getString(R.string.please_update_after_you_insert_the_sd_card));
                return;
            }
            File saveFile = new File(savePath);
            if (!saveFile.exists()) {
                //先创建文件夹
                saveFile.mkdirs();
            }
            // The file is named from the current time in milliseconds plus ".apk", so repeated
            // downloads do not reuse one name.
            updateUtils.downloadFile(versionUrl, savePath, System.currentTimeMillis() + ".apk", listener);
        });


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        alertDialog = builder.create();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns true only if the downloaded archive can be parsed, carries at least one signature,
     * declares this app's own package name, and has a signature array equal, element by element,
     * to the installed app's. Any failure, including a NameNotFoundException, returns false.
     */
    private boolean hasSameSigner(String apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk, PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Refuses the file with the download-failed toast unless hasSameSigner passes. It then picks
     * FileUtils.installN on Android N and later, and installApk below that. A null intent ends the
     * update silently, and any exception is only printed.
     */
    private void install(String apk) {
        try {
            if (!hasSameSigner(apk)) {
                Tip.toast(this, "更新下载失败");
                return;
            }
            Intent mIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mIntent = FileUtils.installN(this, apk);
            } else {
                mIntent = FileUtils.installApk(apk);
            }
            if(mIntent == null) return;
            startActivity(mIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        presenter = new ActivityMainPresenter(this, this);
        // RxPermissions emits one boolean that is true only if every listed permission is granted.
        // The version check runs only in that case. The subscription is handed to the presenter so
        // that release can dispose of it.
        Disposable disposable = mPermissions.request(
                Manifest.permission.CALL_PHONE,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE).subscribe(granted -> {
            if (!granted) {
                Tip.toast(MainActivity.this, getResources().getString(R.string.please_open_the_required_permissions));
            } else {
                presenter.getVersionInfo();
            }
        });
        presenter.addDisposable(disposable);
        // The site dictionary is requested at once, whether or not the permissions are granted.
        presenter.getSiteDictionary();
    }

    @Override
    protected void initAction() {
        binding.tabBottom.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // A Recreate event on the bus recreates this activity. That goes through
        // onSaveInstanceState, which stores flag 2.
        presenter.addDisposable(RxBus.getInstance().toObservable(Recreate.class).subscribe(recreate -> recreate()));

        // After a recreation, the fifth tab and page are selected. flag is then reset to 1, so a
        // later call only does this again after another save.
        if(flag == 2){
            binding.tabBottom.getTabAt(4).select();
            binding.viewPager.setCurrentItem(4);
            flag = 1;
        }

    }

    @Override
    public void onGetVersionInfo(boolean isSuccess, CheckVersion result, String msg) {
        if (isSuccess) {
            String[] currentVersionArray = CommonUtils.packageName(this).split("\\.");
            String[] versionArray = result.getVer().split("\\.");
            versionUrl = result.getUrl();
            // Compares major, minor and patch in turn, and only when both strings split into
            // exactly three parts. For example, 1.2.3 against 1.3.0 shows the dialog because the
            // minor part is higher. 1.2.3 against 1.2.3 does not, and 2.0.0 against 1.9.9 stops at
            // the major part.
            if (currentVersionArray.length == 3 && versionArray.length == 3) {
                if (Integer.parseInt(currentVersionArray[0]) <= Integer.parseInt(versionArray[0])) {
                    if (Integer.parseInt(currentVersionArray[0]) == Integer.parseInt(versionArray[0])) {
                        if (Integer.parseInt(currentVersionArray[1]) <= Integer.parseInt(versionArray[1])) {
                            if (Integer.parseInt(currentVersionArray[1]) == Integer.parseInt(versionArray[1])) {
                                if (Integer.parseInt(currentVersionArray[2]) < Integer.parseInt(versionArray[2])) {
                                    alertDialog.show();
                                }
                            } else {
                                alertDialog.show();
                            }
                        }
                    } else {
                        alertDialog.show();
                    }
                }
            }
        } else Tip.toast(this, msg);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Always 2, so any instance restored from saved state is treated as a recreation in
        // onCreate.
        outState.putInt("flag", 2);
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, so the permission and bus subscriptions given to the
        // presenter stop before the views go away.
        presenter.release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // The first press shows a toast and records the time. A second press within 2000 ms
            // finishes the activity. Returning true consumes the key, so the default back handling
            // never runs for it.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Tip.toast(getApplicationContext(), getResources().getString(R.string.quit_the_application_with_press_again));
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

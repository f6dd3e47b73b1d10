/*
 * Screen where the user types a title, picks one cover image from the camera or the gallery,
 * uploads it and creates a record, then opens MyFootEditActivity and closes itself. Control runs
 * from the next button, which checks the title, through the image dialog to camera() or gallery(),
 * then into onActivityResult. From there it goes to the presenter's compressImage (camera only) or
 * uploadImage, and back through the onCompressImage, onUploadImage and onCreateFoot callbacks.
 * cameraPath is the shared state that carries the current image path between these steps. editType
 * comes from the launch intent, sets the labels and is passed on to createFoot and the next
 * screen.
 */
package com.rensaNex.view.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.rensaNex.MyFootTitleEditActivityBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.UploadFileResult;
import com.rensaNex.view.album.Activity_Photo;
import com.rensaNex.view.album.ChooseImageDialog;
import com.rensaNex.view.contract.IActivityMyFootTitleEditContract;
import com.rensaNex.view.presenter.MyFootTitleEditPresenter;
import com.rensanex.framework.Constant;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.image.BizImage;
import com.rensanex.framework.support.toast.Tip;
import com.rensanex.framework.utils.CommonUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * @Desc 标题编辑
 */

public class MyFootTitleEditActivity extends BaseActivity implements IActivityMyFootTitleEditContract.View {

    /**
     * Intent extra key for the edit type: 0 shows footprint labels, -2 shows trip labels, and any
     * other value keeps the layout's default text.
     */
    public static final String EDIT_TYPE = "EDIT_TYPE";



    /**
     * Get启动Activity的Intent
     *
     * @param context
     * @return
     */
    public static Intent getIntent(Context context, int editType) {
        Intent intent = new Intent(context, MyFootTitleEditActivity.class);
        // With CLEAR_TOP, if this screen is already on the back stack, the activities above it are
        // closed instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EDIT_TYPE, editType);
        return intent;
    }

    /**
     * Holds the permission subscriptions from gallery() and camera() so that onDestroy can dispose
     * any that are still waiting.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private RxPermissions mPermissions;
    private MyFootTitleEditActivityBinding binding;
    private MyFootTitleEditPresenter presenter;
    private Gson gson;

    /**
     * Extra key under which the photo picker returns its selection as a JSON list of BizImage.
     */
    public static final String BUNDLE_KEY_GALLERY_RESULT = "BUNDLE_KEY_GALLERY_RESULT";
    //图片相关
    public static final int RESULT_CODE_IMAGE_GALLERY  = 0;
    /**
     * Used as request codes for startActivityForResult and matched again in onActivityResult.
     */
    public static final int RESULT_CODE_IMAGE_CAMERA  = 1;
    //选择图片弹窗
    private ChooseImageDialog imageDialog;
    /**
     * Path of the image currently in the flow: the camera's output file, then the compression
     * target, or the path picked in the gallery; the upload step reads it.
     */
    private String cameraPath;

    /**
     * URL returned by the upload, kept so onCreateFoot can pass it to the next screen.
     */
    private String mImageUrl ;
    private int editType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_foot_title_edit);
    }

    @Override
    protected void initView() {
        //动态权限获取
        mPermissions = new RxPermissions(this);

        imageDialog =new ChooseImageDialog(this);
        imageDialog.setCanceledOnTouchOutside(true);
        imageDialog.setAction(new ChooseImageDialog.OnChooseImageAction() {
            @Override
            public void onCamera() {
                camera();// 相机
            }
            @Override
            public void onGallery() {
                gallery();// 选取图片
            }
        });
        // Opening the keyboard is posted 200 ms later instead of being done during setup.
        binding.etContent.postDelayed(() -> {
            CommonUtils.openSoftKeyboard(binding.etContent);
        }, 200);

        // Falls back to 0, the footprint mode, when the extra is missing.
        editType = getIntent().getIntExtra(EDIT_TYPE, 0);
        if (editType == 0) {
            binding.title.setText("编辑足迹");
            binding.etContent.setHint("请输入足记标题");
        } else if (editType == -2){
            binding.title.setText("编辑行程");
            binding.etContent.setHint("请输入行程标题");
        }

    }

    /**
     * 选取图片
     */
    public void gallery() {
        // The subscriber runs only after the user answers the permission prompt; a denial shows a
        // toast and opens nothing.
        Disposable disposable = mPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // 已经获取到权限，可以直接使用READ_EXTERNAL_STORAGE对应功能
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            Intent intent = new Intent();
                            intent.setClass(MyFootTitleEditActivity.this, Activity_Photo.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // key_image_total 选中的图片总数
                            intent.putExtra("key_image_total", 1);
                            startActivityForResult(intent, RESULT_CODE_IMAGE_GALLERY);
                        } else {
                            Tip.toast(MyFootTitleEditActivity.this, getResources().getString(R.string.please_confirm_that_the_SD_card_has_been_inserted));
                        }
                    } else {
                        // 用户拒绝获取读取sd卡的权限
                        Tip.toast(MyFootTitleEditActivity.this, getResources().getString(R.string.please_open_the_required_permissions));
                    }
                });
        disposables.add(disposable);
    }

    /**
     * 打开相机
     */
    public void camera() {
        Disposable disposable = mPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            // Each capture gets a new file named after the current milliseconds,
                            // for example <camera dir>/<millis>.jpg, so earlier captures are not
                            // overwritten.
                            cameraPath = Constant.getCameraPath() + "/" + System.currentTimeMillis() + ".jpg";
                            File file = new File(cameraPath);
                            if (!file.getParentFile().exists()) {
                                file.getParentFile().mkdirs();
                            }
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The URI is passed as EXTRA_OUTPUT, so the camera app writes the full
                            // image to the file at cameraPath.
                            Uri uri = CommonUtils.getUriForFile(this, file, "com.rensaNex");
                            intent.putExtra("orientation", 0);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            startActivityForResult(intent, RESULT_CODE_IMAGE_CAMERA);
                        } else {
                            Tip.toast(this, "请确认已经插入SD卡");
                        }
                    } else {
                        Tip.toast(this, "请开启权限");
                    }
                });
        disposables.add(disposable);
    }

    @Override
    protected void initData() {
        gson = new Gson();
        presenter = new MyFootTitleEditPresenter(this, this);
    }

    @Override
    protected void initAction() {
        binding.ivToolbarBack.setOnClickListener(view -> finish());

        binding.btnNext.setOnClickListener(view -> {
            // Trimming first means a title of only spaces counts as empty and is refused.
            if (StringUtils.isBlank(binding.etContent.getText().toString().trim())) {
                Tip.toast(MyFootTitleEditActivity.this, "内容不能为空");
                return;
            }
            // The length check uses the untrimmed text, so 19 characters followed by 2 spaces (21)
            // is refused.
            if ( binding.etContent.getText().length() > 20) {
                Tip.toast(MyFootTitleEditActivity.this, "标题不能超过20个字");
                return;
            }

            // The image is chosen only after the title is valid; the rest of the flow continues
            // from the dialog's callbacks.
            imageDialog.show();
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the raw length, spaces included, and is the same value the
                // 20-character check uses.
                binding.tvCount.setText(s.length() + "");
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Disposing here stops a permission callback from starting an activity after the screen is
        // destroyed.
        disposables.dispose();
        presenter.release();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_CODE_IMAGE_CAMERA) { //相机
            // If the capture is cancelled, nothing is compressed or uploaded and cameraPath still
            // points at the unused file.
            if (resultCode != RESULT_OK) return;
            String originPath = cameraPath;
            // cameraPath is switched to the compression target before the call, because
            // onCompressImage uploads cameraPath and not the captured original.
            cameraPath = Constant.getCameraPath() + "/compress_" + System.currentTimeMillis();
            //先压缩图片
            presenter.compressImage(originPath,cameraPath);
            return;
        } else if (requestCode == RESULT_CODE_IMAGE_GALLERY) { //图库
            // data is null when the picker is closed without returning a result, and then nothing
            // is uploaded.
            if (null == data) return;
            String galleryJson = data.getStringExtra(BUNDLE_KEY_GALLERY_RESULT);
            Type type = new TypeToken<List<BizImage>>(){}.getType();
            List<BizImage> galleryResult = gson.fromJson(galleryJson, type);
            // The loop leaves cameraPath at the last image's path; with a limit of 1 this is the
            // single pick, and an empty list keeps the previous value.
            for (BizImage image : galleryResult) {
                cameraPath = image.getImagePath();
            }
            presenter.uploadImage(cameraPath);
        }
    }

    /************************** 新增足迹 ******************************/

    @Override
    public void onCompressImage(boolean success, String imageUrl) {
        // A failed compression stops the flow without any message.
        if (success) {
            presenter.uploadImage(cameraPath);
        }
    }

    @Override
    public void onUploadImage(boolean success, List<UploadFileResult> response, String msg) {
        if (!success) {
            Tip.toast(MyFootTitleEditActivity.this, msg);
            return;
        }
        // Only the first remote URL of the first upload result is used.
        this.mImageUrl = response.get(0).getRemote().get(0).getUrl();
        // The title is read from the field again here, so the text present when the upload
        // finishes is what gets saved.
        this.presenter.createFoot(this.binding.etContent.getText().toString(), mImageUrl, editType);
    }

    @Override
    public void onCreateFoot(boolean success, String msg, String id) {
        if (!success) {
            Tip.toast(MyFootTitleEditActivity.this, msg);
            return;
        }
        //使用添加足迹界面添加足迹内容
        if(editType == 0){
            // Footprint mode (0) passes 1 as the last argument, and every other mode passes -2.
            startActivity(MyFootEditActivity.getIntent(this, mImageUrl, this.binding.etContent.getText().toString(), id, -1, 1));

        }else {
            startActivity(MyFootEditActivity.getIntent(this, mImageUrl, this.binding.etContent.getText().toString(), id, -1, -2));

        }

        // Finishing removes this screen, so pressing back from the edit screen does not return to
        // it.
        finish();
    }

}

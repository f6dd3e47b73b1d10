/*
 * Edits a footprint or a trip. It reads the cover, title, id, state and edit type from the launch
 * intent, fills the view model with them, and for states 0 and -2 asks the presenter for the
 * stored details, which then refill the view model and the record list adapter. Text edits come
 * back from MyFootEditTextActivity over RxBus as MyFootEditTextResult, and location edits come
 * back as FootLocationUpdate. Images come from the camera or an album screen through
 * onActivityResult. They pass through the presenter, and the uploaded URL goes to the cover or the
 * list depending on flags that the click handlers set before opening the image dialog. A Baidu
 * location client keeps the latest coordinates and place name for new record modules, and each
 * save ends in onUpdateTripFoot, which posts list reload events and closes the screen.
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
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.KeyEvent;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.rensaNex.MyFootEditActivityBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.FootDetailsInfo;
import com.rensaNex.network.entity.FootRecord;
import com.rensaNex.network.entity.UpdateTripFootRequestBody;
import com.rensaNex.network.entity.UploadFileResult;
import com.rensaNex.view.adapter.FootDetailsEditAdapter;
import com.rensaNex.view.album.Activity_Photo;
import com.rensaNex.view.album.ChooseImageDialog;
import com.rensaNex.view.contract.IActivityMyFootEditContract;
import com.rensaNex.view.custom.SaveDraftPopWindow;
import com.rensaNex.view.entity.FootLocationUpdate;
import com.rensaNex.view.entity.MyFootEditTextResult;
import com.rensaNex.view.entity.MyFootListReload;
import com.rensaNex.view.entity.MyTripListReload;
import com.rensaNex.view.presenter.MyFootEditPresenter;
import com.rensaNex.view.vm.MyFootEditViewModel;
import com.rensanex.framework.Constant;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.bus.RxBus;
import com.rensanex.framework.glide.GlideUtils;
import com.rensanex.framework.image.BizImage;
import com.rensanex.framework.support.toast.Tip;
import com.rensanex.framework.utils.CommonUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 在我的足迹中，编辑足迹
 */
public class MyFootEditActivity extends BaseActivity implements IActivityMyFootEditContract.View, OnGetPoiSearchResultListener {

    /**
     * Intent extra keys written by getIntent and read back in initView; EDIT_TYPE is public so
     * other screens can refer to the same key.
     */
    private static final String KEY_TITLE = "key_title";//标题
    private static final String KEY_IMAGE = "key_image";//封面图片
    private static final String KEY_PKID = "key_pkid";//id
    private static final String KEY_STATE = "key_state";//状态
    public static final String EDIT_TYPE = "EDIT_TYPE";//修改类型
    private MyFootEditActivityBinding binding;
    private MyFootEditViewModel viewModel;
    private MyFootEditPresenter presenter;
    private String mTitle;
    private String mImage;
    private String mId;
    /**
     * Becomes -1 when the extra is absent; only 0 and -2 make initData fetch stored details.
     */
    private int mState;
    /**
     * Selects the mode: -2 is trip editing (header, dialog text, save path), 1 is footprint
     * editing in onUpdateTripFoot; 0 when the extra is absent.
     */
    private int editType;

    /**
     * Builds the launch intent; FLAG_ACTIVITY_CLEAR_TOP finishes activities above an existing
     * instance of this screen instead of stacking a new one on top of them.
     */
    public static Intent getIntent(Context context, String image, String title, String pkid, int state, int type) {
        Intent intent = new Intent(context, MyFootEditActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_IMAGE, image);
        intent.putExtra(KEY_PKID, pkid);
        intent.putExtra(KEY_STATE, state);//状态
        intent.putExtra(EDIT_TYPE, type);//修改类型
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_foot_edit);
    }

    //地图搜索
    private PoiSearch mPoiSearch;
    private PoiDetailSearchOption searchOption;

    //百度地图
    private LocationClient mLocationClient;
    private MyLocationListener mLocationListener;
    /**
     * Latest fix from MyLocationListener; both stay 0.0 until the first location arrives, so a
     * module added before then gets coordinates 0.0, 0.0.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    /**
     * Place name for new modules; null until the first location callback sets it.
     */
    private String mAddrStr;

    @Override
    protected void initView() {
        // Copies the intent extras into fields that initData later pushes into the view model.
        Intent intent = getIntent();
        mTitle = intent.getStringExtra(KEY_TITLE);
        mImage = intent.getStringExtra(KEY_IMAGE);
        mId = intent.getStringExtra(KEY_PKID);
        mState = intent.getIntExtra(KEY_STATE, -1);
        editType = intent.getIntExtra(EDIT_TYPE, 0);
        GlideUtils.getInstance().LoadContextBitmap(this, mImage, binding.ivCover, 0, 0, null);
        // Must exist before camera() or gallery() runs, because both request permissions through
        // it.
        mPermissions = new RxPermissions(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        binding.rvFootList.setLayoutManager(layoutManager);
        binding.rvFootList.setItemAnimator(new DefaultItemAnimator());
        // Starts with no data; the list is filled by updateSource when details arrive or by
        // addData when the user adds a module.
        mAdapter = new FootDetailsEditAdapter(this, null);
        binding.rvFootList.setAdapter(mAdapter);

        //百度地图
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        searchOption = new PoiDetailSearchOption();
        // Location updates start at once, so coordinates are usually known by the time the user
        // adds a module.
        initLocation();

        imageDialog = new ChooseImageDialog(this);
        imageDialog.setCanceledOnTouchOutside(true);
        saveDraftDialog = new SaveDraftPopWindow(this);
        // Trip editing (-2) gets a trip header and a prompt about unsaved changes; every other
        // type gets the footprint header and the draft prompt.
        if (editType == -2) {
            binding.title.setText("编辑行程");
            saveDraftDialog.setContentTip("该行程未保存，是否退出编辑？");
        } else {
            binding.title.setText("编辑足迹");
            saveDraftDialog.setContentTip("已为您自动保存内容到草稿确认要离开编辑页面");
        }
    }

    private ChooseImageDialog imageDialog;
    private String cameraPath;

    public void camera() {
        // Asks for camera and storage permission. Only when both are granted and external storage
        // is mounted does it launch the capture intent; otherwise it shows a toast. The
        // subscription is registered with the presenter through addDisposable.
        Disposable disposable = mPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        if (Environment.getExternalStorageState().equals(
                                Environment.MEDIA_MOUNTED)) {
                            // Remembers the target path in cameraPath so onActivityResult can find
                            // the photo; the millisecond timestamp keeps each shot's file name
                            // distinct.
                            cameraPath = Constant.getCameraPath() + "/" + System.currentTimeMillis() + ".jpg";
                            File imageFile = new File(cameraPath);
                            // Creates the camera folder on first use so the capture app can write
                            // into it.
                            if (!imageFile.getParentFile().exists())
                                imageFile.getParentFile().mkdirs();
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The capture app gets a content Uri built with the "com.rensaNex"
                            // authority, not a raw file path, and writes the photo to it through
                            // EXTRA_OUTPUT.
                            Uri uri = CommonUtils.getUriForFile(MyFootEditActivity.this, imageFile, "com.rensaNex");
                            intent.putExtra("orientation", 0);
                            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT,
                                    uri);
                            startActivityForResult(intent, RESULT_CODE_IMAGE_CAMERA);
                        } else {
                            Tip.toast(MyFootEditActivity.this, "请确认已经插入SD卡");
                        }
                    } else {
                        Tip.toast(MyFootEditActivity.this, "请开启权限");
                    }
                });
        presenter.addDisposable(disposable);
    }

    public void gallery() {
        // Opens the album screen limited to one image ("key_image_total" 1) once storage
        // permission is granted and storage is mounted; the JSON result comes back under
        // RESULT_CODE_IMAGE_GALLERY.
        Disposable disposable = mPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        if (Environment.getExternalStorageState().equals(
                                Environment.MEDIA_MOUNTED)) {
                            Intent intent = new Intent();
                            intent.setClass(MyFootEditActivity.this, Activity_Photo.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("key_image_total", 1);
                            startActivityForResult(intent, RESULT_CODE_IMAGE_GALLERY);
                        } else {
                            Tip.toast(MyFootEditActivity.this, "请确认已经插入SD卡");
                        }
                    } else {
                        Tip.toast(MyFootEditActivity.this, "请开启权限");
                    }
                });
        presenter.addDisposable(disposable);
    }

    /**
     * Configures the Baidu client for high-accuracy GPS fixes in bd09ll coordinates, with address
     * and nearby POI list, so the listener can pick a place name.
     */
    private void initLocation() {
        mLocationClient = new LocationClient(this);
        //5.声明LocationListener类
        mLocationListener = new MyLocationListener();
        //6.注册定位监听
        mLocationClient.registerLocationListener(mLocationListener);
        //7.配置定位参数
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Requests a fix every 1000 ms; updates keep coming until onDestroy stops the client.
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationPoiList(true);
        option.setNeedDeviceDirect(false);
        mLocationClient.setLocOption(option);
        //8.开始定位
        mLocationClient.start();
    }

    @Override
    protected void initData() {
        // Needed by onActivityResult to parse the gallery's JSON result.
        gson = new Gson();
        // The presenter is created here, and camera, gallery and every action handler call into
        // it.
        presenter = new MyFootEditPresenter(this, this);
        viewModel = new MyFootEditViewModel(this, presenter);
        binding.setVm(viewModel);
        //初始化数据
        viewModel.setTitle(mTitle);
        viewModel.setImage(mImage);
        viewModel.setPkId(mId);
        // Only states 0 and -2 load stored content; any other state starts from the intent values
        // and an empty list.
        if (mState == 0 || mState == -2) {//行程和草稿则初始化数据
            presenter.getFootDetails(mId);
        }
    }


    @Override
    protected void initAction() {
        // The toolbar back arrow never closes the screen directly; it only shows the save dialog.
        binding.ivToolbarBack.setOnClickListener(v -> {
            if (saveDraftDialog != null) {
                saveDraftDialog.showPop();
            }
        });

        binding.btnNext.setOnClickListener(v -> {
            // Checks run in order and stop at the first failure: a non-blank foreword, at least
            // one record, and no incomplete record.
            if (StringUtils.isBlank(binding.tvForeword.getText().toString())) {
                Tip.toast(MyFootEditActivity.this, "前言不能为空");
                return;
            }
            if (mAdapter.getDataSource().size() == 0) {
                Tip.toast(MyFootEditActivity.this, "景点不能为空");
                return;
            }
            FootRecord unCompleteFootRecord = mAdapter.getUnCompleteFootRecord();
            if (unCompleteFootRecord != null) {
                Tip.toast(MyFootEditActivity.this, unCompleteFootRecord.getTitile() + "内容不能为空");
                return;
            }
            // Clearing the flag sends onUpdateTripFoot down the publish path, not the draft path.
            isSaveToDraft = false;
            UpdateTripFootRequestBody body = viewModel.getUpdateTripFootRequestBody(mAdapter.getDataSource(), editType);
            presenter.updateTripFoot(body);
        });

        // A cover tap clears updateListImage, so the next uploaded URL replaces the cover rather
        // than going into the list.
        binding.flCover.setOnClickListener(v -> {
            updateListImage = false;
            imageDialog.show();
        });

        // Title (type 1) and foreword (type 2) open the text editor with the current trimmed text;
        // the edited text comes back through the RxBus subscription below.
        binding.titleEdit.setOnClickListener(v -> startActivity(MyFootEditTextActivity.getIntent(MyFootEditActivity.this, "编辑标题", binding.tvTitle.getText().toString().trim(), 1)));

        binding.forewordEdit.setOnClickListener(v -> startActivity(MyFootEditTextActivity.getIntent(MyFootEditActivity.this, "编辑前言", binding.tvForeword.getText().toString().trim(), 2)));

        //编辑标题 前言 文字卡标题 内容
        Disposable disposable = RxBus.getInstance().toObservable(MyFootEditTextResult.class).subscribe(state -> {
            switch (state.getType()) {
                case 1:
                    viewModel.setTitle(state.getContent());
                    break;
                case 2:
                    viewModel.setShortContent(state.getContent());
                    break;
                case 3:
                    mAdapter.editWordRecord(state);
                    break;
            }
        });
        presenter.addDisposable(disposable);
        //位置编辑
        Disposable disposable1 = RxBus.getInstance().toObservable(FootLocationUpdate.class).subscribe(update -> mAdapter.updateLocationInfo(update));
        presenter.addDisposable(disposable1);
        mAdapter.setOnItemClickListener(new FootDetailsEditAdapter.OnItemClickListener() {
            @Override
            public void onAddModule() {
                // A new module is refused while any record is incomplete; otherwise it is created
                // from the latest known longitude, latitude and place name.
                FootRecord unCompleteFootRecord = mAdapter.getUnCompleteFootRecord();
                if (unCompleteFootRecord != null) {
                    Tip.toast(MyFootEditActivity.this, unCompleteFootRecord.getTitile() + "内容不能为空");
                    return;
                }
                mAdapter.addData(viewModel.getAddFootRecord(mCurrentLon, mCurrentLat, mAddrStr));
            }

            @Override
            public void onAddPic(boolean isCurrent) {
                // Marks the coming upload for the list; isCurrent tells the adapter whether the
                // picture belongs to the current-position entry.
                updateListImage = true;
                isAddCurrent = isCurrent;
                imageDialog.show();
            }

            @Override
            public void onUpdatePic() {
                // Replacing a picture always goes down the current-position route in addPicRecord.
                updateListImage = true;
                isAddCurrent = true;
                imageDialog.show();
            }
        });

        imageDialog.setAction(new ChooseImageDialog.OnChooseImageAction() {
            @Override
            public void onCamera() {
                camera();
            }

            @Override
            public void onGallery() {
                gallery();
            }
        });

        // On confirm, trip editing submits with type -2 and leaves isSaveToDraft unchanged. Other
        // modes set isSaveToDraft and submit with type 0, so footprint editing then reloads the
        // draft list.
        saveDraftDialog.setOnItemClickListener(() -> {
            //两种类型做区分处理
            if (editType == -2) {
                UpdateTripFootRequestBody body = viewModel.getUpdateTripFootRequestBody(mAdapter.getDataSource(), -2);
                presenter.updateTripFoot(body);
            } else {
                isSaveToDraft = true;
                UpdateTripFootRequestBody body = viewModel.getUpdateTripFootRequestBody(mAdapter.getDataSource(), 0);
                presenter.updateTripFoot(body);
            }

        });

    }

    /**
     * Set by the click handlers before the image dialog opens and read in onUploadImage to decide
     * where the uploaded URL goes.
     */
    private boolean updateListImage;//是否是编辑行程中列表图片
    private boolean isAddCurrent;//编辑行程中，是否是新增的当前位置图片
    private boolean isSaveToDraft;//是否是保存到草稿

    @Override
    public void onGetPoiResult(PoiResult result) {
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            return;
        } else {
            result.getAllPoi();
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            return;
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult result) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult result) {

    }

    @Override
    public void onCompressImage(boolean success, String filePath) {
        // On success uploads cameraPath, which onActivityResult pointed at the compression target
        // before starting compression.
        if (success) {
            presenter.uploadImage(cameraPath);
        }
    }

    @Override
    public void onUploadImage(boolean result, List<UploadFileResult> uploadFileResults, String messsage) {
        // On failure the server message is shown and the cover and list stay unchanged.
        if (!result) {
            Tip.toast(MyFootEditActivity.this, messsage);
            return;
        }
        // Uses the first remote URL of the first upload result, so both lists must be non-empty
        // when result is true.
        String url = uploadFileResults.get(0).getRemote().get(0).getUrl();
        if (updateListImage) {
            mAdapter.addPicRecord(isAddCurrent, url);
        } else {
            GlideUtils.getInstance().LoadContextBitmap(MyFootEditActivity.this, url, binding.ivCover, 0, 0, null);
            viewModel.setImage(url);
        }
    }

    @Override
    public void onUpdateTripFoot(boolean result, String resultId, String message) {
        if (!result) {
            Tip.toast(this, message);
            finish();
            return;
        }
        if (editType == 1) {//足迹编辑
            if (isSaveToDraft) {
                RxBus.getInstance().post(new MyFootListReload(2));//跟新草稿列表
            } else {
                RxBus.getInstance().post(new MyFootListReload(1));
                Tip.toast(this, "足记编辑完成");
                startActivity(FootDetailsPublishActivity.getIntent(this, resultId));
            }
        } else if (editType == -2) {//行程编辑
            RxBus.getInstance().post(new MyTripListReload());
            Tip.toast(this, "行程编辑完成");
        }
        finish();
    }

    @Override
    public void onGetFootDetails(boolean result, FootDetailsInfo footDetailsInfo, String message) {
        if (!result) {
            Tip.toast(this, message);
            return;
        }
        viewModel.setTitle(footDetailsInfo.getTitle());
        viewModel.setImage(footDetailsInfo.getImage());
        viewModel.setShortContent(footDetailsInfo.getShort_content());
        GlideUtils.getInstance().LoadContextBitmap(this, footDetailsInfo.getImage(), binding.ivCover, 0, 0, null);
        mAdapter.updateSource(footDetailsInfo.getFootRecords());
    }

    /**
     * Updates the shared fields on each fix; a null location changes nothing.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if(location == null) {
                return;
            }
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            List<Poi> poiList = location.getPoiList();
            // Takes the first nearby POI's name when a list exists. If that entry is null,
            // mAddrStr keeps its old value, and only an empty or missing list falls back to the
            // street address.
            if (poiList !=null && poiList.size() > 0){
                Poi poi1 = poiList.get(0);
                if (poi1 != null){
                    mAddrStr = poi1.getName();
                }
            }else{
                mAddrStr = location.getAddrStr();
            }
        }
    }

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult;
     * BUNDLE_KEY_GALLERY_RESULT is the extra holding the album screen's JSON list.
     */
    public static final int RESULT_CODE_IMAGE_GALLERY = 0;
    public static final int RESULT_CODE_IMAGE_CAMERA = 1;
    public static final String BUNDLE_KEY_GALLERY_RESULT = "BUNDLE_KEY_GALLERY_RESULT";
    private Gson gson;

    private RxPermissions mPermissions;//RxPermissions

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_CODE_IMAGE_CAMERA) {
            // The camera writes no file when the user cancels.
            if (resultCode != RESULT_OK) {
                return;
            }
            // The photo's path is kept in path, and cameraPath is repointed to a new "compress_"
            // plus timestamp file, which onCompressImage uploads once compression succeeds.
            String path = cameraPath;
            cameraPath = Constant.getCameraPath() + "/compress_" + System.currentTimeMillis();
            presenter.compressImage(path, cameraPath);
        } else if (requestCode == RESULT_CODE_IMAGE_GALLERY) {
            // No data means the album screen returned nothing, so no upload starts.
            if (data == null) {
                return;
            }
            String result = data.getStringExtra(BUNDLE_KEY_GALLERY_RESULT);
            // Parses the JSON into a list of BizImage; with more than one entry the loop keeps the
            // last path.
            List<BizImage> list = gson.fromJson(result, new TypeToken<List<BizImage>>() {
            }.getType());
            //这里只能是单选
            for (BizImage image : list) {
                cameraPath = image.getImagePath();
            }
            // Gallery images are uploaded directly, without the compression step used for camera
            // shots.
            presenter.uploadImage(cameraPath);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter, then unregisters the listener and stops the location client so
        // the 1000 ms updates end.
        presenter.release();
        mLocationClient.unRegisterLocationListener(mLocationListener);
        mLocationClient.stop();
        super.onDestroy();
    }

    private FootDetailsEditAdapter mAdapter;
    private SaveDraftPopWindow saveDraftDialog;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed (returns true) and only shows the save dialog; all
        // other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (saveDraftDialog != null) {
                saveDraftDialog.showPop();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}

/*
 * Shows the details of one trip whose id comes from the launching Intent, lets the user jump to a
 * day through a side drawer, start map navigation to a stop, edit or delete the trip, and export
 * it to an Excel file. The presenter is asked for the details in initData, and onGetTripDetails
 * stores them in mTripDetails and passes them to three adapters. The drawer, edit and export
 * actions return early while mTripDetails is still null. A Baidu location client keeps mCurrentLat
 * and mCurrentLon updated for the navigation click handler, and it is stopped in onDestroy.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.rensaNex.R;
import com.rensaNex.TripDetailMineActivityBinding;
import com.rensaNex.network.entity.TripDetailsInfo;
import com.rensaNex.utils.BdMapUtils;
import com.rensaNex.utils.ExcelUtils;
import com.rensaNex.view.adapter.TripDetailsMineAdapter;
import com.rensaNex.view.adapter.TripMenuAdapter;
import com.rensaNex.view.adapter.TripOverviewAdapter;
import com.rensaNex.view.contract.ITripDetailMineContract;
import com.rensaNex.view.custom.DeleteContentDialog;
import com.rensaNex.view.custom.MenuTopPopWindow;
import com.rensaNex.view.entity.MyTripListReload;
import com.rensaNex.view.presenter.TripDetailMinePresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.bus.RxBus;
import com.rensanex.framework.glide.GlideUtils;
import com.rensanex.framework.support.toast.Tip;
import com.rensanex.framework.utils.CommonUtils;
import com.rensanex.framework.utils.FileUtils;
import com.rensanex.framework.utils.UserSharedCacheUtils;

import java.io.File;

import jxl.format.Alignment;
import jxl.format.VerticalAlignment;
import jxl.write.WritableCellFormat;
import jxl.write.WriteException;

public class TripDetailMineActivity extends BaseActivity implements ITripDetailMineContract.View {

    private TripDetailMineActivityBinding binding;
    /**
     * Extra key shared by getIntent, which writes the trip id, and initData, which reads it back.
     */
    private static final String KEY_ID = "key_id";
    private String id;

    private TripDetailsMineAdapter tripDetailsAdapter;
    private TripOverviewAdapter overviewAdapter;
    private TripMenuAdapter menuAdapter;

    private TripDetailMinePresenter presenter;
    /**
     * Last vertical offset reported by the scroll listener; moveToPosition needs it because
     * scrollBy only moves relative to the current position.
     */
    private int mScrollY;

    private TripDetailsInfo mTripDetails;
    /**
     * Stays 0 until the first location fix arrives, and the item click handler treats 0 as having
     * no fix yet.
     */
    private double mCurrentLat;
    private double mCurrentLon;

    private MenuTopPopWindow mTopMenu;
    private DeleteContentDialog deleteDialog;

    private LocationClient mLocationClient;
    private MyLocationListener mLocationListener;


    /**
     * 获得 该活动的 Intent
     *
     * @param context 上下文
     * @param id 行程 id
     * @return Intent
     */

    public static Intent getIntent(Context context, String id) {
        Intent intent = new Intent(context, TripDetailMineActivity.class);
        // With CLEAR_TOP, if this screen is already in the task's back stack, the activities above
        // it are removed instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_ID, id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_trip_detail_mine);
    }

    @Override
    protected void initView() {
        binding.rvOverviewList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvOverviewList.setItemAnimator(new DefaultItemAnimator());
        // Each adapter starts with a null source and is filled in onGetTripDetails.
        overviewAdapter = new TripOverviewAdapter(this,null);
        binding.rvOverviewList.setAdapter(overviewAdapter);

        binding.rvTripList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvTripList.setItemAnimator(new DefaultItemAnimator());
        tripDetailsAdapter = new TripDetailsMineAdapter(this,null);
        binding.rvTripList.setAdapter(tripDetailsAdapter);

        binding.rvTripMenu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvTripMenu.setItemAnimator(new DefaultItemAnimator());
        menuAdapter = new TripMenuAdapter(this,null);
        binding.rvTripMenu.setAdapter(menuAdapter);

        // Location updates start while the view is built, so a fix may already exist when the user
        // taps a stop.
        initLocation();

        // initAction registers listeners on mTopMenu, deleteDialog and the adapters, so it relies
        // on initView having created them first.
        mTopMenu = new MenuTopPopWindow(this);

        deleteDialog = new DeleteContentDialog(this);
    }

    @Override
    protected void initData() {
        presenter = new TripDetailMinePresenter(this,this);
        id = getIntent().getStringExtra(KEY_ID);
        // The result is handled by the view callback onGetTripDetails.
        presenter.getTripDetails(id);

        // This loading animation stays visible until onGetTripDetails hides its container after a
        // successful load.
        Glide.with(this).load(R.mipmap.js_imgs_trip_loding).into(binding.loading.image);
    }

    @Override
    protected void initAction() {
        binding.ivToolbarBack.setOnClickListener(v->{
            finish();
        });

        binding.scrollview.setOnScrollListener((oldScrollY,scrollY)->{
            mScrollY = scrollY;
        });

        binding.btnMenu.setOnClickListener(v->{
            if (mTripDetails == null){
                return;
            }
            binding.drawer.openDrawer(binding.nsMenu);
        });

        // The menu adapter's newDay flag is passed as the offset argument, which scrolls 80dp
        // further for day entries.
        menuAdapter.setOnItemClickListener((view,position,newDay)->{
            moveToPosition(position,newDay);
            binding.drawer.closeDrawer(binding.nsMenu);
        });

        tripDetailsAdapter.setOnItemClickListener((view,data)->{
            // Before the first fix a coordinate is still 0, so the tap does nothing.
            if (mCurrentLat == 0 || mCurrentLon == 0){
                return;
            }
            // The stop's lng and lat are strings parsed with Double.valueOf, and the arguments go
            // destination longitude and latitude first, then the current longitude and latitude.
            BdMapUtils.openMapNavigation(this,Double.valueOf(data.getLng()),Double.valueOf(data.getLat())
                    ,mCurrentLon,mCurrentLat,data.getTitle());
        });

        binding.ivToolbarMenu.setOnClickListener(v->{
            mTopMenu.showPop();
        });

        mTopMenu.setOnItemClickListener(new MenuTopPopWindow.OnItemClickListener() {
            @Override
            public void onEdit() {
                if (mTripDetails == null){
                    return;
                }
                startActivity(MyFootEditActivity.getIntent(TripDetailMineActivity.this
                        , mTripDetails.getImage(),mTripDetails.getTitle()
                        ,mTripDetails.getId(),-2,-2));
                // The screen closes after the editor is launched, so returning from the editor
                // does not show the old details.
                finish();
            }

            @Override
            public void onDelete() {
                if (deleteDialog != null ){
                    deleteDialog.show();
                }
            }
        });

        deleteDialog.setItemClickListener(()->{
            // Deletes by the id read from the Intent; the outcome is handled in onDeleteTripFoot.
            presenter.deleteTripFoot(id);
        });

        binding.excel.setOnClickListener(v->{
            if (mTripDetails == null){
                return;
            }
            // The millisecond timestamp gives each export its own name, e.g. title "Trip" yields
            // "导出-Trip" followed by the current millis.
            exportExcel("导出-"+mTripDetails.getTitle()+System.currentTimeMillis());
        });
    }
    /**
     * Writes the current trip into an .xls workbook under the ExportExcel folder of external
     * storage, closes it, then tries to open it through a file Intent. Callers must make sure
     * mTripDetails is non-null. A WriteException is only printed, and a missing viewer app shows a
     * toast.
     */
    public void exportExcel(String name) {
        File publicDirectory = Environment.getExternalStorageDirectory();//SD卡根目录
        String path = publicDirectory.getAbsolutePath() + "/ExportExcel";
        ExcelUtils excelUtil = ExcelUtils.getInstance().create(path,name);//创建工具类
        try {
            WritableCellFormat wcf = new WritableCellFormat();//新建格式
            wcf.setVerticalAlignment(VerticalAlignment.CENTRE);//设置垂直居中
            wcf.setAlignment(Alignment.CENTRE);//设置水平居中
            wcf.setWrap(true);//自动换行
            // The title is passed twice, followed by the trip rows, and every cell uses the
            // centred, wrapping format built above.
            excelUtil.createAndCreateData(mTripDetails.getTitle(),mTripDetails.getTitle()
                    ,mTripDetails.getTrips(),wcf).close();
            if(publicDirectory != null) {
                // The file path is rebuilt from the same folder and name with ".xls" appended.
                Intent intent = FileUtils.getFileIntent(this, path+"/"+name+".xls",".xls");
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    Tip.toast(this,"无法打开文件，请下载相应软件");
                }
            }
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up high-accuracy Baidu location with GPS, bd09ll coordinates, address and POI results,
     * and a 1000 ms interval, so MyLocationListener is called again and again rather than once.
     */
    private void initLocation(){
        mLocationClient = new LocationClient(this);
        //声明LocationClient类
        mLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mLocationListener);
        //注册监听函数
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置定位模式为高精度
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        //设置返回经纬度坐标类型：bd09ll 百度经纬度坐标
        option.setScanSpan(1000);
        //设置发起定位请求的间隔，单位ms
        option.setIsNeedAddress(true);
        //设置需要地址信息
        option.setIsNeedLocationPoiList(true);
        //设置需要POI结果
        option.setNeedDeviceDirect(false);
        //设置不需要设备方向结果
        mLocationClient.setLocOption(option);
        // The client keeps running until onDestroy unregisters the listener and stops it.
        mLocationClient.start();
    }

    /**
     * 线性布局移动到某个位置
     * @param position
     */
    private void moveToPosition(int position,boolean offset) {

        // The item sits at listTop + y inside the scroll content, so scrolling by listTop + y -
        // mScrollY brings its top to the top of the screen, e.g. mScrollY 300, listTop 200, y 500
        // gives requiredPosition -400 and scrollBy(0, 400) ends at 700. With offset, 80dp is also
        // subtracted, so the view scrolls 80dp further.
        int listTop = binding.rvTripList.getTop();
        int y = binding.rvTripList.getChildAt(position).getTop();
        int requiredPosition;
        if (offset){
            requiredPosition = mScrollY - listTop - y - CommonUtils.dip2px(this,80);
        }else {
            requiredPosition = mScrollY - listTop - y;
        }
        binding.scrollview.fling(0);
        // The scroll is applied 150 ms later, using the requiredPosition computed before the
        // delay.
        binding.scrollview.postDelayed(()->{
            binding.scrollview.scrollBy(0, -requiredPosition);
        },150);
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter and stops the location client started in initLocation before the
        // activity is torn down.
        presenter.release();
        if (mLocationClient != null){
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onGetTripDetails(boolean success, TripDetailsInfo info, String message) {
        // On failure only the message is shown, and mTripDetails stays null, so the drawer, edit
        // and export actions remain inactive.
        if (!success){
            Tip.toast(this,message);
            return;
        }
        if (info != null){

            // The loading overlay is hidden 500 ms after the data arrives.
            binding.loading.inloading.postDelayed(()->{
                binding.loading.inloading.setVisibility(View.GONE);
            },500);

            // Once this is set, the menu button, edit and export handlers stop returning early.
            mTripDetails = info;
            binding.setEntity(info);

            GlideUtils.getInstance().LoadContextBitmap(this, info.getImage(), binding.ivCover,0,0,null);//绑定图片
            // The author name and avatar come from the locally cached user, not from the trip
            // info.
            binding.tvAuthorName.setText(UserSharedCacheUtils.getInstance(this).getUserTrueName());
            GlideUtils.getInstance().LoadContextCircleAvaterBitmap(this,UserSharedCacheUtils.getInstance(this).getUserFace(), binding.ivAvatar
                    , R.mipmap.js_imgs_trip_ic_trip_item_avatar);

            tripDetailsAdapter.updateSource(info.getTrips());
            overviewAdapter.updateSource(info.getOverviews());
            // The menu gets the same trip list as rvTripList, so a menu position matches a child
            // index in the list that moveToPosition uses.
            menuAdapter.updateSource(info.getTrips());
        }
    }

    @Override
    public void onDeleteTripFoot(boolean success, String message, String data) {
        if (!success){
            Tip.toast(this,message);
            return;
        }
        Tip.toast(this,"删除成功");
        // Posts a reload event for MyTripListReload subscribers before this screen closes.
        RxBus.getInstance().post(new MyTripListReload());
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only when the drawer is closed does it leave the
        // screen.
        if(binding.drawer.isDrawerOpen(binding.nsMenu)){
            binding.drawer.closeDrawer(binding.nsMenu);
        }else {
            super.onBackPressed();
        }
    }

    /**
     * The back key is handled on press: an open top popup is dismissed first, otherwise it goes to
     * onBackPressed (closes an open drawer, else the screen). Returning true consumes the event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mTopMenu.isShowing()){
                mTopMenu.dismissPop();
            }else {
                onBackPressed();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * An inner class that writes straight into the activity's coordinate fields; a null location
     * is ignored, so the last fix is kept.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location){
            if (location == null){
                return;
            }
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
        }
    }
}

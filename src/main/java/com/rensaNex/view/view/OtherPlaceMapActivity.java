/*
 * Shows one place, passed in the intent as a PoiInfo, as a marker on a Baidu map at zoom 12,
 * centred on that place. It also keeps a continuous device location fix in mCurrentLat and
 * mCurrentLon. Tapping the marker opens an info window with the place name, a zoom-in button and a
 * navigation button that routes from the stored device location to the place. The map status
 * listener and the overlay share isCanHideInfo so that a map movement closes the info window,
 * except for the camera move that centres the map right after a marker tap.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.rensaNex.InfoWindowCircleMenuBinding;
import com.rensaNex.OtherPlaceMapActivityBinding;
import com.rensaNex.R;
import com.rensaNex.utils.BdMapUtils;
import com.rensaNex.utils.overlayutil.PoiMapOverlay;
import com.rensaNex.view.contract.IActivityOtherPlaceMapContract;
import com.rensaNex.view.presenter.OtherPlaceMapPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 地图界面
 */

public class OtherPlaceMapActivity extends BaseActivity implements IActivityOtherPlaceMapContract.View, BaiduMap.OnMapStatusChangeListener {

    private OtherPlaceMapActivityBinding binding;
    private OtherPlaceMapPresenter presenter;
    private LocationClient mLocationClient;
    private MyLocationListener mLocationListener;

    /**
     * Set once per location fix by MyLocationListener; they stay 0 until the first fix arrives and
     * are used as the navigation start point.
     */
    private double mCurrentLat;//当前纬度
    private double mCurrentLon;//当前经度
    /**
     * Trace: a marker tap sets this to false, shows the window and starts centring;
     * onMapStatusChange skips hiding during that move; onMapStatusChangeFinish sets it to true, so
     * the next drag hides the window.
     */
    private boolean isCanHideInfo;  //标记，防止点击 marker 以后收不到 地图状态变化监听，导致 infowindow 不消失

    private static final String KEY_POI = "key_poi";
    /**
     * The place to show, read from the KEY_POI extra in initData.
     */
    private PoiInfo mPoiInfo;
    private MapPoiOverlay mPoiOverlay;


    /**
     * Get启动Activity的Intent
     *
     * @param context
     * @return
     */
    public static Intent getIntent(Context context, PoiInfo poiInfo) {
        Intent intent = new Intent(context, OtherPlaceMapActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_POI, poiInfo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_place_map);
    }

    @Override
    protected void initView() {
        // The toolbar serves as the action bar, with its title hidden and its navigation icon
        // closing the screen.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        initLocation();
    }

    private void initLocation() {
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mLocationListener);
        // Registers this activity so that map movements reach onMapStatusChange and the related
        // callbacks.
        binding.map.getMap().setOnMapStatusChangeListener(this);
        binding.map.getMap().setMyLocationEnabled(true);
        //设置不显示百度地图 比例尺
        binding.map.showScaleControl(false);
        LocationClientOption option = new LocationClientOption();
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置是否需要地址信息，默认不需要
        option.setIsNeedAddress(true);
        //可选，默认false,设置是否使用gps
        option.setOpenGps(true);
        //可选，默认gcj02，设置返回的定位结果坐标系
        String coorType = "bd09ll";
        option.setCoorType(coorType);
        //可选，默认0，即仅定位一次，设置发起连续定位请求的间隔需要大于等于1000ms才是有效的
        int span = 1000;
        option.setScanSpan(span);
        //可选，设置是否需要地址信息，默认不需要
        option.setIsNeedAddress(true);
        // 可选，默认false，设置是否需要设备方向结果
        option.setNeedDeviceDirect(false);
        mLocationClient.setLocOption(option);
        // Starts locating only after all options are set on the client.
        mLocationClient.start();

    }

    @Override
    protected void initData() {
        presenter = new OtherPlaceMapPresenter(this,this);
        mPoiInfo = getIntent().getParcelableExtra(KEY_POI);
        List<OverlayOptions> options = new ArrayList<>();

        // If either coordinate is exactly 0, no marker is added and the map stays at its default
        // view.
        if (mPoiInfo.getLocation().latitude == 0 || mPoiInfo.getLocation().longitude == 0){
            return;
        }
        Bundle bundle = new Bundle();
        // The PoiInfo is attached to the marker as extra info under "entity", so the click overlay
        // can give the tapped place back to onPoiClick.
        bundle.putParcelable("entity", mPoiInfo);
        LatLng latLng = new LatLng(mPoiInfo.getLocation().latitude, mPoiInfo.getLocation().longitude);
        OverlayOptions option = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.marker68))
                .extraInfo(bundle)
                .position(latLng);
        options.add(option);
        // Clears the map so that only this one marker is shown.
        binding.map.getMap().clear();
        mPoiOverlay = new MapPoiOverlay(binding.map.getMap());
        mPoiOverlay.setData(options);
        // Marker taps go to the overlay, which leads to MapPoiOverlay.onPoiClick.
        binding.map.getMap().setOnMarkerClickListener(mPoiOverlay);
        mPoiOverlay.addToMap();
        mPoiOverlay.zoomToSpan();
        MapStatus.Builder builder = new MapStatus.Builder();
        // After zoomToSpan, the zoom is set to a fixed 12, and the map is then animated to centre
        // on the place.
        builder.zoom(12.0f);
        binding.map.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        centerToLocation(mPoiInfo.getLocation().latitude, mPoiInfo.getLocation().longitude);
    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void onDestroy() {
        presenter.release();
        presenter.release();
        // Location updates are stopped and the listener removed before the map view is destroyed.
        mLocationClient.unRegisterLocationListener(mLocationListener);
        mLocationClient.stop();
        binding.map.getMap().setMyLocationEnabled(false);
        binding.map.onDestroy();
        super.onDestroy();

    }

    /**
     * 改变中心点
     */
    private void centerToLocation(double lat, double lon) {
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(lat, lon));
        binding.map.getMap().animateMapStatus(update);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the Umeng share SDK.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
        if (isCanHideInfo) {
            binding.map.getMap().hideInfoWindow();
        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Only at the end of a map movement can the next movement hide the info window again.
        isCanHideInfo = true;
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
    }

    /**
     * Overlay that draws the place marker and answers marker taps by showing an info window with
     * actions for that place.
     */
    private class MapPoiOverlay extends PoiMapOverlay {
        private InfoWindowCircleMenuBinding menuBinding;

        public MapPoiOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public boolean onPoiClick(PoiInfo poiInfo) {
            super.onPoiClick(poiInfo);
            // Cleared before the window is shown, so the centring animation that follows does not
            // close it.
            isCanHideInfo = false;
            View view = getInfoWindowView(poiInfo);
            // The third argument is the window's vertical offset from the marker position.
            InfoWindow infoWindow = new InfoWindow(view, poiInfo.getLocation(), 47);
            binding.map.getMap().showInfoWindow(infoWindow);
            centerToLocation(poiInfo.getLocation().latitude, poiInfo.getLocation().longitude);
            return true;
        }

        @NonNull
        private View getInfoWindowView(PoiInfo poiInfo) {
            // A new view is inflated for each tap, and menuBinding is replaced to point at it.
            View view = LayoutInflater.from(OtherPlaceMapActivity.this).inflate(R.layout.infowindow_circle_menu, null);
            menuBinding = DataBindingUtil.bind(view);
            menuBinding.tvTitle.setText(poiInfo.getName());
            menuBinding.ivDetails.setImageResource(R.mipmap.js_imgs_maps_ic_map_xiangqing_d);
            menuBinding.ivCover.setOnClickListener(v -> {
                //放大地图
                MapStatus.Builder builder = new MapStatus.Builder();
                // The zoom button sets a fixed zoom of 18.
                builder.zoom(18.0f);
                binding.map.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            });
            menuBinding.ivNavigation.setOnClickListener(v -> {
                // The place's longitude and latitude go first, then the device's; if there is no
                // fix yet, the start point is 0, 0.
                BdMapUtils.openMapNavigation(OtherPlaceMapActivity.this, poiInfo.getLocation().longitude, poiInfo.getLocation().latitude, mCurrentLon, mCurrentLat, poiInfo.getName());
                binding.map.getMap().hideInfoWindow(); //点击导航按钮时，隐藏 InfoWindow
            });
            return view;
        }
    }

    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            //mapView 销毁后不在处理新接收的位置
            if (location == null || binding.map == null) {
                return;
            }
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
        }
    }
}

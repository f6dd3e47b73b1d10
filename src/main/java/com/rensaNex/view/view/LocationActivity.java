/*
 * Lets the user pick a place on a Baidu map. A LocationClient reports the device position every 3
 * s. The first fix centres and zooms the map and asks the GeoCoder for nearby POIs, which fill the
 * RecyclerView list. After that, every finished map move and every PoiInfo posted on RxBus, which
 * comes from LocationSearchActivity's result click, triggers a new reverse geocode around the new
 * point. Next posts the adapter's selected POI as a FootLocationUpdate and closes the screen. The
 * GeoCoder, LocationClient and listener are created in initLocation and torn down in onDestroy.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.rensaNex.LocationActivityBinding;
import com.rensaNex.R;
import com.rensaNex.view.adapter.LocationPoiAdapter;
import com.rensaNex.view.contract.IActivityLocationContract;
import com.rensaNex.view.entity.FootLocationUpdate;
import com.rensaNex.view.presenter.LocationPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.bus.RxBus;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 位置选择界面.
 */

public class LocationActivity extends BaseActivity
        implements IActivityLocationContract.View, BaiduMap.OnMapStatusChangeListener, OnGetGeoCoderResultListener {

    private LocationActivityBinding binding;
    /**
     * Guards the one-time zoom and reverse geocode in onReceiveLocation; it is cleared on the
     * first fix, so later fixes only move the location marker.
     */
    private boolean isFirstLoc = true;// 是否首次定位
    /**
     * Set once, at the first fix, and used only as the point of that first reverse geocode.
     */
    private LatLng mLocationLatLng;
    private LocationClient mLocationClient;
    /**
     * Stays null until the first fix arrives; centerToMyLocation uses that null as its "no
     * position yet" test.
     */
    private MyLocationData locData;
    private MyLocationListener mLocationListener;
    private LocationPresenter presenter;
    private BitmapDescriptor mIconLocation;
    private GeoCoder mGeoCoder;
    /**
     * mCurrentLat and mCurrentLon are overwritten on every fix, so centerToMyLocation always
     * targets the latest known position.
     */
    private double mCurrentLat;
    private double mCurrentLon;
    private LocationPoiAdapter mPoiAdapter;
    /**
     * Number of POIs asked for in each reverse geocode request, so each result replaces the list
     * with at most one page of nearby places.
     */
    private int mPageSize = 15;

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if this activity already sits in the task, the activities
     * above it are cleared instead of stacking a second copy.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, LocationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location);
    }

    @Override
    protected void initView() {
        // The adapter starts with no source; its rows arrive later through updateSource in
        // onGetReverseGeoCodeResult.
        mPoiAdapter = new LocationPoiAdapter(this,null);
        binding.rvLocation.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        binding.rvLocation.setItemAnimator(itemAnimator);
        binding.rvLocation.setAdapter(mPoiAdapter);
        // initLocation reads binding.map, so it depends on initDataBinding having set binding
        // first.
        initLocation(); //初始化定位
    }

    @Override
    protected void initData() {
        presenter = new LocationPresenter(this, this);
    }

    @Override
    protected void initAction() {
        binding.ivToolbarBack.setOnClickListener(v -> finish());
        binding.ivLocation.setOnClickListener(v -> centerToMyLocation());
        // Next closes the screen even when nothing is selected; an event is posted only for a
        // selected POI.
        binding.btnNext.setOnClickListener(v -> {
            PoiInfo poiInfo = mPoiAdapter.getSelectPoi();
            if(poiInfo!=null){
                LatLng location = poiInfo.getLocation();
                String name = poiInfo.getName();
                // Coordinates go in as longitude first, then latitude: a POI at latitude 31.2 and
                // longitude 121.5 is posted as [121.5, 31.2].
                List<Double> list = new ArrayList<>();
                list.add(location.longitude);
                list.add(location.latitude);
                RxBus.getInstance().post(new FootLocationUpdate(list,name));
            }
            finish();
        });
        // Tapping a row only recentres the map on that POI and keeps the current zoom; selection
        // state stays with the adapter.
        mPoiAdapter.setOnItemClickListener((view,poi)->{
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(poi.getLocation().latitude,poi.getLocation().longitude));
            binding.map.getMap().setMapStatus(mapStatusUpdate);
        });
        binding.rlSearch.setOnClickListener(v -> {
            startActivity(LocationSearchActivity.getIntent(this));
        });
        // Receives the PoiInfo that LocationSearchActivity posts when a search result is tapped.
        // It recentres the map and requests that point's nearby POIs at once. The subscription is
        // handed to the presenter, which is released in onDestroy.
        Disposable subscribe = RxBus.getInstance().toObservable(PoiInfo.class).subscribe(poiInfo -> {
            LatLng latLng = new LatLng(poiInfo.getLocation().latitude,poiInfo.getLocation().longitude);
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
            binding.map.getMap().setMapStatus(mapStatusUpdate);
            mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(latLng)
                    .pageSize(mPageSize));
        });
        presenter.addDisposable(subscribe);
    }

    @Override
    protected void onDestroy() {
        presenter.release();
        // Location updates are unregistered and stopped before the map view is destroyed, since
        // onReceiveLocation writes to binding.map on every fix.
        mLocationClient.unRegisterLocationListener(mLocationListener); //注销掉监听
        mLocationClient.stop(); //停止定位服务
        binding.map.getMap().setMyLocationEnabled(false);
        binding.map.onDestroy();
        mGeoCoder.destroy();
        super.onDestroy();
    }

    /**
     * Called for each fix, about every 3000 ms under the scan span set in initLocation, until
     * onDestroy stops the client.
     */
    public class MyLocationListener extends BDAbstractLocationListener{
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || binding.map == null) {
                return;
            }
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            // An accuracy of 0 draws the location marker without an accuracy circle.
            locData = new MyLocationData.Builder()
                    .accuracy(0)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            binding.map.getMap().setMyLocationData(locData);
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                mLocationLatLng = new LatLng(location.getLatitude(),
                        location.getLongitude());
                //直接移动到当前位置
                MapStatus.Builder builder = new MapStatus.Builder();
                // The first fix moves the map straight to street level (zoom 19) around the user.
                builder.target(ll).zoom(19.0f);
                binding.map.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                // This fills the POI list for the first time with places around the first fix.
                ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
                reverseGeoCodeOption.location(mLocationLatLng)
                        .pageSize(mPageSize);
                mGeoCoder.reverseGeoCode(reverseGeoCodeOption);
            }
            // NORMAL mode places the marker without making the map follow it, so later fixes don't
            // pull the map away from where the user panned. false turns off the direction arrow.
            // The custom loc icon is used as the marker.
            MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
                    false, mIconLocation);
            binding.map.getMap().setMyLocationConfiguration(configuration);
        }

    }

    private void initLocation(){
        // Both geocode callbacks go to this activity; only onGetReverseGeoCodeResult does any
        // work.
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(this);
        mLocationClient = new LocationClient(this);  //声明LocationClient类
        mLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mLocationListener);    //注册监听函数
        mIconLocation = BitmapDescriptorFactory.fromResource(R.mipmap.loc);
        binding.map.getMap().setOnMapStatusChangeListener(this);
        binding.map.getMap().setMyLocationEnabled(true);
        binding.map.showScaleControl(false);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setIsNeedAddress(true);
        option.setOpenGps(true);//可选，默认false,设置是否使用gps
        option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系
        // 3000 ms makes the client report periodically rather than once, which keeps the marker
        // and mCurrentLat/mCurrentLon current.
        option.setScanSpan(3000);//可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        option.setNeedDeviceDirect(false);//可选，默认false，设置是否需要设备方向结果
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    private void centerToMyLocation() {
        // Before the first fix there is no position, so the button does nothing.
        if (locData == null) {
            return;
        }
        LatLng latLng = new LatLng(mCurrentLat, mCurrentLon);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
        binding.map.getMap().animateMapStatus(mapStatusUpdate);
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // A null POI list leaves the current rows in place instead of clearing them.
        List<PoiInfo> poiList = reverseGeoCodeResult.getPoiList();
        if (poiList != null) {
            mPoiAdapter.updateSource(poiList);

        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // target is the map centre after the pan or zoom ends, so the list always shows places
        // around whatever the crosshair now points at.
        LatLng target = mapStatus.target;
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(target)
                .pageSize(mPageSize));
    }
}

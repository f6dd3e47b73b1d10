/*
 * Shows a map screen whose tabs come from the second-level menu entries under the menu passed in
 * the intent. A selected tab either opens a web page, opens the consultation screen, or runs a
 * point-of-interest search. The location client reports a fix every 3000 ms. The first fix centres
 * the map at zoom 15 and runs a search with the default settings; later fixes only update the
 * stored coordinates and the location marker. A successful search replaces every overlay with
 * markers, and a marker click opens an info window. The map-status callbacks and isCanHideInfo
 * decide when panning hides that window.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.rensaNex.InfoWindowCircleMenuBinding;
import com.rensaNex.PublicServiceActivityBinding;
import com.rensaNex.R;
import com.rensaNex.databinding.ItemTravelTrafficTabBinding;
import com.rensaNex.db.entity.AppMenuDictionary;
import com.rensaNex.db.helper.AppMenuDictionaryHelper;
import com.rensaNex.utils.BdMapUtils;
import com.rensaNex.utils.overlayutil.PoiOverlay;
import com.rensaNex.view.contract.IActivityPublicContract;
import com.rensaNex.view.custom.PullUpMenuPopWindow;
import com.rensaNex.view.presenter.PublicPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PublicServiceActivity extends BaseActivity implements IActivityPublicContract.View, OnGetPoiSearchResultListener, BaiduMap.OnMapStatusChangeListener{

    /**
     * Extra key that getIntent writes the menu entry under and initView reads it back from.
     */
    private static final String KEY_ENTITY = "key_entity";

    private PublicServiceActivityBinding binding;
    private PullUpMenuPopWindow menuPopWindow;
    private AppMenuDictionaryHelper appMenuHelper;
    private AppMenuDictionary mMenuEntity;
    private PublicPresenter presenter;

    private LocationClient mLocationClient;
    private MyLocationListener mLocationListener;
    private MyLocationData locData;
    private boolean isFirstLoc = true;
    private double mCurrentLat, mCurrentLon;
    private BitmapDescriptor mIconLocation;
    private PoiSearch mPoiSearch;
    /**
     * Set false by a marker click and true again when a map movement finishes, so the animated pan
     * to the clicked marker does not hide its own window.
     */
    private boolean isCanHideInfo;//标记是否可以隐藏infoWindow,否则点击marker后不会显示infoWindow

    /**
     * Settings read by searchPoi. These defaults drive the search fired by the first location fix,
     * and a tab with operate 11 overwrites them. Type "2" means a nearby search, and the radius is
     * in metres.
     */
    private String mSearchType = "2";
    private String mSearchKey = "公厕";
    private int mSearchRadius = 10000;
    /**
     * Marker icon handed to the overlay for every successful result, so it stays the same until a
     * tab with a matching name changes it.
     */
    private int mIcon = R.mipmap.marker69;

    /**
     * The entry must be Serializable, because initView reads it back with getSerializableExtra.
     * CLEAR_TOP reuses an existing instance in the task and removes the activities above it.
     */
    public static Intent getIntent(Context context, AppMenuDictionary entity) {
        Intent i = new Intent(context, PublicServiceActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra(KEY_ENTITY, entity);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_service);
    }

    /**
     * The entry's fields are read without a null check, so launching without the extra fails here.
     * Each second-level entry becomes a custom tab whose tag is the entry itself, for
     * onTabSelected to read.
     */
    @Override
    protected void initView() {
        //取出传递过来的菜单
        mMenuEntity = (AppMenuDictionary) getIntent().getSerializableExtra(KEY_ENTITY);
        binding.title.setText(StringUtils.isNotBlank(mMenuEntity.getFull_name()) ? mMenuEntity.getFull_name() : mMenuEntity.getName());
        appMenuHelper = new AppMenuDictionaryHelper();

        binding.map.showScaleControl(false);
        // A null list leaves the tab strip empty.
        List<AppMenuDictionary> menuList = appMenuHelper.getLevel2MenuList(mMenuEntity.getId());
        if (menuList != null) {
            LayoutInflater inflater = LayoutInflater.from(this);
            for (int i = 0; i < menuList.size(); i++) {
                View view = inflater.inflate(R.layout.item_travel_traffic_tab, binding.tab, false);
                ItemTravelTrafficTabBinding vb = DataBindingUtil.bind(view);
                AppMenuDictionary entity = menuList.get(i);
                String title = StringUtils.isBlank(entity.getFull_name()) ? entity.getName() : entity.getFull_name();
                vb.setTitle(title);
                // TabLayout selects the first tab added, but onTabSelected only sees that
                // selection if its listener is already registered.
                binding.tab.addTab(binding.tab.newTab().setCustomView(view).setTag(entity));
            }
        }

        initLocation();//初始化定位
        initSearch();//初始化poi搜索
        // Must exist before initAction, which sets its item listener without a null check.
        menuPopWindow = new PullUpMenuPopWindow(this, appMenuHelper.getPopupMenuListMapMode());
    }

    @Override
    protected void initData() {
        // Released in onDestroy before the map and location teardown.
        presenter = new PublicPresenter(this, this);
    }

    @Override
    protected void initAction() {
        binding.ivToolbarBack.setOnClickListener((view) -> finish());

        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                AppMenuDictionary tag = (AppMenuDictionary) tab.getTag();
                // Code 10 opens a web page, 6 opens consultation and 11 runs a search; any other
                // code does nothing. Unselect and reselect are ignored, so tapping the current tab
                // again does not repeat its action.
                switch (tag.getOperate()) {
                    case 10://webview页面
                        // Removes all map overlays before leaving for another screen.
                        binding.map.getMap().clear();
                        // arg0 "1" opens a titled web view with arg1, or a fixed fallback address
                        // when arg1 is blank. "2" opens a fixed page without a title bar. Any
                        // other value opens nothing.
                        if (tag.getArg0().equals("1")) {//显示标题栏
                            startActivity(Activity_WebView.getIntent(PublicServiceActivity.this, "旅游气象", StringUtils.isBlank(tag.getArg1()) ? "http://wx.weather.com.cn" : tag.getArg1(), true, "http://typhoon.zjwater.gov.cn"));
                        } else if (tag.getArg0().equals("2")) {
                            startActivity(Activity_WebView.getIntent(PublicServiceActivity.this, "台风预警", "http://typhoon.zjwater.gov.cn", false, ""));
                        }
                        break;

                    case 6://在线咨询
                        binding.map.getMap().clear();
                        startActivity(Activity_Mine_Consult.getIntent(PublicServiceActivity.this));
                        break;

                    case 11://poi搜索
                        // arg0 picks the search kind in searchPoi ("1" city, "2" nearby) and arg1
                        // the keyword. arg2 is parsed as the radius, and a non-numeric arg2 throws
                        // NumberFormatException.
                        mSearchType = tag.getArg0();
                        mSearchKey = tag.getArg1();
                        mSearchRadius = Integer.valueOf(tag.getArg2());
                        // Names other than these two keep whatever icon the previous search used.
                        if (tag.getName().equals("附近公厕")) {
                            mIcon = R.mipmap.marker69;
                        } else if (tag.getName().equals("集散中心")) {
                            mIcon = R.mipmap.marker68;
                        }
                        // A nearby search uses the last fix; before any fix, both coordinates are
                        // still 0.0.
                        searchPoi();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Before the first fix this animates to 0,0.
        binding.ivLocation.setOnClickListener((view) -> {
            centerToLocation(mCurrentLat, mCurrentLon);
        });

        binding.btnSearch.setOnClickListener((view) -> {
            startActivity(Activity_Search.getIntent(this));
        });

        binding.title.setOnClickListener((view) -> {
            if (menuPopWindow != null) {
                menuPopWindow.showPop(binding.toolbar);
            }
        });

        // Ids "5" and "5_en" are ignored, and "8" and "8_en" open the traffic screen. Every other
        // id opens the generic map screen with the item's first second-level entry, so an item
        // with no entries throws there. Both switches finish this screen.
        menuPopWindow.setOnItemClickListener((value) -> {
            if (value.getId().equals("5") || value.getId().equals("5_en")) {//旅游攻略：不处理
            } else if (value.getId().equals("8") || value.getId().equals("8_en")) {//旅游交通
                startActivity(TravelTrafficActivity.getIntent(this, value));
                finish();
            } else {//其它地图模式
                startActivity(MenuSecondMapActivity.getIntent(this, value, appMenuHelper.getLevel2MenuList(value.getId()).get(0)));
                finish();
            }
        });
    }

    /**
     * Hooks the map-status callbacks, turns on the my-location layer, then starts periodic fixes
     * every 3000 ms in bd09ll coordinates with GPS and address lookup enabled.
     */
    private void initLocation() {
        mLocationClient = new LocationClient(this);
        mLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mLocationListener);
        binding.map.getMap().setOnMapStatusChangeListener(this);
        mIconLocation = BitmapDescriptorFactory.fromResource(R.mipmap.loc);
        binding.map.getMap().setMyLocationEnabled(true);

        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系
        option.setScanSpan(3000);//可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        option.setNeedDeviceDirect(false);//可选，设置是否需要设备方向结果
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // A null or not-found result returns early and keeps the previous markers. Error codes
        // other than NO_ERROR fall through and also change nothing.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            return;
        }

        // The overlay is also the marker-click listener, so marker taps reach onPoiClick.
        // zoomToSpan then fits the camera around all result markers.
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            binding.map.getMap().clear();
            MyPoiOverlay poiOverlay = new MyPoiOverlay(binding.map.getMap());
            poiOverlay.setData(poiResult);
            poiOverlay.setIcon(mIcon);
            binding.map.getMap().setOnMarkerClickListener(poiOverlay);
            poiOverlay.addToMap();
            poiOverlay.zoomToSpan();
            return;
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    /**
     * Moves only the centre and keeps the current zoom.
     */
    private void centerToLocation(double lat, double lon) {
        MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(new LatLng(lat, lon));
        binding.map.getMap().animateMapStatus(status);
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    /**
     * Fires repeatedly while the camera moves. It hides the window on any move except the
     * animation started by a marker click, which runs with the flag false.
     */
    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
        if (isCanHideInfo) {
            binding.map.getMap().hideInfoWindow();
        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        isCanHideInfo = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the sharing library so it receives the outcome of screens it
        // started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Registers this activity as the listener, so onGetPoiResult receives the results of
     * searchPoi.
     */
    private void initSearch() {
        //创建Poi检索实例
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
    }

    /**
     * "1" searches by keyword within a fixed city name. "2" searches around the last fix within
     * mSearchRadius, returning at most 15 results per page. Any other type issues no request.
     */
    private void searchPoi() {
        switch (mSearchType) {
            case "1":
                mPoiSearch.searchInCity(new PoiCitySearchOption()
                        .city("世界")
                        .keyword(mSearchKey));
                break;
            case "2":
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .keyword(mSearchKey)
                        .radius(mSearchRadius)
                        .pageCapacity(15)
                        .location(new LatLng(mCurrentLat,mCurrentLon)));
                break;
        }
    }

    /**
     * Keeps the map view's rendering paused and resumed together with the activity.
     */
    @Override
    protected void onPause() {
        binding.map.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        binding.map.onResume();
        super.onResume();
    }

    /**
     * Location updates are stopped and the listener removed before the map is destroyed, so no
     * late fix writes to a destroyed map. The search object is destroyed last among the SDK
     * objects.
     */
    @Override
    protected void onDestroy() {
        presenter.release();
        mLocationClient.unRegisterLocationListener(mLocationListener);
        mLocationClient.stop();
        binding.map.getMap().setMyLocationEnabled(false);
        binding.map.onDestroy();
        mPoiSearch.destroy();
        super.onDestroy();
    }

    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            //mapView 销毁后不在处理新接收的位置
            if (location == null || binding.map == null) {
                return;
            }
            // Stored for searchPoi, the location button and navigation start point.
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            locData = new MyLocationData.Builder()
                    .accuracy(0.0f)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            binding.map.getMap().setMyLocationData(locData);
            // Runs only on the first fix, because before it the stored coordinates were 0.0. This
            // is also when the default search first becomes meaningful.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(15.0f);
                binding.map.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                searchPoi();
            }

            // Reapplied on every fix. NORMAL mode draws the marker without moving the camera, so
            // later fixes do not override the user's panning.
            MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, mIconLocation);
            binding.map.getMap().setMyLocationConfiguration(configuration);
        }
    }

    private class MyPoiOverlay extends PoiOverlay {

        private InfoWindowCircleMenuBinding menuBinding;

        public MyPoiOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        /**
         * index points into the result's POI list that the overlay was built from. Returning true
         * consumes the click.
         */
        @Override
        public boolean onPoiClick(int index) {
            super.onPoiClick(index);
            isCanHideInfo = false;//点击后不能隐藏infoWindow
            PoiInfo info = getPoiResult().getAllPoi().get(index);
            View view = getInfoWindowView(info);
            // 47 is the info window's vertical offset from the POI position.
            InfoWindow mInfoWindow = new InfoWindow(view, new LatLng(info.getLocation().latitude, info.getLocation().longitude), 47);
            binding.map.getMap().showInfoWindow(mInfoWindow);//显示此infoWindow
            centerToLocation(info.getLocation().latitude, info.getLocation().longitude);//地图移动居中此infoWindow
            return true;
        }

        @NonNull
        private View getInfoWindowView(PoiInfo info) {
            // Inflates a fresh view on every click and rebinds menuBinding, which therefore always
            // refers to the most recent window.
            View view = LayoutInflater.from(PublicServiceActivity.this).inflate(R.layout.infowindow_circle_menu, null);
            menuBinding = DataBindingUtil.bind(view);
            menuBinding.tvTitle.setText(info.getName());
            menuBinding.ivDetails.setImageResource(R.mipmap.js_imgs_maps_ic_map_xiangqing_d);

            menuBinding.ivCover.setOnClickListener((view1) -> {//放大地图
                MapStatus.Builder builder = new MapStatus.Builder();
                // Applies zoom 18 immediately, without animation.
                builder.zoom(18.0f);
                binding.map.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            });

            menuBinding.ivNavigation.setOnClickListener((view1) -> {//打开地图导航
                // Passes the destination coordinates and name with the last fix as the start
                // point, then closes the window.
                BdMapUtils.openMapNavigation(PublicServiceActivity.this, info.getLocation().longitude, info.getLocation().latitude, mCurrentLon, mCurrentLat, info.getName());
                binding.map.getMap().hideInfoWindow();
            });
            return view;
        }
    }
}

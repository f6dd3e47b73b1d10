/*
 * Shows a Baidu map for a menu entry passed in the intent, with bottom tabs built from that
 * entry's level-2 menu children. A LocationClient reports the device position every few seconds.
 * The first fix centres the map and runs a POI search built from the mSearch* fields. Selecting a
 * tab either rewrites those fields and searches again, or switches the traffic layer, or opens a
 * detail page. Search results are drawn by MyPoiOverlay, whose marker clicks open an info window
 * with zoom and navigation actions; isCanHideInfo decides when map movement closes that window.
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
import com.rensaNex.R;
import com.rensaNex.TravelTrafficActivityBinding;
import com.rensaNex.databinding.ItemTravelTrafficTabBinding;
import com.rensaNex.db.entity.AppMenuDictionary;
import com.rensaNex.db.helper.AppMenuDictionaryHelper;
import com.rensaNex.utils.BdMapUtils;
import com.rensaNex.utils.overlayutil.PoiOverlay;
import com.rensaNex.view.contract.IActivityTravelTrafficContract;
import com.rensaNex.view.custom.PullUpMenuPopWindow;
import com.rensaNex.view.presenter.TravelTrafficPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.utils.SharedCacheUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

/**
 * Acts as its own POI search listener and map-status listener, so search results and camera
 * changes arrive here.
 */
public class TravelTrafficActivity extends BaseActivity implements IActivityTravelTrafficContract.View, OnGetPoiSearchResultListener, BaiduMap.OnMapStatusChangeListener {
    private TravelTrafficActivityBinding binding;
    /**
     * Extra key under which getIntent stores the AppMenuDictionary that initView reads back with
     * getSerializableExtra.
     */
    private final static String KEY_ENTITY = "key_entity";
    private TravelTrafficPresenter presenter;
    /**
     * Created in initView and given its item listener in initAction, so initView must have run
     * before initAction.
     */
    private PullUpMenuPopWindow menuPopWindow;
    private AppMenuDictionaryHelper appMenuHelper;
    private AppMenuDictionary mMenuEntity;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes Android finish any activities above an existing instance of
     * this activity, rather than stacking a second copy.
     */
    public static Intent getIntent(Context context, AppMenuDictionary menuEntity) {
        Intent intent = new Intent(context, TravelTrafficActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_ENTITY, menuEntity);
        return intent;
    }

    //定位相关
    private LocationClient mLocationClient;
    private MyLocationListener mLocationListener;
    private MyLocationData locData;
    private BitmapDescriptor mIconLocation;
    /**
     * Last reported position, updated by MyLocationListener; both stay 0.0 until the first fix
     * arrives.
     */
    private double mCurrentLat;//当前位置经纬度
    private double mCurrentLon;
    /**
     * Lets only the first location callback move the camera and start a search.
     */
    private boolean isFirstLoc = true;

    //检索相关
    private PoiSearch mPoiSearch;

    /**
     * Search parameters read by searchPoi. The defaults equal the values tab case 3 sets, so the
     * search started by the first fix matches that tab.
     */
    private String mSearchType = "2";
    private String mSearchKey = "公交站";
    private int mSearchRadius = 10000;
    private int mIcon = R.mipmap.marker50;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_travel_traffic);
    }

    /**
     * Any language value other than "chinese" gives the English labels. The intent extra must be
     * present, because its name and id are read straight away.
     */
    @Override
    protected void initView() {
        binding.btnBusSearch.setText(SharedCacheUtils.getInstance(this).getLanguageParams().equals("chinese") ? "出行\n查询" : "Travel\nEnquiry");
        binding.tvHint.setText(SharedCacheUtils.getInstance(this).getLanguageParams().equals("chinese") ? "搜索公交线路、站点" : "Search for bus routes and sites");
        appMenuHelper = new AppMenuDictionaryHelper();
        mMenuEntity = (AppMenuDictionary) getIntent().getSerializableExtra(KEY_ENTITY);
        binding.title.setText(mMenuEntity.getName());
        menuPopWindow = new PullUpMenuPopWindow(this, appMenuHelper.getPopupMenuListMapMode());
        // 获取底部标签数据
        List<AppMenuDictionary> secondMenuList = appMenuHelper.getLevel2MenuList(mMenuEntity.getId());
        if (secondMenuList != null) {
            LayoutInflater inflate = LayoutInflater.from(this);
            // One custom tab per level-2 entry, in list order; the entry is stored as the tab's
            // tag so onTabSelected can read its operate code and args.
            for (int i = 0; i < secondMenuList.size(); i++) {
                View layout = inflate.inflate(R.layout.item_travel_traffic_tab, binding.tab, false);
                ItemTravelTrafficTabBinding itemBinding = DataBindingUtil.bind(layout);
                AppMenuDictionary second = secondMenuList.get(i);
                itemBinding.setTitle(second.getName());
                binding.tab.addTab(binding.tab.newTab().setCustomView(layout).setTag(second));
            }
        }
        binding.map.showScaleControl(false);
        // Location and search are set up here, and the first location fix calls searchPoi, which
        // uses mPoiSearch.
        initLocation();
        initSearch();
    }

    private void initSearch() {
        // 初始化检索对象
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
    }

    @Override
    protected void initData() {
        presenter = new TravelTrafficPresenter(this, this);
    }

    @Override
    protected void initAction() {

        binding.ivToolbarBack.setOnClickListener(v -> this.finish());
        // Only selection changes act: reselecting the current tab does nothing, so it does not run
        // the search again.
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                AppMenuDictionary second = (AppMenuDictionary) tab.getTag();
                switch (second.getOperate()) {
                    // Shows the search bar and restores the default nearby-search values, so this
                    // branch searches near the current position again.
                    case 3:
                        binding.rlSearch.setVisibility(View.VISIBLE);
                        mSearchType = "2";
                        mSearchKey = "公交站";
                        mSearchRadius = 10000;
                        mIcon = R.mipmap.marker50;
                        binding.map.getMap().setTrafficEnabled(false);
                        searchPoi();
                        break;
                    // Removes all overlays, markers and info windows, and turns on the traffic
                    // layer without searching.
                    case 4:
                        binding.rlSearch.setVisibility(View.GONE);
                        binding.map.getMap().clear();
                        binding.map.getMap().setTrafficEnabled(true);
                        break;
                    // Opens the detail page for arg0 and empties the map while this screen stays
                    // in the back stack.
                    case 8:
                        binding.rlSearch.setVisibility(View.GONE);
                        startActivity(Activity_News_Detail.getIntent(TravelTrafficActivity.this, second.getArg0()));
                        binding.map.getMap().clear();
                        binding.map.getMap().setTrafficEnabled(false);
                        break;
                    // Takes the search type, keyword and radius from arg0, arg1 and arg2. arg2
                    // must be a decimal integer string, or Integer.valueOf throws.
                    case 11:
                        binding.rlSearch.setVisibility(View.GONE);
                        mSearchType = second.getArg0();
                        mSearchKey = second.getArg1();
                        mSearchRadius = Integer.valueOf(second.getArg2());
                        // Keywords other than these two keep whichever icon the previous search
                        // used.
                        if (second.getArg1().equals("停车场")) {
                            mIcon = R.mipmap.marker52;
                        } else if (second.getArg1().equals("加油站")) {
                            mIcon = R.mipmap.marker51;
                        }
                        binding.map.getMap().setTrafficEnabled(false);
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
        // Re-centres on the last stored fix, or on 0.0,0.0 before any fix.
        binding.ivLocation.setOnClickListener(view -> centerToLocation(mCurrentLat, mCurrentLon));
        binding.btnSearch.setOnClickListener(view -> {
            startActivity(Activity_Search.getIntent(this));
        });
        binding.btnBusSearch.setOnClickListener(view -> {
            startActivity(TravelQueryActivity.getIntent(this));
        });
        binding.rlSearch.setOnClickListener(view -> {
            startActivity(BusLineSearchActivity.getIntent(this));
        });
        binding.title.setOnClickListener(view -> {
            if (menuPopWindow != null)
                menuPopWindow.showPop(binding.toolbar);
        });
        menuPopWindow.setOnItemClickListener(menuEntity -> {
            // Both plain and "_en" ids are matched, so the two languages' menu entries act the
            // same way.
            if (menuEntity.getId().equals("5") || menuEntity.getId().equals("5_en")) {
                startActivity(PublicServiceActivity.getIntent(this, menuEntity));
                finish();
            } else if (menuEntity.getId().equals("8") || menuEntity.getId().equals("8_en")) {
                // 当前页面，不跳转
            } else {
                // Requires the chosen entry to have at least one level-2 child, because its first
                // child is passed on.
                startActivity(MenuSecondMapActivity.getIntent(this, menuEntity, appMenuHelper.getLevel2MenuList(menuEntity.getId()).get(0)));
                finish();
            }
        });
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // The listener is registered before start() so that no location callback is missed.
        mLocationClient = new LocationClient(this);
        mLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mLocationListener);

        binding.map.getMap().setOnMapStatusChangeListener(this);
        mIconLocation = BitmapDescriptorFactory.fromResource(R.mipmap.loc);
        binding.map.getMap().setMyLocationEnabled(true);
        // The address flag is set twice below, and the scan span of 3000 ms makes the client
        // report again about every 3 seconds rather than once.
        LocationClientOption option = new LocationClientOption();
        // 设置定位模式：低功耗、高精度、仅设备
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 设置需要地址信息
        option.setIsNeedAddress(true);
        // 使用gps
        option.setOpenGps(true);
        //设置坐标类型
        option.setCoorType("bd09ll");
        //设置发起定位请求的间隔，单位ms
        option.setScanSpan(3000);
        //设置需要地址信息
        option.setIsNeedAddress(true);
        // 不需要设备方向
        option.setNeedDeviceDirect(false);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    /**
     * 回到指定位置点
     *
     * @param lat 纬度
     * @param lon 经度
     */
    private void centerToLocation(double lat, double lon) {
        // Only the centre changes, so the current zoom level is kept while the camera animates.
        LatLng cenpt = new LatLng(lat, lon);
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(cenpt);
        binding.map.getMap().animateMapStatus(u);
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Ignores a null result and "not found". Other error codes also fall through without
        // drawing, because only NO_ERROR is handled.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            return;
        }
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            // Clearing first removes the previous search's markers and any open info window before
            // new ones are drawn.
            binding.map.getMap().clear();
            MyPoiOverlay overlay = new MyPoiOverlay(binding.map.getMap());
            overlay.setData(poiResult);
            overlay.setIcon(mIcon);
            // The overlay is set as the marker click listener, so marker taps reach
            // MyPoiOverlay.onPoiClick.
            binding.map.getMap().setOnMarkerClickListener(overlay);
            overlay.addToMap();
            // Zooms and pans so that every returned POI is in view.
            overlay.zoomToSpan();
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

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    /**
     * False while a POI's info window is being centred; onMapStatusChangeFinish sets it true, so
     * later drags or zooms close the window.
     */
    private boolean isCanHideInfo;

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    /**
     * During the re-centring animation started by onPoiClick the flag is false, so the window just
     * opened stays visible.
     */
    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
        if (isCanHideInfo)
            binding.map.getMap().hideInfoWindow();
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        isCanHideInfo = true;
    }

    /**
     *检索
     */
    private void searchPoi() {
        // Type "1" runs a city search with a fixed city string; "2" searches around the last fix
        // with mSearchRadius (metres) and 15 results per page. Any other type sends no request.
        switch (mSearchType) {
            case "1":
                mPoiSearch.searchInCity(new PoiCitySearchOption()
                        .city("世界")
                        .keyword(mSearchKey));
                break;
            case "2":
                mPoiSearch.searchNearby(new PoiNearbySearchOption().keyword(mSearchKey)
                        .radius(mSearchRadius)
                        .pageCapacity(15)
                        .location(new LatLng(mCurrentLat, mCurrentLon)));
                break;
        }
    }

    /**
     * Called about every 3 seconds while the client runs. Each call stores the fix and moves the
     * location marker; only the first call also moves the camera and searches.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            if (location == null || binding.map == null) {
                return;
            }
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            // An accuracy of 0 is passed instead of the fix's own radius.
            locData = new MyLocationData.Builder()
                    .accuracy(0)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            binding.map.getMap().setMyLocationData(locData);

            // Centres the map on the first fix at zoom 15. The search runs only now, because the
            // nearby search needs real coordinates.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(15.0f);

                binding.map.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                searchPoi();
            }
            // 定位图标
            MyLocationConfiguration config
                    = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, mIconLocation);
            // Rebuilt on every callback with NORMAL mode, so the map does not follow the user and
            // uses the custom loc icon.
            binding.map.getMap().setMyLocationConfiguration(config);
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    /**
     * Draws the search results and answers marker taps with a custom info window.
     */
    private class MyPoiOverlay extends PoiOverlay {
        private InfoWindowCircleMenuBinding menuBinding;

        public MyPoiOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        /**
         * The index i points into the result's full POI list. Returning true marks the tap as
         * handled.
         */
        @Override
        public boolean onPoiClick(int i) {
            super.onPoiClick(i);
            // Must be cleared before centerToLocation, or the status-change callback of that
            // animation would hide the new window at once.
            isCanHideInfo = false;
            PoiInfo poiInfo = getPoiResult().getAllPoi().get(i);
            View view = getInfoWindowView(poiInfo);
            InfoWindow mInfoWindow = new InfoWindow(view, new LatLng(poiInfo.getLocation().latitude, poiInfo.getLocation().longitude), 47);
            binding.map.getMap().showInfoWindow(mInfoWindow);
            centerToLocation(poiInfo.getLocation().latitude, poiInfo.getLocation().longitude);
            return true;
        }

        @NonNull
        private View getInfoWindowView(PoiInfo poiInfo) {
            // A fresh view and binding are made on each tap, so menuBinding always holds the most
            // recently opened window.
            View view = LayoutInflater.from(TravelTrafficActivity.this).inflate(R.layout.infowindow_circle_menu, null);
            menuBinding = DataBindingUtil.bind(view);
            menuBinding.tvTitle.setText(poiInfo.getName());
            menuBinding.ivDetails.setImageResource(R.mipmap.js_imgs_maps_ic_map_xiangqing_d);
            // Sets zoom 18 at once, without animation, keeping the current centre.
            menuBinding.ivCover.setOnClickListener(v -> {
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.zoom(18.0f);
                binding.map.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            });
            menuBinding.ivNavigation.setOnClickListener(v -> {
                // Passes the POI's longitude and latitude, then the current longitude and
                // latitude, then the POI name, in that order.
                BdMapUtils.openMapNavigation(TravelTrafficActivity.this, poiInfo.getLocation().longitude,
                        poiInfo.getLocation().latitude,
                        mCurrentLon, mCurrentLat, poiInfo.getName());
                binding.map.getMap().hideInfoWindow();
            });
            return view;
        }
    }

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
     * Tear-down order: the listener is unregistered before the client stops so no fix touches the
     * map afterwards. My-location display is turned off while the map view still exists, then the
     * map view and the search object are destroyed.
     */
    @Override
    protected void onDestroy() {
        presenter.release();
        mLocationClient.unRegisterLocationListener(mLocationListener); //注销掉监听
        mLocationClient.stop(); //停止定位服务
        binding.map.getMap().setMyLocationEnabled(false);
        binding.map.onDestroy();
        mPoiSearch.destroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK gets the result of activities it launched only through this forwarding
        // call.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Shows one bus line passed in by intent (name, fare, termini, service hours and a horizontal
 * strip of stops) and keeps its arrival data fresh through the presenter. initData calls
 * refreshBusLine, and each successful onRefreshBusLine or onQueryBusLine cancels the pending query
 * and issues queryBusLine again, so the loop runs until a call fails or onDestroy cancels it. One
 * location fix starts a nearby stop search, and its first hit selects the current stop. The
 * reverse-direction button shares the same PoiSearch listener, so isChangeOrientation tells
 * onGetPoiResult which search answered, and the flag is carried through the line search and the
 * next refresh.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.busline.BusLineResult;
import com.baidu.mapapi.search.busline.BusLineSearch;
import com.baidu.mapapi.search.busline.BusLineSearchOption;
import com.baidu.mapapi.search.busline.OnGetBusLineSearchResultListener;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.rensaNex.BusLineDetailsActivityBinding;
import com.rensaNex.R;
import com.rensaNex.view.adapter.BusLineDetailsAdapter;
import com.rensaNex.view.contract.IActivityBusLineDetailsContract;
import com.rensaNex.view.entity.BusLineArriveInfo;
import com.rensaNex.view.entity.BusStationInfo;
import com.rensaNex.view.presenter.BusLineDetailsPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.utils.DateFormatUtils;
import com.rensanex.framework.utils.SharedCacheUtils;

import java.util.Date;
import java.util.List;

/**
 * 公交线路搜索详情
 */
public class BusLineDetailsActivity extends BaseActivity implements IActivityBusLineDetailsContract.View,
        OnGetBusLineSearchResultListener, OnGetPoiSearchResultListener {

    /**
     * Intent extra key under which getIntent stores the parcelable BusLineResult and initView
     * reads it back.
     */
    private static String KEY_BUS_LINE = "key_bus_line";

    private BusLineDetailsActivityBinding binding;
    private BusLineDetailsPresenter presenter;

    private BusLineDetailsAdapter mBusLineAdapter;

    private LocationClient mLocationClient;
    private MyLocationListener mLocationListener;
    /**
     * Coordinates of the last location fix, in the "bd09ll" type set in initLocation; only
     * searchNearByPoi reads them.
     */
    private double mCurrentLat;
    private double mCurrentLon;
    /**
     * Makes sure only the first location callback starts a nearby stop search.
     */
    private boolean isFirstLoc = true;

    private PoiSearch mPoiSearch;
    private BusLineSearch mBusLineSearch;
    /**
     * mSearchKey and mSearchRadius drive the nearby stop search; mCity is passed to both the
     * in-city line search and the bus line search by uid.
     */
    private String mSearchKey = "公交站";
    private int mSearchRadius = 10000;
    private String mCity = "世界";

    /**
     * Line name with its parenthesised part removed; it is sent to the presenter and is also the
     * keyword for the reverse-direction search.
     */
    private String mBusName;
    /**
     * Title of the stop treated as current, set by the nearby search or a tapped stop;
     * onRefreshBusLine uses it to reselect a stop after the direction changes.
     */
    private String mCurrentBusName;
    /**
     * Last stop of the shown line, whose title is the end-stop argument of every presenter call;
     * it is reassigned when the line is swapped.
     */
    private RouteNode mEndStation;
    /**
     * Line being shown; onGetBusLineResult replaces it with the reverse direction, so all later
     * reads of the stop list see the new line.
     */
    private BusLineResult mBusLineResult;
    /**
     * Set by the reverse-direction tap and cleared when the chain finishes or any step fails; it
     * switches onGetPoiResult to line lookup and makes onGetBusLineResult/onRefreshBusLine
     * reselect the current stop.
     */
    private boolean isChangeOrientation;

    /**
     * CLEAR_TOP closes activities above an already running instance in the task; the line travels
     * as a parcelable extra.
     */
    public static Intent getIntent(Context context, BusLineResult result) {
        Intent intent = new Intent(context, BusLineDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_BUS_LINE, result);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bus_line_details);
    }

    @Override
    protected void initView() {
        // Requires the extra to be present, and the line must have at least one stop for the
        // get(0) and size()-1 reads below.
        mBusLineResult = getIntent().getParcelableExtra(KEY_BUS_LINE);
        String busLineName = mBusLineResult.getBusLineName();
        // Cuts from the first "(": for "12(North-South)" endIndex is 2, the substring is
        // "(North-South)", and replacing it leaves "12". The name must contain "(" for substring
        // to get a valid index; the local variable shadows the field until it is copied below.
        int endIndex = busLineName.indexOf("(");
        String mBusName = busLineName.substring(endIndex);
        mBusName = busLineName.replace(mBusName, "");

        this.mBusName = mBusName;
        binding.title.setText(this.mBusName);

        StringBuffer stringBuffer = new StringBuffer();
        // The cached language picks the layout: "english" puts the currency sign before the
        // number, while other languages put the unit after it. A base price of 0 is shown as 1, so
        // price 0 displays ticket_price followed by "1".
        if ("english".equals(SharedCacheUtils.getInstance(this).getLanguageParams())) {
            stringBuffer.append(getResources().getString(R.string.ticket_price));
            stringBuffer.append("￥");
            stringBuffer.append(mBusLineResult.getBasePrice() == 0 ? "1" : String.valueOf(mBusLineResult.getBasePrice()));
        } else {
            stringBuffer.append(getResources().getString(R.string.ticket_price));
            stringBuffer.append(mBusLineResult.getBasePrice() == 0 ? "1" : String.valueOf(mBusLineResult.getBasePrice()));
            stringBuffer.append("元");
        }
        binding.tvPrice.setText(stringBuffer.toString());

        // The first and last entries of the stop list are shown as termini; the last is kept in
        // mEndStation for presenter calls.
        List<BusLineResult.BusStation> busLineStations = mBusLineResult.getStations();
        RouteNode startNode = busLineStations.get(0);
        binding.tvStartStation.setText(startNode.getTitle());
        mEndStation = busLineStations.get(busLineStations.size() - 1);
        binding.tvEndStation.setText(mEndStation.getTitle());

        // Only hours and minutes are shown, so the date part of each Date is dropped.
        Date startTime = mBusLineResult.getStartTime();
        Date endTime = mBusLineResult.getEndTime();
        binding.tvStartTime.setText(getResources().getString(R.string.first_bus) + DateFormatUtils.timestamp2Date(startTime.getTime(), "HH:mm"));
        binding.tvEndTime.setText(getResources().getString(R.string.last_bus) + DateFormatUtils.timestamp2Date(endTime.getTime(), "HH:mm"));

        // 初始化线路站点
        mBusLineAdapter = new BusLineDetailsAdapter(this, null);
        // Stops scroll horizontally; change animations are off, so each arrival update of existing
        // items redraws without the cross-fade.
        binding.rvBusStation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        binding.rvBusStation.setItemAnimator(itemAnimator);
        binding.rvBusStation.setAdapter(mBusLineAdapter);
        // initData reads mBusLineResult and mEndStation, which are set in this method.
        mBusLineAdapter.updateSource(busLineStations);

        // Search objects are created before location starts, because the first location callback
        // calls searchNearByPoi on mPoiSearch.
        initSearch();
        initLocation();
    }

    /**
     * One PoiSearch serves both the nearby stop search and the in-city line search, so both
     * answers arrive in onGetPoiResult.
     */
    private void initSearch() {
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);

        mBusLineSearch = BusLineSearch.newInstance();
        mBusLineSearch.setOnGetBusLineSearchResultListener(this);
    }

    @Override
    protected void initData() {
        // Starts the arrival loop with the stripped line name, the end stop title and the stop
        // count.
        presenter = new BusLineDetailsPresenter(this, this);
        List<BusLineResult.BusStation> busLineStations = mBusLineResult.getStations();
        presenter.refreshBusLine(mBusName, mEndStation.getTitle(), busLineStations.size());
    }

    @Override
    protected void initAction() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationOnClickListener((view) -> finish());

        // Manual refresh drops any pending query before a new refreshBusLine, whose answer
        // restarts polling in onRefreshBusLine.
        binding.rlRefresh.setOnClickListener((view) -> {
            presenter.cancelQuery();
            List<BusLineResult.BusStation> busLineStations = mBusLineResult.getStations();
            presenter.refreshBusLine(mBusName, mEndStation.getTitle(), busLineStations.size());
        });

        // A tapped stop becomes the current stop, and the two arrival panels are redrawn from the
        // adapter's buses for that index.
        mBusLineAdapter.setOnItemClickListener((view, startStation, selectIndex) -> {
            mCurrentBusName = startStation.getTitle();
            // 更新
            List<BusStationInfo> busStations = mBusLineAdapter.getLastBusInfo(selectIndex);
            setLastBusInfo(busStations, startStation, selectIndex);
        });

        // Starts the reverse-direction chain: searchBusLinePoi, then onGetPoiResult,
        // onGetBusLineResult and onRefreshBusLine, each checking this flag.
        binding.rlChangeOrientation.setOnClickListener((v) -> {
            isChangeOrientation = true;
            searchBusLinePoi();
        });
    }

    /**
     * Fills two arrival panels from up to two buses. With 0 buses both panels show the depart
     * text, with 1 bus panel one is filled and panel two shows depart, and with 2 buses both are
     * filled. Any other size leaves the views as they were.
     */
    private void setLastBusInfo(List<BusStationInfo> busStations, RouteNode startStation, int selectIndex) {
        switch (busStations.size()) {
            case 0:
                binding.llGap1.setVisibility(View.INVISIBLE);
                binding.tvArrive1.setVisibility(View.INVISIBLE);
                binding.tvDepart1.setVisibility(View.VISIBLE);

                binding.llGap2.setVisibility(View.INVISIBLE);
                binding.tvArrive2.setVisibility(View.INVISIBLE);
                binding.tvDepart2.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.tvDepart1.setVisibility(View.INVISIBLE);
                binding.llGap2.setVisibility(View.INVISIBLE);
                binding.tvArrive2.setVisibility(View.INVISIBLE);
                binding.tvDepart2.setVisibility(View.VISIBLE);

                BusStationInfo firstBusStationInfo = busStations.get(0);
                initFirstBusInfoLayout(startStation, selectIndex, firstBusStationInfo);
                break;
            case 2:
                binding.tvDepart1.setVisibility(View.INVISIBLE);
                binding.tvDepart2.setVisibility(View.INVISIBLE);

                firstBusStationInfo = busStations.get(0);
                BusStationInfo secondBusStationInfo = busStations.get(1);
                initFirstBusInfoLayout(startStation, selectIndex, firstBusStationInfo);
                initSecondBusInfoLayout(startStation, selectIndex, secondBusStationInfo);
                break;
        }
    }

    /**
     * Applies the same rules as initFirstBusInfoLayout to panel two and the second bus.
     */
    private void initSecondBusInfoLayout(RouteNode startStation, int selectIndex, BusStationInfo secondBusStationInfo) {
        if (selectIndex - secondBusStationInfo.getStationIndex() == 0) {
            if (secondBusStationInfo.isArrived()) {
                binding.tvArrive2.setText(getResources().getString(R.string.hadArrival) + " " + startStation.getTitle());
                binding.tvArrive2.setVisibility(View.VISIBLE);
                binding.llGap2.setVisibility(View.INVISIBLE);
            } else if (secondBusStationInfo.isMoving()) {
                binding.tvArrive2.setText(getResources().getString(R.string.willArrival) + " " + startStation.getTitle());
                binding.tvArrive2.setVisibility(View.VISIBLE);
                binding.llGap2.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.tvGapStation2.setText((selectIndex - secondBusStationInfo.getStationIndex()) + getResources().getString(R.string.station));
            binding.tvCurrentStation2.setText(getResources().getString(R.string.arrival) + " " + startStation.getTitle());
            binding.tvArrive2.setVisibility(View.INVISIBLE);
            binding.llGap2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The gap is selectIndex minus the bus's stop index: with stop 5 selected and the bus at stop
     * 2, the text is "3" followed by the station string. A gap of 0 shows arrived or arriving text
     * instead, and a bus that is neither arrived nor moving leaves panel one unchanged.
     */
    private void initFirstBusInfoLayout(RouteNode startStation, int selectIndex, BusStationInfo firstBusStationInfo) {
        if (selectIndex - firstBusStationInfo.getStationIndex() == 0) {
            if (firstBusStationInfo.isArrived()) {
                binding.tvArrive1.setText(getResources().getString(R.string.hadArrival) + " " + startStation.getTitle());
                binding.tvArrive1.setVisibility(View.VISIBLE);
                binding.llGap1.setVisibility(View.INVISIBLE);
            } else if (firstBusStationInfo.isMoving()) {
                binding.tvArrive1.setText(getResources().getString(R.string.willArrival) + " " + startStation.getTitle());
                binding.tvArrive1.setVisibility(View.VISIBLE);
                binding.llGap1.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.tvGapStation1.setText((selectIndex - firstBusStationInfo.getStationIndex()) + getResources().getString(R.string.station));
            binding.tvCurrentStation1.setText(getResources().getString(R.string.arrival) + " " + startStation.getTitle());
            binding.tvArrive1.setVisibility(View.INVISIBLE);
            binding.llGap1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // The location client is null-checked. The presenter and both search objects are used
        // without a check, so initData and initSearch must have run.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.stop();
        }

        // The presenter's work is released and cancelled before both search objects are destroyed.
        presenter.release();
        presenter.cancelQuery();
        mPoiSearch.destroy();
        mBusLineSearch.destroy();
        super.onDestroy();
    }

    /**
     * Polling answer. On failure nothing is redrawn and no next query is issued. On success the
     * adapter's arrival data and the panels for the selected stop are updated, then the pending
     * query is cancelled and queryBusLine is issued again with 30000, continuing the loop.
     */
    @Override
    public void onQueryBusLine(boolean isSuccess, BusLineArriveInfo info, String msg) {
        if (!isSuccess) return;

        mBusLineAdapter.updateBusLineArriveInfo(info);

        int selectIndex = mBusLineAdapter.getmSelectIndex();
        List<BusStationInfo> busStations = mBusLineAdapter.getLastBusInfo(selectIndex);
        List<BusLineResult.BusStation> busLineStations = mBusLineResult.getStations();
        setLastBusInfo(busStations, busLineStations.get(selectIndex), selectIndex);

        presenter.cancelQuery();
        presenter.queryBusLine(mBusName, mEndStation.getTitle(), mBusLineResult.getStations().size(), 30000);
    }

    /**
     * On failure any pending direction change is also ended. After a direction change, the stop
     * named mCurrentBusName is reselected in the new line before the panels are drawn; then
     * polling continues as in onQueryBusLine.
     */
    @Override
    public void onRefreshBusLine(boolean isSuccess, BusLineArriveInfo info, String msg) {
        if (!isSuccess) {
            isChangeOrientation = false;
            return;
        }

        mBusLineAdapter.updateBusLineArriveInfo(info);

        if (isChangeOrientation) {
            isChangeOrientation = false;
            int selectIndex = mBusLineAdapter.setNearestBusStation(mCurrentBusName);
            List<BusStationInfo> busStations = mBusLineAdapter.getLastBusInfo(selectIndex);
            List<BusLineResult.BusStation> busLineStations = mBusLineResult.getStations();
            setLastBusInfo(busStations, busLineStations.get(selectIndex), selectIndex);
        }

        presenter.cancelQuery();
        presenter.queryBusLine(mBusName, mEndStation.getTitle(), mBusLineResult.getStations().size(), 30000);
    }

    /**
     * Answer to the reverse-direction line search. On failure the flag is cleared and the old line
     * stays. On success the new line replaces the stops, termini, times and mEndStation while the
     * title keeps mBusName, and refreshBusLine restarts the loop for the new end stop.
     */
    @Override
    public void onGetBusLineResult(BusLineResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            isChangeOrientation = false;
            return;
        }

        mBusLineResult = result;

        List<BusLineResult.BusStation> busLineStations = mBusLineResult.getStations();
        RouteNode startNode = busLineStations.get(0);
        binding.tvStartStation.setText(startNode.getTitle());
        mEndStation = busLineStations.get(busLineStations.size() - 1);
        binding.tvEndStation.setText(mEndStation.getTitle());

        Date startTime = mBusLineResult.getStartTime();
        Date endTime = mBusLineResult.getEndTime();
        binding.tvStartTime.setText(getResources().getString(R.string.first_bus) + DateFormatUtils.timestamp2Date(startTime.getTime(), "HH:mm"));
        binding.tvEndTime.setText(getResources().getString(R.string.last_bus) + DateFormatUtils.timestamp2Date(endTime.getTime(), "HH:mm"));

        mBusLineAdapter.updateSource(result.getStations());

        presenter.refreshBusLine(mBusName, mEndStation.getTitle(), busLineStations.size());
    }

    private void initLocation() {
        mLocationClient = new LocationClient(this);
        mLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mLocationListener);

        // High accuracy, GPS, "bd09ll" coordinates and a 1000 ms scan span; the listener stops the
        // client after its first non-null fix.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setIsNeedAddress(true); // 可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true); // 可选，默认false,设置是否使用gps

        option.setCoorType("bd09ll"); // 可选，默认gcj02，设置返回的定位结果坐标系
        option.setScanSpan(1000); // 可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        option.setIsNeedAddress(true);
        option.setNeedDeviceDirect(false); // 可选，设置是否需要设备方向结果

        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    /**
     * Stores each non-null fix, and only the first one starts searchNearByPoi. The client is
     * stopped after any non-null fix, so periodic updates end after one fix.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null) return;

            mCurrentLat = bdLocation.getLatitude();
            mCurrentLon = bdLocation.getLongitude();

            if (isFirstLoc) {
                isFirstLoc = false;
                searchNearByPoi();
            }
            mLocationClient.stop();
        }
    }

    /**
     * Answer to both PoiSearch searches; null or RESULT_NOT_FOUND ends a direction change. In
     * direction mode the first POI whose uid differs from the current line is searched as a bus
     * line: for hits [current line, other line] the second is taken. Otherwise the first nearby
     * hit names the current stop, which is selected, scrolled into view and drawn.
     */
    @Override
    public void onGetPoiResult(PoiResult result) {
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            isChangeOrientation = false;
            return;
        }

        List<PoiInfo> poiInfos = result.getAllPoi();

        if (isChangeOrientation) {
            if (poiInfos == null) {
                isChangeOrientation = false;
                return;
            }
            String busLineUID = mBusLineResult.getUid();
            // 查找另一方向的线路
            for (PoiInfo poiInfo : poiInfos) {
                // The break sends at most one bus line search; if every uid matches, none is sent.
                if (!poiInfo.getUid().equals(busLineUID)) {
                    mBusLineSearch.searchBusLine(new BusLineSearchOption().city(mCity).uid(poiInfo.getUid()));
                    break;
                }
            }
        } else {
            if (poiInfos != null && poiInfos.size() > 0) {
                mCurrentBusName = poiInfos.get(0).getName();

                // The returned index drives the scroll, the stop lookup and the panels, so it must
                // be valid for the current stop list.
                int selectIndex = mBusLineAdapter.setNearestBusStation(mCurrentBusName);
                binding.rvBusStation.smoothScrollToPosition(selectIndex);
                List<BusStationInfo> busStations = mBusLineAdapter.getLastBusInfo(selectIndex);
                List<BusLineResult.BusStation> busLineStations = mBusLineResult.getStations();
                setLastBusInfo(busStations, busLineStations.get(selectIndex), selectIndex);
            }
        }
    }

    /**
     * Detail and indoor results are not used by this screen.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult result) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult result) {

    }

    /**
     * Searches near the last fix for mSearchKey within mSearchRadius, 10 per page; onGetPoiResult
     * uses only the first hit.
     */
    private void searchNearByPoi() {
        PoiNearbySearchOption option = new PoiNearbySearchOption().keyword(mSearchKey).radius(mSearchRadius)
                .pageCapacity(10).location(new LatLng(mCurrentLat, mCurrentLon));
        mPoiSearch.searchNearby(option);
    }

    /**
     * City search for the stripped line name with two results per page; onGetPoiResult picks the
     * one whose uid differs from the shown line.
     */
    private void searchBusLinePoi() {
        PoiCitySearchOption option = new PoiCitySearchOption().city(mCity).pageCapacity(2).keyword(mBusName);
        mPoiSearch.searchInCity(option);
    }
}

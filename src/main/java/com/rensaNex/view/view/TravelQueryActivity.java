/*
 * Lets the user choose a start and a destination, then opens TravelPlanActivity for them and
 * records the pair in a stored history list. The start can come from the device location, the
 * destination only from the ways below. Both can come from PlaceSearchActivity results arriving
 * over RxBus, the swap button or a tapped history row. Those paths write both the text views and
 * mStartLocation/mEndLocation, while the location listener writes only mStartLocation. The search
 * button checks the views and the fields together. The location client reports every second until
 * a start name is known, then stops itself.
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
import com.baidu.location.Poi;
import com.rensaNex.R;
import com.rensaNex.TravelQueryActivityBinding;
import com.rensaNex.db.entity.TravelPlanHistory;
import com.rensaNex.db.helper.TravelPlanHistoryHelper;
import com.rensaNex.view.adapter.TravelHistoryAdapter;
import com.rensaNex.view.contract.IActivityTravelQueryContract;
import com.rensaNex.view.entity.PlaceSearchResult;
import com.rensaNex.view.presenter.TravelQueryPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.bus.RxBus;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class TravelQueryActivity extends BaseActivity implements IActivityTravelQueryContract.View {

    private TravelQueryActivityBinding binding;
    private TravelQueryPresenter presenter;

    private LocationClient mLocationClient;
    private TravelQueryActivity.MyLocationListener myLocationListener;
    /**
     * Place names actually sent to the plan search; the text views only display them, and
     * searching needs both the views and these fields filled.
     */
    private String mStartLocation;
    private String mEndLocation;

    private TravelHistoryAdapter mAdapter;

    private TravelPlanHistoryHelper mHistoryHelper;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, TravelQueryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_travel_query);
    }

    @Override
    protected void initView() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        initLocation();
        mHistoryHelper = new TravelPlanHistoryHelper();
        // The history section is shown only when stored entries exist; otherwise it keeps the
        // layout's own visibility until the first search reveals it.
        if (mHistoryHelper.getAllHistorys() != null && mHistoryHelper.getAllHistorys().size() > 0) {
            binding.llHistory.setVisibility(View.VISIBLE);
        }
        // The adapter starts from the stored history and is refreshed through updateSource after
        // each insert.
        mAdapter = new TravelHistoryAdapter(this, mHistoryHelper.getAllHistorys());
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvHistory.setItemAnimator(new DefaultItemAnimator());
        binding.rvHistory.setAdapter(mAdapter);
    }


    private void initLocation() {
        mLocationClient = new LocationClient(this);
        myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); //可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setOpenGps(true); //可选，默认false,设置是否使用gps
        option.setCoorType("bd09ll"); //可选，默认gcj02，设置返回的定位结果坐标系
        // With a span of 1000 ms the client asks for a fix every second instead of once;
        // MyLocationListener stops it as soon as a start name is set.
        int span = 1000;
        option.setScanSpan(span); //可选，默认0，即仅定位一次，设置发起连续定位请求的间隔需要大于等于1000ms才是有效的
        option.setIsNeedAddress(true); //可选，设置是否需要地址信息，默认不需要
        option.setIsNeedLocationPoiList(true); //可选，默认false,设置是否需要POI结果
        option.setNeedDeviceDirect(false); //可选，默认false，设置是否需要设备方向结果
        mLocationClient.setLocOption(option);

        // Location starts right away, so a fix can fill mStartLocation before the user touches the
        // start field.
        mLocationClient.start();
    }

    @Override
    protected void initData() {
        presenter = new TravelQueryPresenter(this, this);
    }

    @Override
    protected void initAction() {
        // Receives choices made in PlaceSearchActivity: type 1 fills the start, type 2 the
        // destination, matching the values passed to PlaceSearchActivity.getIntent below. Any
        // other type is ignored.
        Disposable disposable = RxBus.getInstance()
                .toObservable(PlaceSearchResult.class)
                .subscribe(placeSearchResult -> {
                    switch (placeSearchResult.getType()) {
                        case 1:
                            binding.tvMyLocation.setText(placeSearchResult.getName());
                            mStartLocation = placeSearchResult.getName();
                            break;
                        case 2:
                            binding.tvDestination.setText(placeSearchResult.getName());
                            mEndLocation = placeSearchResult.getName();
                            break;
                    }
                });
        // The subscription is handed to the presenter, which onDestroy releases.
        presenter.addDisposable(disposable);

        binding.rlStart.setOnClickListener(v -> {
            startActivity(PlaceSearchActivity.getIntent(this, 1));
        });
        binding.rlDestination.setOnClickListener(v -> {
            startActivity(PlaceSearchActivity.getIntent(this, 2));
        });
        // Swaps the shown text and the stored names together so they stay paired; for example,
        // start A and end B become start B and end A.
        binding.ivReverseLine.setOnClickListener(v -> {
            String string = binding.tvMyLocation.getText().toString();
            binding.tvMyLocation.setText(binding.tvDestination.getText().toString());
            binding.tvDestination.setText(string);
            String cacheLocation = mStartLocation;
            mStartLocation = mEndLocation;
            mEndLocation = cacheLocation;
        });
        binding.btnBusSearch.setOnClickListener(v -> {
            // Nothing happens if either view or either stored name is blank, if both views show
            // the same text, or if the destination still shows the go_where string. A start known
            // only from a location fix leaves its view untouched, so it cannot pass this check by
            // itself.
            if (StringUtils.isBlank(binding.tvMyLocation.getText().toString()) || StringUtils.isBlank(binding.tvDestination.getText().toString()) ||
                    StringUtils.isBlank(mStartLocation) || StringUtils.isBlank(mEndLocation) ||
                    binding.tvMyLocation.getText().toString().equals(binding.tvDestination.getText().toString()) ||
                    binding.tvDestination.getText().toString().equals(getResources().getString(R.string.go_where))) {
                return;
            }
            // Each accepted search adds a history entry before the plan screen opens; whether
            // repeated pairs are merged is up to the helper.
            TravelPlanHistory history = new TravelPlanHistory();
            history.setFrom(mStartLocation);
            history.setTo(mEndLocation);
            mHistoryHelper.insert(history);
            // If the section is still hidden, as when no history existed at start, it is shown
            // now.
            if (binding.llHistory.getVisibility() == View.GONE) {
                binding.llHistory.setVisibility(View.VISIBLE);
            }
            mAdapter.updateSource(mHistoryHelper.getAllHistorys());
            startActivity(TravelPlanActivity.getIntent(this, mStartLocation, mEndLocation));
        });
        // Tapping a history row only fills both ends; the user still presses search, which records
        // that pair again.
        mAdapter.setOnItemClickListener((v, item) -> {
            mStartLocation = item.getFrom();
            mEndLocation = item.getTo();
            binding.tvMyLocation.setText(item.getFrom());
            binding.tvDestination.setText(item.getTo());
        });
    }

    @Override
    protected void onDestroy() {
        presenter.release();
        // The null check guards a destroy that happens before initLocation has created the client.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null) {
                return;
            }
            // Once a start name exists, from an earlier fix or any other path, the next fix stops
            // the client and is dropped, so location never overwrites a chosen start.
            if (StringUtils.isNotBlank(mStartLocation)) {
                mLocationClient.stop();
                return;
            }
            List<Poi> poiList = bdLocation.getPoiList();
            // The first nearby POI name is preferred, and with no POIs the address string is used.
            // A null first POI leaves the start unset, so the next fix tries again.
            if (poiList == null || poiList.size() <= 0) {
                mStartLocation = bdLocation.getAddrStr();
            } else {
                Poi poi = poiList.get(0);
                if (poi != null) {
                    mStartLocation = poi.getName();
                }
            }
        }
    }

}

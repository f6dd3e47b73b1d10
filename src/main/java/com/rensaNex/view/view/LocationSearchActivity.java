/*
 * Keyword search for places. Each text change in etContent sends a city-scoped POI search through
 * PoiSearch, and onGetPoiResult replaces the result list with the returned POIs. Tapping a result
 * posts its PoiInfo on RxBus, where LocationActivity recentres its map, and then closes this
 * screen. PoiSearch is created in initData, gets its listener in initAction and is destroyed in
 * onDestroy.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.rensaNex.LocationSearchActivityBinding;
import com.rensaNex.R;
import com.rensaNex.view.adapter.LocationSearchResultAdapter;
import com.rensaNex.view.contract.IActivityLocationSearchContract;
import com.rensaNex.view.presenter.LocationSearchPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.bus.RxBus;
import com.rensanex.framework.utils.CommonUtils;

import java.util.List;

public class LocationSearchActivity extends BaseActivity implements IActivityLocationSearchContract.View,OnGetPoiSearchResultListener {
    private LocationSearchActivityBinding binding;
    private LocationSearchPresenter presenter;
    private PoiSearch mPoiSearch;
    /**
     * Fixed city value sent with every search; nothing in this screen changes it.
     */
    private String mCity = "世界";
    private LocationSearchResultAdapter mResultAdapter;
    /**
     * Same launch pattern as LocationActivity: CLEAR_TOP reuses an existing instance position in
     * the task.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, LocationSearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location_search);
    }

    @Override
    protected void initView() {
        // Opens the soft keyboard on the search field through a 200 ms delayed post on that view,
        // rather than calling it directly during view setup.
        binding.etContent.postDelayed(() -> CommonUtils.openSoftKeyboard(binding.etContent),200);
        mResultAdapter = new LocationSearchResultAdapter(this,null);
        binding.rvSearchList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        binding.rvSearchList.setItemAnimator(new DefaultItemAnimator());
        binding.rvSearchList.setAdapter(mResultAdapter);
    }

    @Override
    protected void initData() {
        // mPoiSearch must exist here because initAction registers this activity as its result
        // listener.
        mPoiSearch = PoiSearch.newInstance();
        presenter = new LocationSearchPresenter(this, this);
    }

    @Override
    protected void initAction() {
        binding.btnCancel.setOnClickListener(v -> finish());
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field, for example after deleting the last character, sends no search
                // and leaves the previous results on screen.
                if(s.length()<=0){
                    return;
                }
                // Each keystroke starts a new search with up to 30 results; no page number is set.
                PoiCitySearchOption citySearchOption = new PoiCitySearchOption()
                        .city(mCity)
                        .keyword(s.toString())
                        .pageCapacity(30);
                mPoiSearch.searchInCity(citySearchOption);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mResultAdapter.setOnItemClickListener((view,poi)->{
            // LocationActivity's RxBus subscription for PoiInfo receives this and recentres its
            // map there.
            RxBus.getInstance().post(poi);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        presenter.release();
        mPoiSearch.destroy();
        super.onDestroy();
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // A null result or RESULT_NOT_FOUND returns early and keeps the old list. Other error
        // codes also fall through without updating, because only NO_ERROR reaches updateSource.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {

            return;
        }
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            List<PoiInfo> allPoi = poiResult.getAllPoi();
            mResultAdapter.updateSource(allPoi);
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }
}

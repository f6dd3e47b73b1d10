/*
 * Searches bus lines by typed keyword and opens the one the user picks. Blank text shows the saved
 * history; other text reloads the paged result list, whose refresh and load-more callbacks call
 * searchPoi with page 0 or the next page. onGetPoiResult hands each page to the list widget.
 * Tapping a result saves its name to history and runs a bus line search by uid; success opens
 * BusLineDetailsActivity and failure opens OtherPlaceMapActivity for the tapped POI.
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
import android.view.View;

import com.baidu.mapapi.search.busline.BusLineResult;
import com.baidu.mapapi.search.busline.BusLineSearch;
import com.baidu.mapapi.search.busline.BusLineSearchOption;
import com.baidu.mapapi.search.busline.OnGetBusLineSearchResultListener;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.rensaNex.BusLineSearchActivityBinding;
import com.rensaNex.R;
import com.rensaNex.db.entity.BusLineSearchHistory;
import com.rensaNex.db.helper.BusLineSearchHistoryHelper;
import com.rensaNex.view.adapter.BusLineSearchHitoryAdapter;
import com.rensaNex.view.adapter.BusSearchResultAdapter;
import com.rensaNex.view.contract.IActivityBusLineSearchContract;
import com.rensaNex.view.presenter.BusLineSearchPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class BusLineSearchActivity extends BaseActivity implements IActivityBusLineSearchContract.View, OnGetPoiSearchResultListener, OnGetBusLineSearchResultListener {

    private BusLineSearchActivityBinding binding;
    private BusLineSearchPresenter presenter;

    private PoiSearch mPoiSearch;
    private BusLineSearch mBusLineSearch;
    private String mSearchKey;
    /**
     * Zero-based page index, reset to 0 by onRefresh and incremented by onLoadMore.
     */
    private int mPageNum;
    /**
     * City for the bus line search by uid; searchPoi passes the same literal directly.
     */
    private String mCity = "世界";

    private BusSearchResultAdapter adapter;
    private BusLineSearchHistoryHelper mHistoryHelper;
    private BusLineSearchHitoryAdapter mHistoryAdapter;
    /**
     * Last tapped POI; onGetBusLineResult falls back to it when the line search fails.
     */
    private PoiInfo mPoiInfo;

    /**
     * Launch intent with CLEAR_TOP and no extras.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, BusLineSearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bus_line_search);
    }

    @Override
    protected void initView() {
        // The result list starts empty with load-more off; pages arrive later through
        // onGetDataComplete.
        adapter = new BusSearchResultAdapter(this, null);
        binding.rvSearchResult.setAdapter(adapter);
        binding.rvSearchResult.setCanLoadMore(false);
        binding.rvSearchResult.setEnabled(false);

        initSearch();

        mHistoryHelper = new BusLineSearchHistoryHelper();
        // History is loaded once here, then read back after each insert and emptied on clear.
        mHistoryAdapter = new BusLineSearchHitoryAdapter(this, mHistoryHelper.getAllHistorys());
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvHistory.setItemAnimator(new DefaultItemAnimator());
        binding.rvHistory.setAdapter(mHistoryAdapter);
    }

    private void initSearch() {
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);

        mBusLineSearch = BusLineSearch.newInstance();
        mBusLineSearch.setOnGetBusLineSearchResultListener(this);
    }

    /**
     * Fifteen results per page, page taken from mPageNum and keyword from the latest text; a
     * load-more after page 0 asks for page 1.
     */
    private void searchPoi() {
        PoiCitySearchOption option = new PoiCitySearchOption().city("世界").pageCapacity(15)
                .pageNum(mPageNum).keyword(mSearchKey);
        mPoiSearch.searchInCity(option);
    }

    @Override
    protected void initData() {
        presenter = new BusLineSearchPresenter(this, this);
    }

    @Override
    protected void initAction() {
        binding.ivToolbarBack.setOnClickListener((view) -> finish());

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank text (empty or whitespace only, per StringUtils.isBlank) hides results,
                // shows history and empties the adapter. Other text hides history, shows results
                // and calls reload() to start a fresh search.
                mSearchKey = s.toString();

                if (StringUtils.isBlank(mSearchKey)) {
                    binding.rvSearchResult.setVisibility(View.GONE);
                    binding.llHistory.setVisibility(View.VISIBLE);
                    adapter.clear();
                } else {
                    if (binding.llHistory.getVisibility() == View.VISIBLE) {
                        binding.llHistory.setVisibility(View.GONE);
                    }

                    if (binding.rvSearchResult.getVisibility() == View.GONE) {
                        binding.rvSearchResult.setVisibility(View.VISIBLE);
                    }

                    binding.rvSearchResult.reload();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // These two callbacks are the only callers of searchPoi: refresh restarts at page 0, and
        // load more asks for the next page, so after pages 0 and 1 it requests page 2.
        binding.rvSearchResult.setOnSwipeListener(new LoadMoreSwipeRefreshLayout.OnSwipeListener() {
            @Override
            public void onRefresh() {
                mPageNum = 0;
                searchPoi();
            }

            @Override
            public void onLoadMore() {
                ++mPageNum;
                searchPoi();
            }
        });

        adapter.setOnItemClickListener((view, poiInfo) -> {
            // mPoiInfo is set before the line search so that a failed result can fall back to it.
            // The history row takes the POI name, and the whole history is then reread into the
            // adapter.
            mPoiInfo = poiInfo;
            mBusLineSearch.searchBusLine(new BusLineSearchOption().uid(poiInfo.getUid()).city(mCity));

            BusLineSearchHistory busLine = new BusLineSearchHistory();
            busLine.setBusline(poiInfo.getName());
            mHistoryHelper.insert(busLine);

            mHistoryAdapter.updateSource(mHistoryHelper.getAllHistorys());
        });

        mHistoryAdapter.setOnItemClickListener((view, busLineSearchHistory) -> {
            // setText fires afterTextChanged, which reloads results for this entry.
            binding.etSearch.setText(busLineSearchHistory.getBusline());
        });

        binding.tvClearHistory.setOnClickListener((v) -> {
            // Deletes the stored rows and empties the shown list.
            mHistoryHelper.deleteAll();
            mHistoryAdapter.clear();
        });
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before both search objects are destroyed.
        presenter.release();
        mPoiSearch.destroy();
        mBusLineSearch.destroy();
        super.onDestroy();
    }

    /**
     * A null or error answer completes the load as failed with an empty list. Otherwise this
     * page's POIs go to the list, and the total hit count across all pages goes to the adapter.
     */
    @Override
    public void onGetPoiResult(PoiResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            binding.rvSearchResult.onGetDataComplete(false, new ArrayList<PoiInfo>());
            return;
        }

        List<PoiInfo> poiInfos = result.getAllPoi();
        adapter.setCounts(result.getTotalPoiNum());
        binding.rvSearchResult.onGetDataComplete(true, poiInfos);
    }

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
     * Success opens line details with the found result; a null or error result opens the map
     * screen for the tapped POI instead.
     */
    @Override
    public void onGetBusLineResult(BusLineResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            startActivity(OtherPlaceMapActivity.getIntent(this, mPoiInfo));
            return;
        }

        startActivity(BusLineDetailsActivity.getIntent(this, result));
    }
}

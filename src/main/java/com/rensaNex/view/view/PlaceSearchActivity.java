/*
 * Runs a place-name search screen: each edit in the search box stores the text as the current key
 * and, when it is non-blank, reloads the result list, while a blank box hides and empties the
 * list. The list's swipe callbacks set the page number and call searchPoi, which sends a paged
 * city search for that key. Results come back through onGetPoiResult and are handed to the list.
 * Tapping a result posts it on RxBus, tagged with the type this screen was opened with, and closes
 * the screen.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.rensaNex.PlaceSearchActivityBinding;
import com.rensaNex.R;
import com.rensaNex.view.adapter.BusSearchResultAdapter;
import com.rensaNex.view.contract.IActivityPlaceSearchContract;
import com.rensaNex.view.entity.PlaceSearchResult;
import com.rensaNex.view.presenter.PlaceSearchPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.bus.RxBus;
import com.rensanex.framework.utils.CommonUtils;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PlaceSearchActivity extends BaseActivity implements IActivityPlaceSearchContract.View,OnGetPoiSearchResultListener{

    private PlaceSearchActivityBinding binding;

    private static final String KEY_TYPE = "key_type";

    private PlaceSearchPresenter presenter;

    private PoiSearch mPoiSearch;

    private BusSearchResultAdapter adapter;

    private String mSearchKey;

    private int mPageNum;

    private int type;

    /**
     * Builds the launch intent; FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
     * instance of this screen in the task, and the type is stored as an extra for initData to read
     * back.
     */
    public static Intent getIntent(Context context,int type){
        Intent intent = new Intent(context,PlaceSearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_TYPE,type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_place_search);
    }

    @Override
    protected void initView() {
        // The adapter starts with no data and is filled only through the list widget's
        // data-complete callback.
        adapter = new BusSearchResultAdapter(this,null);
        binding.rvSearchResult.setAdapter(adapter);
        binding.rvSearchResult.setCanLoadMore(false);
        binding.rvSearchResult.setEnabled(false);

        initSearch();

        // Opening the keyboard is delayed by 200 ms so the request runs after the screen has been
        // shown.
        binding.etSearch.postDelayed(() -> CommonUtils.openSoftKeyboard(binding.etSearch),200);
    }

    private void initSearch(){
        // The listener must be set before any search runs, because results arrive only through the
        // callbacks of this class.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
    }

    private void searchPoi(){
        // Page size is 15 with a zero-based page number, so mPageNum 1 asks for the second page of
        // up to 15 places; mSearchKey and mPageNum must be set by the callers first.
        mPoiSearch.searchInCity(new PoiCitySearchOption()
                .city("世界")
                .pageCapacity(15)
                .pageNum(mPageNum)
                .keyword(mSearchKey));
    }

    @Override
    protected void initData() {
        presenter = new PlaceSearchPresenter(this,this);
        // Falls back to type 1 when the intent carries no type extra.
        type = getIntent().getIntExtra(KEY_TYPE,1);
    }

    @Override
    protected void initAction() {
        binding.ivToolbarBack.setOnClickListener(v -> finish());

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // mSearchKey is the shared state that searchPoi later reads, so it is updated on
                // every edit, including blank ones.
                mSearchKey = s.toString();
                if (StringUtils.isBlank(mSearchKey)){
                    binding.rvSearchResult.setVisibility(View.GONE);
                    adapter.clear();
                }else {
                    if (binding.rvSearchResult.getVisibility() == View.GONE)
                        binding.rvSearchResult.setVisibility(View.VISIBLE);
                    binding.rvSearchResult.reload();
                }
            }
        });

        binding.rvSearchResult.setOnSwipeListener(new LoadMoreSwipeRefreshLayout.OnSwipeListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at the first page.
                mPageNum = 0;
                //第一页加载
                searchPoi();
            }
            @Override
            public void onLoadMore() {
                // Each load-more asks for the next page after the last one requested.
                mPageNum = mPageNum + 1;
                searchPoi();
            }
        });

        adapter.setOnItemClickListener((view, poiInfo) -> {
            // The type passed to getIntent travels with the chosen name so the receiver can tell
            // which field the result is for.
            RxBus.getInstance().post(new PlaceSearchResult(type,poiInfo.getName()));
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        presenter.release();
        // Releases the search object created in initSearch before the activity is torn down.
        mPoiSearch.destroy();
        super.onDestroy();
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // A null or failed result ends loading with an empty page, so the list stops refreshing.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR){
            binding.rvSearchResult.onGetDataComplete(true,new ArrayList<PoiInfo>());
            return;
        }
        List<PoiInfo> poiInfoList = result.getAllPoi();
        // The total match count from the search, not the size of this page, is given to the
        // adapter.
        adapter.setCounts(result.getTotalPoiNum());
        binding.rvSearchResult.onGetDataComplete(true,poiInfoList);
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
}

/*
 * Search screen that shows a fixed grid of hot keywords until a query returns results, then
 * switches to a paged result list. searchKey tracks the text typed into the SearchView. Tapping a
 * hot keyword or pressing the keyboard search key reloads the refresh layout, whose refresh and
 * load-more callbacks ask the presenter for a page. index is the next page to fetch and advances
 * only when a full page arrives.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SearchView;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensaNex.Activity_SearchBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.ScenicAreaSearchResult;
import com.rensaNex.view.adapter.SearchAdapter;
import com.rensaNex.view.adapter.SearchHotAdapter;
import com.rensaNex.view.contract.IActivitySearchContract;
import com.rensaNex.view.presenter.ActivitySearchPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.support.toast.Tip;
import com.rensanex.framework.utils.CommonUtils;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Description:搜索界面:1、热门搜索
 * <p>
 * 1、根据输入的内容，加载搜索列表，热门列表显示隐藏
 */
public class Activity_Search extends BaseActivity implements IActivitySearchContract.View {

    /**
     * CLEAR_TOP reuses an existing search screen in the task instead of stacking a new one.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, Activity_Search.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    private Activity_SearchBinding binding;
    private SearchView.SearchAutoComplete mSearchAutoComplete;
    private SearchAdapter searchAdapter;

    private SearchView searchView;
    private List<String> hotKey = new ArrayList<>();
    private SearchHotAdapter hotAdapter;
    private ActivitySearchPresenter presenter;
    /**
     * Query sent with every page request; it is updated on every text change and on a hot keyword
     * tap.
     */
    private String searchKey;
    /**
     * Pages start at 1. onRefresh resets it, and a full page in onGetScenicSearchList raises it by
     * one.
     */
    private int index = 1;
    /**
     * A page shorter than this ends load-more.
     */
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
    }

    @Override
    protected void initView() {
        searchView = binding.searchview;
        mSearchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        mSearchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mSearchAutoComplete.setTextColor(getResources().getColor(R.color.color_6f6f6f));
        ImageView magImage = (ImageView) searchView.findViewById(R.id.search_mag_icon);//获取这个ImageView
        // Zero width and height hide the magnifier icon while keeping it in the layout tree.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 0);//初始化一个为0的布局

        // 隐藏搜索图标
        magImage.setLayoutParams(lp);

        hotKey.add("鼓浪屿");
        hotKey.add("中山路");
        hotKey.add("海鲜排档");
        hotKey.add("闽台小吃");
        hotKey.add("咖啡厅");
        hotKey.add("酒吧");
        hotKey.add("精品民宿");
        hotKey.add("夜游世界");

        //热门搜索
        hotAdapter = new SearchHotAdapter(this, hotKey);
        // Four columns, so the eight hot keywords fill two rows.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        binding.hotList.setLayoutManager(manager);
        binding.hotList.setItemAnimator(new DefaultItemAnimator());
        binding.hotList.setAdapter(hotAdapter);

        // searchKey is set directly so the reload searches the tapped word. Focus and the keyboard
        // are cleared first, so the results are not covered.
        hotAdapter.setOnItemClickListener((position, model) -> {
            searchKey = model;
            mSearchAutoComplete.setText(model);
            mSearchAutoComplete.clearFocus();
            CommonUtils.hideInputMethod(this, binding.refreshLayout);
            binding.refreshLayout.reload();
        });

        //搜索结果
        searchAdapter = new SearchAdapter(this, null);
        binding.refreshLayout.setAdapter(searchAdapter);

        binding.refreshLayout.setOnSwipeListener(new LoadMoreSwipeRefreshLayout.OnSwipeListener() {
            @Override
            public void onRefresh() {
                // A refresh goes back to page 1. Load-more reuses index as it stands, which
                // already points at the next page.
                index = 1;
                presenter.getScenicSearchList(searchKey, index, pageSize);
            }

            @Override
            public void onLoadMore() {
                presenter.getScenicSearchList(searchKey, index, pageSize);
            }
        });

        searchAdapter.setOnItemClickListener(((position, model) -> {
            startActivity(SitesDetailsActivity.getIntent(this, model.getId()));
        }));
    }

    @Override
    protected void initData() {
        presenter = new ActivitySearchPresenter(this, this);

    }

    @Override
    protected void initAction() {
        binding.cancel.setOnClickListener(v -> finish());

        mSearchAutoComplete.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideInputMethod(Activity_Search.this, binding.refreshLayout);
                    // The keyboard is always hidden. A search runs only when searchKey is not
                    // empty.
                    if (StringUtils.isNotEmpty(searchKey)) {
                        binding.refreshLayout.reload();
                    }
                    return true;
                }
                return false;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                searchKey = newText;
                // Returning false leaves the default suggestion handling to the SearchView. Only
                // the text is stored; no request is made.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true consumes the submit, so searching runs only through the editor
                // action listener above.
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        presenter.release();
        super.onDestroy();
    }

    @Override
    public void onGetScenicSearchList(boolean success, List<ScenicAreaSearchResult.DataBean> model, String msg) {

        if (!success) {
            Tip.toast(this, msg);

        } else {
            // Example with pageSize 10: 10 results raise index from 1 to 2 and allow load-more,
            // while 3 results leave index as it is and stop load-more.
            if (model.size() < pageSize) {
                binding.refreshLayout.setCanLoadMore(false);
            } else {
                index++;
                binding.refreshLayout.setCanLoadMore(true);
            }

            // A refresh replaces the list; a load-more appends to it.
            if (binding.refreshLayout.isRefreshing()) {
                searchAdapter.updateSource(model);
            } else {
                searchAdapter.addData(model);
            }

            // An empty first page clears the adapter; an empty later page keeps earlier items.
            if (model.size() == 0 && index == 1) {
                Tip.toast(this, "对不起，没有搜索到相关数据！");
                searchAdapter.clearData();
            }
        }

        // Both indicators are stopped whether the request succeeded or failed.
        binding.refreshLayout.onRefreshComplete();
        binding.refreshLayout.onLoadComplete();

        // The hot list comes back whenever the result adapter is empty, including after a failed
        // first search.
        if (searchAdapter.getItemCount() <= 0) {
            showList(false);
        } else {
            showList(true);
        }
    }

    /**
     * The hot keywords and the results are never shown together; hasData selects which one is
     * visible.
     */
    private void showList(boolean hasData) {
        if (hasData) {
            binding.llHot.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        } else {
            binding.llHot.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
        }
    }


}

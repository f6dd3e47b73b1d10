/*
 * Lists headline news in one tab per category. initData asks the presenter for the categories.
 * onGetCate builds one Fragment_Headline_List for each category id, with its name as the tab
 * title, and attaches them to the pager and tab strip. On failure the reply is ignored and the
 * pager stays without an adapter.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.rensaNex.Activity_Headline_ListBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.HeadlineCateResult;
import com.rensaNex.view.adapter.FragmentPagerItemAdapter;
import com.rensaNex.view.contract.IActivityHeadlineListContract;
import com.rensaNex.view.presenter.ActivityHeadlineListPresenter;
import com.rensanex.framework.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 热点新闻列表
 */
public class Activity_Headline_List extends BaseActivity implements IActivityHeadlineListContract.View {
    private Activity_Headline_ListBinding binding;

    private ActivityHeadlineListPresenter presenter;

    public static Intent getIntent(Context mContext) {
        Intent intent = new Intent(mContext, Activity_Headline_List.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_headline_list);
    }

    @Override
    protected void initView() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.title.setText(getResources().getString(R.string.Headlines_title));
        // The navigation button in the toolbar closes the screen.
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        presenter = new ActivityHeadlineListPresenter(this, this);
        presenter.getCate();
    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void onDestroy() {
        presenter.release();
        super.onDestroy();
    }

    @Override
    public void onGetCate(boolean isSuccess, String errors, List<HeadlineCateResult.DataBean> result) {
        if (!isSuccess) {
            return;
        }
        // The fragments and titles are filled in the same loop, so index i in each list refers to
        // the same category.
        List<Fragment> items = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // An empty category list produces an adapter with no pages.
        for (HeadlineCateResult.DataBean s : result) {
            items.add(Fragment_Headline_List.newInstance(s.getId()));
            titles.add(s.getName());
        }
        // Up to three pages on each side of the current one are kept alive instead of being
        // rebuilt when swiped back to.
        binding.viewpager.setOffscreenPageLimit(3);
        binding.viewpager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), items, titles));
        // The tab strip is attached after the adapter is set, so it can read the page titles from
        // it.
        binding.tab.setViewPager(binding.viewpager);
    }
}

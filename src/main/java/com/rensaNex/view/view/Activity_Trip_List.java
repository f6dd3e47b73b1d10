/*
 * Shows trip categories as tabs, each with a FragmentTrip page. initData creates the presenter
 * with this activity as its view and asks it for the categories. The result comes back through
 * onGetTripCate, which builds the fragments, titles and pager adapter and ties the tab strip to
 * the pager. onDestroy releases the presenter.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.rensaNex.Activity_Trip_ListBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.TripCateResult;
import com.rensaNex.view.adapter.FragmentPagerItemAdapter;
import com.rensaNex.view.contract.IActivityTripListContract;
import com.rensaNex.view.presenter.ActivityTripListPresenter;
import com.rensanex.framework.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 出游列表Activity
 */

public class Activity_Trip_List extends BaseActivity implements IActivityTripListContract.View {
    private Activity_Trip_ListBinding binding;
    private ActivityTripListPresenter presenter;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, Activity_Trip_List.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_list);
    }

    @Override
    protected void initView() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.title.setText(getResources().getString(R.string.trip_recom_list));
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        // Passing this activity as the view lets the presenter deliver its result to
        // onGetTripCate.
        presenter = new ActivityTripListPresenter(this, this);
        presenter.getTripCate();
    }

    @Override
    protected void onDestroy() {
        presenter.release();
        super.onDestroy();
    }

    @Override
    protected void initAction() {
    }

    @Override
    public void onGetTripCate(boolean isSuccess, String msg, List<TripCateResult.DataBean> data) {
        if (!isSuccess) {
            // On failure the pager and tabs stay without an adapter.
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        List<String> title = new ArrayList<>();
        // Fragments and titles are added in the same order, so page i shows the category whose
        // name is tab title i. An empty list gives a pager with no pages.
        for (TripCateResult.DataBean bean: data) {
            fragments.add(FragmentTrip.newInstance(bean.getId()));
            title.add(bean.getName());
        }
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby tabs does not rebuild their fragments.
        binding.viewpager.setOffscreenPageLimit(3);
        binding.viewpager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), fragments, title));
        // The tab strip is bound after the adapter is set so it can read the page titles.
        binding.tab.setViewPager(binding.viewpager);
    }
}

/*
 * Shows VR entries in a paged grid, filtered by category tabs. initData asks VrPresenter for the
 * categories, and onGetVRCategory adds one tab per category, tagged with its bean. Selecting a tab
 * resets paging, stores the category id and reloads the grid. Swipe refresh and load-more both
 * call getVRList with currentId and currentPage, and onGetVRList advances the page and decides
 * whether more pages exist.
 */
package com.rensaNex.view.view;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.rensaNex.R;
import com.rensaNex.VRFragmentBinding;
import com.rensaNex.databinding.ItemVrTabBinding;
import com.rensaNex.network.entity.VRCategoryResult;
import com.rensaNex.network.entity.VRListResult;
import com.rensaNex.view.adapter.VRAdapter;
import com.rensaNex.view.contract.IFragmentVrContract;
import com.rensaNex.view.presenter.VrPresenter;
import com.rensanex.framework.fragment.BaseFragment;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshGridLayout;

import java.util.List;

/**
 * VR列表
 */

public class VRFragment extends BaseFragment implements IFragmentVrContract.View {

    private VRFragmentBinding binding;
    private VrPresenter presenter;
    private VRAdapter adapter;

    /**
     * 1-based page to request next; reset to 1 on refresh or tab change, and advanced only after a
     * full page.
     */
    private int currentPage = 1;
    /**
     * Kept as a string for the request and parsed back in onGetVRList to detect the last page.
     */
    private String pageSize = "10";
    /**
     * Id of the selected category; empty until a tab is selected.
     */
    private String currentId = "";
    private Activity mActivity;

    public static VRFragment newInstance() {

        VRFragment fragment = new VRFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initDataBinding(View view) {
        binding = DataBindingUtil.bind(view);
    }

    /**
     * The host must be an AppCompatActivity, since its toolbar becomes the support action bar with
     * the default title hidden in favour of binding.title.
     */
    @Override
    protected void initView() {

        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.title.setText(getResources().getString(R.string.Xiamen_VR));

        adapter = new VRAdapter(getActivity(), null);
        adapter.setOnItemClickListener((view1, bean) -> {

            startActivity(Activity_WebView.getIntent(getActivity(), bean.getTitle(), bean.getLink_url(), false, ""));
        });

        binding.refreshLayout.setAdapter(adapter);
        binding.refreshLayout.setOnSwipeListener(new LoadMoreSwipeRefreshGridLayout.OnSwipeListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again from page 1; load-more reuses currentPage, which
                // onGetVRList has already advanced after the last full page.
                currentPage = 1;
                presenter.getVRList(currentId, currentPage, pageSize);
            }

            @Override
            public void onLoadMore() {
                presenter.getVRList(currentId, currentPage, pageSize);
            }
        });

        Glide.with(this)
                .load(R.mipmap.js_imgs_trip_loding)
                .into(binding.loading.image);
    }

    @Override
    protected void initData() {
        presenter = new VrPresenter(getActivity(), this);
        presenter.getVRCatetory();
    }

    @Override
    protected void initAction() {
        binding.tabBottom.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The tag is the category bean set in onGetVRCategory; the grid is cleared and
                // reloaded for the new category from page 1.
                VRCategoryResult.DataBean bean = (VRCategoryResult.DataBean) tab.getTag();
                currentPage = 1;
                currentId = bean.getId();
                adapter.clearData();
                binding.refreshLayout.reload();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public void onGetVRCategory(boolean isSuccess, String msg, List<VRCategoryResult.DataBean> result) {

        // On failure no tabs are added and the loading overlay stays visible.
        if (!isSuccess) return;
        binding.loading.inloading.postDelayed(() -> binding.loading.inloading.setVisibility(View.GONE), 500);

        TabLayout scTab = binding.tabBottom;
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        // Each category becomes a custom tab view that carries its bean as the tag. The first tab
        // added to an empty TabLayout is selected, which, with the listener from initAction,
        // starts the first list load.
        for (VRCategoryResult.DataBean bean : result) {

            View view = layoutInflater.inflate(R.layout.item_vr_tab, binding.tabBottom, false);
            ItemVrTabBinding binding1 = DataBindingUtil.bind(view);
            binding1.setTitle(bean.getName());
            binding.tabBottom.addTab(scTab.newTab().setCustomView(view).setTag(bean));
        }
    }

    @Override
    public void onGetVRList(boolean isSuccess, String msg, List<VRListResult.DataBean> result) {

        if (isSuccess) {
            // With page size 10, 10 results advance the page and keep load-more on, while 4
            // results turn it off and leave the page unchanged. A refresh replaces the data;
            // otherwise the new page is appended.
            if (result.size() < Integer.parseInt(pageSize)) {
                binding.refreshLayout.setCanLoadMore(false);
            } else {
                currentPage++;
                binding.refreshLayout.setCanLoadMore(true);
            }
            if (binding.refreshLayout.isRefreshing()) {
                adapter.updateSource(result);
            } else adapter.addData(result);
        }
        // Both finish calls run on success and on failure, so neither the refresh nor the
        // load-more indicator stays active.
        binding.refreshLayout.onRefreshComplete();
        binding.refreshLayout.onLoadComplete();
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before initData created the presenter.
        if (presenter != null) presenter.release();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vr;
    }
}

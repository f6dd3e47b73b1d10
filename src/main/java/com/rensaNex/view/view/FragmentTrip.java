/*
 * Shows a paged list of trips for the category id passed under "cate", ten rows a page, loaded
 * through FragmentTripPresenter. A refresh always requests page 1 and a load-more requests
 * currentPage. onGetTripList replaces the rows during a refresh and appends them otherwise. It
 * moves currentPage on only when a full page arrives, and it turns load-more on or off to match.
 */
package com.rensaNex.view.view;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rensaNex.FragmentTripBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.TripListEntityResult;
import com.rensaNex.view.adapter.TripListAdapter;
import com.rensaNex.view.contract.IFragmentTripContract;
import com.rensaNex.view.presenter.FragmentTripPresenter;
import com.rensanex.framework.fragment.BaseFragment;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

import java.util.List;

public class FragmentTrip extends BaseFragment implements IFragmentTripContract.View {
    private FragmentTripBinding binding;
    private Activity mActivity;
    private FragmentTripPresenter presenter;
    private TripListAdapter adapter;
    /**
     * The page the next load-more will request. It starts at 1, and the first request in initData
     * uses it.
     */
    private int currentPage = 1;
    /**
     * Kept as a string for the presenter and parsed to an int when checking whether a page came
     * back full.
     */
    private String pageSize = "10";

    public static FragmentTrip newInstance(String cateId) {
        FragmentTrip fragment = new FragmentTrip();
        Bundle bundle = new Bundle();
        bundle.putString("cate", cateId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initDataBinding(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initView() {
        adapter = new TripListAdapter(getActivity(), null);
        adapter.setOnItemClickListener((view, bean) -> startActivity(TripDetailsActivity.getIntent(getActivity(), bean.getId())));
        binding.refreshLayout.setAdapter(adapter);
        // Load-more stays off until a full page arrives.
        binding.refreshLayout.setCanLoadMore(false);
        binding.refreshLayout.setOnSwipeListener(new LoadMoreSwipeRefreshLayout.OnSwipeListener() {
            @Override
            public void onRefresh() {
                // A refresh requests page 1 no matter what currentPage holds; onGetTripList then
                // resets currentPage to match.
                presenter.getTripList(getArguments().getString("cate"), 1, pageSize);
            }

            @Override
            public void onLoadMore() {
                presenter.getTripList(getArguments().getString("cate"), currentPage, pageSize);
            }
        });

    }

    @Override
    protected void initData() {
        // The swipe listener set in initView calls this presenter, so a swipe must not come before
        // this line.
        presenter = new FragmentTripPresenter(getActivity(), this);
        presenter.getTripList(getArguments().getString("cate"), currentPage, pageSize);
    }

    @Override
    protected void initAction() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trip;
    }

    @Override
    public void onAttach(Activity activity) {
        mActivity = activity;
        super.onAttach(activity);
    }

    @Override
    public void onGetTripList(boolean isSuccess, String msg, List<TripListEntityResult.DataBean> data) {
        if (isSuccess) {
            // For example, a refresh that returns 10 rows sets currentPage to 1, then the
            // full-page branch raises it to 2, so the next load-more asks for page 2. With 4 rows
            // it stays at 1 and load-more is turned off.
            if (binding.refreshLayout.isRefreshing()) {
                currentPage = 1;
            }
            // A successful result must carry a non-null list.
            if (data.size() < Integer.parseInt(pageSize)) {
                binding.refreshLayout.setCanLoadMore(false);
            } else {
                currentPage++;
                binding.refreshLayout.setCanLoadMore(true);
            }
            // The refreshing flag is still set here because onRefreshComplete comes after, so this
            // check agrees with the one above.
            if (binding.refreshLayout.isRefreshing()) {
                adapter.updateSource(data);
            } else {
                adapter.addData(data);
            }
        }
        // Both spinners are stopped after success or failure; a failed request leaves the rows and
        // currentPage as they were.
        binding.refreshLayout.onRefreshComplete();
        binding.refreshLayout.onLoadComplete();
    }
}

/*
 * Shows a paged list of headlines for the category id passed under "cateId", ten rows a page,
 * loaded through FragmentHeadlineListPresenter. Each tapped row opens its news detail. A refresh
 * requests page 1 and a load-more requests currentPage. onHeadlineList replaces the rows during a
 * refresh and appends them otherwise, and it advances currentPage only on a full page. initView
 * reads cateId, which initData and the swipe listener then use, so initView must run first.
 */
package com.rensaNex.view.view;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rensaNex.Fragment_Headline_ListBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.HeadlineListResult;
import com.rensaNex.view.adapter.HeadlineAdapter;
import com.rensaNex.view.contract.IFragmentHeadlineListContract;
import com.rensaNex.view.presenter.FragmentHeadlineListPresenter;
import com.rensanex.framework.fragment.BaseFragment;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class Fragment_Headline_List extends BaseFragment implements IFragmentHeadlineListContract.View {
    private Fragment_Headline_ListBinding binding;
    private Activity mActivity;
    private FragmentHeadlineListPresenter presenter;
    private HeadlineAdapter adapter;
    private String cateId;
    /**
     * The page the next load-more will request; the first request in initData also uses it.
     */
    private int currentPage = 1;
    /**
     * Passed to the presenter as a string and parsed to an int when checking for a full page.
     */
    private String pageSize = "10";

    public static Fragment_Headline_List newInstance(String cateId) {
        Fragment_Headline_List fragment = new Fragment_Headline_List();
        Bundle bundle = new Bundle();
        bundle.putString("cateId", cateId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initDataBinding(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initView() {
        // With no arguments or an empty cateId, no adapter or swipe listener is set up. initData
        // still runs but requests nothing.
        cateId = getArguments() != null ? getArguments().getString("cateId") : null;
        if (StringUtils.isEmpty(cateId)) return;
        adapter = new HeadlineAdapter(getActivity(), null);
        adapter.setOnItemClickListener((view, bean) -> startActivity(Activity_News_Detail.getIntent(getActivity(),bean.getId())));
        binding.refreshLayout.setAdapter(adapter);
        // Load-more stays off until the first full page arrives.
        binding.refreshLayout.setCanLoadMore(false);
        binding.refreshLayout.setOnSwipeListener(new LoadMoreSwipeRefreshLayout.OnSwipeListener() {
            @Override
            public void onRefresh() {
                // A refresh requests page 1; onHeadlineList sets currentPage back to 1 before
                // counting the new page.
                presenter.getHeadlineList(cateId, 1, pageSize);
            }

            @Override
            public void onLoadMore() {
                // Uses currentPage as onHeadlineList last left it.
                presenter.getHeadlineList(cateId, currentPage, pageSize);
            }
        });
    }

    @Override
    protected void initData() {
        // The presenter is built even when cateId is empty, so onDestroy-style cleanup and later
        // calls have an object to work with.
        presenter = new FragmentHeadlineListPresenter(getActivity(), this);
        if (StringUtils.isEmpty(cateId)) return;
        presenter.getHeadlineList(cateId, currentPage, pageSize);
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_headline_list;
    }

    @Override
    public void onAttach(Activity activity) {
        mActivity = activity;
        super.onAttach(activity);
    }

    @Override
    public void onHeadlineList(boolean isSuccess, String msg, List<HeadlineListResult.DataBean> data) {
        if (isSuccess) {
            // For example, a refresh that returns 10 rows resets currentPage to 1 and then raises
            // it to 2. A refresh that returns 7 rows leaves it at 1 and turns load-more off.
            if (binding.refreshLayout.isRefreshing()) currentPage = 1;
            if (data.size() < Integer.parseInt(pageSize)) {
                binding.refreshLayout.setCanLoadMore(false);
            } else {
                currentPage++;
                binding.refreshLayout.setCanLoadMore(true);
            }
            // isRefreshing still reports true here because onRefreshComplete runs only after this
            // block.
            if (binding.refreshLayout.isRefreshing()) {
                adapter.updateSource(data);
            } else {
                adapter.addData(data);
            }
        }
        // Both spinners are stopped whether or not the request succeeded, so a failure leaves the
        // rows and currentPage unchanged.
        binding.refreshLayout.onRefreshComplete();
        binding.refreshLayout.onLoadComplete();
    }
}

/*
 * Shows a scrollable list of foot-mark entries fetched through FootPresenter, under a loading
 * overlay and a button that opens the user's own records or, when logged out, the login screen.
 * The adapter keeps the paging state (size and index), and the presenter reads it for every
 * request. Results come back through onGetFootList, which hides the overlay and hands the rows to
 * the list. initData uses the adapter made in initView and the activity stored in onAttach, so
 * both must run before it.
 */
package com.rensaNex.view.view;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.rensaNex.FootFragmentBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.FootMarkResult;
import com.rensaNex.view.adapter.FootListAdapter;
import com.rensaNex.view.contract.IFragmentFootContract;
import com.rensaNex.view.presenter.FootPresenter;
import com.rensanex.framework.fragment.BaseFragment;
import com.rensanex.framework.support.toast.Tip;
import com.rensanex.framework.utils.UserSharedCacheUtils;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

public class FootFragment extends BaseFragment implements IFragmentFootContract.View {
    private FootFragmentBinding binding;
    private FootListAdapter adapter;
    private FootPresenter presenter;
    /**
     * Set in onAttach and passed to the presenter in initData.
     */
    private Activity mActivity;

    public static FootFragment newInstance() {
        FootFragment fragment = new FootFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initDataBinding(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initView() {
        binding.title.setText("发现更多有趣的人\n足记");
        adapter = new FootListAdapter(getActivity(), null);
        binding.lrFootList.setAdapter(adapter);
        // Load-more starts disabled, and no code in this fragment turns it back on.
        binding.lrFootList.setCanLoadMore(false);
        // The image fills the loading overlay, which stays visible until the first result arrives
        // in onGetFootList.
        Glide.with(this).load(R.mipmap.js_imgs_trip_loding).into(binding.loading.image);
    }

    @Override
    protected void initData() {
        presenter = new FootPresenter(mActivity, this);
        // The first request takes its page size and index from the adapter rather than from fields
        // here.
        presenter.getFootList(adapter.getSize(), adapter.getIndex());
    }

    @Override
    protected void initAction() {
        binding.btnMyFoot.setOnClickListener(view -> {
            // The login state is read on each tap, so logging in or out while this fragment is
            // open takes effect on the next tap.
            boolean login = UserSharedCacheUtils.getInstance(getActivity()).isLogin();
            if (login) {
                startActivity(MyFootActivity.getIntent(getActivity()));
            } else {
                Tip.toast(getActivity(), getResources().getString(R.string.Please_login_first));
                startActivity(LoginActivity.getIntent(getActivity()));
            }
        });

        binding.lrFootList.setOnSwipeListener(new LoadMoreSwipeRefreshLayout.OnSwipeListener() {
            @Override
            public void onRefresh() {
                // The index is reset before the request so that a refresh asks for the first page.
                adapter.resetIndex();
                presenter.getFootList(adapter.getSize(), adapter.getIndex());
            }

            @Override
            public void onLoadMore() {
                // The adapter's current index is used as it is, because this fragment never
                // advances it.
                presenter.getFootList(adapter.getSize(), adapter.getIndex());
            }
        });

        adapter.setOnItemClickListener((view, info) -> {
            startActivity(FootDetailsActivity.getIntent(getActivity(), info.getId()));
        });
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stored here because initData builds the presenter with this activity.
        mActivity=activity;
    }

    @Override
    public void onGetFootList(boolean isSuccess, FootMarkResult bean, String msg) {
        // On failure a toast appears, the loading overlay is hidden and the list stops its
        // spinners, keeping the rows it shows.
        if (!isSuccess) {
            Tip.toast(getActivity(), msg);
            binding.loading.inloading.setVisibility(View.GONE);
            binding.lrFootList.onRefreshComplete();
            binding.lrFootList.onLoadComplete();
            return;
        }
        // On success the overlay is hidden after a 500 ms delay, while on failure it is hidden at
        // once.
        binding.loading.inloading.postDelayed(() -> binding.loading.inloading.setVisibility(View.GONE), 500);
        // The total count goes to the adapter before the rows are handed to the list.
        adapter.setCounts(bean.getCount());
        binding.lrFootList.onGetDataComplete(isSuccess, bean.getData());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_foot;
    }

    @Override
    public void onDestroy() {
        // The presenter is null if initData never ran.
        if (null != presenter) {
            presenter.release();
        }
        super.onDestroy();
    }

}

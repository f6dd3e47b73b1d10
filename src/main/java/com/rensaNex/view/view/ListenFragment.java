/*
 * Shows music categories, each with a short track list, in a refreshable list. A load first
 * fetches the categories, then sends one track request per category; each answer is matched to its
 * category entry by id, and a counter records how many answers have come back. The adapter
 * receives the whole entity list once that counter equals the number of categories, which also
 * ends any refresh or load. Pull-to-refresh restarts the whole sequence, and loading more is
 * turned off.
 */
package com.rensaNex.view.view;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.rensaNex.ListenFragmentBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.MusicCategoryResult;
import com.rensaNex.network.entity.MusicListResult;
import com.rensaNex.view.adapter.MusicAdapter;
import com.rensaNex.view.contract.IFragmentListenContract;
import com.rensaNex.view.entity.ListenEntity;
import com.rensaNex.view.presenter.ListenPresenter;
import com.rensanex.framework.fragment.BaseFragment;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ListenFragment extends BaseFragment implements IFragmentListenContract.View {

    private ListenFragmentBinding binding;
    private Activity mActivity;
    private ListenPresenter presenter;

    private MusicAdapter adapter;

    private List<MusicCategoryResult.DataBean> oneCateList = new ArrayList<>();
    /**
     * One entity per category in result order; each starts with a null track list that
     * onGetMusicList fills.
     */
    private List<ListenEntity> entities = new ArrayList<>();

    /**
     * Number of track answers received since the last category load; compared with
     * oneCateList.size() to detect the last one.
     */
    private int count = 0;

    public static ListenFragment newInstance() {

        ListenFragment fragment = new ListenFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_listen;
    }

    @Override
    protected void initDataBinding(View rootView) {
        binding = DataBindingUtil.bind(rootView);

    }

    /**
     * Casts the host to AppCompatActivity to install the toolbar as its action bar with the title
     * hidden, so the host must be one.
     */
    @Override
    protected void initView() {
        (((AppCompatActivity) getActivity())).setSupportActionBar(binding.toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

        adapter = new MusicAdapter(getActivity(),null);
        // Both track click kinds open the same detail screen by track id; a category click opens
        // that category's full list by name and id.
        adapter.setOnItemClickListener(new MusicAdapter.OnItemClickListener() {
            @Override
            public void onItemClickOne(View view, MusicListResult.DataBean item) {
                startActivity(ActivityMusicDetail.getIntent(getActivity(),item.getId()));
            }

            @Override
            public void onItemClickTwo(View view, MusicListResult.DataBean item) {
                startActivity(ActivityMusicDetail.getIntent(getActivity(),item.getId()));
            }

            @Override
            public void onForListClick(View view, MusicCategoryResult.DataBean item) {
                startActivity(ActivityMusicList.getIntent(getActivity(),item.getName(),item.getId()));
            }

        });
        binding.refreshLayout.setAdapter(adapter);
        // Load more is off, which is why onLoadMore below is empty.
        binding.refreshLayout.setCanLoadMore(false);
        binding.refreshLayout.setOnSwipeListener(new LoadMoreSwipeRefreshLayout.OnSwipeListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again from the categories, which resends every track request.
                presenter.getMusicCategory();
            }
            @Override
            public void onLoadMore() {
            }
        });

        // Shows the loading animation on the overlay until a category answer hides it.
        Glide.with(this).load(R.mipmap.js_imgs_trip_loding).into(binding.loading.image);

    }

    @Override
    protected void initData() {

        presenter = new ListenPresenter(getActivity(), this);
        presenter.getMusicCategory();

    }

    @Override
    protected void initAction() {


    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public void onGetMusicCategory(boolean success, String msg, List<MusicCategoryResult.DataBean> result) {

        if (success) {

            // Reset before any new request is sent, so answers from this round count from zero.
            count = 0;

            oneCateList.clear();
            entities.clear();

            this.oneCateList.addAll(result);

            // Each entity is added in the same pass as its request is sent, so an answer finds its
            // category entry by id.
            for (MusicCategoryResult.DataBean bean:result) {
                entities.add(new ListenEntity(bean,null));
                presenter.getMusicList(bean.getId(),1,"2");
            }

            if (result.isEmpty()) {
                adapter.updateSource(entities);
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.onRefreshComplete();
                }
            }

            // The overlay is hidden 500 ms later instead of at once.
            binding.loading.inloading.postDelayed(() -> binding.loading.inloading.setVisibility(View.GONE), 500);

        } else {
            binding.loading.inloading.setVisibility(View.GONE);
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.onRefreshComplete();
            }
        }
    }

    @Override
    public void onGetMusicList(boolean success, String msg, List<MusicListResult.DataBean> result, String id) {

        // The result is stored on the entity whose category id matches; success is not checked, so
        // a failed answer still stores its result and still counts.
        for (ListenEntity bean : entities) {
            if(id.equals(bean.getCategory().getId())){
                bean.setList(result);
                break;
            }
        }

        // With three categories, the adapter is updated on the third answer, whatever order they
        // arrive in.
        count++;

        // The adapter is updated only after the last category answers. With an empty category list
        // no request is sent and this point is never reached; onGetMusicCategory handles that case.
        if (count == oneCateList.size()) {
            adapter.updateSource(entities);
            if (binding.refreshLayout.isRefreshing() || binding.refreshLayout.isLoading()) {
                binding.refreshLayout.onRefreshComplete();
                binding.refreshLayout.onLoadComplete();
            }
        }

    }

    @Override
    public void onDestroy() {
        // Releases the presenter before the fragment itself is torn down.
        presenter.release();
        super.onDestroy();
    }

}

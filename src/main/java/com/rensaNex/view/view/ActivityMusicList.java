/*
 * Lists the music items of one category, page by page. initData requests page 1, and
 * onGetMusicList replaces the adapter data during a pull refresh or appends it otherwise, then
 * uses the page size to decide whether load-more stays enabled. currentPage holds the next page to
 * request: it advances only when a full page arrives, and a refresh resets it to 1. Tapping an
 * item opens the detail screen for its id.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rensaNex.ActivityMusicListBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.MusicListResult;
import com.rensaNex.view.adapter.MusicListAdapter;
import com.rensaNex.view.contract.IActivityMusicListContract;
import com.rensaNex.view.presenter.ActivityMusicListPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

import java.util.List;

public class ActivityMusicList extends BaseActivity implements IActivityMusicListContract.View {
    private static final String KEY_CATE_ID = "cateId";
    private static final String KEY_TITLE = "title";
    private int currentPage = 1;
    /**
     * Kept as a String for the request and parsed in onGetMusicList to detect the last page.
     */
    private String pageSize = "10";
    private ActivityMusicListBinding binding;
    private ActivityMusicListPresenter presenter;
    private MusicListAdapter adapter;

    public static Intent getIntent(Context context, String title, String cateId) {
        Intent intent = new Intent(context, ActivityMusicList.class);
        // Closes any activities above an existing instance of this list in the task instead of
        // stacking another copy on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_CATE_ID, cateId);
        intent.putExtra(KEY_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_music_list);
    }

    @Override
    protected void initView() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.title.setText(getIntent().getStringExtra(KEY_TITLE));
        binding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        adapter = new MusicListAdapter(this, null);
        adapter.setOnItemClickListener(new MusicListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, MusicListResult.DataBean dataBean) {
                startActivity(ActivityMusicDetail.getIntent(ActivityMusicList.this,dataBean.getId()));
            }
        });
        binding.refreshLayout.setAdapter(adapter);
        // Load-more stays off until onGetMusicList receives a full page.
        binding.refreshLayout.setCanLoadMore(false);
        binding.refreshLayout.setOnSwipeListener(new LoadMoreSwipeRefreshLayout.OnSwipeListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again at page 1; onGetMusicList then replaces the list because
                // the layout is refreshing.
                currentPage = 1;
                presenter.getMusicList(currentPage,pageSize,getIntent().getStringExtra(KEY_CATE_ID));
            }

            @Override
            public void onLoadMore() {
                // Requests currentPage, which onGetMusicList has already moved past the last full
                // page.
                presenter.getMusicList(currentPage,pageSize,getIntent().getStringExtra(KEY_CATE_ID));
            }
        });
    }

    @Override
    protected void initData() {
        presenter = new ActivityMusicListPresenter(this,this);
        presenter.getMusicList(currentPage,pageSize,getIntent().getStringExtra(KEY_CATE_ID));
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
    public void onGetMusicList(boolean success, String errorMsg, List<MusicListResult.DataBean> list) {
        if (success) {
            // With pageSize "10", a page of 7 items is treated as the last one: load-more turns
            // off and currentPage stays the same. A page of 10 moves currentPage from 1 to 2 and
            // keeps load-more on.
            if (list.size() < Integer.parseInt(pageSize)) {
                binding.refreshLayout.setCanLoadMore(false);
            } else {
                currentPage++;
                binding.refreshLayout.setCanLoadMore(true);
            }
            if (binding.refreshLayout.isRefreshing()) {
                adapter.updateSource(list);
            } else {
                adapter.addData(list);
            }
        }
        // Both indicators are ended on success and on failure, so whichever gesture started the
        // request stops spinning.
        binding.refreshLayout.onRefreshComplete();
        binding.refreshLayout.onLoadComplete();
    }
}

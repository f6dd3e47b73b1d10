/*
 * Shows the message center list: initData asks the presenter for the messages, pull-to-refresh
 * asks again, and onGetMsgList replaces the adapter's contents with each response. Load-more is
 * switched off, so every response is the whole list. Tapping a message opens Activity_Msg_Detail
 * with that message's entity.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rensaNex.Activity_Mine_Msg_ListBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.UserNewMsgResult;
import com.rensaNex.view.adapter.MsgListAdapter;
import com.rensaNex.view.contract.IActivityMineMsgListContract;
import com.rensaNex.view.presenter.ActivityMineMsgListPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

import java.util.List;

public class Activity_Mine_Msg_List extends BaseActivity implements IActivityMineMsgListContract.View {

    private Activity_Mine_Msg_ListBinding binding;
    private ActivityMineMsgListPresenter presenter;
    private MsgListAdapter adapter;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, Activity_Mine_Msg_List.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_msg_list);
    }

    @Override
    protected void initView() {
        // Uses the toolbar as the action bar with its built-in title hidden, so the custom title
        // view shows the text.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.title.setText(getResources().getString(R.string.message_center));
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The adapter starts empty; onGetMsgList fills it.
        adapter = new MsgListAdapter(this, null);
        adapter.setOnItemClickListener(new MsgListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View item, UserNewMsgResult.DataBean entity) {
                startActivity(Activity_Msg_Detail.getIntent(Activity_Mine_Msg_List.this, entity));
            }
        });
        binding.refreshLayout.setAdapter(adapter);
        // Load-more is disabled, so onLoadMore below is never relied on and every fetch returns
        // the full list.
        binding.refreshLayout.setCanLoadMore(false);
        binding.refreshLayout.setOnSwipeListener(new LoadMoreSwipeRefreshLayout.OnSwipeListener() {
            @Override
            public void onRefresh() {
                // Refresh fetches the whole list again rather than a page.
                presenter.getMsgLsit();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void initData() {
        presenter = new ActivityMineMsgListPresenter(this, this);
        presenter.getMsgLsit();
    }

    @Override
    protected void onDestroy() {
        presenter.release();
        super.onDestroy();
    }

    @Override
    public void onGetMsgList(boolean isSuccess, String errorMessage, List<UserNewMsgResult.DataBean> datas) {
        // Even on failure, any running refresh or load spinner is stopped so the gesture does not
        // stay stuck.
        if (isSuccess == false) {
            if (binding.refreshLayout.isRefreshing() || binding.refreshLayout.isLoading()) {
                binding.refreshLayout.onRefreshComplete();
                binding.refreshLayout.onLoadComplete();
            }
            return;
        }
        // The adapter is attached to the list again before its source is replaced.
        binding.refreshLayout.setAdapter(adapter);
        adapter.updateSource(datas);
        // Completion is signalled only while a gesture is in progress; the first load from
        // initData starts none.
        if (binding.refreshLayout.isRefreshing() || binding.refreshLayout.isLoading()) {
            binding.refreshLayout.onRefreshComplete();
            binding.refreshLayout.onLoadComplete();
        }
    }
}

/*
 * Shows a paged list of comments for one item and lets a logged-in user post a new one. The
 * launching intent carries a category id and a key id, which initView reads; initData's first
 * request needs those ids, so initView must run before it. Results come back through
 * onGetCommentList, which advances the page counter only on a full page of ten. A swipe refresh
 * resets the counter to 1. After a successful post the list is reloaded and a CommentListReload
 * event is posted on the bus.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.rensaNex.ActivityCommentBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.CommentInfo;
import com.rensaNex.view.adapter.CommentAdapter;
import com.rensaNex.view.contract.IActivityCommentAllContract;
import com.rensaNex.view.entity.CommentListReload;
import com.rensaNex.view.presenter.ActivityCommentAllPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.bus.RxBus;
import com.rensanex.framework.support.toast.Tip;
import com.rensanex.framework.utils.CommonUtils;
import com.rensanex.framework.utils.UserSharedCacheUtils;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ActivityComment extends BaseActivity implements IActivityCommentAllContract.View {
    private ActivityCommentBinding binding;
    private CommentAdapter commentAdapter;
    private ActivityCommentAllPresenter presenter;
    private int index = 1;
    private int pageSize = 10;
    private String pkid;
    private String cateId;
    private static final String CATE_ID = "cate_id";
    private static final String KEY_ID = "key_id";


    /**
     * CLEAR_TOP finishes any activities above an existing instance of this screen in the task
     * instead of stacking a new copy on top of them.
     */
    public static Intent getIntent(Context mContext, String cateId, String keyId) {
        Intent intent = new Intent(mContext, ActivityComment.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(CATE_ID, cateId);
        intent.putExtra(KEY_ID, keyId);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);

    }

    @Override
    protected void initView() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        cateId = getIntent().getStringExtra(CATE_ID);
        pkid = getIntent().getStringExtra(KEY_ID);
        commentAdapter = new CommentAdapter(this, null);
        binding.refreshLayout.setAdapter(commentAdapter);
        // Load-more stays off until onGetCommentList receives a full page.
        binding.refreshLayout.setCanLoadMore(false);
        binding.refreshLayout.setOnSwipeListener(new LoadMoreSwipeRefreshLayout.OnSwipeListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1; because the layout is refreshing, onGetCommentList
                // replaces the adapter data instead of appending to it.
                index = 1;
                presenter.getCommentList(pkid, cateId, index, pageSize);

            }

            @Override
            public void onLoadMore() {
                // index already points at the next page, since it was advanced when the previous
                // full page arrived.
                presenter.getCommentList(pkid, cateId, index, pageSize);
            }
        });

    }

    @Override
    protected void initData() {
        presenter = new ActivityCommentAllPresenter(this, this);
        presenter.getCommentList(pkid, cateId, index, pageSize);
    }

    @Override
    protected void initAction() {
        binding.editComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is enabled only while the field holds at least one character.
                if (StringUtils.isNotEmpty(binding.editComment.getEditableText().toString())) {
                    binding.tvCommit.setEnabled(true);
                } else {
                    binding.tvCommit.setEnabled(false);
                }
            }
        });
        binding.tvCommit.setOnClickListener((v) -> {
            // If the user is not logged in, a toast is shown and the login screen opens; the typed
            // text stays in the field.
            if (UserSharedCacheUtils.getInstance(this).isLogin()) {
                presenter.addComment(UserSharedCacheUtils.getInstance(this).getUserId(), pkid, cateId, binding.editComment.getEditableText().toString().trim());
            } else {
                Tip.toast(this, getResources().getString(R.string.Please_login_first));
                startActivity(LoginActivity.getIntent(this));
  }
        });
    }


    @Override
    protected void onDestroy() {
        presenter.release();
        super.onDestroy();
    }

    @Override
    public void onGetCommentList(boolean success, List<CommentInfo> data, String message) {
        if (success) {
            // With pageSize 10, a page of 10 moves index from 1 to 2 and enables load-more, while
            // a page of 7 leaves index unchanged and disables it.
            if (data.size() < pageSize) {
                binding.refreshLayout.setCanLoadMore(false);
            } else {
                index++;
                binding.refreshLayout.setCanLoadMore(true);
            }
            // The refreshing flag decides replace versus append, so a refresh never duplicates old
            // rows.
            if (binding.refreshLayout.isRefreshing()) {
                commentAdapter.updateSource(data);
            } else {
                commentAdapter.addData(data);
            }
        }
        // Both completion calls run even on failure, so the refresh and load-more spinners always
        // stop.
        binding.refreshLayout.onRefreshComplete();
        binding.refreshLayout.onLoadComplete();

    }

    @Override
    public void onAddComment(boolean success, String data, String message) {
        // On failure the server message is shown and the input is kept, so the user can retry.
        if (!success) {
            Tip.toast(this, message);
            return;
        }
        binding.refreshLayout.reload();
        binding.editComment.setText("");
        CommonUtils.hideInputMethod(this, binding.editComment);
        RxBus.getInstance().post(new CommentListReload());
    }
}

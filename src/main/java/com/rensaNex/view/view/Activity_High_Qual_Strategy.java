/*
 * Shows a vertical list of strategy entries. initView sets up the RecyclerView with an adapter
 * that starts with no data. initData asks the presenter for the first level of entries. A
 * successful reply in onGetLevelFirst replaces the adapter's contents, and the presenter is
 * released in onDestroy.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.rensaNex.Activity_High_Qual_StrategyBinding;
import com.rensaNex.R;
import com.rensaNex.view.adapter.HighQualStrategyAdapter;
import com.rensaNex.view.contract.IActivityHighQualStrategyContract;
import com.rensaNex.view.entity.HighQualityStrategtResult;
import com.rensaNex.view.presenter.ActivityHighQualStrategyPresenter;
import com.rensanex.framework.activity.BaseActivity;

import java.util.List;

/**
 * 高质量攻略列表
 */
public class Activity_High_Qual_Strategy extends BaseActivity implements IActivityHighQualStrategyContract.View {
    private Activity_High_Qual_StrategyBinding binding;

    private ActivityHighQualStrategyPresenter presenter;

    private HighQualStrategyAdapter adapter;

    public static Intent getIntent(Context mContext) {
        Intent intent = new Intent(mContext, Activity_High_Qual_Strategy.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_high_qual_strategy);
    }

    @Override
    protected void initView() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.title.setText(getResources().getString(R.string.Strategy));
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        // The adapter is created with a null source, so the list is empty until the presenter's
        // reply arrives.
        adapter = new HighQualStrategyAdapter(this, null);
        adapter.setOnItemClickListener((view, result) -> {
            });

        // setHasFixedSize tells the RecyclerView that its own size does not change when the
        // adapter's contents change.
        binding.refreshLayout.setHasFixedSize(true);
        // A vertical, non-reversed linear layout puts the first entry at the top.
        binding.refreshLayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.refreshLayout.setItemAnimator(new DefaultItemAnimator());
        adapter = new HighQualStrategyAdapter(this, null);
        // The adapter attached to the list is the one created just above. onGetLevelFirst later
        // fills it with data.
        binding.refreshLayout.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        presenter = new ActivityHighQualStrategyPresenter(this, this);
        // The request is sent once when the screen starts, and the result returns through
        // onGetLevelFirst.
        presenter.getLevelFirst();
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
    public void onGetLevelFirst(boolean isSuccess, String errors, List<HighQualityStrategtResult> result) {
        // On failure the list keeps whatever it already shows, and the error text is not
        // displayed.
        if (isSuccess) {
            adapter.updateSource(result);
        }
    }
}

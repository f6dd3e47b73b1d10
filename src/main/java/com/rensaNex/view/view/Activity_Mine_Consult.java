/*
 * Shows the user's consultations as a grouped list: initData asks the presenter for the list once,
 * and onGetConsultList passes the result, an ordered map from each parent entry to its child
 * entries, to ConsultAdapter. binding is set in initDataBinding and used in initView, so the
 * layout has to be inflated before the views are set up. No refresh or paging is wired, so the
 * data loads once per screen creation.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.rensaNex.Activity_Mine_ConsultBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.MyConsultResult;
import com.rensaNex.view.adapter.ConsultAdapter;
import com.rensaNex.view.contract.IActivityMineConsultContract;
import com.rensaNex.view.presenter.ActivityMineConsultPresenter;
import com.rensanex.framework.activity.BaseActivity;

import java.util.LinkedHashMap;
import java.util.List;

public class Activity_Mine_Consult extends BaseActivity implements IActivityMineConsultContract.View {

    private Activity_Mine_ConsultBinding binding;
    private ActivityMineConsultPresenter presenter;
    private ConsultAdapter adapter;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, Activity_Mine_Consult.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_consult);
    }

    @Override
    protected void initView() {
        // Uses the toolbar as the action bar but hides its built-in title, so the custom title
        // view shows the text instead.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.title.setText(getResources().getString(R.string.Complaints));
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The list's size does not change with its contents, so adapter updates do not force a
        // relayout of the list itself.
        binding.refreshLayout.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.refreshLayout.setLayoutManager(layoutManager);
        binding.refreshLayout.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts with no data and is filled by onGetConsultList.
        adapter = new ConsultAdapter(this, null);
        binding.refreshLayout.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
        presenter = new ActivityMineConsultPresenter(this, this);
        // Single request at startup; this screen has no refresh listener, so it never requests
        // again.
        presenter.getConsultList();
    }

    @Override
    protected void onDestroy() {
        presenter.release();
        super.onDestroy();
    }

    @Override
    public void onGetConsultList(boolean isSuccess, String errorMessage, LinkedHashMap<MyConsultResult.DataBean, List<MyConsultResult.DataBean>> datas) {
        // On failure the current list stays as it is and errorMessage is not shown.
        if (isSuccess == false) {
            return;
        }
        //刷新咨询列表
        adapter.updateSource(datas);
    }
}

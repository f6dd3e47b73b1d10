/*
 * Shows the steps of one chosen transit route and a horizontal strip of every candidate plan, all
 * passed in through the launch intent. initView reads the route, the plan list and the start and
 * end labels, then builds both adapters. initAction wires clicks on those adapters, so it needs
 * initView to have run first. Choosing a plan swaps its steps into the detail list, and tapping a
 * detail item opens map navigation for that step.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.MassTransitRouteLine;
import com.rensaNex.PlanDetailsActivityBinding;
import com.rensaNex.R;
import com.rensaNex.utils.BdMapUtils;
import com.rensaNex.view.adapter.PlanDetailsAdapter;
import com.rensaNex.view.adapter.PlanDetailsListAdapter;
import com.rensaNex.view.contract.IActivityPlanDetailsContract;
import com.rensaNex.view.presenter.PlanDetailsPresenter;
import com.rensanex.framework.activity.BaseActivity;

import java.util.ArrayList;

public class PlanDetailsActivity extends BaseActivity implements IActivityPlanDetailsContract.View {

    private PlanDetailsActivityBinding binding;

    private PlanDetailsPresenter presenter;

    private static final String KEY_PLAN = "key_plan";

    private static final String KEY_PLAN_LIST = "key_plan_list";

    private static final String KEY_FROM = "key_from";

    private static final String KEY_TO = "key_to";

    private MassTransitRouteLine mRouteLine;

    private ArrayList<MassTransitRouteLine> mPlanList;

    private PlanDetailsAdapter mDetailsAdapter;

    private PlanDetailsListAdapter mPlanListAdapter;

    private String from,to;

    /**
     * The route and plan list are put as Parcelable extras so initView can read them back with the
     * same keys.
     */
    public static Intent getIntent(Context context, MassTransitRouteLine route, ArrayList<MassTransitRouteLine> planList, String from, String to){
        Intent intent = new Intent(context,PlanDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_PLAN,route);
        intent.putParcelableArrayListExtra(KEY_PLAN_LIST,planList);
        intent.putExtra(KEY_FROM,from);
        intent.putExtra(KEY_TO,to);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding= DataBindingUtil.setContentView(this,R.layout.activity_plan_deatils);
    }

    @Override
    protected void initView() {
        // The route must be present in the intent, since its steps are read right away to build
        // the detail adapter.
        mRouteLine = getIntent().getParcelableExtra(KEY_PLAN);
        mPlanList = getIntent().getParcelableArrayListExtra(KEY_PLAN_LIST);
        from = getIntent().getStringExtra(KEY_FROM);
        to = getIntent().getStringExtra(KEY_TO);
        // The destination label is given to the detail adapter, which passes it back as endAddr on
        // item clicks.
        mDetailsAdapter = new PlanDetailsAdapter(this,mRouteLine.getNewSteps(),to);
        binding.rvPlanDetails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvPlanDetails.setItemAnimator(new DefaultItemAnimator());
        binding.rvPlanDetails.setAdapter(mDetailsAdapter);

        mPlanListAdapter = new PlanDetailsListAdapter(this,mPlanList);
        // Plans scroll sideways so the detail list below keeps the vertical space.
        binding.rvPlanList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvPlanList.setItemAnimator(new DefaultItemAnimator());
        binding.rvPlanList.setAdapter(mPlanListAdapter);
        binding.tvStart.setText(from);
        binding.tvEnd.setText(to);
    }

    @Override
    protected void initData() {
        presenter = new PlanDetailsPresenter(this,this);
    }

    @Override
    protected void initAction() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        mPlanListAdapter.setOnItemClickListener(new PlanDetailsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, MassTransitRouteLine route) {
                // Only the steps shown are replaced; the start and end labels stay the same for
                // every plan.
                mDetailsAdapter.updateSource(route.getNewSteps());
            }
        });

        mDetailsAdapter.setOnItemClickListener((view, steps, endAddr) -> {
            // Only the first step of the clicked group is used for the start and end points.
            MassTransitRouteLine.TransitStep step = steps.get(0);
            if (step == null)
                return;
            // These locals shadow the from and to label fields and hold coordinates, not names.
            LatLng from = step.getStartLocation();
            LatLng to = step.getEndLocation();
            // The step's end point is passed first and its start point second, each as longitude
            // then latitude.
            BdMapUtils.openMapNavigation(PlanDetailsActivity.this,to.longitude,to.latitude,from.longitude,from.latitude,endAddr);
        });
    }

    @Override
    protected void onDestroy() {
        presenter.release();
        super.onDestroy();
    }
}

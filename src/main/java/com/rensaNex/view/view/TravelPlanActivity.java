/*
 * Shows public-transit route options between two place names passed in the launching Intent.
 * initView creates the route search client and the list adapter. initData reads the two names and
 * starts one mass-transit search. onGetMassTransitRouteResult then fills the list with the
 * returned route lines, and tapping a line opens PlanDetailsActivity with that line, the whole
 * list and both names. initView must run before initData and initAction, because both use objects
 * it creates.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteLine;
import com.baidu.mapapi.search.route.MassTransitRoutePlanOption;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.rensaNex.R;
import com.rensaNex.TravelPlanActivityBinding;
import com.rensaNex.view.adapter.TravelPlanAdapter;
import com.rensaNex.view.contract.IActivityTravelPlanContract;
import com.rensaNex.view.presenter.TravelPlanPresenter;
import com.rensanex.framework.activity.BaseActivity;

import java.util.List;

public class TravelPlanActivity extends BaseActivity implements IActivityTravelPlanContract.View, OnGetRoutePlanResultListener {

    /**
     * Extra keys written by getIntent and read back in initData; the two must stay in step or the
     * names arrive as null.
     */
    private static final String KEY_FROM = "key_start";
    private static final String KEY_TO = "key_to";

    private TravelPlanActivityBinding binding;
    private TravelPlanPresenter presenter;

    private RoutePlanSearch mSearch;
    private MassTransitRoutePlanOption routePlanOption;

    private TravelPlanAdapter mTravelPlanAdapter;

    private String from;
    private String to;
    /**
     * Used as the city for both the start and the end node of the search, so only the place names
     * differ from one search to the next.
     */
    private String mCity = "世界";

    /**
     * Builds the launch Intent that carries the start and end place names. This static overload
     * takes arguments, so it does not replace the no-argument Activity.getIntent() that initData
     * calls. FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance in the task.
     */
    public static Intent getIntent(Context context, String from, String to) {
        Intent intent = new Intent(context, TravelPlanActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_FROM, from);
        intent.putExtra(KEY_TO, to);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_travel_plan);
    }

    @Override
    protected void initView() {
        initSearch();

        //创建适配器
        mTravelPlanAdapter = new TravelPlanAdapter(this, null);
        //显示列表
        binding.rvPlanList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvPlanList.setItemAnimator(new DefaultItemAnimator());
        // The adapter is created with no data; rows appear only after onGetMassTransitRouteResult
        // hands it route lines.
        binding.rvPlanList.setAdapter(mTravelPlanAdapter);
    }


    private void initSearch() {
        //创建路径搜索实例
        mSearch = RoutePlanSearch.newInstance();
        // Search results come back through this activity's OnGetRoutePlanResultListener methods,
        // and only the mass-transit one acts on them.
        mSearch.setOnGetRoutePlanResultListener(this);
    }

    @Override
    protected void initData() {
        presenter = new TravelPlanPresenter(this, this);

        routePlanOption = new MassTransitRoutePlanOption();
        from = getIntent().getStringExtra(KEY_FROM);
        to = getIntent().getStringExtra(KEY_TO);
        // Starts the single asynchronous search. mSearch must already exist from initView, and a
        // name missing from the launch Intent is passed to PlanNode as null.
        mSearch.masstransitSearch(
                routePlanOption.from(PlanNode.withCityNameAndPlaceName(mCity, from))
                        .to(PlanNode.withCityNameAndPlaceName(mCity, to)));
    }

    @Override
    protected void initAction() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        mTravelPlanAdapter.setOnItemClickListener((v, item) -> {
            // Passes the tapped line together with the adapter's full data source and both place
            // names.
            startActivity(PlanDetailsActivity.getIntent(this,item,mTravelPlanAdapter.getDataSource(),from,to));
        });
    }

    @Override
    protected void onDestroy() {
        presenter.release();
        // Releases the search instance created in initSearch; nothing uses it after this.
        mSearch.destroy();
        super.onDestroy();
    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult result) {
        // Only a null result or RESULT_NOT_FOUND stops here; any other error code goes on to the
        // route-line check.
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            return;
        }
        List<MassTransitRouteLine> lineList = result.getRouteLines();
        // A null or empty line list leaves the adapter holding what it had before, which is
        // nothing after the first search.
        if (lineList == null || lineList.size() == 0) {
        } else {

            mTravelPlanAdapter.updateSource(lineList);
        }

    }

    /**
     * This activity only ever requests a mass-transit search, so the other route callbacks stay
     * empty.
     */
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }
}

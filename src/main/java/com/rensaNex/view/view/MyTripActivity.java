/*
 * Paged list of the current user's trips: every request asks the presenter for the adapter's
 * current index and page size, the cached user id and type -2. Pull-to-refresh resets the adapter
 * index first, and loading more is switched off. The list reloads when it first opens and whenever
 * a MyTripListReload event arrives on the RxBus. The menu button opens the title editor in trip
 * mode (-2), and tapping a row opens that trip's detail screen.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rensaNex.MyTripActivityBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.FootMarkResult;
import com.rensaNex.view.adapter.MyFootAdapter;
import com.rensaNex.view.contract.IMyTripContract;
import com.rensaNex.view.entity.MyTripListReload;
import com.rensaNex.view.presenter.MyTripPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.bus.RxBus;
import com.rensanex.framework.support.toast.Tip;
import com.rensanex.framework.utils.UserSharedCacheUtils;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

import io.reactivex.disposables.Disposable;

/**
 * @Desc 行程列表
 */

public class MyTripActivity extends BaseActivity implements IMyTripContract.View {

    /**
     * Get启动Activity的Intent
     *
     * @return
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, MyTripActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    private MyTripPresenter presenter;
    private MyFootAdapter adapter;
    private MyTripActivityBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_trip);
    }

    @Override
    protected void initView() {
        // The adapter starts with no data; rows arrive through onGetDataComplete.
        adapter = new MyFootAdapter(this,null);
        binding.rvFootList.setAdapter(adapter);
        // With load-more disabled, only refresh and reload fetch data, even though onLoadMore is
        // defined.
        binding.rvFootList.setCanLoadMore(false);
        binding.rvFootList.setOnSwipeListener(new LoadMoreSwipeRefreshLayout.OnSwipeListener() {
            @Override
            public void onRefresh() {
                // Resetting before the request makes a refresh fetch the first page again instead
                // of the next one.
                adapter.resetIndex();
                // -2 selects trips, the same type this screen passes to the title editor.
                presenter.getMyTrip(adapter.getIndex(),adapter.getSize(), UserSharedCacheUtils.getInstance(MyTripActivity.this).getUserId(),-2);
            }

            @Override
            public void onLoadMore() {
                presenter.getMyTrip(adapter.getIndex(),adapter.getSize(), UserSharedCacheUtils.getInstance(MyTripActivity.this).getUserId(),-2);
            }
        });

    }

    @Override
    protected void initData() {
        presenter = new MyTripPresenter(this,this);
        // Reload is called only after the presenter is built, because the swipe callbacks call
        // into it.
        binding.rvFootList.reload();
    }

    @Override
    protected void initAction() {
        binding.ivToolbarBack.setOnClickListener(view -> finish());
        adapter.setOnItemClickListener((view, data) -> {
            startActivity(TripDetailMineActivity.getIntent(this,data.getId()));
        });
        binding.btnMenu.setOnClickListener(view -> {
            startActivity(MyFootTitleEditActivity.getIntent(this,-2));
        });

        // Any MyTripListReload posted on the bus reloads the list, so changes made on other
        // screens show up here.
        Disposable disposable = RxBus.getInstance().toObservable(MyTripListReload.class)
                .subscribe(reload -> {
                    binding.rvFootList.reload();
                });
        // The subscription is handed to the presenter, so presenter.release in onDestroy ends it
        // along with the presenter's own work.
        this.presenter.addDisposable(disposable);

    }

    @Override
    protected void onDestroy() {
        presenter.release();
        super.onDestroy();
    }

    @Override
    public void onGetMyTrip(boolean success, FootMarkResult res, String msg) {
        if (!success) {
            Tip.toast(this, msg);
            return;
        }
        // The total count is set on the adapter before the page is handed to the list.
        adapter.setCounts(res.getCount());
        binding.rvFootList.onGetDataComplete(success, res.getData());
    }
}

/*
 * Lists the user's footprint entries in a swipe-to-refresh, load-more list, filtered by the
 * selected tab. changeTab maps the tab index to a state value in currentState and reloads the
 * list. Refresh and load-more both call presenter.getFootList with the adapter's page size and
 * index, the user id and that state. The presenter answers in onGetFootList, which feeds the page
 * to the list. RxBus MyFootListReload events from other screens can switch the tab and reload.
 * Tapping an item opens the editor or the detail screen, depending on its state.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rensaNex.MyFootActivityBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.FootMarkResult;
import com.rensaNex.view.adapter.MyFootAdapter;
import com.rensaNex.view.contract.IActivityMyFootContract;
import com.rensaNex.view.entity.MyFootListReload;
import com.rensaNex.view.presenter.MyFootPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.bus.RxBus;
import com.rensanex.framework.support.toast.Tip;
import com.rensanex.framework.utils.UserSharedCacheUtils;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

import io.reactivex.disposables.Disposable;

public class MyFootActivity extends BaseActivity implements IActivityMyFootContract.View {

    private MyFootActivityBinding binding;
    private MyFootPresenter presenter;
    private MyFootAdapter adapter;
    /**
     * The state filter sent with every list request. It is set only by changeTab.
     */
    private int currentState;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, MyFootActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_foot);
    }

    @Override
    protected void initView() {
        // Gives the layout this activity for its click bindings and starts on tab 0.
        binding.setClick(this);
        binding.setTabIndex(0);
        adapter = new MyFootAdapter(this, null);
        binding.rvFootList.setAdapter(adapter);
        // Load-more starts disabled. The swipe listener below still serves both refresh and
        // load-more requests.
        binding.rvFootList.setCanLoadMore(false);
        binding.rvFootList.setOnSwipeListener(new LoadMoreSwipeRefreshLayout.OnSwipeListener() {
            @Override
            public void onRefresh() {
                // Refresh resets the adapter's page index first, so the request asks for the first
                // page with the current state.
                adapter.resetIndex();
                presenter.getFootList(adapter.getSize(), adapter.getIndex(), UserSharedCacheUtils.getInstance(MyFootActivity.this).getUserId(), currentState);
            }

            @Override
            public void onLoadMore() {
                presenter.getFootList(adapter.getSize(), adapter.getIndex(), UserSharedCacheUtils.getInstance(MyFootActivity.this).getUserId(), currentState);
            }
        });
    }

    @Override
    protected void initData() {
        presenter = new MyFootPresenter(this, this);
        // Must run after the presenter is created, because the reload it triggers requests data
        // through the presenter.
        changeTab(0);
        binding.rvFootList.reload();
    }

    @Override
    protected void initAction() {
        binding.ivToolbarBack.setOnClickListener(v -> finish());
        adapter.setOnItemClickListener((view, data) -> {
            // State 0 opens the editor with the entry's image, title, id and state. States 1 and 2
            // open the detail screen by id, and any other state does nothing.
            switch (data.getState()) {
                case 0:
                    startActivity(MyFootEditActivity.getIntent(this, data.getImage(), data.getTitle(), data.getId(), data.getState(), 1));
                    break;
                case 1:
                    startActivity(FootDetailsPublishActivity.getIntent(this, data.getId()));
                    break;
                case 2:
                    startActivity(FootDetailsPublishActivity.getIntent(this, data.getId()));
                    break;
                default:
                    break;
            }
        });
        binding.btnMenu.setOnClickListener(v -> startActivity(MyFootTitleEditActivity.getIntent(this, 0)));

        // An event index of 3 reloads the current tab without changing it. Any other index
        // switches to that tab first.
        Disposable disposable = RxBus.getInstance().toObservable(MyFootListReload.class).subscribe(reload -> {
            if (reload.getIndex() != 3) changeTab(reload.getIndex());
            binding.rvFootList.reload();
        });
        presenter.addDisposable(disposable);
    }


    @Override
    protected void onDestroy() {
        presenter.release();
        super.onDestroy();
    }

    /**
     * Tab 1 maps to state 1, tab 2 to state 0, and tab 0 or any other index to state 2. For
     * example, changeTab(2) lists state-0 entries.
     */
    public void changeTab(int index) {
        binding.setTabIndex(index);
        if (index == 1) {
            currentState = 1;
        } else if (index == 2) {
            currentState = 0;
        } else {
            currentState = 2;
        }
        binding.rvFootList.reload();
    }

    @Override
    public void onGetFootList(boolean isSuccess, FootMarkResult result, String msg) {
        // On failure, both the refresh and load-more indicators are stopped, since either one may
        // have started the request.
        if (!isSuccess) {
            Tip.toast(this, msg);
            binding.rvFootList.onRefreshComplete();
            binding.rvFootList.onLoadComplete();
            return;
        }
        // The total count is given to the adapter before the page data is handed to the list.
        adapter.setCounts(result.getCount());
        binding.rvFootList.onGetDataComplete(isSuccess, result.getData());
    }
}

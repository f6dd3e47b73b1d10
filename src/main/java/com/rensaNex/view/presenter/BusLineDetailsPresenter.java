/*
 * Fetches BusLineArriveInfo for one bus line and hands it to the details view. queryBusLine keeps
 * its Disposable in a dedicated field so that cancelQuery can stop it alone, while refreshBusLine
 * requests go into the shared CompositeDisposable cleared by release. Both report through the view
 * with a success flag, the BusLineArriveInfo (null on failure) and a message (empty on success).
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.view.contract.IActivityBusLineDetailsContract;
import com.rensaNex.view.entity.BusLineArriveInfo;
import com.rensaNex.view.model.BusLineDetailsModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BusLineDetailsPresenter implements IActivityBusLineDetailsContract.Presenter {
    private Context context;
    private IActivityBusLineDetailsContract.View view;
    private BusLineDetailsModel model;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Only the latest query's handle is held here. release does not touch it, so cancelQuery is
     * the way to stop a queryBusLine call.
     */
    private Disposable queryBusDisposable;

    public BusLineDetailsPresenter(Context context, IActivityBusLineDetailsContract.View view) {
        this.context = context;
        this.view = view;
        model = new BusLineDetailsModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        if (disposable == null) return;
        disposables.add(disposable);
    }

    @Override
    public void release() {
        disposables.clear();
    }

    @Override
    public void queryBusLine(String busLine, String endStation, int stationCount, long time) {
        // Each call overwrites the stored handle, so after two calls cancelQuery can reach only
        // the second one.
        queryBusDisposable = model.queryBusLine(busLine, endStation, stationCount, time, new IBaseModel.ModelCallBack<BusLineArriveInfo>() {
            @Override
            public void onSuccess(BusLineArriveInfo busLineArriveInfo) {
                view.onQueryBusLine(true, busLineArriveInfo, "");
            }

            @Override
            public void onFail(String message) {
                view.onQueryBusLine(false, null, message);
            }
        });
    }

    @Override
    public void refreshBusLine(String busLine, String endStation, int stationCount) {
        // Refresh handles join the composite, so release cancels them but cancelQuery does not.
        addDisposable(model.refreshBusLine(busLine, endStation, stationCount, new IBaseModel.ModelCallBack<BusLineArriveInfo>() {
            @Override
            public void onSuccess(BusLineArriveInfo busLineArriveInfo) {
                view.onRefreshBusLine(true, busLineArriveInfo, "");
            }

            @Override
            public void onFail(String message) {
                view.onRefreshBusLine(false, null, message);
            }
        }));
    }

    public void cancelQuery() {
        // Null until queryBusLine has run once, hence the check.
        if (queryBusDisposable != null) queryBusDisposable.dispose();
    }
}

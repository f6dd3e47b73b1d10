/*
 * Fetches trip categories in one request and hands the data list to a callback on the Android main
 * thread. The query has a single must term from "N", the cached language parameter and 1. It asks
 * only for id and name, sorts ascending, and fixes page 1 with size 999. No paging parameters are
 * exposed to the caller.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.network.Network;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.network.entity.TripCateMustBean;
import com.rensaNex.network.entity.TripCateResult;
import com.rensaNex.view.contract.IActivityTripListContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ActivityTripListModel implements IActivityTripListContract.Model {

    private Context context;

    public ActivityTripListModel(Context context) {
        this.context = context;
    }

    @Override
    public Disposable getTripCate(final IBaseModel.ModelCallBack<List<TripCateResult.DataBean>> callBack) {
        List<TripCateMustBean> must = new ArrayList<>();
        must.add(new TripCateMustBean(new TripCateMustBean.TermBean("N",
                SharedCacheUtils.getInstance(context).getLanguageParams(), 1)));

        PostRequestBody.QueryBean mQueryBean = new PostRequestBody.QueryBean(must, null, null);
        PostRequestBody.SortBean mSortBean = new PostRequestBody.SortBean("ASC");
        int page = 1;
        int size = 999;
        PostRequestBody mPostRequestBody = new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(), page, "" + size,
                "id,name", mSortBean, mQueryBean);
        return Network.checkNetwork(context, Network.getApis().getTripCate(mPostRequestBody))
                .compose(Network.<TripCateResult>nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TripCateResult>() {
                    @Override
                    public void accept(TripCateResult tripCateResult) throws Exception {
                        callBack.onSuccess(tripCateResult.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFail(throwable.getMessage());
                    }
                });
    }
}

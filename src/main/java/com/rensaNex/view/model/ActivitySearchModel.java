/*
 * Searches by a free-text key one page at a time and returns the matched entries' data list
 * through a callback on the Android main thread. The query combines a must term built from "N",
 * the cached language parameter and 1 with a single should entry. That entry's fuzzy bean receives
 * key as both of its arguments. Results are sorted ascending and limited to the fields id, name,
 * image and short_content.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.network.Network;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.network.entity.ScenicAreaMustBean;
import com.rensaNex.network.entity.ScenicAreaSearchResult;
import com.rensaNex.network.entity.ScenicAreaShouldBean;
import com.rensaNex.view.contract.IActivitySearchContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ActivitySearchModel implements IActivitySearchContract.Model {

    private Context context;

    public ActivitySearchModel(Context context) {
        this.context = context;
    }

    @Override
    public Disposable getScenicSearchList(String key, int page, int size, final IBaseModel.ModelCallBack<List<ScenicAreaSearchResult.DataBean>> callBack) {
        List<ScenicAreaMustBean> must = new ArrayList<>();
        must.add(new ScenicAreaMustBean(new ScenicAreaMustBean.TermBean("N",
                SharedCacheUtils.getInstance(context).getLanguageParams(), 1)));
        List<ScenicAreaShouldBean> should = new ArrayList<>();
        should.add(new ScenicAreaShouldBean(new ScenicAreaShouldBean.FuzzyBean(key, key)));
        PostRequestBody.QueryBean mQueryBean = new PostRequestBody.QueryBean(must, null, should);
        PostRequestBody.SortBean mSortBean = new PostRequestBody.SortBean("ASC");
        PostRequestBody mPostRequestBody = new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(), page, "" + size,
                "id,name,image,short_content", mSortBean, mQueryBean);
        return Network.checkNetwork(context, Network.getApis().getScenicAreaListByKey(mPostRequestBody))
                .compose(Network.<ScenicAreaSearchResult>nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ScenicAreaSearchResult>() {
                    @Override
                    public void accept(ScenicAreaSearchResult scenicAreaSearchResult) throws Exception {
                        callBack.onSuccess(scenicAreaSearchResult.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error from the network helpers or the request ends the subscription
                        // after only its message is reported.
                        callBack.onFail(throwable.getMessage());
                    }
                });
    }
}

/*
 * Loads one page of trips for a category: getTripList builds a single must term and ascending sort
 * into a PostRequestBody, sends it through Network.checkNetwork and Network.nullCheck on the io
 * scheduler, and delivers the data list or the error message to the callback on the main thread.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.network.Network;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.network.entity.TripListEntityMustBean;
import com.rensaNex.network.entity.TripListEntityResult;
import com.rensaNex.view.contract.IFragmentTripContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取网络数据的类
 */
public class FragmentTripModel implements IFragmentTripContract.Model {
    /**
     * Supplies the cached token and language parameter and is handed to checkNetwork.
     */
    private Context context;
    public FragmentTripModel(Context context) {
        this.context=context;
    }


    @Override
    public Disposable getTripList(String cateId, int pageIndex, String pageSize, IBaseModel.ModelCallBack<List<TripListEntityResult.DataBean>> callBack) {
        // One must term holds the fixed values "N" and 1, the current language parameter and
        // cateId.
        List<TripListEntityMustBean> mustBeans=new ArrayList<>();
        //构建must并加入到mustlist
       mustBeans.add(new TripListEntityMustBean(new TripListEntityMustBean.TermBean("N", SharedCacheUtils.getInstance(context).getLanguageParams(),1,cateId)));
        //构建query
        PostRequestBody.QueryBean queryBean=new PostRequestBody.QueryBean(mustBeans,null,null);
        //生成排序方式
        PostRequestBody.SortBean sortBean=new PostRequestBody.SortBean("ASC");
        // Requests only the listed fields, among them the review, like and share counts, for page
        // pageIndex of size pageSize; the token is read from the cache on each call.
        PostRequestBody requestBody=new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(),pageIndex,pageSize,"id,title,image,review_count,like_count,auther,auther_icon,share_count",sortBean,queryBean);
        // The callback receives getData() of the result rather than the whole
        // TripListEntityResult.
        return Network.checkNetwork(context, Network.getApis().getTripListByCate(requestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        .subscribe(tripListEntityResult -> callBack.onSuccess(tripListEntityResult.getData()),throwable -> callBack.onFail(throwable.getMessage()));
    }
}

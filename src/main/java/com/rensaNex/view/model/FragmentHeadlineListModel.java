/*
 * Loads one page of headline items for a category: getHeadlineList assembles a query with a single
 * must term and ascending sort, sends it through Network.checkNetwork and Network.nullCheck on the
 * io scheduler, and hands the result's data list, or the error message, to the callback on the
 * main thread.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.network.Network;
import com.rensaNex.network.entity.HeadlineListMustBean;
import com.rensaNex.network.entity.HeadlineListResult;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.view.contract.IFragmentHeadlineListContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求网络用的数据类
 */
public class FragmentHeadlineListModel implements IFragmentHeadlineListContract.Model {
    /**
     * Source of the cached token and language parameter, and the context passed to checkNetwork.
     */
    private Context context;
    public FragmentHeadlineListModel(Context context) {
        this.context=context;
    }

    @Override
    public Disposable getHeadlineList(String cateId, int pageIndex, String pageSize, final IBaseModel.ModelCallBack<List<HeadlineListResult.DataBean>> callBack) {
      //构建must
        List<HeadlineListMustBean> headlineListMustBeans=new ArrayList<>();
        // The term combines the fixed values "N" and 1 with the cached language parameter and
        // cateId, so results depend on the language stored in SharedCacheUtils at call time.
        headlineListMustBeans.add(new HeadlineListMustBean(new HeadlineListMustBean.TermBean("N", SharedCacheUtils.getInstance(context).getLanguageParams(),1,cateId)));
        //根据条件
        PostRequestBody.QueryBean queryBean=new PostRequestBody.QueryBean(headlineListMustBeans,null,null);
        //排序方式
        PostRequestBody.SortBean sort=new PostRequestBody.SortBean("ASC");
        //封装最终请求的实体类
        PostRequestBody requestBody=new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(),pageIndex,pageSize,"id,title,src,is_head,datafrom,create_time",sort,queryBean);
        // Only getData() of the result reaches onSuccess; pageIndex and pageSize are passed
        // through untouched, so paging state stays with the caller.
        return Network.checkNetwork(context, Network.getApis().getHeadlineList(requestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(headlineListResult -> callBack.onSuccess(headlineListResult.getData()), throwable -> callBack.onFail(throwable.getMessage()));

    }
}

/*
 * Loads the VR categories, and the VR items of one category, for the VR fragment. Each method
 * builds a PostRequestBody with the cached token, a must term and ascending sort, sends it through
 * Network.checkNetwork and nullCheck on the io scheduler, and hands the result's data list to the
 * callback on the main thread. Both methods return the subscription's Disposable so the caller can
 * cancel it.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.network.Network;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.network.entity.VRCategoryMustBean;
import com.rensaNex.network.entity.VRCategoryResult;
import com.rensaNex.network.entity.VRListMustBean;
import com.rensaNex.network.entity.VRListResult;
import com.rensaNex.view.contract.IFragmentVrContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VRModel implements IFragmentVrContract.Model{

    private Context context;

    public VRModel(Context context) {
        this.context = context;
    }

    @Override
    public Disposable getVRCategory(IBaseModel.ModelCallBack<List<VRCategoryResult.DataBean>> callBack) {
        // The page settings are strings: currentPage is parsed to an int for the constructor, and
        // a page size of 999 fetches every category in a single page as long as there are no more
        // than 999.
        String currentPage = "1";
        String pageSize    = "999";
        String display_fields = "id,name";
        List<VRCategoryMustBean> must = new ArrayList<>();
        // getVRList uses the same term values ("N", "chinese", 1) and adds the category id.
        must.add(new VRCategoryMustBean(new VRCategoryMustBean.TermBean("N","chinese", 1)));
        PostRequestBody.QueryBean<VRCategoryMustBean, Object, Object> query = new PostRequestBody.QueryBean<>(must, null, null);
        PostRequestBody.SortBean sort = new PostRequestBody.SortBean("ASC");
        PostRequestBody body = new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(),
                Integer.parseInt(currentPage), pageSize, display_fields, sort, query);

        Consumer<VRCategoryResult> success = result -> callBack.onSuccess(result.getData());
        Consumer<Throwable> error = throwable -> callBack.onFail(throwable.getMessage());

        return Network.checkNetwork(context, Network.getApis().getVRCategory(body))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);

    }

    @Override
    public Disposable getVRList(String categoryId, int currentPage, String pageSize, IBaseModel.ModelCallBack<List<VRListResult.DataBean>> callBack) {
        String display_fields = "id,title,link_url,image";
        List<VRListMustBean> must = new ArrayList<>();
        must.add(new VRListMustBean(new VRListMustBean.TermBean("N", "chinese", 1, categoryId)));
        PostRequestBody.QueryBean<VRListMustBean, Object, Object> query = new PostRequestBody.QueryBean<>(must, null, null);
        PostRequestBody.SortBean sort = new PostRequestBody.SortBean("ASC");
        PostRequestBody body = new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(),
                currentPage, pageSize, display_fields, sort, query);

        // Only the data list reaches the callback; the rest of VRListResult is dropped.
        Consumer<VRListResult> success = result -> callBack.onSuccess(result.getData());
        Consumer<Throwable> error = throwable -> callBack.onFail(throwable.getMessage());

        return Network.checkNetwork(context, Network.getApis().getVRList(body))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }
}

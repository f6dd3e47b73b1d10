/*
 * Fetches one page of scenic areas for one or more category ids, filtered by the stored language,
 * and hands the data list to the callback on the Android main thread. The caller picks the page
 * number and page size, and the category ids arrive as one comma-separated string.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.network.Network;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.network.entity.ScenicAreaInfo;
import com.rensaNex.network.entity.ScenicAreaMustBean;
import com.rensaNex.network.entity.ScenicAreaResult;
import com.rensaNex.network.entity.ScenicAreaShouldBean;
import com.rensaNex.view.contract.IActivityMenuHomeContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ActivityMenuHomeModel implements IActivityMenuHomeContract.Model {

    private Context context;

    public ActivityMenuHomeModel(Context context) {
        this.context = context;
    }

    @Override
    public Disposable getScenicAreaList(String cate_ids, int page, String page_size, IBaseModel.ModelCallBack<List<ScenicAreaInfo>> callBack) {
        List<ScenicAreaMustBean> mustBeans = new ArrayList<>();

        // The must term fixes "N", the stored language and the number 1 for every call.
        ScenicAreaMustBean mustBean = new ScenicAreaMustBean(new ScenicAreaMustBean.TermBean("N",SharedCacheUtils.getInstance(context).getLanguageParams()
                ,1));
        mustBeans.add(mustBean);

        List<ScenicAreaShouldBean> shouldBeans = new ArrayList<>();

        // cate_ids must be non-null; split drops trailing empty pieces, so "3,7," and "3,7" both
        // give two ids.
        String[] cate_ids_list = cate_ids.split(",");

        for(String s : cate_ids_list){
            // Each id becomes a fuzzy term with the same value in both arguments, placed in the
            // should slot; with two ids the query carries two should terms beside the one must
            // term.
            ScenicAreaShouldBean shouldBean = new ScenicAreaShouldBean(new ScenicAreaShouldBean.FuzzyBean(s,s));
            shouldBeans.add(shouldBean);
        }
        PostRequestBody.QueryBean<ScenicAreaMustBean,Object,ScenicAreaShouldBean> queryBean = new PostRequestBody.QueryBean<>(mustBeans,null,shouldBeans);

        String field = "id,name,image,image_list,like_count,review_count,share_count";

        PostRequestBody.SortBean sortBean = new PostRequestBody.SortBean("ASC");

        // page and page_size are passed through unchanged, together with an ascending sort.
        PostRequestBody postRequestBody = new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(),page,page_size,field,sortBean,queryBean);

        Consumer<ScenicAreaResult> consumer = scenicAreaResult -> callBack.onSuccess(scenicAreaResult.getData());

        Consumer<Throwable> throwableConsumer = throwable -> callBack.onFail(throwable.getMessage());

        return Network.checkNetwork(context,Network.getApis().getScenicAreaList(postRequestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer,throwableConsumer);
    }
}

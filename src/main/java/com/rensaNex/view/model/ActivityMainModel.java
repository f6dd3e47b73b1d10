/*
 * Loads two things for the main screen: the site dictionary for the stored language and the app's
 * version info. getSiteDictionaryList queries one large page of id, icon and tag values sorted
 * ascending, while getVersionInfo calls a separate API set from Network.getApisVersion with no
 * request body. Both subscribe on the io scheduler and report through a ModelCallBack, but on
 * different threads, as noted below.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.db.entity.SiteDictionary;
import com.rensaNex.network.Network;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.network.entity.SiteDictionaryMustBean;
import com.rensaNex.network.entity.SiteDictionaryResult;
import com.rensaNex.view.contract.IActivityMainContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.network.CheckVersion;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ActivityMainModel implements IActivityMainContract.Model {
    private Context context;

    public ActivityMainModel(Context context) {
        this.context = context;
    }

    @Override
    public Disposable getSiteDictionaryList(IBaseModel.ModelCallBack<List<SiteDictionary>> callBack) {

        PostRequestBody postRequestBody = new PostRequestBody();

        postRequestBody.setToken(SharedCacheUtils.getInstance(context).getToken());

        postRequestBody.setDisplay_fields("id,icon,tag");

        postRequestBody.setCurrent_page(1);

        // One page of size "999" holds the whole dictionary only if it has at most 999 entries.
        postRequestBody.setPage_size("999");

        PostRequestBody.SortBean sortBean = new PostRequestBody.SortBean("ASC");

        postRequestBody.setSort(sortBean);

        List<SiteDictionaryMustBean> must = new ArrayList<>();

        SiteDictionaryMustBean bean = new SiteDictionaryMustBean();

        // The term filters on "N" and the stored language string only, with no category code.
        SiteDictionaryMustBean.TermBean term = new SiteDictionaryMustBean.TermBean("N",SharedCacheUtils.getInstance(context).getLanguageParams());

        bean.setTerm(term);

        must.add(bean);

        PostRequestBody.QueryBean<SiteDictionaryMustBean,Object,Object> queryBean = new PostRequestBody.QueryBean<>(must,null,null);

        postRequestBody.setQuery(queryBean);

        Consumer<SiteDictionaryResult> consumer = new Consumer<SiteDictionaryResult>() {
            @Override
            public void accept(SiteDictionaryResult siteDictionaryResult) {
                // Only the data list reaches the callback.
                callBack.onSuccess(siteDictionaryResult.getData());
            }
        };

        Consumer<Throwable> throwableConsumer = throwable -> callBack.onFail(throwable.getMessage());

        // observeOn(Schedulers.newThread()) means onSuccess and onFail run on a new background
        // thread, not the main thread, so a callback that touches views must switch threads
        // itself.
        return Network.checkNetwork(context, Network.getApis().getSiteDictionary(postRequestBody)).compose(Network.nullCheck())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(consumer,throwableConsumer);

    }

    @Override
    public Disposable getVersionInfo(IBaseModel.ModelCallBack<CheckVersion> callBack) {
        Consumer<CheckVersion> consumer = new Consumer<CheckVersion>() {
            @Override
            public void accept(CheckVersion checkVersion) {
                callBack.onSuccess(checkVersion);
            }
        };
        Consumer<Throwable> throwableConsumer = throwable -> callBack.onFail(throwable.getMessage());

        // No token or request body is sent here; the CheckVersion result goes to the callback
        // unchanged on the main thread.
        return Network.checkNetwork(context, Network.getApisVersion().getVersion())
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer,throwableConsumer);
    }
}

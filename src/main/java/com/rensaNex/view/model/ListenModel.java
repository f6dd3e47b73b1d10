/*
 * Fetches music categories and paged music lists for the listen screen. Each call builds a
 * PostRequestBody with the cached token and one must condition, sends it through
 * Network.checkNetwork and nullCheck on the io scheduler, and delivers either the result's data
 * list or the error message on the Android main thread.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.network.Network;
import com.rensaNex.network.entity.MusicCategoryMustBean;
import com.rensaNex.network.entity.MusicCategoryResult;
import com.rensaNex.network.entity.MusicListMustBean;
import com.rensaNex.network.entity.MusicListResult;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.view.contract.IFragmentListenContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ListenModel implements IFragmentListenContract.Model {

    private Context context;

    public ListenModel(Context context) {
        this.context = context;
    }

    /**
     * Requests every category in one page of "999", with only id and name. The language in the
     * term is fixed to "chinese" rather than read from the cache, so it does not follow the app's
     * language setting.
     */
    @Override
    public Disposable getMusicCategory(IBaseModel.ModelCallBack<List<MusicCategoryResult.DataBean>> modelCallBack) {
        Consumer<MusicCategoryResult> success = musicCategoryResult -> modelCallBack.onSuccess(musicCategoryResult.getData());
        Consumer<Throwable>           fail    = throwable -> modelCallBack.onFail(throwable.getMessage());
        //组装must条件
        List must = new ArrayList<>();
        must.add(new MusicCategoryMustBean(new MusicCategoryMustBean.TermBean("N", "chinese", 1)));
        PostRequestBody.QueryBean queryBean = new PostRequestBody.QueryBean(must, null, null);
        PostRequestBody.SortBean  sortBean  = new PostRequestBody.SortBean("ASC");
        PostRequestBody request = new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(), 1, "999", "id,name", sortBean, queryBean);
        Disposable                    disposable        = Network.checkNetwork(context, Network.getApis().getMusicCategory(request))
                .compose(Network.<MusicCategoryResult>nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, fail);
        return disposable;
    }

    /**
     * Pages through the music list for one category value. page and num come straight from the
     * caller as page number and page size, so loading more means passing the next page with the
     * same num.
     */
    @Override
    public Disposable getMusicList(String value, int page, String num, IBaseModel.ModelCallBack<List<MusicListResult.DataBean>> modelCallBack) {
        Consumer<MusicListResult> success = musicListResult -> modelCallBack.onSuccess(musicListResult.getData());
        Consumer<Throwable>       fail    = throwable -> modelCallBack.onFail(throwable.getMessage());
        //组装must条件
        List must = new ArrayList<>();
        // value is the fourth term field, after "N", the fixed "chinese" language and 1.
        must.add(new MusicListMustBean(new MusicListMustBean.TermBean("N", "chinese", 1, value)));
        PostRequestBody.QueryBean queryBean = new PostRequestBody.QueryBean(must, null, null);
        PostRequestBody.SortBean  sortBean  = new PostRequestBody.SortBean("ASC");
        PostRequestBody request = new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(), page, num, "id,title,image,short_content,play_count,review_count,share_count", sortBean, queryBean);
        // The returned handle lets the caller drop a response that arrives after it no longer
        // needs one.
        Disposable                disposable        = Network.checkNetwork(context, Network.getApis().getMusicList(request))
                .compose(Network.<MusicListResult>nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, fail);
        return disposable;
    }
}

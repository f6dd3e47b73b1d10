/*
 * Fetches a single music item and a list of related items, and sends a share count, each as an
 * independent Rx request that returns a Disposable. The three methods share only the stored
 * Context. They use it for the cached token, the language parameter and the network check, and
 * they need no call order among themselves. Each pipeline is composed with Network.nullCheck,
 * subscribed on the io scheduler and observed on the Android main thread, so callbacks arrive on
 * the main thread. Failures are reduced to the throwable's message.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.network.Network;
import com.rensaNex.network.entity.MusicDetailResult;
import com.rensaNex.network.entity.MusicRelativeMustBean;
import com.rensaNex.network.entity.MusicRelativeResult;
import com.rensaNex.network.entity.MusicRelativeShouldBean;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.network.entity.UpdateShareRequestBody;
import com.rensaNex.view.contract.IActivityMusicDetailContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ActivityMusicDetailModel implements IActivityMusicDetailContract.Model {

    private Context context;

    public ActivityMusicDetailModel(Context context) {
        this.context = context;
    }

    @Override
    public Disposable getMusicDetail(String pkid, final IBaseModel.ModelCallBack<MusicDetailResult.DataBean> callBack) {
        PostRequestBody mPostRequestBody = new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(),
                0, "0", "id,title,audio,content,play_time,scenic_ids,review_count,like_count,image,short_content,share_count",
                null, null);
        mPostRequestBody.setPkid(pkid);
        return Network.checkNetwork(context, Network.getApis().getMusicDetail(mPostRequestBody))
                .compose(Network.<MusicDetailResult>nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MusicDetailResult>() {
                    @Override
                    public void accept(MusicDetailResult musicDetailResult) throws Exception {
                        callBack.onSuccess(musicDetailResult.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFail(throwable.getMessage());
                    }
                });
    }

    @Override
    public Disposable getMusicRelative(String[] ids, final IBaseModel.ModelCallBack<List<MusicRelativeResult.DataBean>> callBack) {
        List<MusicRelativeMustBean> must = new ArrayList<>();
        must.add(new MusicRelativeMustBean(new MusicRelativeMustBean.TermBean("N",
                SharedCacheUtils.getInstance(context).getLanguageParams(), 1)));

        List<MusicRelativeShouldBean> should = new ArrayList<>();
        for (String id : ids) {
            should.add(new MusicRelativeShouldBean(new MusicRelativeShouldBean.TermBean(id)));
        }

        PostRequestBody.QueryBean mQueryBean = new PostRequestBody.QueryBean(must, null, should);
        PostRequestBody.SortBean mSortBean = new PostRequestBody.SortBean("ASC");
        int page = 1;
        int size = 999;
        PostRequestBody mPostRequestBody = new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(), page, "" + size,
                "id,name,image", mSortBean, mQueryBean);
        return Network.checkNetwork(context, Network.getApis().getMusicRelative(mPostRequestBody))
                .compose(Network.<MusicRelativeResult>nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MusicRelativeResult>() {
                    @Override
                    public void accept(MusicRelativeResult musicRelativeResult) throws Exception {
                        callBack.onSuccess(musicRelativeResult.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFail(throwable.getMessage());
                    }
                });
    }

    @Override
    public Disposable updateShareCounts(int shareCount, String pkid, final IBaseModel.ModelCallBack<String> callBack) {
        UpdateShareRequestBody body = new UpdateShareRequestBody();
        body.setData(new UpdateShareRequestBody.DataBean(shareCount));
        body.setPkid(pkid);
        return Network.checkNetwork(context, Network.getApis().updateMusicShareCounts(body))
                .compose(Network.<String>nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        callBack.onSuccess(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFail(throwable.getMessage());
                    }
                });
    }
}

/*
 * Requests one page of music entries for a category and hands the result's data list to a callback
 * on the Android main thread. Page and size come from the caller. Apart from cateId, the must term
 * is fixed: "N", the literal "chinese" and 1. So the cached language parameter read by the other
 * models is not consulted here. Sorting is ascending, and the fields are id, title, image,
 * short_content and the play, review and share counts.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.network.Network;
import com.rensaNex.network.entity.MusicListMustBean;
import com.rensaNex.network.entity.MusicListResult;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.view.contract.IActivityMusicListContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ActivityMusicListModel implements IActivityMusicListContract.Model {

    private Context context;

    public ActivityMusicListModel(Context context) {
        this.context = context;
    }

    @Override
    public Disposable getMusicList(String cateId, int page, String size, final IBaseModel.ModelCallBack<List<MusicListResult.DataBean>> callBack) {
        List<MusicListMustBean> must = new ArrayList<>();
        must.add(new MusicListMustBean(new MusicListMustBean.TermBean("N", "chinese", 1, cateId)));
        PostRequestBody.QueryBean mQueryBean = new PostRequestBody.QueryBean(must, null, null);
        PostRequestBody.SortBean mSortBean = new PostRequestBody.SortBean("ASC");
        PostRequestBody mPostRequestBody = new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(), page, size,
                "id,title,image,short_content,play_count,review_count,share_count", mSortBean, mQueryBean);
        return Network.checkNetwork(context, Network.getApis().getMusicList(mPostRequestBody))
                .compose(Network.<MusicListResult>nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MusicListResult>() {
                    @Override
                    public void accept(MusicListResult musicListResult) throws Exception {
                        callBack.onSuccess(musicListResult.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFail(throwable.getMessage());
                    }
                });
    }
}

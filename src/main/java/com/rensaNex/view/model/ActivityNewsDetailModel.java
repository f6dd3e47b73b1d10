/*
 * Loads one news item identified by pkid and delivers the whole CommonNewsDetailResult to the
 * callback, not only its data part as the music detail request does. The request has no query or
 * sort, page 0, size "0" and the cached token. Its field list covers id, title, content, review
 * and like counts, create_time, datafrom, short_content and src.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.network.Network;
import com.rensaNex.network.entity.CommonNewsDetailResult;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.view.contract.IActivityNewsDetailContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ActivityNewsDetailModel implements IActivityNewsDetailContract.Model {

    private Context context;

    public ActivityNewsDetailModel(Context context) {
        this.context = context;
    }

    @Override
    public Disposable getNewsDetail(String pkid, final IBaseModel.ModelCallBack<CommonNewsDetailResult> callBack) {
        PostRequestBody mPostRequestBody = new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(),
                0, "0", "id,title,content,review_count,like_count,create_time,datafrom,short_content,src",
                null, null);
        mPostRequestBody.setPkid(pkid);
        // The work is subscribed on the io scheduler and observed on the main thread. Disposing
        // the returned Disposable stops either callback from firing.
        return Network.checkNetwork(context, Network.getApis().getNewsDetail(mPostRequestBody))
                .compose(Network.<CommonNewsDetailResult>nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonNewsDetailResult>() {
                    @Override
                    public void accept(CommonNewsDetailResult commonNewsDetailResult) throws Exception {
                        callBack.onSuccess(commonNewsDetailResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFail(throwable.getMessage());
                    }
                });
    }
}

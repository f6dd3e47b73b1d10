/*
 * Builds a fixed first-page request for messages and passes the outcome to a caller-supplied
 * callback. The request holds the cached token, one must term with the literal values "N" and
 * "511", an ascending sort, and the field list id, title, content and create_time. It runs through
 * the shared Network helpers. On success only the result's data list reaches onSuccess; on failure
 * only the throwable's message reaches onFail.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.network.Network;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.network.entity.UserNewMsgMustBean;
import com.rensaNex.network.entity.UserNewMsgResult;
import com.rensaNex.view.contract.IActivityMineMsgListContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ActivityMineMsgListModel implements IActivityMineMsgListContract.Model {

    private Context context;

    public ActivityMineMsgListModel(Context context) {
        this.context = context;
    }

    @Override
    public Disposable getMsgList(final IBaseModel.ModelCallBack<List<UserNewMsgResult.DataBean>> callBack) {
        List<UserNewMsgMustBean> must = new ArrayList<>();
        must.add(new UserNewMsgMustBean(new UserNewMsgMustBean.TermBean("N", "511")));
        PostRequestBody.QueryBean mQueryBean = new PostRequestBody.QueryBean(must, null, null);
        PostRequestBody.SortBean mSortBean = new PostRequestBody.SortBean("ASC");
        int page = 1;
        int size = 10;
        PostRequestBody mPostRequestBody = new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(), page, "" + size,
                "id,title,content,create_time", mSortBean, mQueryBean);
        // The work is subscribed on the io scheduler and observed on the Android main thread, so
        // both callback methods run on the main thread.
        return Network.checkNetwork(context, Network.getApis().getUserNewMsgList(mPostRequestBody))
                .compose(Network.<UserNewMsgResult>nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserNewMsgResult>() {
                    @Override
                    public void accept(UserNewMsgResult scenicAreaDetailResult) throws Exception {
                        callBack.onSuccess(scenicAreaDetailResult.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // getMessage can return null when the throwable carries no message, so
                        // onFail must accept null.
                        callBack.onFail(throwable.getMessage());
                    }
                });
    }

}

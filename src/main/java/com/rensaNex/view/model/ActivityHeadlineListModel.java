/*
 * Fetches the list of headline categories in one request and hands their data list to the callback
 * on the Android main thread. The category code and the language filter both come from the
 * language setting stored in SharedCacheUtils.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.network.Network;
import com.rensaNex.network.entity.HeadlineCateMustBean;
import com.rensaNex.network.entity.HeadlineCateResult;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.view.contract.IActivityHeadlineListContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ActivityHeadlineListModel implements IActivityHeadlineListContract.Model {
    private Context context;

    public ActivityHeadlineListModel(Context context) {
        this.context = context;
    }

    @Override
    public Disposable getCate(IBaseModel.ModelCallBack<List<HeadlineCateResult.DataBean>> callBack) {

        List<HeadlineCateMustBean> list = new ArrayList<>();

        String mCode = "591";
        // "_en" is appended only when the stored language is exactly "english", so English and
        // other languages query different codes; any other value leaves the code unchanged.
        if("english".equals(SharedCacheUtils.getInstance(context).getLanguageParams())){
            mCode = mCode + "_en";
        }

        // The stored language string itself also goes into the term, next to "N", the number 1 and
        // the code.
        HeadlineCateMustBean bean = new HeadlineCateMustBean(new HeadlineCateMustBean.TermBean("N",SharedCacheUtils.getInstance(context).getLanguageParams(),1,mCode));

        list.add(bean);

        PostRequestBody.QueryBean<HeadlineCateMustBean,Object,Object> queryBean = new PostRequestBody.QueryBean(list,null,null);

        String fields = "id,name";
        // One page of size "999" is requested with only the id and name fields and no sort.
        PostRequestBody body = new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(),1,"999",fields,null,queryBean);

        Consumer<HeadlineCateResult> consumer = new Consumer<HeadlineCateResult>() {
            @Override
            public void accept(HeadlineCateResult headlineCateResult) {
                // Only the data list is forwarded; the rest of the result is dropped.
                callBack.onSuccess(headlineCateResult.getData());
            }
        };
        Consumer<Throwable> throwableConsumer = throwable -> callBack.onFail(throwable.getMessage());
        return Network.checkNetwork(context, Network.getApis().getHeadlineCate(body)).compose(Network.nullCheck())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer,throwableConsumer);
    }
}

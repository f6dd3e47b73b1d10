/*
 * Fetches one page of a user's footprint list, sorted descending, and delivers the raw
 * FootMarkResult to the callback on the main thread.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.network.Network;
import com.rensaNex.network.entity.FootMarkMustBean;
import com.rensaNex.network.entity.FootMarkResult;
import com.rensaNex.network.entity.NoShowTermBean;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.view.contract.IActivityMyFootContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyFootModel implements IActivityMyFootContract.Model {
    private Context context;

    public MyFootModel(Context context) {
        this.context=context;
    }

    @Override
    public Disposable getFootList(int size,int page,String userId,int state, final IBaseModel.ModelCallBack<FootMarkResult> callBack) {
        PostRequestBody postRequestBody=new PostRequestBody();
        postRequestBody.setToken(SharedCacheUtils.getInstance(context).getToken());
        postRequestBody.setDisplay_fields("id,image,title,user_id,create_time,short_content,remark,state");
        // page and size map straight to current_page and page_size. page_size is sent as a string,
        // so size 10 becomes "10".
        postRequestBody.setCurrent_page(page);
        postRequestBody.setPage_size(""+size);
        postRequestBody.setSort(new PostRequestBody.SortBean("DESC"));
        List<FootMarkMustBean> mustTerms=new ArrayList<>();
        // A single must term combines three conditions: is_deleted equal to "N", the given state
        // and the given userId.
        NoShowTermBean termBean=new NoShowTermBean();
        termBean.setIs_deleted("N");
        termBean.setState(state);
        termBean.setUser_id(userId);
        FootMarkMustBean mustBean=new FootMarkMustBean();
        mustBean.setTerm(termBean);
        mustTerms.add(mustBean);
        // QueryBean is used as a raw type here, with null for both the middle term list and the
        // should list.
        PostRequestBody.QueryBean queryBean=new PostRequestBody.QueryBean(mustTerms,null,null);
        postRequestBody.setQuery(queryBean);

        Consumer<FootMarkResult> onSuccess= result -> {
            callBack.onSuccess(result);
        };
        Consumer<Throwable> onError= throwable -> callBack.onFail(throwable.getMessage());

        // Work runs on io, and both results and errors reach the callback on the main thread.
        // Errors carry only the throwable's message.
        return Network.checkNetwork(context, Network.getApis().getFootMarkList(postRequestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);
    }
}

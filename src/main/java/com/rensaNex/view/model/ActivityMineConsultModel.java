/*
 * Loads the consultation contact list for the stored language and groups it into top-level entries
 * with their direct children. getConsultList sends one request for up to 999 records, convert
 * builds an insertion-ordered map from the response, and the map reaches the callback on the
 * Android main thread.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.network.Network;
import com.rensaNex.network.entity.MyConsultMustBean;
import com.rensaNex.network.entity.MyConsultResult;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.view.contract.IActivityMineConsultContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ActivityMineConsultModel implements IActivityMineConsultContract.Model {

    private Context context;

    public ActivityMineConsultModel(Context context) {
        this.context = context;
    }

    @Override
    public Disposable getConsultList(IBaseModel.ModelCallBack<LinkedHashMap<MyConsultResult.DataBean,List<MyConsultResult.DataBean>>> callBack) {

        List<MyConsultMustBean> mustBeans = new ArrayList<>();

        MyConsultMustBean must = new MyConsultMustBean(new MyConsultMustBean.TermBean("N",SharedCacheUtils.getInstance(context).getLanguageParams()));

        mustBeans.add(must);

        PostRequestBody.QueryBean<MyConsultMustBean,Object,Object> queryBean = new PostRequestBody.QueryBean<>(mustBeans,null,null);

        // parent_id links each entry to its parent and drives the grouping in convert; telephone
        // is carried along unchanged.
        String field = "id,parent_id,name,telephone";

        PostRequestBody.SortBean sortBean = new PostRequestBody.SortBean("ASC");

        PostRequestBody postRequestBody = new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(),1,"999",field,sortBean,queryBean);

        Consumer<LinkedHashMap<MyConsultResult.DataBean,List<MyConsultResult.DataBean>>> consumer = new Consumer<LinkedHashMap<MyConsultResult.DataBean,List<MyConsultResult.DataBean>>>() {
            @Override
            public void accept(LinkedHashMap<MyConsultResult.DataBean,List<MyConsultResult.DataBean>> data) {
                callBack.onSuccess(data);
            }
        };

        Consumer<Throwable> throwableConsumer = throwable -> callBack.onFail(throwable.getMessage());

        // Because subscribeOn(io) covers the whole chain, convert also runs on the io thread and
        // the callback receives a finished map.
        return Network.checkNetwork(context,Network.getApis().getConsultList(postRequestBody))
                .compose(Network.nullCheck())
                .flatMap(new Function<MyConsultResult, Observable<LinkedHashMap<MyConsultResult.DataBean,List<MyConsultResult.DataBean>>>>() {
                    @Override
                    public Observable<LinkedHashMap<MyConsultResult.DataBean,List<MyConsultResult.DataBean>>> apply(MyConsultResult myConsultResult) {
                        return convert(myConsultResult);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer,throwableConsumer);
    }

    /**
     * Groups the entries under their top-level parents (parent_id "0"), keeping the server order.
     */
    private Observable<LinkedHashMap<MyConsultResult.DataBean,List<MyConsultResult.DataBean>>> convert(MyConsultResult myConsultResult) {
        LinkedHashMap<MyConsultResult.DataBean,List<MyConsultResult.DataBean>> map = new LinkedHashMap<>();

        List<MyConsultResult.DataBean> list = myConsultResult.getData();

        // First pass: every entry with parent_id "0" becomes a key with an empty child list, in
        // the order the server returned them.
        for(MyConsultResult.DataBean data : list){
            if("0".equals(data.getParent_id())){
                map.put(data,new ArrayList<MyConsultResult.DataBean>());
            }
        }

        // Second pass: each key collects the entries whose parent_id equals its id. Example: A (id
        // 1, parent 0), B (id 2, parent 1), C (id 3, parent 0) and D (id 4, parent 2) give A with
        // [B] and C with an empty list, while D, a child of a child, is in no list.
        for(MyConsultResult.DataBean key : map.keySet()){
            for(MyConsultResult.DataBean data : list){
                if(key.getId().equals(data.getParent_id())){
                    map.get(key).add(data);
                }
            }
        }

        return Observable.just(map);
    }
}

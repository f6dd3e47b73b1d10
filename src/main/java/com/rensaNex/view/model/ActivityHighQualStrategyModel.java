/*
 * Builds a two-level list of strategy entries from two requests that run together. getLevelOne
 * fetches the first-level categories and getLevelSecond the second-level entries, both filtered by
 * the stored language and sorted ascending. getLevelFirst zips them and nests under each
 * first-level item the second-level entries whose cate_id equals its id. The nested list reaches
 * the callback on the Android main thread, and a failure of either request fails the whole load.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.network.Network;
import com.rensaNex.network.entity.HighQualityStrategtFirstMustBean;
import com.rensaNex.network.entity.HighQualityStrategtFirstResult;
import com.rensaNex.network.entity.HighQualityStrategtSecondMustBean;
import com.rensaNex.network.entity.HighQualityStrategtSecondResult;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.view.contract.IActivityHighQualStrategyContract;
import com.rensaNex.view.entity.HighQualityStrategtResult;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ActivityHighQualStrategyModel implements IActivityHighQualStrategyContract.Model {
    private Context context;

    public ActivityHighQualStrategyModel(Context context) {
        this.context = context;
    }

    /**
     * Returns the first-level request without subscribing or choosing a scheduler; getLevelFirst
     * subscribes to it through zip on the io scheduler.
     */
    public Observable<HighQualityStrategtFirstResult> getLevelOne() {


        List<HighQualityStrategtFirstMustBean> must = new ArrayList<>();

        String mCate = "511";

        // As in getLevelSecond, "_en" is appended only when the stored language is "english".
        if("english".equals(SharedCacheUtils.getInstance(context).getLanguageParams())){
            mCate = mCate + "_en";
        }

        HighQualityStrategtFirstMustBean bean = new HighQualityStrategtFirstMustBean(new HighQualityStrategtFirstMustBean.TermBean
                ("N",SharedCacheUtils.getInstance(context).getLanguageParams(),1,mCate));

        must.add(bean);

        PostRequestBody.QueryBean<HighQualityStrategtFirstMustBean,Object,Object> queryBean = new PostRequestBody.QueryBean<>(must,null,null);

        PostRequestBody.SortBean sortBean = new PostRequestBody.SortBean("ASC");

        // Up to "99" records on page 1 with id, name and remark; the id is what second-level
        // entries are matched against.
        PostRequestBody postRequestBody = new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(),1,"99",
                "id,name,remark",sortBean,queryBean);

        return Network.checkNetwork(context,Network.getApis().getHighQualiStategyFirst(postRequestBody)).compose(Network.nullCheck());
    }

    /**
     * Same shape as getLevelOne, but with its own category string and bean types, and it asks for
     * cate_id and cate_name so entries can be grouped.
     */
    public Observable<HighQualityStrategtSecondResult> getLevelSecond() {


        List<HighQualityStrategtSecondMustBean> must = new ArrayList<>();

        // This string begins with a comma, unlike getLevelOne's, and is sent with the comma
        // included.
        String mCate = ",511";

        if("english".equals(SharedCacheUtils.getInstance(context).getLanguageParams())){
            mCate = mCate + "_en";
        }

        HighQualityStrategtSecondMustBean bean = new HighQualityStrategtSecondMustBean(new HighQualityStrategtSecondMustBean.TermBean
                ("N",SharedCacheUtils.getInstance(context).getLanguageParams(),1,mCate));

        must.add(bean);

        PostRequestBody.QueryBean<HighQualityStrategtSecondMustBean,Object,Object> queryBean = new PostRequestBody.QueryBean<>(must,null,null);

        PostRequestBody.SortBean sortBean = new PostRequestBody.SortBean("ASC");

        PostRequestBody postRequestBody = new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(),1,"99",
                "id,title,cate_id,cate_name",sortBean,queryBean);

        return Network.checkNetwork(context,Network.getApis().getHighQualiStategySecond(postRequestBody)).compose(Network.nullCheck());
    }

    @Override
    public Disposable getLevelFirst(IBaseModel.ModelCallBack<List<HighQualityStrategtResult>> callBack) {

        Consumer<List<HighQualityStrategtResult>> consumer = new Consumer<List<HighQualityStrategtResult>>() {
            @Override
            public void accept(List<HighQualityStrategtResult> highQualityStrategtResults) {
                callBack.onSuccess(highQualityStrategtResults);
            }
        };
        // Errors from either request, or from the grouping step, arrive here as the Throwable's
        // message.
        Consumer<Throwable> throwableConsumer = throwable -> callBack.onFail(throwable.getMessage());

        // pair each first-level category with the second-level entries whose cate_id matches it
        return Observable.zip(getLevelOne(), getLevelSecond(), new BiFunction<HighQualityStrategtFirstResult, HighQualityStrategtSecondResult, List<HighQualityStrategtResult>>() {
            @Override
            public List<HighQualityStrategtResult> apply(HighQualityStrategtFirstResult highQualityStrategtFirstResult, HighQualityStrategtSecondResult highQualityStrategtSecondResult) {
                List<HighQualityStrategtResult> list = new ArrayList<>();

                // The outer loop keeps the first-level order from the server, and each first-level
                // item yields exactly one result even with no children. Example: ids "a" and "b"
                // with second-level cate_ids "a", "c" and "a" give "a" two entries, "b" an empty
                // list, and the "c" entry appears nowhere.
                for(HighQualityStrategtFirstResult.DataBean one : highQualityStrategtFirstResult.getData()){
                    HighQualityStrategtResult highQualityStrategtResult = new HighQualityStrategtResult();

                    List<HighQualityStrategtSecondResult.DataBean> two = new ArrayList<>();

                    highQualityStrategtResult.setLevelOne(one);

                    for(HighQualityStrategtSecondResult.DataBean secondResult : highQualityStrategtSecondResult.getData()){
                        // equals is called on cate_id, so each second-level entry needs a non-null
                        // cate_id; the work grows as the first count times the second count.
                        if(secondResult.getCate_id().equals(one.getId())){
                            two.add(secondResult);
                        }
                    }
                    highQualityStrategtResult.setLevelTwoList(two);
                    list.add(highQualityStrategtResult);
                }
                return list;
            }
        }).compose(Network.nullCheck()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer,throwableConsumer);

    }
}

/*
 * Builds and sends the home screen's data requests and hands each result to a callback supplied by
 * the caller. Every network method follows one pattern: wrap the success and failure callbacks in
 * Consumers, build a PostRequestBody from one must condition plus the cached token and language,
 * send it through Network.checkNetwork and the nullCheck transformer on the io scheduler, and
 * deliver the result on the Android main thread. getHomeMenu also stores the whole fetched menu
 * through appMenuHelper before trimming it to top-level entries. getHotRecommList and
 * getThemeLookList make no request and read from that same helper synchronously.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.db.entity.AppMenuDictionary;
import com.rensaNex.db.helper.AppMenuDictionaryHelper;
import com.rensaNex.network.Network;
import com.rensaNex.network.entity.GuessYouLikeMustBean;
import com.rensaNex.network.entity.GuessYouLikeResult;
import com.rensaNex.network.entity.HeadlineHomeMustBean;
import com.rensaNex.network.entity.HeadlineHomeResult;
import com.rensaNex.network.entity.HighQualityStrategtHomeMustBean;
import com.rensaNex.network.entity.HighQualityStrategyHomeResult;
import com.rensaNex.network.entity.HomeAdsBannersMustBean;
import com.rensaNex.network.entity.HomeAdsBannersResult;
import com.rensaNex.network.entity.HomeMenuMustBean;
import com.rensaNex.network.entity.HomeMenuResult;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.network.entity.TripHomeMustBean;
import com.rensaNex.network.entity.TripHomeResult;
import com.rensaNex.view.contract.IFragmentHomeContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeModel implements IFragmentHomeContract.Model {

    /**
     * Used to look up the shared cache for the token and language, and passed to
     * Network.checkNetwork with each request.
     */
    private Context                 context;
    /**
     * Created once per model and shared by getHomeMenu, which writes into it, and by the
     * hot-recommendation and theme-look readers.
     */
    private AppMenuDictionaryHelper appMenuHelper;

    public HomeModel(Context context) {
        this.context = context;
        appMenuHelper = new AppMenuDictionaryHelper();
    }

    /**
     * Fetches ad banners as page 1 with page size "10", fields id, image and query_array, sorted
     * "ASC". On success the callback gets only the result's data list. On any error it gets the
     * throwable's message, which can be null.
     */
    @Override
    public Disposable getAdsBanners(IBaseModel.ModelCallBack<List<HomeAdsBannersResult.DataBean>> modelCallBack) {
        Consumer<HomeAdsBannersResult> success = adsBannersResult -> modelCallBack.onSuccess(adsBannersResult.getData());
        Consumer<Throwable>            fail    = throwable -> modelCallBack.onFail(throwable.getMessage());
        //组装must条件
        List must = new ArrayList<>();
        // The term carries "N", the current language parameter, the integer 1 and the string "1".
        // The language is read from the cache on every call, so a language change applies to the
        // next request.
        must.add(new HomeAdsBannersMustBean(new HomeAdsBannersMustBean.TermBean("N", SharedCacheUtils.getInstance(context).getLanguageParams(), 1, "1")));
        // Only the must list is filled; the other two query slots stay null.
        PostRequestBody.QueryBean   queryBean   = new PostRequestBody.QueryBean(must, null, null);
        PostRequestBody.SortBean    sortBean    = new PostRequestBody.SortBean("ASC");
        PostRequestBody request = new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(),
                                                                                                1,
                                                                                                "10",
                                                                                                "id,image,query_array",
                                                                                                sortBean,
                                                                                                queryBean);
        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) makes
        // both callbacks run on the Android main thread, where they may touch views.
        Disposable disposable = Network.checkNetwork(context, Network.getApis().getAdsBanners(request))
                .compose(Network.<HomeAdsBannersResult>nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, fail);
        // If this is disposed before the response arrives, neither callback is invoked.
        return disposable;
    }

    /**
     * Fetches the full menu dictionary, saves all of it locally, then reports at most 10 top-level
     * entries.
     */
    @Override
    public Disposable getHomeMenu(IBaseModel.ModelCallBack<List<AppMenuDictionary>> modelCallBack) {
        Consumer<List> success = list -> modelCallBack.onSuccess(list);
        Consumer<Throwable> fail = throwable -> modelCallBack.onFail(throwable.getMessage());
        // Runs on the io thread inside the chain, so the database write finishes before
        // getLevelOneMenu filters and before the main-thread callback runs.
        Function<HomeMenuResult, Observable<HomeMenuResult>> flatMapHomeMenuResult = new Function<HomeMenuResult, Observable<HomeMenuResult>>() {
            @Override
            public Observable<HomeMenuResult> apply(HomeMenuResult homeMenuResult) {
                // The whole unfiltered list is stored, not only the level-0 entries passed on to
                // the callback.
                appMenuHelper.insertOrReplace(homeMenuResult.getData());
                // Re-emits the same result unchanged so the next step can filter it.
                return Observable.just(homeMenuResult);
            }
        };
        //组装must条件
        List must = new ArrayList<>();
        must.add(new HomeMenuMustBean(new HomeMenuMustBean.TermBean("N",SharedCacheUtils.getInstance(context).getLanguageParams())));
        PostRequestBody.QueryBean   queryBean   = new PostRequestBody.QueryBean(must, null, null);
        PostRequestBody.SortBean sortBean = new PostRequestBody.SortBean("ASC");
        // Page size "999" asks for the menu in one page, and the field list includes level, which
        // getLevelOneMenu filters on.
        PostRequestBody    request = new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(),
                                                         1,
                                                         "999",
                                                         "id,name,full_name,sub_name,level,is_show,head_id,operate,type,arg0,arg1,arg2,article_id,hit_count,icon,color",
                                                         sortBean, queryBean);
        // If the request or the insert throws, the error skips the remaining flatMaps and reaches
        // fail, so nothing is reported as success.
        Disposable disposable = Network.checkNetwork(context, Network.getApis().getHomeMenuList(request))
                .compose(Network.<HomeMenuResult>nullCheck())
                .flatMap(flatMapHomeMenuResult)
                .flatMap(new Function<HomeMenuResult, Observable<List<AppMenuDictionary>>>() {
                    @Override
                    public Observable<List<AppMenuDictionary>> apply(HomeMenuResult result) {
                        return getLevelOneMenu(result);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, fail);
        return disposable;
    }

    /**
     * Fetches up to 30 headlines carrying only id and title.
     */
    @Override
    public Disposable getHeadline(IBaseModel.ModelCallBack<List<HeadlineHomeResult.DataBean>> modelCallBack) {
        Consumer<HeadlineHomeResult> success = headlineHomeResult -> modelCallBack.onSuccess(headlineHomeResult.getData());
        Consumer<Throwable>          fail    = throwable -> modelCallBack.onFail(throwable.getMessage());
        //组装must条件
        List must    = new ArrayList<>();
        // With language "english" the term becomes ",591_en"; otherwise it stays ",591". A null
        // language also leaves it unchanged, because the literal sits on the left of equals.
        String term = ",591";
        if("english".equals(SharedCacheUtils.getInstance(context).getLanguageParams())){
            term = term + "_en";
        }
        must.add(new HeadlineHomeMustBean(new HeadlineHomeMustBean.TermBean("N",
                SharedCacheUtils.getInstance(context).getLanguageParams(),
                1,
                1,
                term)));
        PostRequestBody.QueryBean queryBean = new PostRequestBody.QueryBean(must, null, null);
        PostRequestBody.SortBean  sortBean  = new PostRequestBody.SortBean("ASC");
        PostRequestBody request   = new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(),
                                                                                                      1,
                                                                                                      "30",
                                                                                                      "id,title",
                                                                                                      sortBean, queryBean);
        Disposable disposable = Network.checkNetwork(context, Network.getApis().getHeadlineHomeList(request))
                .compose(Network.<HeadlineHomeResult>nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, fail);
        return disposable;
    }

    /**
     * Fetches 2 trip entries with author, image and count fields. Unlike the headline and strategy
     * queries, the term carries no extra string.
     */
    @Override
    public Disposable getTrip(IBaseModel.ModelCallBack<List<TripHomeResult.DataBean>> modelCallBack) {
        Consumer<TripHomeResult> success = tripHomeResult -> modelCallBack.onSuccess(tripHomeResult.getData());
        Consumer<Throwable>      fail    = throwable -> modelCallBack.onFail(throwable.getMessage());
        //组装must条件
        List must = new ArrayList<>();
        must.add(new TripHomeMustBean(new TripHomeMustBean.TermBean("N",
                SharedCacheUtils.getInstance(context).getLanguageParams(),
                1,
                1)));
        PostRequestBody.QueryBean queryBean = new PostRequestBody.QueryBean(must, null, null);
        PostRequestBody.SortBean  sortBean  = new PostRequestBody.SortBean("ASC");
        PostRequestBody request   = new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(),
                                                                                       1,
                                                                                       "2",
                                                                                       "id,title,image,review_count,like_count,auther,auther_icon,share_count",
                                                                                       sortBean, queryBean);
        Disposable disposable = Network.checkNetwork(context, Network.getApis().getHomeTrips(request))
                .compose(Network.<TripHomeResult>nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, fail);
        return disposable;
    }

    /**
     * Fetches 3 suggestions for the caller's value.
     */
    @Override
    public Disposable getGuessYouLike(String value, IBaseModel.ModelCallBack<List<GuessYouLikeResult.DataBean>> modelCallBack) {
        Consumer<GuessYouLikeResult> success = guessYouLikeResult -> modelCallBack.onSuccess(guessYouLikeResult.getData());
        Consumer<Throwable>          fail    = throwable -> modelCallBack.onFail(throwable.getMessage());
        //组装must条件
        List must    = new ArrayList<>();
        // The must entry pairs the exact term ("N", language, 1) with a FuzzyBean holding value.
        // Both go into one condition object rather than two list entries.
        must.add(new GuessYouLikeMustBean(new GuessYouLikeMustBean.TermBean("N", SharedCacheUtils.getInstance(context).getLanguageParams(), 1),
                                          new GuessYouLikeMustBean.FuzzyBean(value)));
        PostRequestBody.QueryBean   queryBean   = new PostRequestBody.QueryBean(must, null, null);
        PostRequestBody.SortBean    sortBean    = new PostRequestBody.SortBean("ASC");
        PostRequestBody    request   = new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(),
                                                                                                 1,
                                                                                                 "3",
                                                                                                 "id,name,short_content,image,hit_count",
                                                                                                 sortBean,
                                                                                                 queryBean);
        Disposable disposable = Network.checkNetwork(context, Network.getApis().getGuessLikeList(request))
                .compose(Network.<GuessYouLikeResult>nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, fail);
        return disposable;
    }

    /**
     * Fetches 2 strategy entries carrying id, title, src and short_content.
     */
    @Override
    public Disposable getHigeQualityStrategy(IBaseModel.ModelCallBack<List<HighQualityStrategyHomeResult.DataBean>> modelCallBack) {
        Consumer<HighQualityStrategyHomeResult> success = highQualityStrategyHomeResult -> modelCallBack.onSuccess(highQualityStrategyHomeResult.getData());
        Consumer<Throwable>                     fail    = throwable -> modelCallBack.onFail(throwable.getMessage());
        //组装must条件
        List must = new ArrayList<>();
        // Same language rule as getHeadline: ",511" becomes ",511_en" when the language is
        // "english".
        String term = ",511";
        if("english".equals(SharedCacheUtils.getInstance(context).getLanguageParams())){
            term = term + "_en";
        }
        must.add(new HighQualityStrategtHomeMustBean(new HighQualityStrategtHomeMustBean.TermBean("N",
                                                                                                  SharedCacheUtils.getInstance(context).getLanguageParams(),
                                                                                                  1,
                                                                                                  1,
                        term)));
        PostRequestBody.QueryBean queryBean = new PostRequestBody.QueryBean(must, null, null);
        PostRequestBody.SortBean  sortBean  = new PostRequestBody.SortBean("ASC");
        PostRequestBody request   = new PostRequestBody(SharedCacheUtils.getInstance(
                context).getToken(), 1, "2", "id,title,src,short_content", sortBean, queryBean);
        Disposable disposable = Network.checkNetwork(context, Network.getApis().getHomeHighQualiStategy(request))
                .compose(Network.<HighQualityStrategyHomeResult>nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, fail);
        return disposable;
    }

    /**
     * Makes no network call. The helper is queried right away on the calling thread, and with no
     * scheduler the callback fires synchronously inside subscribe, before this method returns.
     */
    @Override
    public Disposable getHotRecommList(IBaseModel.ModelCallBack<List<AppMenuDictionary>> modelCallBack) {
        Consumer<List>      success = list -> modelCallBack.onSuccess(list);
        Consumer<Throwable> fail    = throwable -> modelCallBack.onFail(throwable.getMessage());
        Disposable disposable = Observable.just(appMenuHelper.getHotRecomment())
                .subscribe(success,fail);
        return disposable;
    }

    /**
     * Same synchronous local read as getHotRecommList, using the theme-look query on
     * appMenuHelper.
     */
    @Override
    public Disposable getThemeLookList(IBaseModel.ModelCallBack<List<AppMenuDictionary>> modelCallBack) {
        Consumer<List>      success = list -> modelCallBack.onSuccess(list);
        Consumer<Throwable> fail    = throwable -> modelCallBack.onFail(throwable.getMessage());
        Disposable          disposable = Observable.just(appMenuHelper.getThemeLook())
                .subscribe(success,fail);
        return disposable;
    }

    /**
     * Keeps entries whose level is 0, in server order, and stops once 10 are collected. If the
     * data holds 15 entries with 12 at level 0, the loop ends right after the tenth level-0 entry
     * and the rest are never examined. With only 4 level-0 entries, it scans everything and
     * returns those 4.
     */
    private Observable<List<AppMenuDictionary>> getLevelOneMenu(HomeMenuResult homeMenuResult){
        List<AppMenuDictionary> list = new ArrayList<>();
        for(AppMenuDictionary menuDictionary:homeMenuResult.getData()){
            // The size check comes after the add so the loop stops exactly at 10. A list with no
            // level-0 entries yields an empty list, which still reaches onSuccess.
            if(menuDictionary.getLevel()==0)
                list.add(menuDictionary);
            //选择10条数据
            if(list.size()==10)
                break;
        }
        return Observable.just(list);
    }

}

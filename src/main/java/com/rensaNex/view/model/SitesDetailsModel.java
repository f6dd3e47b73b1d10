/*
 * Reads and updates one site's data for the site-details screen and hands each result or error
 * message to a ModelCallBack. Each public method builds a request body, wraps the API call with
 * Network.checkNetwork and Network.nullCheck, runs it on the io scheduler and calls back on the
 * Android main thread. Each returns the Disposable so the caller can cancel. Comment lists need
 * two chained requests: the comments first, then one lookup of their authors, whose names and
 * faces are copied into the comment objects. The only shared state is the Context from the
 * constructor, used for cache reads and the network check.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.network.Network;
import com.rensaNex.network.entity.CheckLikeStatusMustBean;
import com.rensaNex.network.entity.CommentInfo;
import com.rensaNex.network.entity.CommentMustBean;
import com.rensaNex.network.entity.CommentUserInfo;
import com.rensaNex.network.entity.CommentUserShouldBean;
import com.rensaNex.network.entity.CreateLikeRequestBody;
import com.rensaNex.network.entity.LikeResult;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.network.entity.PostRequestBodyForComment;
import com.rensaNex.network.entity.SiteDetailsRecommendResult;
import com.rensaNex.network.entity.SiteDetailsResult;
import com.rensaNex.network.entity.SiteInfo;
import com.rensaNex.network.entity.SiteInfoMustBean;
import com.rensaNex.network.entity.SiteInfoResult;
import com.rensaNex.network.entity.SiteRecommendInfo;
import com.rensaNex.network.entity.SiteRecommendMustBean;
import com.rensaNex.network.entity.UpdateLikeRequestBody;
import com.rensaNex.network.entity.UpdateShareRequestBody;
import com.rensaNex.view.contract.IActivitySitesDetailsContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SitesDetailsModel implements IActivitySitesDetailsContract.Model {

    /**
     * Used to read the token and language parameters from SharedCacheUtils, and passed to
     * Network.checkNetwork on every request.
     */
    private Context context;

    public SitesDetailsModel(Context context){
        this.context = context;
    }


    @Override
    public Disposable getSiteDetails(String site_id, IBaseModel.ModelCallBack<SiteDetailsResult.DataBean> callBack) {

        PostRequestBody requestBody = new PostRequestBody();
        requestBody.setToken(SharedCacheUtils.getInstance(context).getToken());
        // Comma-separated list of the fields the response should carry. Only result.getData()
        // reaches the callback.
        requestBody.setDisplay_fields("id,image,image_list,name,tag,pos_lon,pos_lat,short_content,content,like_count,review_count,share_count");
        requestBody.setPkid(site_id);

        Consumer<SiteDetailsResult> onSuccess = result-> {

            callBack.onSuccess(result.getData());
        };

        Consumer<Throwable> onError = e-> {

            // The callback gets only the throwable's message, which is null for exceptions created
            // without one.
            callBack.onFail(e.getMessage());
        };

        // subscribeOn(io) moves the request off the calling thread wherever it sits in the chain,
        // and observeOn(mainThread) makes both callbacks run on the UI thread. If the returned
        // Disposable is not disposed when the screen closes, the callbacks can still fire
        // afterwards.
        return Network.checkNetwork(context, Network.getApis().getSiteDetails(requestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    @Override
    public Disposable getSiteInfo(String site_id, IBaseModel.ModelCallBack<List<SiteInfo>> callBack) {

        PostRequestBody requestBody = new PostRequestBody();
        requestBody.setToken(SharedCacheUtils.getInstance(context).getToken());
        requestBody.setDisplay_fields("id,info,category");
        // Page 1 with page size "999" asks for every info entry in a single page, so entries past
        // the 999th are not fetched.
        requestBody.setCurrent_page(1);
        requestBody.setPage_size("999");
        PostRequestBody.SortBean sortBean = new PostRequestBody.SortBean("ASC");
        requestBody.setSort(sortBean);

        List<SiteInfoMustBean> musts = new ArrayList<>();
        SiteInfoMustBean must = new SiteInfoMustBean();
        // The single must-clause holds "N", the language parameters currently in the cache, and
        // the site id, so the entries follow the app's language setting.
        SiteInfoMustBean.TermBean term = new SiteInfoMustBean.TermBean("N",
                SharedCacheUtils.getInstance(context).getLanguageParams(), site_id);
        must.setTerm(term);
        musts.add(must);

        // QueryBean takes three clause lists; only the first is set here and the other two are
        // null.
        PostRequestBody.QueryBean<SiteInfoMustBean, Object, Object> queryBean = new PostRequestBody.QueryBean<>(musts, null, null);
        requestBody.setQuery(queryBean);

        Consumer<List<SiteInfo>> onSuccess = results -> {

            callBack.onSuccess(results);
        };

        Consumer<Throwable> onError = throwable -> {

            callBack.onFail(throwable.getMessage());
        };

        return  Network.checkNetwork(context, Network.getApis().getSiteInfo(requestBody))
                .compose(Network.nullCheck())
                .flatMap(this::buildSiteInfoList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);

    }

    @Override
    public Disposable getSiteRecommendInfo(String site_id, double pos_lon, double pos_lat, IBaseModel.ModelCallBack<List<SiteRecommendInfo>> callBack) {
        PostRequestBody requestBody = new PostRequestBody();
        requestBody.setToken(SharedCacheUtils.getInstance(context).getToken());
        // Page size "3" limits the answer to at most three recommended sites.
        requestBody.setPage_size("3");
        requestBody.setCurrent_page(1);
        requestBody.setDisplay_fields("id,name,short_content,image");
        PostRequestBody.SortBean sortBean = new PostRequestBody.SortBean("ASC");
        requestBody.setSort(sortBean);

        List<SiteRecommendMustBean> musts = new ArrayList<>();
        SiteRecommendMustBean must = new SiteRecommendMustBean();
        // This term takes the number 1 in the place where getSiteInfo passes the site id.
        SiteRecommendMustBean.TermBean term = new SiteRecommendMustBean.TermBean("N",
                SharedCacheUtils.getInstance(context).getLanguageParams(), 1);
        must.setTerm(term);

        SiteRecommendMustBean.FuzzyBean fuzzyBean = new SiteRecommendMustBean.FuzzyBean(site_id);
        must.setFuzzy(fuzzyBean);

        // search box of +/- 0.066 degrees around the site
        String top = (pos_lat + 0.066) + "";
        String bottom = (pos_lat - 0.066) + "";
        String left = (pos_lon - 0.066) + "";
        String right = (pos_lon + 0.066) + "";

        // Each range is written as "low->high" using Double.toString, so floating-point results
        // can show extra digits. For example, pos_lon 139.7 and pos_lat 35.6 give roughly
        // "139.634->139.766" and "35.534->35.666".
        String pos_lon_range = left + "->" + right;
        String pos_lat_range = bottom + "->" + top;

        // RangeBean takes the latitude range first and the longitude range second, the reverse of
        // the order in which they are built.
        SiteRecommendMustBean.RangeBean rangeBean = new SiteRecommendMustBean.RangeBean(pos_lat_range, pos_lon_range);
        must.setRange(rangeBean);
        musts.add(must);
        PostRequestBody.QueryBean<SiteRecommendMustBean, Object, Object> queryBean = new PostRequestBody.QueryBean<>(musts, null, null);
        requestBody.setQuery(queryBean);


        // Only the data part of the recommendation result is passed on.
        Consumer<SiteDetailsRecommendResult> onSuccess = results-> callBack.onSuccess(results.getData());

        Consumer<Throwable> onError = throwable -> callBack.onFail(throwable.getMessage());


        return  Network.checkNetwork(context, Network.getApis().getSiteDetailsRecommend(requestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);

    }

    @Override
    public Disposable getCommentList(String site_id, IBaseModel.ModelCallBack<List<CommentInfo>> callBack) {
        Consumer<List<CommentInfo>> onSuccess = results -> callBack.onSuccess(results);

        Consumer<Throwable> onError = throwable -> callBack.onFail(throwable.getMessage());

        // getComments runs first, and its list is fed to getCommentsUserInfo through flatMap. A
        // failure in either request ends the chain in onError with that request's message.
        return getComments(site_id)
                .compose(Network.nullCheck())
                .flatMap(this::getCommentsUserInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);


    }

    @Override
    public Disposable createLike(String site_id, String user_id, IBaseModel.ModelCallBack<String> callBack) {

        CreateLikeRequestBody request_body = new CreateLikeRequestBody();
        // The data carries site id, user id and "1", the same "1" that checkLikeStatus puts in its
        // term. Unlike the query methods, this body carries no token.
        CreateLikeRequestBody.DataBean dataBean = new CreateLikeRequestBody.DataBean(site_id, user_id, "1");
        request_body.setData(dataBean);

        Consumer<String> onSuccess = results -> callBack.onSuccess(results);
        Consumer<Throwable> onError = throwable -> callBack.onFail(throwable.getMessage());

        return  Network.checkNetwork(context, Network.getApis().createLike(request_body))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    @Override
    public Disposable checkLikeStatus(String target_id, String user_id, IBaseModel.ModelCallBack<LikeResult> callBack) {

        PostRequestBody requestBody = new PostRequestBody();
        requestBody.setToken(SharedCacheUtils.getInstance(context).getToken());
        // At most one record, with only its id, is requested. That is enough to tell whether a
        // like matching target, user and "1" exists.
        requestBody.setPage_size("1");
        requestBody.setCurrent_page(1);
        requestBody.setDisplay_fields("id");

        List<CheckLikeStatusMustBean> musts = new ArrayList<>();
        CheckLikeStatusMustBean must = new CheckLikeStatusMustBean();
        CheckLikeStatusMustBean.TermBean termBean = new CheckLikeStatusMustBean.TermBean(target_id, user_id, "1");
        must.setTerm(termBean);
        musts.add(must);

        PostRequestBody.QueryBean<CheckLikeStatusMustBean, Object, Object> queryBean = new PostRequestBody.QueryBean<>(musts, null, null);
        requestBody.setQuery(queryBean);

        Consumer<LikeResult> onSuccess = results-> callBack.onSuccess(results);

        Consumer<Throwable> onError = throwable -> callBack.onFail(throwable.getMessage());


        return  Network.checkNetwork(context, Network.getApis().checkLikeStatus(requestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);

    }

    @Override
    public Disposable updateLikeCounts(int like_count, String site_id, IBaseModel.ModelCallBack<String> callBack) {

        UpdateLikeRequestBody sitesUpdateRequestBody = new UpdateLikeRequestBody();
        // The count from the caller is written as it is for the site with pkid site_id. No
        // increment happens here, so the caller must pass the new total.
        UpdateLikeRequestBody.DataBean dataBean = new UpdateLikeRequestBody.DataBean(like_count);
        sitesUpdateRequestBody.setData(dataBean);
        sitesUpdateRequestBody.setPkid(site_id);

        Consumer<String> onSuccess = results -> callBack.onSuccess(results);
        Consumer<Throwable> onError = throwable -> callBack.onFail(throwable.getMessage());

        return Network.checkNetwork(context, Network.getApis().updateSitesLikeCounts(sitesUpdateRequestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    @Override
    public Disposable updateShareCounts(int share_count, String site_id, IBaseModel.ModelCallBack<String> callBack) {
        UpdateShareRequestBody shareRequestBody = new UpdateShareRequestBody();
        // Same as updateLikeCounts: the share total comes from the caller and is sent without a
        // token.
        UpdateShareRequestBody.DataBean dataBean = new UpdateShareRequestBody.DataBean(share_count);
        shareRequestBody.setData(dataBean);
        shareRequestBody.setPkid(site_id);

        Consumer<String> onSuccess = result->callBack.onSuccess(result);
        Consumer<Throwable> onError = throwable -> callBack.onFail(throwable.getMessage());

        return Network.checkNetwork(context, Network.getApis().updateSiteShareCounts(shareRequestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    private Observable<List<CommentInfo>> getCommentsUserInfo(List<CommentInfo> commentInfos){

        PostRequestBody requestBody = new PostRequestBody();
        requestBody.setToken(SharedCacheUtils.getInstance(context).getToken());
        // Page size "10" caps the number of authors returned. Comments whose author is not among
        // them keep their name and face unset.
        requestBody.setPage_size("10");
        requestBody.setCurrent_page(1);
        requestBody.setDisplay_fields("id,true_name,user_face");

        // One should-clause is built per comment, so two comments by the same user produce two
        // identical clauses.
        List<CommentUserShouldBean> shoulds = new ArrayList<>();
        for (int i = 0; i < commentInfos.size(); i++) {
            CommentUserShouldBean shoulds_item = new CommentUserShouldBean();
            CommentUserShouldBean.TermBean term = new CommentUserShouldBean.TermBean(commentInfos.get(i).getUser_id());
            shoulds_item.setTerm(term);
            shoulds.add(shoulds_item);
        }

        PostRequestBody.QueryBean<Object, Object, CommentUserShouldBean> queryBean = new PostRequestBody.QueryBean<>(null, null, shoulds);
        requestBody.setQuery(queryBean);


        // This chain has no observeOn, so getCommentList's chain moves the result to the main
        // thread. The original comment list is passed along with the user data.
        return Network.checkNetwork(context, Network.getApis().getCommentUserInfo(requestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .flatMap((userResult)-> buildCommentUserInfo(userResult.getData(), commentInfos));

    }

    /**
     * Indexes the users by id, then copies true_name and user_face into each comment whose user_id
     * was found. If two users share an id, the later one wins. The comments are changed in place
     * and the same list is emitted.
     */
    private Observable<List<CommentInfo>> buildCommentUserInfo(List<CommentUserInfo> userInfos, List<CommentInfo> commentInfos){
        HashMap<String, CommentUserInfo> hashMap = new HashMap<>();
        for (CommentUserInfo userInfo : userInfos) {
            hashMap.put(userInfo.getId(), userInfo);
        }

        for (CommentInfo commentInfo : commentInfos) {
            CommentUserInfo temp = hashMap.get(commentInfo.getUser_id());
            // A comment whose author was not returned keeps its fields unchanged instead of being
            // dropped.
            if(temp!=null){
                commentInfo.setTrue_name(temp.getTrue_name());
                commentInfo.setUser_face(temp.getUser_face());
            }
        }


        return Observable.just(commentInfos);
    }


    private Observable<List<CommentInfo>> getComments(String site_id){

        PostRequestBodyForComment requestBody = new PostRequestBodyForComment();
        requestBody.setToken(SharedCacheUtils.getInstance(context).getToken());
        // Page size "3" with a "DESC" sort fetches only the first three comments in descending
        // order.
        requestBody.setPage_size("3");
        requestBody.setCurrent_page(1);
        requestBody.setDisplay_fields("id,user_id,content,create_time");
        PostRequestBodyForComment.SortBean sortBean = new PostRequestBodyForComment.SortBean("DESC");
        requestBody.setSort(sortBean);

        List<CommentMustBean> musts = new ArrayList<>();
        CommentMustBean must = new CommentMustBean();
        // The term holds "N", "1" and the site id. Unlike getSiteInfo, it sends a fixed "1" where
        // getSiteInfo sends the cached language parameters.
        CommentMustBean.TermBean termBean = new CommentMustBean.TermBean("N", "1", site_id);
        must.setTerm(termBean);
        musts.add(must);

        PostRequestBodyForComment.QueryBean<CommentMustBean, Object, Object> queryBean = new PostRequestBodyForComment.QueryBean<>(musts, null, null);
        requestBody.setQuery(queryBean);

        return Network.checkNetwork(context, Network.getApis().getCommentList(requestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .flatMap(result->Observable.just(result.getData()));

    }

    // moves the first entry of category "2" (or the first entry if there is none) to the end of the list
    private Observable<List<SiteInfo>> buildSiteInfoList(SiteInfoResult siteInfoResult){
        // Requires a modifiable list; an empty one is handed on as it is. A null category makes
        // equals throw.
        List<SiteInfo> data = siteInfoResult.getData();
        // Without this check, data.get(flag) would throw IndexOutOfBoundsException on an empty
        // list.
        if (data.isEmpty()) return Observable.just(data);
        int flag = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getCategory().equals("2")) {
                flag = i;
                break;
            }
        }
        // flag is an int, so remove(flag) removes by index, not by object. With categories
        // [1,2,3], flag is 1 and the list becomes [1,3,2]; with [1,3], flag stays 0 and it becomes
        // [3,1]; a one-item list is unchanged.
        SiteInfo site_merge_param = data.get(flag);
        data.remove(flag);
        data.add(site_merge_param);
        return Observable.just(data);
    }
}

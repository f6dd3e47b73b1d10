/*
 * Fetches a trip's details and comments and sends like and share updates for the trip details
 * screen. Each public method builds a request body, sends it through Network.checkNetwork and
 * Network.nullCheck, runs it on the io scheduler and delivers the result to the callback on the
 * Android main thread. Every public method returns the Disposable of its subscription, so the
 * caller can cancel it. Loading comments takes two chained requests: the comments first, then
 * their authors' names and faces, which are merged into them. The stored Context is used by every
 * request to read the token and to check the network.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensaNex.network.Network;
import com.rensaNex.network.entity.CheckLikeStatusMustBean;
import com.rensaNex.network.entity.CommentInfo;
import com.rensaNex.network.entity.CommentMustBean;
import com.rensaNex.network.entity.CommentResult;
import com.rensaNex.network.entity.CommentUserInfo;
import com.rensaNex.network.entity.CommentUserResult;
import com.rensaNex.network.entity.CommentUserShouldBean;
import com.rensaNex.network.entity.CreateLikeRequestBody;
import com.rensaNex.network.entity.LikeResult;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.network.entity.PostRequestBodyForComment;
import com.rensaNex.network.entity.TripContent;
import com.rensaNex.network.entity.TripDetailsInfo;
import com.rensaNex.network.entity.TripDetailsResult;
import com.rensaNex.network.entity.TripOverviewsInfo;
import com.rensaNex.network.entity.UpdateLikeRequestBody;
import com.rensaNex.network.entity.UpdateShareRequestBody;
import com.rensaNex.view.contract.IActivityTripDetailsContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TripDetailsModel implements IActivityTripDetailsContract.Model {

    /**
     * Used both to read the cached token from SharedCacheUtils and as the argument to
     * Network.checkNetwork for every request.
     */
    private Context context;

    public TripDetailsModel(Context context) {
        this.context = context;
    }

    @Override
    public Disposable getTripDetails(String pkid, IBaseModel.ModelCallBack<TripDetailsInfo> callBack) {
        PostRequestBody body = new PostRequestBody();
        body.setToken(SharedCacheUtils.getInstance(context).getToken());
        //具体获取的表里的那个字段
        String display_fields = "id,title,image,detail,b_content,review_count,like_count,auther,auther_icon,datafrom,share_count";
        // The field list must include b_content, because convertTripContent parses that field into
        // the trips list.
        body.setDisplay_fields(display_fields);
        body.setPkid(pkid);

        Consumer<TripDetailsInfo> success = info -> callBack.onSuccess(info);
        // The callback receives only the throwable's message, which is null for exceptions created
        // without one.
        Consumer<Throwable> error = throwable -> callBack.onFail(throwable.getMessage());

        // flatMap hands each result that passed nullCheck to convertTripContent. subscribeOn(io)
        // runs both the request and that conversion off the main thread, and observeOn moves only
        // the final callbacks onto it.
        return Network.checkNetwork(context, Network.getApis().getTripDetails(body))
                .compose(Network.nullCheck())
                .flatMap(new Function<TripDetailsResult, ObservableSource<TripDetailsInfo>>() {
                    @Override
                    public ObservableSource<TripDetailsInfo> apply(TripDetailsResult tripDetailsResult) {
                        return convertTripContent(tripDetailsResult);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * Parses b_content, a JSON array of TripContent, into the trips list, then groups the entries'
     * titles by day into TripOverviewsInfo objects. It returns the same TripDetailsInfo it was
     * given, now changed, as a single-item Observable. Any exception thrown here, such as a Gson
     * parse failure, becomes an error in the chain and so reaches callBack.onFail.
     */
    private ObservableSource<TripDetailsInfo> convertTripContent(TripDetailsResult result) {
        TripDetailsInfo tripDetailsInfo = result.getData();
        //创建gson对象
        Gson gson = new Gson();
        //给tripDetailInfo的trips对象赋值
        tripDetailsInfo.setTrips((List<TripContent>) gson.fromJson(tripDetailsInfo.getB_content(),
                new TypeToken<List<TripContent>>() {
        }.getType()));
        // Keys are day values and values are titles in the order the entries appear. Example:
        // entries (day 1, A), (day 2, B), (day 1, C) give {1: [A, C], 2: [B]}.
        Map<String,List<String>> map = new HashMap<>();
        List<TripContent> trips = tripDetailsInfo.getTrips();
        for (int i =0;i<trips.size();i++){
            TripContent content = trips.get(i);
            if (!map.containsKey(content.getDay())){
                List<String> list = new ArrayList<>();
                list.add(content.getTitle());
                map.put(content.getDay(),list);
            }else{
                // An entry for a day already seen appends its title to that day's list.
                List<String> list = map.get(content.getDay());
                list.add(content.getTitle());
                map.remove(content.getDay());
                map.put(content.getDay(),list);
            }
        }

        // HashMap keeps no key order, so the overviews come out in hash order, which need not
        // follow the day order of the trips.
        List<TripOverviewsInfo> tripOverviewsInfoList = new ArrayList<>();
        Set<Map.Entry<String,List<String>>> entrySet = map.entrySet();
        for (Map.Entry<String,List<String>> entry :entrySet){
            TripOverviewsInfo tripOverviewsInfo = new TripOverviewsInfo(entry.getKey(),entry.getValue());
            tripOverviewsInfoList.add(tripOverviewsInfo);
        }
        tripDetailsInfo.setOverviews(tripOverviewsInfoList);
        return Observable.just(tripDetailsInfo);
    }

    /**
     * Loads the first page of comments and then their authors' profile data, so the callback gets
     * comments with true_name and user_face filled in wherever an author was found. getComments
     * and getCommentsUserInfo set only subscribeOn, which leaves the switch to the main thread to
     * this method.
     */
    @Override
    public Disposable getCommentList(String pkId, IBaseModel.ModelCallBack<List<CommentInfo>> callBack) {
        Consumer<List<CommentInfo>> success = comments -> callBack.onSuccess(comments);
        Consumer<Throwable> error = throwable -> callBack.onFail(throwable.getMessage());

        return getComments(pkId)
                .compose(Network.nullCheck())
                .flatMap(new Function<List<CommentInfo>, ObservableSource<List<CommentInfo>>>() {
                    @Override
                    public ObservableSource<List<CommentInfo>> apply(List<CommentInfo> comments) {
                        return getCommentsUserInfo(comments);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    @Override
    public Disposable createLike(String pkId, String userId, IBaseModel.ModelCallBack<String> callBack) {
        CreateLikeRequestBody body = new CreateLikeRequestBody();
        // The third argument "2" is the same literal that checkLikeStatus puts in its query term,
        // so both calls send the same pkId, userId and value.
        body.setData(new CreateLikeRequestBody.DataBean(pkId, userId,"2"));

        Consumer<String> success = result -> callBack.onSuccess(result);
        Consumer<Throwable> error = throwable -> callBack.onFail(throwable.getMessage());

        return Network.checkNetwork(context, Network.getApis().createLike(body))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    @Override
    public Disposable checkLikeStatus(String pkId, String userId, IBaseModel.ModelCallBack<LikeResult> callBack) {
        PostRequestBody body = new PostRequestBody();
        body.setToken(SharedCacheUtils.getInstance(context).getToken());
        // Requests page 1 with a single record and only its id field. The must term built below
        // decides which records match.
        body.setPage_size("1");
        body.setCurrent_page(1);

        String display_fields = "id";
        body.setDisplay_fields(display_fields);

        List<CheckLikeStatusMustBean> checkLikeStatusMustBeanList = new ArrayList<>();
        CheckLikeStatusMustBean checkLikeStatusMustBean = new CheckLikeStatusMustBean();
        checkLikeStatusMustBean.setTerm(new CheckLikeStatusMustBean.TermBean(pkId,userId,"2"));
        checkLikeStatusMustBeanList.add(checkLikeStatusMustBean);
        // The term list goes in the first slot of QueryBean, with the other two slots null;
        // getCommentsUserInfo uses the third slot instead.
        body.setQuery(new PostRequestBody.QueryBean<CheckLikeStatusMustBean, Object, Object>(checkLikeStatusMustBeanList,null,null));

        Consumer<LikeResult> success = likeResult -> callBack.onSuccess(likeResult);
        Consumer<Throwable> error = throwable -> callBack.onFail(throwable.getMessage());

        return Network.checkNetwork(context, Network.getApis().checkLikeStatus(body))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    @Override
    public Disposable updateLikeCounts(int like_count, String pkId, IBaseModel.ModelCallBack<String> callBack) {
        UpdateLikeRequestBody body = new UpdateLikeRequestBody();
        // like_count is placed in the body as given and this method does no arithmetic on it, so
        // the caller must pass the full count to send, not a change.
        body.setData(new UpdateLikeRequestBody.DataBean(like_count));
        body.setPkid(pkId);

        Consumer<String> success = result -> callBack.onSuccess(result);
        Consumer<Throwable> error = throwable -> callBack.onFail(throwable.getMessage());

        return Network.checkNetwork(context, Network.getApis().updateTripLikeCounts(body))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    @Override
    public Disposable updateShareCounts(int share_Count, String pkId, IBaseModel.ModelCallBack<String> callBack) {
        UpdateShareRequestBody body = new UpdateShareRequestBody();
        // As with likes, share_Count is sent unchanged, so the caller supplies the full count.
        body.setData(new UpdateShareRequestBody.DataBean(share_Count));
        body.setPkid(pkId);

        Consumer<String> success = result -> callBack.onSuccess(result);
        Consumer<Throwable> error = throwable -> callBack.onFail(throwable.getMessage());

        return Network.checkNetwork(context, Network.getApis().updateTripShareCounts(body))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * Builds a query for comments that match the term ("N", "2", pkId), asks for page 1 with a
     * page size of three in descending sort, and unwraps CommentResult into its data list. It sets
     * subscribeOn but no observeOn, so downstream steps, including getCommentsUserInfo, run on the
     * io scheduler until getCommentList switches threads.
     */
    private Observable<List<CommentInfo>> getComments(String pkId) {
        PostRequestBodyForComment body = new PostRequestBodyForComment();

        body.setToken(SharedCacheUtils.getInstance(context).getToken());
        body.setPage_size("3");
        body.setCurrent_page(1);
        String display_fields = "id,user_id,content,create_time";
        body.setDisplay_fields(display_fields);
        body.setSort(new PostRequestBodyForComment.SortBean("DESC"));

        List<CommentMustBean> commentList = new ArrayList<>();
        CommentMustBean commentMustBean = new CommentMustBean();
        commentMustBean.setTerm(new CommentMustBean.TermBean("N", "2", pkId));
        commentList.add(commentMustBean);
        body.setQuery(new PostRequestBodyForComment.QueryBean<CommentMustBean, Object, Object>(commentList, null, null));

        return Network.checkNetwork(context, Network.getApis().getCommentList(body))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<CommentResult, Observable<List<CommentInfo>>>() {
                    @Override
                    public Observable<List<CommentInfo>> apply(CommentResult commentResult) {
                        // nullCheck was applied to CommentResult, not to its data. If getData
                        // returns null, Observable.just throws in RxJava 2 and the chain ends in
                        // onFail.
                        return Observable.just(commentResult.getData());
                    }
                });
    }

    /**
     * Requests the comment authors' profiles by adding one should term per comment's user_id.
     * Three comments by two distinct authors therefore send three terms, one of them repeated. The
     * page size of 10 limits how many profiles come back, and the original comment list is passed
     * on so that buildCommentUserInfo can merge the profiles into it.
     */
    private Observable<List<CommentInfo>> getCommentsUserInfo(List<CommentInfo> data) {
        PostRequestBody body = new PostRequestBody();
        body.setToken(SharedCacheUtils.getInstance(context).getToken());
        body.setPage_size("10");
        body.setCurrent_page(1);

        String display_fields = "id,true_name,user_face";
        body.setDisplay_fields(display_fields);

        List<CommentUserShouldBean> commentList = new ArrayList<>();
        for (int i=0; i<data.size(); i++) {
            CommentUserShouldBean commentUserShouldBean = new CommentUserShouldBean();
            commentUserShouldBean.setTerm(new CommentUserShouldBean.TermBean(data.get(i).getUser_id()));
            commentList.add(commentUserShouldBean);
        }

        // The terms go in the third QueryBean slot, unlike the first-slot must terms used
        // elsewhere in this class.
        body.setQuery(new PostRequestBody.QueryBean<Object, Object, CommentUserShouldBean>(null, null, commentList));

        return Network.checkNetwork(context, Network.getApis().getCommentUserInfo(body))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<CommentUserResult, Observable<List<CommentInfo>>>() {
                    @Override
                    public Observable<List<CommentInfo>> apply(CommentUserResult commentUserResult) {
                        return buildCommentUserInfo(commentUserResult.getData(), data);
                    }
                });
    }

    /**
     * Indexes the profiles by id, then copies true_name and user_face into each comment whose
     * user_id matches; comments without a match keep their fields unchanged. If two profiles share
     * an id, the later one wins. The input comment list is changed in place and returned, not
     * copied.
     */
    private Observable<List<CommentInfo>> buildCommentUserInfo(List<CommentUserInfo> userInfos, List<CommentInfo> commentInfos) {
        Map<String, CommentUserInfo> map = new HashMap<>();
        for (CommentUserInfo userInfo : userInfos) {
            map.put(userInfo.getId(), userInfo);
        }

        for (CommentInfo commentInfo : commentInfos) {
            CommentUserInfo userInfo = map.get(commentInfo.getUser_id());

            if (userInfo != null) {
                commentInfo.setTrue_name(userInfo.getTrue_name());
                commentInfo.setUser_face(userInfo.getUser_face());
            }
        }

        return Observable.just(commentInfos);
    }
}

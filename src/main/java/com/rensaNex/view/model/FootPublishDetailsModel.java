/*
 * Data layer for the screen that shows one published foot entry. Each public method builds a
 * request body, usually stamping it with the cached token from SharedCacheUtils, and sends it
 * through Network.checkNetwork and Network.nullCheck on the io scheduler. The result or the error
 * message then goes to a ModelCallBack on the Android main thread. The returned Disposable lets
 * the caller cancel a request whose screen is gone. Two reads are chained: the details read parses
 * the JSON record list stored in b_content and indexes it by time, and the comment read fetches
 * the newest comments, then their authors, and merges names and faces into the comments.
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
import com.rensaNex.network.entity.DeleteTripFootRequestBody;
import com.rensaNex.network.entity.FootDetailsInfo;
import com.rensaNex.network.entity.FootMarkDetailsResult;
import com.rensaNex.network.entity.FootRecord;
import com.rensaNex.network.entity.LikeResult;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.network.entity.PostRequestBodyForComment;
import com.rensaNex.network.entity.UpdateLikeRequestBody;
import com.rensaNex.network.entity.UpdateTripFootRequestBody;
import com.rensaNex.view.contract.IActivityFootPublishDetailsContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FootPublishDetailsModel implements IActivityFootPublishDetailsContract.Model {

    /**
     * Used both to read the token from SharedCacheUtils and as the first argument of every
     * Network.checkNetwork call; nothing else is stored, so the model keeps no state between
     * requests.
     */
    private Context context;

    public FootPublishDetailsModel(Context context) {
        this.context = context;
    }

    /**
     * Fetches one entry by primary key with only the listed display fields, which must include
     * b_content because convertFootRecord parses it; the parsed FootDetailsInfo, not the raw
     * FootMarkDetailsResult, reaches onSuccess, and any throwable raised in the chain, parsing
     * included, reaches onFail as its message.
     */
    @Override
    public Disposable getFootDetails(String id, final IBaseModel.ModelCallBack<FootDetailsInfo> callBack) {
        PostRequestBody postRequestBody = new PostRequestBody();
        postRequestBody.setToken(SharedCacheUtils.getInstance(context).getToken());
        postRequestBody.setDisplay_fields("id,image,title,user_id,create_time,short_content,b_content,remark,like_count,review_count,state");
        postRequestBody.setPkid(id);
        return Network.checkNetwork(context, Network.getApis().getFootDetails(postRequestBody))
                .compose(Network.nullCheck())
                .flatMap((Function<FootMarkDetailsResult, ObservableSource<FootDetailsInfo>>) footMarkDetailsResult -> convertFootRecord(footMarkDetailsResult))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onSuccess,throwable -> callBack.onFail(throwable.getMessage()));
    }

    /**
     * Sends the caller-built body unchanged; unlike the other requests no token is set here, so
     * the caller must fill in whatever the update needs, and the String reply goes straight to
     * onSuccess.
     */
    @Override
    public Disposable updateTripFoot(UpdateTripFootRequestBody requestBody, IBaseModel.ModelCallBack<String> callBack) {
        return Network.checkNetwork(context, Network.getApis().updateTripFoot(requestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onSuccess,throwable -> callBack.onFail(throwable.getMessage()));
    }

    /**
     * Creates a like record pairing the login id with the entry id; the third value "3" is the
     * same one checkLikeStatus filters on, so the two calls must keep it in step.
     */
    @Override
    public Disposable createLike(String loginId, String footId, IBaseModel.ModelCallBack<String> callBack) {
        CreateLikeRequestBody requestBody = new CreateLikeRequestBody();
        requestBody.setData(new CreateLikeRequestBody.DataBean(loginId, footId, "3"));
        return Network.checkNetwork(context,  Network.getApis().createLike(requestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onSuccess,throwable -> callBack.onFail(throwable.getMessage()));
    }

    /**
     * Asks for at most one matching like on page 1, returning only its id, which is enough to tell
     * whether the user already liked the entry; the LikeResult is passed on whole and reading it
     * is left to the caller.
     */
    @Override
    public Disposable checkLikeStatus(String id, String userId, IBaseModel.ModelCallBack<LikeResult> callBack) {
        PostRequestBody postRequestBody = new PostRequestBody();
        postRequestBody.setToken(SharedCacheUtils.getInstance(context).getToken());
        postRequestBody.setPage_size("1");
        postRequestBody.setCurrent_page(1);
        postRequestBody.setDisplay_fields("id");

        List<CheckLikeStatusMustBean> mustBeans = new ArrayList<>();
        CheckLikeStatusMustBean mustBean = new CheckLikeStatusMustBean();
        mustBean.setTerm(new CheckLikeStatusMustBean.TermBean(id,userId,"3"));
        mustBeans.add(mustBean);

        postRequestBody.setQuery(new PostRequestBody.QueryBean<>(mustBeans,null,null));
        return Network.checkNetwork(context, Network.getApis().checkLikeStatus(postRequestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onSuccess,throwable -> callBack.onFail(throwable.getMessage()));
    }

    /**
     * Writes likeCounts as the new absolute value for the entry with pkid id, so the caller
     * computes the count, for example 4 after one more like on 3, rather than sending an
     * increment.
     */
    @Override
    public Disposable updateLikeCounts(int likeCounts, String id, IBaseModel.ModelCallBack<String> callBack) {
        UpdateLikeRequestBody requestBody = new UpdateLikeRequestBody();
        requestBody.setData(new UpdateLikeRequestBody.DataBean(likeCounts));
        requestBody.setPkid(id);
        return Network.checkNetwork(context, Network.getApis().updateFootLikeCounts(requestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onSuccess,throwable -> callBack.onFail(throwable.getMessage()));
    }

    /**
     * Runs getComments and then getCommentsUserInfo in sequence via flatMap, so the author lookup
     * starts only after the comments arrive and the callback receives comments already carrying
     * author names and faces.
     */
    @Override
    public Disposable getCommentList(String id, IBaseModel.ModelCallBack<List<CommentInfo>> callBack) {
        return getComments(id)
                .compose(Network.nullCheck())
                .flatMap((Function<List<CommentInfo>, ObservableSource<List<CommentInfo>>>) comments -> getCommentsUserInfo(comments))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onSuccess,throwable -> callBack.onFail(throwable.getMessage()));
    }

    /**
     * Deletes by the pkids field, here filled with the single id given; the server's String reply
     * goes to onSuccess.
     */
    @Override
    public Disposable deleteTripFoot(String id, IBaseModel.ModelCallBack<String> callBack) {
        DeleteTripFootRequestBody requestBody = new DeleteTripFootRequestBody();
        requestBody.setToken(SharedCacheUtils.getInstance(context).getToken());
        requestBody.setPkids(id);
        return Network.checkNetwork(context,Network.getApis().deleteTripFoot(requestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onSuccess,throwable -> callBack.onFail(throwable.getMessage()));
    }

    /**
     * 获取足迹的最新评论列表
     */
    private Observable<List<CommentInfo>> getComments(String id) {
        // Requests the first page of at most 3 comments, newest first by the DESC sort, with only
        // the fields the list and the author merge need; the must term ties them to this entry's
        // id, with the other two term values fixed.
        PostRequestBodyForComment postRequestBodyForComment = new PostRequestBodyForComment();
        postRequestBodyForComment.setToken(SharedCacheUtils.getInstance(context).getToken());
        postRequestBodyForComment.setPage_size("3");
        postRequestBodyForComment.setCurrent_page(1);
        postRequestBodyForComment.setDisplay_fields("id,user_id,content,create_time");
        postRequestBodyForComment.setSort(new PostRequestBodyForComment.SortBean("DESC"));

        List<CommentMustBean> commentMustBeans = new ArrayList<>();
        CommentMustBean commentMustBean = new CommentMustBean();
        commentMustBean.setTerm(new CommentMustBean.TermBean("N", "3", id));
        commentMustBeans.add(commentMustBean);

        postRequestBodyForComment.setQuery(new PostRequestBodyForComment.QueryBean(commentMustBeans, null, null));

        // The flatMap unwraps CommentResult to its data list; RxJava 2 rejects a null item in
        // Observable.just, so a missing data list becomes an error that ends at the caller's
        // onFail.
        return Network.checkNetwork(context, Network.getApis().getCommentList(postRequestBodyForComment))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .flatMap((Function<CommentResult, ObservableSource<List<CommentInfo>>>) commentResult -> Observable.just(commentResult.getData()));
    }

    /**
     * Looks up a single user, such as the entry's creator, with one should term on creatorId and
     * the same three fields as the comment author lookup; only the data list is passed to
     * onSuccess.
     */
    @Override
    public Disposable getUserInfo(String creatorId, IBaseModel.ModelCallBack<List<CommentUserInfo>> callBack) {
        PostRequestBody postRequestBody = new PostRequestBody();
        postRequestBody.setToken(SharedCacheUtils.getInstance(context).getToken());
        postRequestBody.setPage_size("10");
        postRequestBody.setCurrent_page(1);
        postRequestBody.setDisplay_fields("id,true_name,user_face");

        List<CommentUserShouldBean> shouldBeans = new ArrayList<>();
        CommentUserShouldBean shouldBean = new CommentUserShouldBean();
        shouldBean.setTerm(new CommentUserShouldBean.TermBean(creatorId));
        shouldBeans.add(shouldBean);

        postRequestBody.setQuery(new PostRequestBody.QueryBean<>(null, null, shouldBeans));

        return Network.checkNetwork(context, Network.getApis().getCommentUserInfo(postRequestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentUserResult -> callBack.onSuccess(commentUserResult.getData()), throwable -> callBack.onFail(throwable.getMessage()));
    }

    /**
     * 获取评论的用户信息
     */
    private Observable<List<CommentInfo>> getCommentsUserInfo(List<CommentInfo> comments) {
        // Builds a should clause with one term per comment, so a user matching any of the ids
        // qualifies; with 3 comments by 2 users the query carries 3 terms, the repeated id
        // included, and page size 10 covers the at most 3 comments getComments returns.
        PostRequestBody postRequestBody = new PostRequestBody();
        postRequestBody.setToken(SharedCacheUtils.getInstance(context).getToken());
        postRequestBody.setPage_size("10");
        postRequestBody.setCurrent_page(1);
        postRequestBody.setDisplay_fields("id,true_name,user_face");

        List<CommentUserShouldBean> shouldBeans = new ArrayList<>();
        for (int i = 0; i < comments.size(); i++) {
            CommentUserShouldBean shouldBean = new CommentUserShouldBean();
            shouldBean.setTerm(new CommentUserShouldBean.TermBean(comments.get(i).getUser_id()));
            shouldBeans.add(shouldBean);
        }

        postRequestBody.setQuery(new PostRequestBody.QueryBean<>(null, null, shouldBeans));

        // The reply is merged back into the same comment list captured by the lambda, so the
        // objects emitted are the ones getComments produced, now with author data.
        return Network.checkNetwork(context, Network.getApis().getCommentUserInfo(postRequestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .flatMap((Function<CommentUserResult, ObservableSource<List<CommentInfo>>>) commentUserResult -> buildCommentUserInfo(commentUserResult.getData(), comments));
    }

    /**
     * 组装评论的用户信息
     */
    private Observable<List<CommentInfo>> buildCommentUserInfo(List<CommentUserInfo> userInfos, List<CommentInfo> comments) {
        // Indexes users by id so each comment finds its author in one map lookup; if two users
        // shared an id, the later one would win.
        Map<String, CommentUserInfo> userInfoMap = new HashMap<>();

        for (CommentUserInfo userInfo : userInfos) {
            userInfoMap.put(userInfo.getId(), userInfo);
        }
        for (CommentInfo comment : comments) {
            CommentUserInfo userInfo = userInfoMap.get(comment.getUser_id());
            // A comment whose author was not returned keeps its name and face unset instead of
            // failing the whole list; comments are updated in place and keep their order.
            if (userInfo != null) {
                comment.setTrue_name(userInfo.getTrue_name());
                comment.setUser_face(userInfo.getUser_face());
            }
        }

        return Observable.just(comments);
    }

    /**
     * 用Gson将足迹的内容b_content字段解析成足迹记录列表，并按记录时间建立索引
     */
    private Observable<FootDetailsInfo> convertFootRecord(FootMarkDetailsResult footMarkDetailsResult) {
        // A new Gson per call; the TypeToken subclass carries the generic List<FootRecord> type
        // that a plain class literal would lose to erasure.
        Gson gson = new Gson();
        FootDetailsInfo footDetailsInfo = footMarkDetailsResult.getData();
        footDetailsInfo.setFootRecords(gson.fromJson(footDetailsInfo.getB_content(), new TypeToken<List<FootRecord>>() {
        }.getType()));

        // Maps each record's time to its position in the list; if records at positions 0 and 2
        // share a time, the map keeps 2, since a later put overwrites an earlier one.
        HashMap<String, Integer> indexMap = new HashMap<>();
        for (int i = 0; i < footMarkDetailsResult.getData().getFootRecords().size(); i++) {
            indexMap.put(footMarkDetailsResult.getData().getFootRecords().get(i).getTime(), i);
        }
        footDetailsInfo.setIndexMap(indexMap);

        return Observable.just(footDetailsInfo);
    }
}

/*
 * Loads an item's newest comments together with each commenter's name and avatar, and creates,
 * checks and counts likes for that item. getCommentList chains two requests: getComments fetches
 * up to three newest comments for a pkid and relevance, then getCommentsUserInfo looks up the
 * posting users in one query, and buildCommentUserInfo copies their names and faces into the same
 * CommentInfo objects. Each public method that sends a request builds a request body, runs the
 * call on the io scheduler, delivers to the ModelCallBack on the Android main thread and returns
 * the Disposable so the caller can cancel it. Every request body that carries a token reads it
 * from SharedCacheUtils at call time.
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
import com.rensaNex.network.entity.UpdateLikeRequestBody;
import com.rensaNex.view.contract.IActivityCommentContract;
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
import java.util.Map;

public class ActivityCommentModel implements IActivityCommentContract.Model {

    /**
     * Used both to read the token from SharedCacheUtils and as the argument to
     * Network.checkNetwork for each request.
     */
    private Context context;

    public ActivityCommentModel(Context context) {
        this.context = context;
    }

    @Override
    public Disposable getCommentList(String pkid, String relevance, IBaseModel.ModelCallBack<List<CommentInfo>> callBack) {
        Consumer<List<CommentInfo>> successConsumer = commentInfoList -> callBack.onSuccess(commentInfoList);
        // Errors from either request in the chain end here; onFail gets the Throwable's message,
        // which may be null.
        Consumer<Throwable> throwableConsumer = throwable -> callBack.onFail(throwable.getMessage());
        // The user lookup starts only after the comment list arrives, because its query is built
        // from those comments' user_id values; the subscribeOn(io) below the flatMap moves the
        // whole chain off the main thread.
        return getComments(pkid,relevance).compose(Network.nullCheck()).flatMap(commentInfoList ->
                getCommentsUserInfo(commentInfoList)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(successConsumer,throwableConsumer);
    }

    /**
     * 获取评论用户昵称头像
     */
    private Observable<List<CommentInfo>> getCommentsUserInfo(List<CommentInfo> commentInfoList) {
        PostRequestBody postRequestBody = new PostRequestBody();
        postRequestBody.setToken(SharedCacheUtils.getInstance(context).getToken());
        // Page size "10" on one page leaves room for every author, since the only caller passes
        // the list from getComments, which asks for at most three comments.
        postRequestBody.setPage_size("10");
        postRequestBody.setCurrent_page(1);
        // Only id, true_name and user_face are requested; buildCommentUserInfo matches on id and
        // copies the other two.
        postRequestBody.setDisplay_fields("id,true_name,user_face");
        List<CommentUserShouldBean> shouldList = new ArrayList<>();
        // One term per comment, holding its user_id; two comments by the same user produce two
        // identical terms, and matching below is still done by id.
        for (int i = 0;i < commentInfoList.size(); i++){

            CommentUserShouldBean commentUserShouldBean = new CommentUserShouldBean();

            CommentUserShouldBean.TermBean termBean = new CommentUserShouldBean.TermBean(commentInfoList.get(i).getUser_id());

            commentUserShouldBean.setTerm(termBean);

            shouldList.add(commentUserShouldBean);
        }

        // The per-user terms fill the third slot of QueryBean, the one typed
        // CommentUserShouldBean, while the first two stay null.
        PostRequestBody.QueryBean<Object, Object, CommentUserShouldBean> queryBean = new PostRequestBody.QueryBean(null,null,shouldList);

        postRequestBody.setQuery(queryBean);
        // The flatMap passes along the original commentInfoList rather than the server's user
        // list, so the comments' order and count stay as getComments returned them.
        return Network.checkNetwork(context, Network.getApis().getCommentUserInfo(postRequestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .flatMap(commentUserResult ->
                    buildCommentUserInfo(commentUserResult.getData(),commentInfoList));
    }

    /**
     * 封装评论用户信息数据
     */
    private Observable<List<CommentInfo>> buildCommentUserInfo(List<CommentUserInfo> user_list, List<CommentInfo> commentInfoList) {
        // Users are indexed by id so each comment is matched in one lookup; if the server returns
        // the same id twice, the later entry wins.
        Map<String,CommentUserInfo> map = new HashMap<>();
        for (CommentUserInfo commentUserInfo : user_list){
            map.put(commentUserInfo.getId(),commentUserInfo);
        }
        // Example: comments by users "u1", "u2" and "u1" with only "u1" returned: the first and
        // third get u1's name and face, the second keeps whatever it had, and no comment is
        // dropped.
        for (CommentInfo commentInfo : commentInfoList){
            CommentUserInfo userInfo = map.get(commentInfo.getUser_id());
            if(userInfo != null){
                commentInfo.setTrue_name(userInfo.getTrue_name());
                commentInfo.setUser_face(userInfo.getUser_face());
            }
        }
        // The same CommentInfo objects are changed in place and re-emitted as a one-item
        // Observable.
        return Observable.just(commentInfoList);
    }

    /**
     * 获取评论详情
     */
    private Observable<List<CommentInfo>> getComments(String pkid, String relevance) {
        PostRequestBodyForComment postRequestBody = new PostRequestBodyForComment();
        postRequestBody.setToken(SharedCacheUtils.getInstance(context).getToken());
        // Page 1 with size "3" and a "DESC" sort gives at most three comments.
        postRequestBody.setPage_size("3");
        postRequestBody.setCurrent_page(1);
        postRequestBody.setDisplay_fields("id,user_id,content,create_time");
        PostRequestBodyForComment.SortBean sortBean = new PostRequestBodyForComment.SortBean("DESC");
        postRequestBody.setSort(sortBean);
        List<CommentMustBean> mustList = new ArrayList<>();
        CommentMustBean commentMustBean = new CommentMustBean();
        // The single must term takes "N", relevance and pkid in that order; other term
        // constructors in this class use different orders, so keep each as written.
        CommentMustBean.TermBean termBean = new CommentMustBean.TermBean("N", relevance, pkid);
        commentMustBean.setTerm(termBean);
        mustList.add(commentMustBean);
        PostRequestBodyForComment.QueryBean<CommentMustBean,Object,Object> queryBeans = new PostRequestBodyForComment.QueryBean<>(mustList,null,null);
        postRequestBody.setQuery(queryBeans);
        // The response is unwrapped to its data list; the flatMap to Observable.just has the same
        // effect as mapping to getData().
        return Network.checkNetwork(context, Network.getApis().getCommentList(postRequestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io()).flatMap(commentResult ->
                    Observable.just(commentResult.getData()));
    }

    @Override
    public Disposable createLike(String pkid, String relevance,  String userId, IBaseModel.ModelCallBack<String> callBack) {
        CreateLikeRequestBody createLikeRequestBody = new CreateLikeRequestBody();
        // DataBean takes pkid, relevance and userId in this order, while checkLikeStatus's term
        // takes pkid, user_id and relevance.
        CreateLikeRequestBody.DataBean dataBean = new CreateLikeRequestBody.DataBean(pkid,relevance,userId);
        createLikeRequestBody.setData(dataBean);
        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(String id) {
                // The String emitted by the create call is handed on as it is, named id here.
                callBack.onSuccess(id);
            }
        };
        Consumer<Throwable> throwableConsumer = throwable -> callBack.onFail(throwable.getMessage());
        return Network.checkNetwork(context, Network.getApis().createLike(createLikeRequestBody))
                .compose(Network.nullCheck()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(consumer,throwableConsumer);
    }

    @Override
    public Disposable checkLikeStatus(String pkid,  String user_id, String relevance, IBaseModel.ModelCallBack<LikeResult> callBack) {
        PostRequestBody postRequestBody = new PostRequestBody();
        postRequestBody.setToken(SharedCacheUtils.getInstance(context).getToken());
        // Page size "1" with the single display field "id" asks for at most one matching record;
        // the LikeResult reaches the callback unchanged for the caller to read.
        postRequestBody.setPage_size("1");
        postRequestBody.setCurrent_page(1);
        postRequestBody.setDisplay_fields("id");
        List<CheckLikeStatusMustBean> mustList = new ArrayList<>();
        CheckLikeStatusMustBean checkLikeStatusMustBean = new CheckLikeStatusMustBean();
        CheckLikeStatusMustBean.TermBean termBean = new CheckLikeStatusMustBean.TermBean(pkid,user_id,relevance);
        checkLikeStatusMustBean.setTerm(termBean);
        mustList.add(checkLikeStatusMustBean);
        PostRequestBody.QueryBean<CheckLikeStatusMustBean,Object,Object> bean = new PostRequestBody.QueryBean<>(mustList,null,null);
        postRequestBody.setQuery(bean);
        Consumer<LikeResult> consumer = likeResult -> callBack.onSuccess(likeResult);
        Consumer<Throwable> throwableConsumer = throwable -> callBack.onFail(throwable.getMessage());
        return Network.checkNetwork(context,Network.getApis().checkLikeStatus(postRequestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(consumer,throwableConsumer);
    }

    @Override
    public Disposable updateLikeCounts(int likeCounts, String pkid, String relevance, IBaseModel.ModelCallBack<String> callBack) {
        UpdateLikeRequestBody body = new UpdateLikeRequestBody();
        // likeCounts goes into DataBean and pkid onto the body; no counting happens here, the
        // caller supplies the number.
        UpdateLikeRequestBody.DataBean dataBean = new UpdateLikeRequestBody.DataBean(likeCounts);
        body.setData(dataBean);
        body.setPkid(pkid);
        Consumer<String> consumer = s -> callBack.onSuccess(s);
        Consumer<Throwable> throwableConsumer = throwable -> callBack.onFail(throwable.getMessage());
        // only news ("0") and city music ("4") have a like counter endpoint
        if("0".equals(relevance)){
            return Network.checkNetwork(context,Network.getApis().updateNewsLikeCounts(body))
                    .compose(Network.nullCheck()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(consumer,throwableConsumer);
        }else if("4".equals(relevance)){
            return Network.checkNetwork(context,Network.getApis().updateCityMusicLikeCounts(body))
                    .compose(Network.nullCheck()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(consumer,throwableConsumer);
        }else{
            // For any other relevance no request is sent and null is returned instead of a
            // Disposable, so callers that store or dispose the result must check for null.
            return null;
        }
    }
}

/*
 * Fetches a footprint's details, its newest comments with their authors, and like data. Every
 * public method builds a request body, passes it through Network.checkNetwork and
 * Network.nullCheck, does any follow-up work, and then hands the result or the failure's message
 * to a ModelCallBack on the Android main thread. getCommentList chains two requests: getComments
 * fetches the comments, then getCommentsUserInfo looks up all their authors in one query, and
 * buildCommentUserInfo copies names and faces onto the comments. getFootDetails post-processes its
 * reply in convertFootRecord, which parses the b_content JSON into records and indexes them by
 * time. Each public method returns the Disposable so the caller can cancel the work.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensaNex.network.Network;
import com.rensaNex.network.entity.CheckLikeStatusMustBean;
import com.rensaNex.network.entity.CommentInfo;
import com.rensaNex.network.entity.CommentMustBean;
import com.rensaNex.network.entity.CommentUserInfo;
import com.rensaNex.network.entity.CommentUserResult;
import com.rensaNex.network.entity.CommentUserShouldBean;
import com.rensaNex.network.entity.CreateLikeRequestBody;
import com.rensaNex.network.entity.FootDetailsInfo;
import com.rensaNex.network.entity.FootMarkDetailsResult;
import com.rensaNex.network.entity.FootRecord;
import com.rensaNex.network.entity.LikeResult;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.network.entity.PostRequestBodyForComment;
import com.rensaNex.network.entity.UpdateLikeRequestBody;
import com.rensaNex.view.contract.IActivityFootDetailsContract;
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

public class FootDetailsModel implements IActivityFootDetailsContract.Model {


    /**
     * Used for two things only: reading the cached token through SharedCacheUtils and passing to
     * Network.checkNetwork.
     */
    private Context context;

    public FootDetailsModel(Context context) {
        this.context = context;
    }

    @Override
    public Disposable getFootDetails(String id, final IBaseModel.ModelCallBack<FootDetailsInfo> callBack) {

        PostRequestBody requestBody = new PostRequestBody();
        // The token is read from the cache on every call, so a token stored after this model was
        // built is still used.
        requestBody.setToken(SharedCacheUtils.getInstance(context).getToken());
        // b_content has to stay in this field list, because convertFootRecord parses it into the
        // foot records.
        requestBody.setDisplay_fields("id,image,title,user_id,create_time,short_content,b_content,remark,like_count,review_count,state");
        requestBody.setPkid(id);


        Consumer<FootDetailsInfo> success = data -> callBack.onSuccess(data);

        // Only getMessage() reaches the callback, and Throwable.getMessage() can be null, so the
        // callback never sees the exception type or stack trace.
        Consumer<Throwable> fail = throwable -> callBack.onFail(throwable.getMessage());


        // convertFootRecord runs before observeOn switches to the main thread, and only success or
        // fail run on it. An exception thrown inside the flatMap, such as a Gson parse error, ends
        // the chain in fail.
        return Network.checkNetwork(context, Network.getApis().getFootDetails(requestBody))
                .compose(Network.nullCheck())
                .flatMap(footMarkDetailsResult -> convertFootRecord(footMarkDetailsResult)) //转行
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, fail);

    }

    @Override
    public Disposable getCommentList(String id, final IBaseModel.ModelCallBack<List<CommentInfo>> callBack) {


        Consumer<List<CommentInfo>> success = data -> callBack.onSuccess(data);

        Consumer<Throwable> fail = throwable -> callBack.onFail(throwable.getMessage());

        // getCommentsUserInfo runs inside flatMap, so authors are requested only after the
        // comments arrive, and a failure of either request reaches fail.
        return getComments(id)//获取评论列表
                .compose(Network.nullCheck())
                .flatMap(this::getCommentsUserInfo) //组装评论用户信息
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, fail);
    }

    @Override
    public Disposable getUserInfo(String id, final IBaseModel.ModelCallBack<List<CommentUserInfo>> callBack) {

        PostRequestBody requestBody = new PostRequestBody();
        requestBody.setToken(SharedCacheUtils.getInstance(context).getToken());
        requestBody.setPage_size("" + 10);
        requestBody.setCurrent_page(1);
        requestBody.setDisplay_fields("id,true_name,user_face");
        //should
        List<CommentUserShouldBean> shoulds = new ArrayList<>();
        // A single should term holds the given user id, so the page size of 10 set above leaves
        // ample room for the match.
        CommentUserShouldBean shouldBean = new CommentUserShouldBean();
        shouldBean.setTerm(new CommentUserShouldBean.TermBean(id));
        shoulds.add(shouldBean);
        requestBody.setQuery(new PostRequestBody.QueryBean<>(null, null, shoulds));


        // The callback receives data.getData(), the list of matching users, not the
        // CommentUserResult wrapper.
        Consumer<CommentUserResult> success = data -> callBack.onSuccess(data.getData());

        Consumer<Throwable> fail = throwable -> callBack.onFail(throwable.getMessage());


        return Network.checkNetwork(context, Network.getApis().getCommentUserInfo(requestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, fail);


    }

    @Override
    public Disposable createLike(String loginId, String footId, final IBaseModel.ModelCallBack<String> callBack) {

        CreateLikeRequestBody requestBody = new CreateLikeRequestBody();
        // The arguments go into DataBean in the order loginId, footId, "3". The same "3" is sent
        // by checkLikeStatus and getComments.
        requestBody.setData(new CreateLikeRequestBody.DataBean(loginId, footId, "3"));

        // The server's String reply is passed to the callback unchanged, so interpreting it is
        // left to the caller.
        Consumer<String> success = s -> callBack.onSuccess(s);

        Consumer<Throwable> fail = throwable -> callBack.onFail(throwable.getMessage());

        return Network.checkNetwork(context, Network.getApis().createLike(requestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( success, fail);
    }

    @Override
    public Disposable checkLikeStatus(String id, String Status, final IBaseModel.ModelCallBack<LikeResult> callBack) {

        PostRequestBody requestBody = new PostRequestBody();
        requestBody.setToken(SharedCacheUtils.getInstance(context).getToken());
        // The query asks for at most one matching record and only its id field. The LikeResult
        // reaches the callback unchanged.
        requestBody.setPage_size("" + 1);
        requestBody.setCurrent_page(1);
        requestBody.setDisplay_fields("id");

        //must
        List<CheckLikeStatusMustBean> musts = new ArrayList<>();
        CheckLikeStatusMustBean mustBean = new CheckLikeStatusMustBean();
        // These terms go in the must slot of QueryBean, unlike the should terms used for user
        // lookups. The order is the id, Status as given, then "3".
        mustBean.setTerm(new CheckLikeStatusMustBean.TermBean(id, Status, "3"));
        musts.add(mustBean);
        requestBody.setQuery(new PostRequestBody.QueryBean<>(musts, null, null));


        Consumer<LikeResult> success = s -> callBack.onSuccess(s);

        Consumer<Throwable> fail = throwable -> callBack.onFail(throwable.getMessage());

        return Network.checkNetwork(context, Network.getApis().checkLikeStatus(requestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, fail);
    }

    @Override
    public Disposable updateLikeCounts(int p, String id, IBaseModel.ModelCallBack<String> callBack) {


        UpdateLikeRequestBody requestBody = new UpdateLikeRequestBody();
        // p goes into DataBean unchanged, since this method does no counting itself, and id
        // becomes pkid.
        requestBody.setData(new UpdateLikeRequestBody.DataBean(p));
        requestBody.setPkid(id);


        Consumer<String> success = s -> callBack.onSuccess(s);

        Consumer<Throwable> fail = throwable -> callBack.onFail(throwable.getMessage());

        return Network.checkNetwork(context, Network.getApis().updateFootLikeCounts(requestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, fail);

    }

    /**
     * 获取评论用户信息
     */
    private Observable<List<CommentInfo>> getCommentsUserInfo(List<CommentInfo> result) {
        PostRequestBody requestBody = new PostRequestBody();
        requestBody.setToken(SharedCacheUtils.getInstance(context).getToken());
        // A page size of 10 caps the author reply. getComments asks for at most 3 comments, so 10
        // covers every distinct author.
        requestBody.setPage_size("" + 10);
        requestBody.setCurrent_page(1);
        requestBody.setDisplay_fields("id,true_name,user_face");
        //should
        List<CommentUserShouldBean> shoulds = new ArrayList<>();
        // One should term is added per comment, so a user with two comments appears twice. An
        // empty comment list still sends the request, with no should terms.
        for (int i = 0; i < result.size(); i++) {
            CommentUserShouldBean shouldBean = new CommentUserShouldBean();
            shouldBean.setTerm(new CommentUserShouldBean.TermBean(result.get(i).getUser_id()));
            shoulds.add(shouldBean);
        }

        requestBody.setQuery(new PostRequestBody.QueryBean<>(null, null, shoulds));


        return Network.checkNetwork(context, Network.getApis().getCommentUserInfo(requestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .flatMap(commentUserInfoCommentUserResult -> buildCommentUserInfo(commentUserInfoCommentUserResult.getData(), result));


    }

    /**
     * 绑定用户信息
     */
    private Observable<List<CommentInfo>> buildCommentUserInfo(List<CommentUserInfo> data, List<CommentInfo> result) {
        // Users are indexed by id so that each comment lookup is a map get. If two users share an
        // id, the later one wins.
        Map<String, CommentUserInfo> commentUserInfoMap = new HashMap<>();
        for (CommentUserInfo info : data) {
            commentUserInfoMap.put(info.getId(), info);
        }
        // Comments are changed in place and the same list object is emitted. For example, with
        // users "7" and "9" returned and comments by "7", "9" and "5", the first two get true_name
        // and user_face, and the comment by "5" keeps its own values.
        for (CommentInfo commentsInfo : result) {
            CommentUserInfo commentUserInfo = commentUserInfoMap.get(commentsInfo.getUser_id());
            if (commentUserInfo != null) {
                commentsInfo.setTrue_name(commentUserInfo.getTrue_name());
                commentsInfo.setUser_face(commentUserInfo.getUser_face());
            }
        }
        return Observable.just(result);
    }


    /**
     * 获取评论
     */
    private Observable<List<CommentInfo>> getComments(String id) {
        PostRequestBodyForComment requestBody = new PostRequestBodyForComment();
        requestBody.setToken(SharedCacheUtils.getInstance(context).getToken());
        // The request asks for at most 3 comments from page 1, in the "DESC" order of SortBean.
        requestBody.setPage_size("" + 3);
        requestBody.setCurrent_page(1);
        requestBody.setDisplay_fields("id,user_id,content,create_time");
        //must
        List<CommentMustBean> musts = new ArrayList<>();
        requestBody.setSort(new PostRequestBodyForComment.SortBean("DESC"));
        CommentMustBean mustBean = new CommentMustBean();
        // The constructor takes "N", "3" and the footprint id in that order. The "3" matches the
        // value sent by createLike and checkLikeStatus.
        mustBean.setTerm(new CommentMustBean.TermBean("N", "3", id));

        musts.add(mustBean);


        requestBody.setQuery(new PostRequestBodyForComment.QueryBean<>(musts, null, null));


        return Network.checkNetwork(context, Network.getApis().getCommentList(requestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .flatMap(commentMustBeanCommentResult -> Observable.just(commentMustBeanCommentResult.getData()));


    }


    /**
     * 拼接足迹详情,转行表格数据
     */
    private Observable<FootDetailsInfo> convertFootRecord(FootMarkDetailsResult result) {
        FootDetailsInfo footDetailsInfo = result.getData();
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps List<FootRecord> at runtime, so Gson builds
        // FootRecord elements instead of maps. Malformed JSON makes Gson throw, which ends
        // getFootDetails in fail.
        footDetailsInfo.setFootRecords(gson.fromJson(footDetailsInfo.getB_content(), new TypeToken<List<FootRecord>>() {}.getType()));
        Map<String, Integer> indexMap = new HashMap<>();
        // Each record's time is mapped to its position. Records with times "t1", "t2", "t1" give
        // {"t1": 2, "t2": 1}, because a repeated time keeps its last index.
        for (int i = 0; i < result.getData().getFootRecords().size(); i++) {
            indexMap.put(result.getData().getFootRecords().get(i).getTime(), i);
        }
        // The same FootDetailsInfo from the reply is emitted, now carrying both the parsed records
        // and the index map.
        footDetailsInfo.setIndexMap(indexMap);
        return Observable.just(footDetailsInfo);
    }
}

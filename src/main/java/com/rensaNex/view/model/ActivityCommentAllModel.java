/*
 * Loads a page of comments on an object, fills in each comment's true_name and user_face, and
 * posts new comments. getCommentList chains two requests: getComments fetches the page, then
 * getCommentsUserInfo sends one query naming every comment's user_id, and buildCommentUserInfo
 * merges the answer back. Each request carries the cached token, passes through
 * Network.checkNetwork and nullCheck, and runs on the IO scheduler. Results reach the callbacks on
 * the main thread, and errors arrive only as their message.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.network.Network;
import com.rensaNex.network.entity.CommentInfo;
import com.rensaNex.network.entity.CommentMustBean;
import com.rensaNex.network.entity.CommentResult;
import com.rensaNex.network.entity.CommentUserInfo;
import com.rensaNex.network.entity.CommentUserResult;
import com.rensaNex.network.entity.CommentUserShouldBean;
import com.rensaNex.network.entity.CreateCommentRequestBody;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.network.entity.PostRequestBodyForComment;
import com.rensaNex.view.contract.IActivityCommentAllContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 全部评论页
 */

public class ActivityCommentAllModel implements IActivityCommentAllContract.Model {
    private Context context;

    public ActivityCommentAllModel(Context context) {
        this.context = context;
    }

    @Override
    public Disposable getCommentList(String object_id, String object_type, int page, int pagesize, IBaseModel.ModelCallBack<List<CommentInfo>> back) {
        Consumer<List<CommentInfo>> successConsumer = list -> back.onSuccess(list);
        Consumer<Throwable> failConsumer = throwable -> back.onFail(throwable.getMessage());
        // A failure in either request ends the chain with a single onFail. An empty page still
        // sends the user request, just with no user terms.
        return getComments(object_id, object_type, page, pagesize)
                .compose(Network.nullCheck())
                .flatMap(this::getCommentsUserInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(successConsumer, failConsumer);
    }

    @Override
    public Disposable addComment(String userId, String objectId, String objectType, String content, IBaseModel.ModelCallBack<String> back) {
        // The DataBean constructor takes objectType before objectId, the reverse of this method's
        // parameter order.
        CreateCommentRequestBody requestBody = new CreateCommentRequestBody();
        // content is passed through unchanged to the request body.
        CreateCommentRequestBody.DataBean dataBean = new CreateCommentRequestBody.DataBean(userId,objectType,objectId,content);
        requestBody.setData(dataBean);
        Consumer<String> successConsumer = entity -> back.onSuccess(entity);
        Consumer<Throwable> failConsumer = throwable -> back.onFail(throwable.getMessage());
        return Network.checkNetwork(context, Network.getApis().addComment(requestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(successConsumer, failConsumer);
    }

    /**
     * Builds a single user query with one should-term per comment, so an author of several
     * comments appears in several terms. For example, 25 comments give page_size "25" and 3
     * comments give "10".
     */
    private Observable<List<CommentInfo>> getCommentsUserInfo(List<CommentInfo> commentInfos) {
        PostRequestBody body = new PostRequestBody();
        body.setToken(SharedCacheUtils.getInstance(context).getToken());
        // Page size is at least 10 and no smaller than the number of comments, and page is 1, so
        // every author of the page can come back.
        body.setPage_size(String.valueOf(Math.max(10, commentInfos.size())));
        body.setCurrent_page(1);
        // buildCommentUserInfo matches on id and copies the other two fields, so these three
        // fields are all it needs.
        body.setDisplay_fields("id,true_name,user_face");

        List<CommentUserShouldBean> list = new ArrayList<>();
        for (int i = 0; i < commentInfos.size(); i++) {
            CommentUserShouldBean shouldBean = new CommentUserShouldBean();
            CommentUserShouldBean.TermBean termBean = new CommentUserShouldBean.TermBean(commentInfos.get(i).getUser_id());
            shouldBean.setTerm(termBean);
            list.add(shouldBean);
        }

        // The should-terms go in QueryBean's third slot, while getComments puts its must-term in
        // the first slot.
        body.setQuery(new PostRequestBody.QueryBean<>(null,null,list));


        return Network.checkNetwork(context, Network.getApis().getCommentUserInfo(body ) )
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .flatMap((Function<CommentUserResult, Observable<List<CommentInfo>>>) result -> buildCommentUserInfo(result.getData(),commentInfos))
                ;
    }

    /**
     * Indexes users by id, then copies true_name and user_face onto each comment whose user_id
     * matches. Other comments are left as they were, and a repeated user id keeps the last entry.
     * Example: users 7 and 8 with comments by 7, 7 and 9 fill both comments by 7 and leave the one
     * by 9 unchanged. The same list is emitted, changed in place.
     */
    private Observable<List<CommentInfo>> buildCommentUserInfo(List<CommentUserInfo> userInfos, List<CommentInfo> commentInfos) {
        HashMap<String ,CommentUserInfo> map = new HashMap<>();
        for (CommentUserInfo info : userInfos) {
            map.put(info.getId(),info);
        }
        for (CommentInfo info : commentInfos) {
            CommentUserInfo data = map.get(info.getUser_id());
            if(data != null) {
                info.setTrue_name(data.getTrue_name());
                info.setUser_face(data.getUser_face());
            }
        }
        return Observable.just(commentInfos);
    }

    /**
     * Requests one page using the caller's page and pagesize as given. It is filtered by a single
     * must-term built from a fixed "N", object_type and object_id, and sorted with "DESC".
     */
    private Observable<List<CommentInfo>> getComments(String object_id, String object_type, int page, int pagesize) {

        PostRequestBodyForComment body = new PostRequestBodyForComment();
        body.setToken(SharedCacheUtils.getInstance(context).getToken());
        body.setPage_size(""+pagesize);
        body.setCurrent_page(page);
        // user_id is requested because getCommentsUserInfo keys its query on it; true_name and
        // user_face come from the second request.
        body.setDisplay_fields("id,user_id,content,create_time");
        body.setSort(new PostRequestBodyForComment.SortBean("DESC"));
        List<CommentMustBean> list = new ArrayList<>();
        CommentMustBean item = new CommentMustBean();
        CommentMustBean.TermBean bean = new CommentMustBean.TermBean("N",object_type,object_id);
        item.setTerm(bean);
        list.add(item);
        body.setQuery(new PostRequestBodyForComment.QueryBean<>(list,null,null));

        return Network.checkNetwork(context, Network.getApis().getCommentList(body))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .flatMap((Function<CommentResult, Observable<List<CommentInfo>>>) result -> Observable.just(result.getData()))
                ;
    }


}

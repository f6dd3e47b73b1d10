/*
 * Defines the MVP contract for a paged comment list and for posting a comment, both keyed by
 * objectId and objectType. Each presenter method takes the model method's arguments without the
 * ModelCallBack. The view gets a success flag and message, together with either the list or a
 * String url.
 */
package com.rensaNex.view.contract;

import com.rensaNex.network.entity.CommentInfo;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface IActivityCommentAllContract {


    interface View {
        void onGetCommentList(boolean isSuccess, List<CommentInfo> list, String msg);

        void onAddComment(boolean isSuccess, String msg, String url);
    }

    interface Model extends IBaseModel {

        /**
         * startPos and pageSize select which page of comments is loaded.
         */
        Disposable getCommentList(String objectId, String objectType, int startPos, int pageSize,
                                  ModelCallBack<List<CommentInfo>> callBack);

        Disposable addComment(String userId, String objectId, String objectType, String content,
                              ModelCallBack<String> callBack);
    }

    interface Presenter extends IBaseContract.Presenter {

        void getCommentList(String objectId, String objectType, int startPos, int pageSize);

        void addComment(String userId, String objectId, String objectType, String content);
    }

}

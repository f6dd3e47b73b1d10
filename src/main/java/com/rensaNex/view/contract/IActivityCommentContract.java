/*
 * Defines the MVP contract for a comment list and likes: loading comments, changing a like count,
 * creating a like and checking like status. Each presenter method matches a model method without
 * its ModelCallBack, and each model call returns a Disposable. Like counts and the create result
 * arrive as Strings, while the status arrives as a LikeResult.
 */
package com.rensaNex.view.contract;

import com.rensaNex.network.entity.CommentInfo;
import com.rensaNex.network.entity.LikeResult;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface IActivityCommentContract {


    interface View {
        void onGetCommentList(boolean isSuccess, List<CommentInfo> list, String msg);

        /**
         * Here the result comes before the message, while onCheckLikeStatus puts the message
         * first.
         */
        void onUpdateLikeCounts(boolean isSuccess, String counts, String msg);

        void onCreateLike(boolean isSuccess, String res, String msg);

        void onCheckLikeStatus(boolean isSuccess, String msg, LikeResult result);
    }

    interface Model extends IBaseModel {

        Disposable getCommentList(String source, String func,
                                  ModelCallBack<List<CommentInfo>> callBack);

        Disposable updateLikeCounts(int optType, String source, String func, ModelCallBack<String> callBack);

        Disposable createLike(String source, String modelId, String uid, ModelCallBack<String> callBack);

        Disposable checkLikeStatus(String source, String modeId, String uid, ModelCallBack<LikeResult> callBack);
    }

    interface Presenter extends IBaseContract.Presenter {

        void getCommentList(String source, String func);

        void updateLikeCounts(int optType, String source, String func);

        void createLike(String source, String modelId, String uid);

        void checkLikeStatus(String source, String modeId, String uid);
    }


}

/*
 * Declares the roles for the trip detail page. It loads a trip's details and comments by id, and
 * handles likes and shares. It has the same like, share and comment calls as the site detail
 * contract, but no site info or recommendations. Each model call returns an RxJava Disposable, and
 * each view callback carries a success flag and a message.
 */
package com.rensaNex.view.contract;

import com.rensaNex.network.entity.CommentInfo;
import com.rensaNex.network.entity.LikeResult;
import com.rensaNex.network.entity.TripDetailsInfo;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 心灵出游
 */
public interface IActivityTripDetailsContract {

    interface View {

        void onGetTripDetails(boolean success, TripDetailsInfo info, String message);

        /**
         * s is the String result of the model's createLike.
         */
        void onCreateLike(boolean success, String message, String s);

        void onUpdateLikeCounts(boolean success, String message, String s);

        void onUpdateShareCounts(boolean success, String message, String s);

        void onCheckLikeStatus(boolean success, String message, LikeResult likeResult);

        void onGetCommentList(boolean success, List<CommentInfo> dataBeans, String message);
    }

    interface Presenter extends IBaseContract.Presenter {

        void getTripDetails(String id);

        void createLike(String targetId, String targetCode);

        /**
         * Takes an int targetType, while createLike takes a String targetCode for the same target.
         */
        void updateLikeCounts(int targetType, String targetId);

        void updateShareCounts(int targetType, String targetId);

        /**
         * Takes the userId explicitly, and the result reaches the view as a whole LikeResult.
         */
        void checkLikeStatus(String userId, String targetId);

        void getCommentList(String targetId);
    }

    interface Model extends IBaseModel {
        Disposable getTripDetails(String id, ModelCallBack<TripDetailsInfo> callBack);

        Disposable createLike(String targetId, String targetCode, ModelCallBack<String> callBack);

        Disposable updateLikeCounts(int targetType, String targetId, ModelCallBack<String> callBack);

        Disposable updateShareCounts(int targetType, String targetId, ModelCallBack<String> callBack);

        Disposable checkLikeStatus(String userId, String targetId, ModelCallBack<LikeResult> callBack);

        Disposable getCommentList(String targetId, ModelCallBack<List<CommentInfo>> callBack);
    }

}

/*
 * Declares the roles for the site detail page. It loads details, comments, site info and nearby
 * recommendations by id, and handles likes and shares. Likes are handled by three separate calls:
 * checkLikeStatus for a user and target, createLike with a target code, and updateLikeCounts by
 * target type. Each model call returns an RxJava Disposable, and each view callback carries a
 * success flag and a message.
 */
package com.rensaNex.view.contract;

import com.rensaNex.network.entity.CommentInfo;
import com.rensaNex.network.entity.LikeResult;
import com.rensaNex.network.entity.SiteDetailsResult;
import com.rensaNex.network.entity.SiteInfo;
import com.rensaNex.network.entity.SiteRecommendInfo;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 游览详情
 */
public interface IActivitySitesDetailsContract {

    interface View {
        void onGetSiteDetails(boolean success, SiteDetailsResult.DataBean deatils, String message);

        /**
         * likeId is the String result of the model's createLike.
         */
        void onCreateLike(boolean success, String message, String likeId);

        void onUpdateLikeCounts(boolean success, String message, String s);

        void onUpdateShareCounts(boolean success, String message, String s);

        /**
         * The LikeResult is passed whole to the view rather than reduced to a flag.
         */
        void onCheckLikeStatus(boolean success, String message, LikeResult likeResult);

        void onGetCommentList(boolean success, List<CommentInfo> dataBeans, String message);

        void onGetSiteInfo(boolean success, List<SiteInfo> dataBeans, String message);

        void onGetSiteRecommend(boolean success, List<SiteRecommendInfo> dataBeans, String message);
    }

    interface Presenter extends IBaseContract.Presenter {
        void getSiteDetails(String id);

        void createLike(String targetId, String targetCode);

        /**
         * targetType is an int here, while createLike names the target kind with a String
         * targetCode.
         */
        void updateLikeCounts(int targetType, String targetId);

        void updateShareCounts(int targetType, String targetId);

        void checkLikeStatus(String userId, String targetId);

        void getCommentList(String targetId);

        void getSiteInfo(String targetId);

        /**
         * Backed by the Model's getSiteRecommendInfo, which takes longitude before latitude, the
         * reverse of this order, so arguments must be mapped by name.
         */
        void getSiteRecommend(String targetId, double latitude, double longitude);
    }

    interface Model extends IBaseModel {
        Disposable getSiteDetails(String id, ModelCallBack<SiteDetailsResult.DataBean> callBack);

        Disposable createLike(String targetId, String targetCode, ModelCallBack<String> callBack);

        Disposable updateLikeCounts(int targetType, String targetId, ModelCallBack<String> callBack);

        Disposable updateShareCounts(int targetType, String targetId, ModelCallBack<String> callBack);

        Disposable checkLikeStatus(String userId, String targetId, ModelCallBack<LikeResult> callBack);

        Disposable getCommentList(String targetId, ModelCallBack<List<CommentInfo>> callBack);

        Disposable getSiteInfo(String targetId, ModelCallBack<List<SiteInfo>> callBack);

        Disposable getSiteRecommendInfo(String id, double longitude, double latitude, ModelCallBack<List<SiteRecommendInfo>> callBack);
    }
}

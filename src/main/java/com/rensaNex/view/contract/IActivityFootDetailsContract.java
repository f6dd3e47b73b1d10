/*
 * Defines the MVP contract for a footprint detail screen: details, user info, comments, likes and
 * map overlays. Six presenter methods match model methods one to one without the ModelCallBack,
 * and each model call returns a Disposable. getMapPoints and getMapLine have no model counterpart;
 * they take FootRecord lists, and the view receives Baidu map OverlayOptions or LatLng lists with
 * only a success flag.
 */
package com.rensaNex.view.contract;

import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.rensaNex.network.entity.CommentInfo;
import com.rensaNex.network.entity.CommentUserInfo;
import com.rensaNex.network.entity.FootDetailsInfo;
import com.rensaNex.network.entity.FootRecord;
import com.rensaNex.network.entity.LikeResult;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface IActivityFootDetailsContract {


    interface View {

        void onGetFootDetails(boolean isSuccess, FootDetailsInfo footDetailsInfo, String msg);

        void onGetCommentList(boolean isSuccess, List<CommentInfo> list, String msg);

        /**
         * A single userId yields a list of CommentUserInfo.
         */
        void onGetUserInfo(boolean isSuccess, List<CommentUserInfo> list, String msg);

        /**
         * Here the message comes before the result, as in the other like callbacks.
         */
        void onCreateLike(boolean isSuccess, String msg, String result);

        void onCheckLikeStatus(boolean isSuccess, String msg, LikeResult result);

        void onUpdateLikeCounts(boolean isSuccess, String msg, String counts);

        void onGetMapPoints(boolean isSuccess, List<OverlayOptions> optionsList);

        void onGetMapLine(boolean isSuccess, List<LatLng> latLngList);
    }

    interface Model extends IBaseModel {

        Disposable getFootDetails(String footId, ModelCallBack<FootDetailsInfo> callBack);

        Disposable getUserInfo(String userId, ModelCallBack<List<CommentUserInfo>> callBack);

        Disposable getCommentList(String footId, ModelCallBack<List<CommentInfo>> callBack);

        Disposable createLike(String loginId, String footId, ModelCallBack<String> callBack);

        Disposable checkLikeStatus(String footId, String loginId, ModelCallBack<LikeResult> callBack);

        Disposable updateLikeCounts(int likeCount, String footId, ModelCallBack<String> callBack);
    }

    interface Presenter extends IBaseContract.Presenter {

        void getFootDetails(String footId);

        void getUserInfo(String userId);

        void getCommentList(String footId);

        void createLike(String loginId, String footId);

        /**
         * footId comes first here, while createLike takes loginId first.
         */
        void checkLikeStatus(String footId, String loginId);

        void updateLikeCounts(int likeCount, String footId);

        void getMapPoints(List<FootRecord> footRecordList);

        void getMapLine(List<FootRecord> footRecordList);
    }

}

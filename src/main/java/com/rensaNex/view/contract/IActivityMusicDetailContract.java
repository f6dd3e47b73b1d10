/*
 * Declares the roles for the music detail page. It loads one item's detail by id, loads related
 * items for an array of ids, and raises the item's share count. Each model call returns an RxJava
 * Disposable, and each view callback carries a success flag and a message.
 */
package com.rensaNex.view.contract;

import com.rensaNex.network.entity.MusicDetailResult;
import com.rensaNex.network.entity.MusicRelativeResult;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 旅游音乐详情(歌曲/童谣)
 */
public interface IActivityMusicDetailContract {

    interface View {

        void onGetMusicDetail(boolean success, String message, MusicDetailResult.DataBean dataBean);

        void onGetRelativeList(boolean success, String message, List<MusicRelativeResult.DataBean> list);

        void onUpdateShareCounts(boolean success, String message, String successFlag);
    }

    interface Presenter extends IBaseContract.Presenter {

        void getMusicDetail(String id);

        /**
         * Backed by the Model's getMusicRelative, which takes the same id array under a different
         * method name.
         */
        void getRelativeList(String[] ids);

        void updateShareCounts(int targetType, String id);
    }

    interface Model extends IBaseModel {

        Disposable getMusicDetail(String id, ModelCallBack<MusicDetailResult.DataBean> callBack);

        Disposable getMusicRelative(String[] ids, ModelCallBack<List<MusicRelativeResult.DataBean>> callBack);

        /**
         * The String result is handed to the view as successFlag.
         */
        Disposable updateShareCounts(int targetType, String id, ModelCallBack<String> callBack);
    }

}

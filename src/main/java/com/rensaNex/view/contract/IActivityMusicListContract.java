/*
 * Declares the roles for loading a music list of a given type, sorted and filtered by keywords.
 */
package com.rensaNex.view.contract;

import com.rensaNex.network.entity.MusicListResult;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 旅游音乐列表(歌曲/童谣)
 */
public interface IActivityMusicListContract {

    interface View {
        void onGetMusicList(boolean success, String message, List<MusicListResult.DataBean> list);
    }

    interface Presenter extends IBaseContract.Presenter {

        void getMusicList(int type, String sort, String keywords);
    }

    interface Model extends IBaseModel {

        /**
         * Takes sort before type, the reverse of the Presenter's getMusicList, so arguments must
         * be mapped by name and not by position.
         */
        Disposable getMusicList(String sort,
                                int type, String keywords,
                                ModelCallBack<List<MusicListResult.DataBean>> callBack);
    }

}

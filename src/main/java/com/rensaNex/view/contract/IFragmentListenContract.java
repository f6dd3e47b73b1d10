/*
 * Declares the music-listening screen's contract: the Presenter asks for the category list and for
 * one page of a category's music filtered by a keyword, the Model answers each through a
 * ModelCallBack and returns a cancellable Disposable, and the View gets the outcome.
 */
package com.rensaNex.view.contract;

import com.rensaNex.network.entity.MusicCategoryResult;
import com.rensaNex.network.entity.MusicListResult;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface IFragmentListenContract {

    interface Presenter extends IBaseContract.Presenter {
        void getMusicCategory();

        void getMusicList(String categoryId, int page, String keyWord);
    }

    interface Model extends IBaseModel {
        Disposable getMusicCategory(final IBaseModel.ModelCallBack<List<MusicCategoryResult.DataBean>> callBack);

        Disposable getMusicList(String categoryId, int page, String keyWord, final IBaseModel.ModelCallBack<List<MusicListResult.DataBean>> callBack);
    }

    interface View {
        void onGetMusicCategory(boolean valid, String message, List<MusicCategoryResult.DataBean> data);

        /**
         * Only this callback also carries a classification id, letting the view tell which
         * category a list arrived for.
         */
        void onGetMusicList(boolean valid, String message, List<MusicListResult.DataBean> data, String classificationId);
    }
}

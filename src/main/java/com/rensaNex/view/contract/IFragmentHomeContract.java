/*
 * Declares the home screen's three-way split: the Presenter exposes fire-and-forget load requests,
 * the Model performs each load and reports through an IBaseModel.ModelCallBack while returning an
 * RxJava Disposable the caller can dispose to cancel it, and the View receives each outcome as a
 * valid flag, a message and a typed list. Each of the eight Presenter requests lines up with one
 * Model method and one View callback, though some names differ between layers, such as
 * getThemeLook, getThemeLookList and onGetThemeLookList.
 */
package com.rensaNex.view.contract;

import com.rensaNex.db.entity.AppMenuDictionary;
import com.rensaNex.network.entity.GuessYouLikeResult;
import com.rensaNex.network.entity.HeadlineHomeResult;
import com.rensaNex.network.entity.HighQualityStrategyHomeResult;
import com.rensaNex.network.entity.HomeAdsBannersResult;
import com.rensaNex.network.entity.TripHomeResult;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface IFragmentHomeContract {
    interface Presenter extends IBaseContract.Presenter {
        void getHomeMenu();

        void getThemeLook();

        void getHotRecomList();

        void getHeadLine();

        void getHighQualityStrategy();

        void getTrip();

        void getAdsBanners();

        /**
         * The tab value is the only request input on this screen; the matching Model method
         * receives it under the name type.
         */
        void getGuessYouLike(String tab);
    }

    interface Model extends IBaseModel {
        /**
         * Menu, theme-look and hot-recommendation loads deliver AppMenuDictionary lists from the
         * db.entity package, while the other five loads deliver DataBean lists from network result
         * types.
         */
        Disposable getHomeMenu(final IBaseModel.ModelCallBack<List<AppMenuDictionary>> callBack);

        Disposable getThemeLookList(final IBaseModel.ModelCallBack<List<AppMenuDictionary>> callBack);

        Disposable getHotRecommList(final IBaseModel.ModelCallBack<List<AppMenuDictionary>> callBack);

        Disposable getHeadline(final IBaseModel.ModelCallBack<List<HeadlineHomeResult.DataBean>> callBack);

        Disposable getHigeQualityStrategy(final IBaseModel.ModelCallBack<List<HighQualityStrategyHomeResult.DataBean>> callBack);

        Disposable getTrip(final IBaseModel.ModelCallBack<List<TripHomeResult.DataBean>> callBack);

        Disposable getAdsBanners(final IBaseModel.ModelCallBack<List<HomeAdsBannersResult.DataBean>> callBack);

        Disposable getGuessYouLike(String type, final IBaseModel.ModelCallBack<List<GuessYouLikeResult.DataBean>> callBack);
    }

    interface View {
        void onGetHomeMenu(boolean valid, String message, List<AppMenuDictionary> data);

        void onGetThemeLookList(boolean valid, String message, List<AppMenuDictionary> data);

        void onGetHotRecomList(boolean valid, String message, List<AppMenuDictionary> data);

        void onGetHeadline(boolean valid, String message, List<HeadlineHomeResult.DataBean> data);

        void onGetHighQualityStrategy(boolean valid, String message, List<HighQualityStrategyHomeResult.DataBean> data);

        void onGetTrip(boolean valid, String message, List<TripHomeResult.DataBean> data);

        void onGetAdsBanners(boolean valid,String message, List<HomeAdsBannersResult.DataBean> data);

        void onGetGuessYouLike(boolean valid, String message, List<GuessYouLikeResult.DataBean> data);
    }
}

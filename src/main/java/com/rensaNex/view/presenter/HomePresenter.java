/*
 * Drives the home screen, which is filled by several independent requests: ad banners, menu
 * entries, headlines, trips, hot recommendations, theme looks, a keyed guess-you-like list and
 * high-quality strategies. Each getter asks HomeModel for one section, and its callback forwards a
 * success flag, a message and the section's list to a matching view method. Every returned
 * Disposable is gathered in one CompositeDisposable, and release() cancels them all together. The
 * getters share no state apart from that container. Nothing here orders them or waits for one
 * before starting another, so the view may be updated section by section in any order.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.db.entity.AppMenuDictionary;
import com.rensaNex.network.entity.GuessYouLikeResult;
import com.rensaNex.network.entity.HeadlineHomeResult;
import com.rensaNex.network.entity.HighQualityStrategyHomeResult;
import com.rensaNex.network.entity.HomeAdsBannersResult;
import com.rensaNex.network.entity.TripHomeResult;
import com.rensaNex.view.contract.IFragmentHomeContract;
import com.rensaNex.view.model.HomeModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class HomePresenter implements IFragmentHomeContract.Presenter {
    private IFragmentHomeContract.View view;
    /**
     * Concrete HomeModel rather than the contract's model type. The context given to the presenter
     * is passed on to it.
     */
    private HomeModel homeModel;
    /**
     * Shared by all eight getters, so a single release() call cancels every home-screen request
     * still running.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private Context context;

    public HomePresenter(Context context, IFragmentHomeContract.View view) {
        this.context = context;
        this.view = view;
        homeModel = new HomeModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Null is ignored because CompositeDisposable.add throws on a null argument.
        if (disposable == null)
            return;
        disposables.add(disposable);
    }

    @Override
    public void release() {
        // clear() disposes the tracked requests but keeps the container open. Calling a getter
        // after release() still works and is tracked again.
        disposables.clear();
    }

    @Override
    public void getAdsBanners() {
        // Banner request. On success the view gets "" as the message and the banner list; on
        // failure it gets the error text and a null list.
        addDisposable(
                homeModel.getAdsBanners(new IBaseModel.ModelCallBack<List<HomeAdsBannersResult.DataBean>>() {
                    @Override
                    public void onSuccess(List<HomeAdsBannersResult.DataBean> result) {
                        view.onGetAdsBanners(true,"",result);
                    }

                    @Override
                    public void onFail(String msg) {
                        view.onGetAdsBanners(false,msg,null);
                    }
                })
        );
    }

    @Override
    public void getHomeMenu() {
        // Menu entries arrive as AppMenuDictionary objects, the same element type used by the
        // hot-recommendation and theme-look sections below.
        addDisposable(
                homeModel.getHomeMenu(new IBaseModel.ModelCallBack<List<AppMenuDictionary>>() {
                    @Override
                    public void onSuccess(List<AppMenuDictionary> result) {
                        view.onGetHomeMenu(true,"",result);
                    }

                    @Override
                    public void onFail(String msg) {
                        view.onGetHomeMenu(false,msg,null);
                    }
                })
        );
    }

    @Override
    public void getHeadLine() {
        // Headline section of the home screen, separate from the paged headline list screen.
        addDisposable(
                homeModel.getHeadline(new IBaseModel.ModelCallBack<List<HeadlineHomeResult.DataBean>>() {
                    @Override
                    public void onSuccess(List<HeadlineHomeResult.DataBean> result) {
                        view.onGetHeadline(true,"",result);
                    }

                    @Override
                    public void onFail(String msg) {
                        view.onGetHeadline(false,msg,null);
                    }
                })
        );
    }


    @Override
    public void getTrip() {
        // Trip section. The failure branch passes null data, so the view must check the flag
        // first.
        addDisposable(
                homeModel.getTrip(new IBaseModel.ModelCallBack<List<TripHomeResult.DataBean>>() {
                    @Override
                    public void onSuccess(List<TripHomeResult.DataBean> result) {
                        view.onGetTrip(true,"",result);
                    }

                    @Override
                    public void onFail(String msg) {
                        view.onGetTrip(false,msg,null);
                    }
                })
        );
    }

    @Override
    public void getHotRecomList() {
        // The presenter method is named getHotRecomList, but it calls the model's
        // getHotRecommList. Renaming either side means updating both the contract and the model.
        addDisposable(
                homeModel.getHotRecommList(new IBaseModel.ModelCallBack<List<AppMenuDictionary>>() {
                    @Override
                    public void onSuccess(List<AppMenuDictionary> result) {
                        view.onGetHotRecomList(true,"",result);
                    }

                    @Override
                    public void onFail(String msg) {
                        view.onGetHotRecomList(false,msg,null);
                    }
                })
        );
    }

    @Override
    public void getThemeLook() {
        // Theme-look entries reuse the AppMenuDictionary type and report to onGetThemeLookList.
        addDisposable(
                homeModel.getThemeLookList(new IBaseModel.ModelCallBack<List<AppMenuDictionary>>() {
                    @Override
                    public void onSuccess(List<AppMenuDictionary> result) {
                        view.onGetThemeLookList(true,"",result);
                    }

                    @Override
                    public void onFail(String msg) {
                        view.onGetThemeLookList(false,msg,null);
                    }
                })
        );
    }

    @Override
    public void getGuessYouLike(String key) {
        // The only home request that takes an argument: key is passed to the model unchanged.
        addDisposable(
                homeModel.getGuessYouLike(key,new IBaseModel.ModelCallBack<List<GuessYouLikeResult.DataBean>>() {
                    @Override
                    public void onSuccess(List<GuessYouLikeResult.DataBean> result) {
                        view.onGetGuessYouLike(true,"",result);
                    }

                    @Override
                    public void onFail(String msg) {
                        view.onGetGuessYouLike(false,msg,null);
                    }
                })
        );
    }

    @Override
    public void getHighQualityStrategy() {
        // The model method is spelled getHigeQualityStrategy; the call must match that spelling.
        addDisposable(
                homeModel.getHigeQualityStrategy(new IBaseModel.ModelCallBack<List<HighQualityStrategyHomeResult.DataBean>>() {
                    @Override
                    public void onSuccess(List<HighQualityStrategyHomeResult.DataBean> result) {
                        view.onGetHighQualityStrategy(true,"",result);
                    }

                    @Override
                    public void onFail(String msg) {
                        view.onGetHighQualityStrategy(false,msg,null);
                    }
                })
        );
    }
}

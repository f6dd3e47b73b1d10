/*
 * Connects a site-details view to a SitesDetailsModel built from the given Context. Each public
 * request passes its arguments to the model with a callback, then stores the returned Disposable
 * in one shared CompositeDisposable. No call waits for another, so details, info, recommendations,
 * comments and like or share updates can be in flight at once, and release disposes all of them
 * together. Each callback reports the outcome to the view as a success flag plus a payload and an
 * error message, but the order of those two differs between methods.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.network.entity.CommentInfo;
import com.rensaNex.network.entity.LikeResult;
import com.rensaNex.network.entity.SiteDetailsResult;
import com.rensaNex.network.entity.SiteInfo;
import com.rensaNex.network.entity.SiteRecommendInfo;
import com.rensaNex.view.contract.IActivitySitesDetailsContract;
import com.rensaNex.view.model.SitesDetailsModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SitesDetailsPresenter implements IActivitySitesDetailsContract.Presenter {

    private Context context;
    private IActivitySitesDetailsContract.View view;
    private SitesDetailsModel model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public SitesDetailsPresenter(Context context, IActivitySitesDetailsContract.View view){
        this.context = context;
        this.view = view;
        this.model = new SitesDetailsModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        if(disposable == null)
            return;
        // Every request method goes through here, so this composite holds all open requests for
        // the screen.
        disposables.add(disposable);
    }

    @Override
    public void release() {
        // clear rather than dispose, so the presenter can still start and track new requests after
        // release.
        disposables.clear();
    }

    @Override
    public void getSiteDetails(String siteId) {
        addDisposable(model.getSiteDetails(siteId, new IBaseModel.ModelCallBack<SiteDetailsResult.DataBean>() {
            @Override
            public void onSuccess(SiteDetailsResult.DataBean data) {
                // On success the error is an empty string; on failure the details are null and the
                // model's error text is passed through.
                view.onGetSiteDetails(true, data, "");
            }

            @Override
            public void onFail(String err) {
                view.onGetSiteDetails(false, null, err);
            }
        }));
    }

    @Override
    public void getSiteInfo(String siteId){
        addDisposable(model.getSiteInfo(siteId, new IBaseModel.ModelCallBack<List<SiteInfo>>() {
            @Override
            public void onSuccess(List<SiteInfo> data) {
                view.onGetSiteInfo(true,data,"");
            }

            @Override
            public void onFail(String err) {
                view.onGetSiteInfo(false,null,err);
            }
        }));
    }

    @Override
    public void getSiteRecommend(String siteId, double latitude, double longitude) {
        // Latitude and longitude are forwarded unchanged with the site id; the model decides how
        // they are used.
        addDisposable(model.getSiteRecommendInfo(siteId,latitude,longitude, new IBaseModel.ModelCallBack<List<SiteRecommendInfo>>() {
            @Override
            public void onSuccess(List<SiteRecommendInfo> data) {
                view.onGetSiteRecommend(true,data,"");
            }

            @Override
            public void onFail(String err) {
                view.onGetSiteRecommend(false,null,err);
            }
        }));
    }

    @Override
    public void getCommentList(String siteId) {
        addDisposable(model.getCommentList(siteId, new IBaseModel.ModelCallBack<List<CommentInfo>>() {
            @Override
            public void onSuccess(List<CommentInfo> data) {
                view.onGetCommentList(true, data, "");
            }

            @Override
            public void onFail(String err) {
                view.onGetCommentList(false, null, err);
            }
        }));
    }

    @Override
    public void checkLikeStatus(String siteId, String userId) {
        addDisposable(model.checkLikeStatus(siteId, userId, new IBaseModel.ModelCallBack<LikeResult>() {
            @Override
            public void onSuccess(LikeResult data) {
                // The argument order is reversed from the getters above: success flag, then error
                // text, then the LikeResult.
                view.onCheckLikeStatus(true, "", data);
            }

            @Override
            public void onFail(String err) {
                view.onCheckLikeStatus(false, err, null);
            }
        }));
    }

    @Override
    public void updateLikeCounts(int type, String siteId) {
        addDisposable(model.updateLikeCounts(type, siteId, new IBaseModel.ModelCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // The string payloads for like and share updates become an empty string on
                // failure, not null, so the view can read them without a null check.
                view.onUpdateLikeCounts(true, "", data);
            }

            @Override
            public void onFail(String err) {
                view.onUpdateLikeCounts(false, err, "");
            }
        }));
    }

    @Override
    public void createLike(String siteId, String userId) {
        addDisposable(model.createLike(siteId, userId, new IBaseModel.ModelCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // createLike forwards both ids and is not linked to checkLikeStatus here; any
                // ordering between the two belongs to the view.
                view.onCreateLike(true, "", data);
            }

            @Override
            public void onFail(String err) {
                view.onCreateLike(false, err, "");
            }
        }));
    }

    @Override
    public void updateShareCounts(int type, String siteId) {
        addDisposable(model.updateShareCounts(type, siteId, new IBaseModel.ModelCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                view.onUpdateShareCounts(true, "", data);
            }

            @Override
            public void onFail(String err) {
                view.onUpdateShareCounts(false, err, "");
            }
        }));
    }
}

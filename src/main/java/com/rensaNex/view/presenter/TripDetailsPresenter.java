/*
 * Connects a trip-details view to a TripDetailsModel built from the given Context, using the same
 * request pattern as the site details presenter but keyed by trip id. Details, comments, like
 * status, like and share count updates, and like creation each call the model with a callback and
 * store the returned Disposable in one CompositeDisposable. Requests are independent and may
 * overlap, and release disposes whatever is still open. Getters report as flag, data, error, while
 * like and share calls report as flag, error, data.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.network.entity.CommentInfo;
import com.rensaNex.network.entity.LikeResult;
import com.rensaNex.network.entity.TripDetailsInfo;
import com.rensaNex.view.contract.IActivityTripDetailsContract;
import com.rensaNex.view.model.TripDetailsModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class TripDetailsPresenter implements IActivityTripDetailsContract.Presenter {

    private Context context;
    private IActivityTripDetailsContract.View view;
    private TripDetailsModel model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public TripDetailsPresenter(Context context, IActivityTripDetailsContract.View view){
        this.context = context;
        this.view = view;
        this.model = new TripDetailsModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        if(disposable == null)
            return;
        // Keeps each request so release can cancel it together with the others.
        disposables.add(disposable);
    }

    @Override
    public void release() {
        // The composite stays open after clear, so the same presenter can make new requests later.
        disposables.clear();
    }

    @Override
    public void getTripDetails(String tripId) {
        addDisposable(model.getTripDetails(tripId, new IBaseModel.ModelCallBack<TripDetailsInfo>() {
            @Override
            public void onSuccess(TripDetailsInfo data) {
                // Success pairs the TripDetailsInfo with an empty error string; failure pairs null
                // with the model's message.
                view.onGetTripDetails(true, data, "");
            }

            @Override
            public void onFail(String err) {
                view.onGetTripDetails(false, null, err);
            }
        }));
    }

    @Override
    public void getCommentList(String tripId) {
        addDisposable(model.getCommentList(tripId, new IBaseModel.ModelCallBack<List<CommentInfo>>() {
            @Override
            public void onSuccess(List<CommentInfo> data) {
                // The comment list is passed as returned by the model; on failure the view gets
                // null, not an empty list.
                view.onGetCommentList(true, data, "");
            }

            @Override
            public void onFail(String err) {
                view.onGetCommentList(false, null, err);
            }
        }));
    }

    @Override
    public void checkLikeStatus(String tripId, String userId) {
        addDisposable(model.checkLikeStatus(tripId, userId, new IBaseModel.ModelCallBack<LikeResult>() {
            @Override
            public void onSuccess(LikeResult data) {
                // Here the error text comes before the LikeResult, which is null on failure.
                view.onCheckLikeStatus(true, "", data);
            }

            @Override
            public void onFail(String err) {
                view.onCheckLikeStatus(false, err, null);
            }
        }));
    }

    @Override
    public void updateLikeCounts(int type, String tripId) {
        addDisposable(model.updateLikeCounts(type, tripId, new IBaseModel.ModelCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // On failure the count payload is an empty string and the error is in the second
                // argument.
                view.onUpdateLikeCounts(true, "", data);
            }

            @Override
            public void onFail(String err) {
                view.onUpdateLikeCounts(false, err, "");
            }
        }));
    }

    @Override
    public void createLike(String tripId, String userId) {
        addDisposable(model.createLike(tripId, userId, new IBaseModel.ModelCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                view.onCreateLike(true, "", data);
            }

            @Override
            public void onFail(String err) {
                view.onCreateLike(false, err, "");
            }
        }));
    }

    @Override
    public void updateShareCounts(int type, String tripId) {
        // The type and trip id are passed to the model unchanged; the model decides what the type
        // means.
        addDisposable(model.updateShareCounts(type, tripId, new IBaseModel.ModelCallBack<String>() {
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

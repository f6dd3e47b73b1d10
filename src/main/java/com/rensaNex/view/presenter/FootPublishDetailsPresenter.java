/*
 * For a footId, loads FootDetailsInfo, comments, CommentUserInfo and like status through a
 * FootPublishDetailsModel, and can also update or delete the entry. It also converts FootRecord
 * lists into map markers and polyline points. Model calls answer the view with a success flag,
 * data and message. Map conversions run on a new thread and deliver on the main thread. One
 * CompositeDisposable tracks every handle, and release clears it and recycles the marker icon, so
 * map work must not start afterwards.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.rensaNex.R;
import com.rensaNex.network.entity.CommentInfo;
import com.rensaNex.network.entity.CommentUserInfo;
import com.rensaNex.network.entity.FootDetailsInfo;
import com.rensaNex.network.entity.FootRecord;
import com.rensaNex.network.entity.LikeResult;
import com.rensaNex.network.entity.UpdateTripFootRequestBody;
import com.rensaNex.view.contract.IActivityFootPublishDetailsContract;
import com.rensaNex.view.model.FootPublishDetailsModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FootPublishDetailsPresenter implements IActivityFootPublishDetailsContract.Presenter {
    private Context context;
    private IActivityFootPublishDetailsContract.View view;
    private FootPublishDetailsModel model;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Single icon reused by every marker from getMapPoints; it is created in the constructor and
     * recycled in release.
     */
    private BitmapDescriptor bitmap;

    public FootPublishDetailsPresenter(Context context, IActivityFootPublishDetailsContract.View view) {
        this.context = context;
        this.view = view;
        model = new FootPublishDetailsModel(context);
        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_location);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Null handles are dropped because CompositeDisposable.add throws on null.
        if (disposable == null) return;
        disposables.add(disposable);
    }


    @Override
    public void release() {
        disposables.clear();
        // Recycling frees the icon's bitmap, so release should follow the last use of the map
        // markers.
        bitmap.recycle();
    }

    @Override
    public void getFootDetails(String footId) {
        addDisposable(model.getFootDetails(footId, new IBaseModel.ModelCallBack<FootDetailsInfo>() {
            @Override
            public void onSuccess(FootDetailsInfo footDetailsInfo) {
                view.onGetFootDetails(true, footDetailsInfo, "");
            }

            @Override
            public void onFail(String message) {
                view.onGetFootDetails(false, null, message);
            }
        }));

    }

    @Override
    public void getUserInfo(String userId) {
        addDisposable(model.getUserInfo(userId, new IBaseModel.ModelCallBack<List<CommentUserInfo>>() {
            @Override
            public void onSuccess(List<CommentUserInfo> commentUserInfos) {
                view.onGetUserInfo(true, commentUserInfos, "");
            }

            @Override
            public void onFail(String message) {
                // User info arrives as a list, and failure sends a null list.
                view.onGetUserInfo(false, null, message);
            }
        }));

    }

    @Override
    public void getMapPoints(List<FootRecord> records) {

        // The raw cast hands MarkerOptions to the view without a compile-time element check.
        // Errors report false and null.
        Consumer<List<MarkerOptions>> onSuccess = options -> view.onGetMapPoints(true, (List) options);
        Consumer<Throwable> onError = throwable -> view.onGetMapPoints(false, null);

        // Markers are appended here while records stream through, then emitted as one list after
        // toList signals the end of the input.
        List<MarkerOptions> optionss = new ArrayList<>();
        // Each inner Observable is a synchronous just, so markers match the record order. An empty
        // records list reaches the view as true with an empty list, and a null or short position
        // throws into onError.
        addDisposable(Observable.fromIterable(records)
                .flatMap((Function<FootRecord, ObservableSource<FootRecord>>) record -> {
                    // position holds [longitude, latitude]
                    List<Double> positions = record.getPosition();
                    // Latitude is index 1 and longitude index 0, so [121.47, 31.23] becomes
                    // LatLng(31.23, 121.47).
                    LatLng point = new LatLng(positions.get(1), positions.get(0));
                    MarkerOptions markerOptions = new MarkerOptions().position(point)
                            .icon(bitmap);
                    optionss.add(markerOptions);
                    return Observable.just(record);
                }).toList()
                .toObservable()
                .flatMap((Function<List<FootRecord>, ObservableSource<List<MarkerOptions>>>) records1 -> Observable.just(optionss))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError));
    }

    @Override
    public void getMapLine(List<FootRecord> records) {
        Consumer<List<LatLng>> onSuccess = points -> view.onGetMapLine(true, points);
        Consumer<Throwable> onError = throwable -> view.onGetMapLine(false,null);
        // Polyline points are kept in record order and emitted once the stream completes. Any
        // unreadable position sends false and null instead of a partial line.
        List<LatLng> list = new ArrayList<>();
        addDisposable(Observable.fromIterable(records)
                .flatMap((Function<FootRecord, ObservableSource<FootRecord>>) record -> {
                    // position holds [longitude, latitude]
                    List<Double> positions =  record.getPosition();
                    LatLng point = new LatLng(positions.get(1),positions.get(0));
                    list.add(point);
                    return Observable.just(record);
                }).toList()
                .toObservable()
                .flatMap((Function<List<FootRecord>, ObservableSource<List<LatLng>>>) records1 -> Observable.just(list))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError));
    }

    @Override
    public void updateTripFoot(UpdateTripFootRequestBody updateBody) {
        addDisposable(model.updateTripFoot(updateBody, new IBaseModel.ModelCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Update passes data before the message and sends null data on failure.
                view.onUpdateTripFoot(true, s, "");
            }

            @Override
            public void onFail(String message) {
                view.onUpdateTripFoot(false, null, message);
            }
        }));
    }

    @Override
    public void checkLikeStatus(String footId, String loginId) {
        addDisposable(model.checkLikeStatus(footId, loginId, new IBaseModel.ModelCallBack<LikeResult>() {
            @Override
            public void onSuccess(LikeResult likeResult) {
                // Like-status results put the message first and send a null LikeResult on failure.
                view.onCheckLikeStatus(true,"", likeResult);
            }

            @Override
            public void onFail(String message) {
                view.onCheckLikeStatus(false,message, null);
            }
        }));
    }

    @Override
    public void updateLikeCounts(int likeCount, String footId) {
        addDisposable(model.updateLikeCounts(likeCount, footId, new IBaseModel.ModelCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                view.onUpdateLikeCounts(true, "", s);
            }

            @Override
            public void onFail(String message) {
                // Failed like-count updates send an empty data string, not null.
                view.onUpdateLikeCounts(false, message, "");
            }
        }));
    }

    @Override
    public void createLike(String loginId, String footId) {
        addDisposable(model.createLike(loginId, footId, new IBaseModel.ModelCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                view.onCreateLike(true, "", s);
            }

            @Override
            public void onFail(String message) {
                // createLike likewise sends an empty data string on failure and an empty message
                // on success.
                view.onCreateLike(false, message, "");
            }
        }));
    }

    @Override
    public void getCommentList(String footId) {
        addDisposable(model.getCommentList(footId, new IBaseModel.ModelCallBack<List<CommentInfo>>() {
            @Override
            public void onSuccess(List<CommentInfo> commentInfoList) {
                view.onGetCommentList(true, commentInfoList, "");
            }

            @Override
            public void onFail(String message) {
                // Comment loading keeps the data-then-message order, with a null list on failure.
                view.onGetCommentList(false, null, message);
            }
        }));
    }

    @Override
    public void deleteTripFoot(String footId) {
        addDisposable(model.deleteTripFoot(footId, new IBaseModel.ModelCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Delete passes the message before the data, the reverse of updateTripFoot, and
                // sends null data on failure.
                view.onDeleteTripFoot(true, "", s);
            }

            @Override
            public void onFail(String message) {
                view.onDeleteTripFoot(false, message, null);
            }
        }));

    }

}

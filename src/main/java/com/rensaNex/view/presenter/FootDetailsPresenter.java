/*
 * For a footId, loads FootDetailsInfo, comments, CommentUserInfo and like status through a
 * FootDetailsModel, and turns FootRecord lists into map markers and polyline points for the view.
 * Model calls answer with a success flag plus data or a message. The map conversions run on a new
 * thread and deliver on the Android main thread. All handles share one CompositeDisposable, and
 * release both clears it and recycles the shared marker icon, so no map work should start after
 * release.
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
import com.rensaNex.view.contract.IActivityFootDetailsContract;
import com.rensaNex.view.model.FootDetailsModel;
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

public class FootDetailsPresenter implements IActivityFootDetailsContract.Presenter {
    private Context context;
    private IActivityFootDetailsContract.View view;
    /**
     * Marker icon shared by every marker built in getMapPoints; it is created once in the
     * constructor and recycled in release.
     */
    private BitmapDescriptor bitmap;
    private FootDetailsModel model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public FootDetailsPresenter(Context context, IActivityFootDetailsContract.View view) {
        this.context = context;
        this.view = view;
        model = new FootDetailsModel(context);
        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_location);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        if (disposable == null) return;
        disposables.add(disposable);
    }

    @Override
    public void release() {
        disposables.clear();
        // Recycling frees the icon's bitmap, so release should come only after the map no longer
        // needs these markers.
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
                // Detail, comment and user-info callbacks put data before the message and send
                // null data on failure.
                view.onGetFootDetails(false, null, message);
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
                view.onGetCommentList(false, null, message);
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
                view.onGetUserInfo(false, null, message);
            }
        }));

    }

    @Override
    public void getMapPoints(List<FootRecord> records) {
        // The raw List cast hands the MarkerOptions list to the view unchecked. A failure sends
        // false with a null list.
        Consumer<List<MarkerOptions>> onSuccess = options -> view.onGetMapPoints(true, (List) options);
        Consumer<Throwable> onError = throwable -> view.onGetMapPoints(false,null);

        // Filled as a side effect inside the stream below and emitted whole once every record has
        // been handled.
        List<MarkerOptions> optionss = new ArrayList<>();
       // fromIterable emits each record, and the first flatMap builds its marker. toList then
       // waits for the end of the input, and the last flatMap swaps the collected records for
       // optionss. Because each inner Observable is a synchronous just, markers keep the input
       // order. An empty records list yields true with an empty list. A record whose position is
       // null or holds fewer than two values throws, which reaches onError and gives the view
       // false and null.
       addDisposable(Observable.fromIterable(records)
                .flatMap((Function<FootRecord, ObservableSource<FootRecord>>) record -> {
                    // position holds [longitude, latitude]
                    List<Double> positions = record.getPosition();
                    // Baidu's LatLng takes latitude first, so index 1 comes before index 0;
                    // [116.40, 39.90] becomes LatLng(39.90, 116.40).
                    LatLng point = new LatLng(positions.get(1), positions.get(0));
                    MarkerOptions markerOptions = new MarkerOptions().position(point)
                            .icon(bitmap);
                    optionss.add(markerOptions);
                    // Re-emits the record unchanged; only its arrival at toList matters, since the
                    // marker is already in optionss.
                    return Observable.just(record);
                }).toList()
                .toObservable()
                .flatMap((Function<List<FootRecord>, ObservableSource<List<MarkerOptions>>>) records1 -> Observable.just(optionss))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError));
    }

    @Override
    public void getMapLine(List<FootRecord> records) {
        Consumer<List<LatLng>> onSuccess = points -> view.onGetMapLine(true, points);
        Consumer<Throwable> onError = throwable -> view.onGetMapLine(false,null);
        // Collects polyline points in record order. The view receives this same list after the
        // stream completes, or false and null if any record's position cannot be read.
        List<LatLng> list = new ArrayList<>();
        addDisposable(Observable.fromIterable(records)
                .flatMap((Function<FootRecord, ObservableSource<FootRecord>>) record -> {
                   // position holds [longitude, latitude]
                   List<Double> positions =  record.getPosition();
                   // Same swap as for markers: latitude from index 1, longitude from index 0.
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
    public void checkLikeStatus(String footId, String loginId) {
        addDisposable(model.checkLikeStatus(footId, loginId, new IBaseModel.ModelCallBack<LikeResult>() {
            @Override
            public void onSuccess(LikeResult likeResult) {
                // Like callbacks put the message before the data; checkLikeStatus gives a null
                // LikeResult on failure.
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
                // On failure the data argument is an empty string rather than null, unlike the
                // detail and comment loads; createLike below does the same.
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
                view.onCreateLike(false, message, "");
            }
        }));
    }
}

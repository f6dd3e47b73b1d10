/*
 * Feeds a map screen with scenic-area overlays, voice entries, route lists and the polyline for
 * one chosen route. The first three calls only relay model callbacks to the view, each with a
 * success flag, data and message. getRouteLine builds its own Rx chain: it parses the route's JSON
 * coordinates with Gson, converts them in convertRouteLine into a RouteLine of points with a
 * per-point texture, and delivers the RouteLine to the view. Every Disposable, including the
 * route-line chain, is kept in one CompositeDisposable that release() clears.
 */
package com.rensaNex.view.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensaNex.network.entity.RoutesInfo;
import com.rensaNex.network.entity.ScenicVoice;
import com.rensaNex.view.contract.IActivityMenuSecondMapContract;
import com.rensaNex.view.entity.RouteLine;
import com.rensaNex.view.model.MenuSecondMapModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MenuSecondMapPresenter implements IActivityMenuSecondMapContract.Presenter {
    private IActivityMenuSecondMapContract.View view;
    private MenuSecondMapModel model;
    private Context context;
    /**
     * Reused for every getRouteLine call to parse the nested coordinate arrays.
     */
    private Gson gson;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * One texture, loaded once in the constructor from the app asset "cus.png" and shared by every
     * point of every converted route.
     */
    private BitmapDescriptor mTexture;

    @SuppressLint("CheckResult")
    public MenuSecondMapPresenter(Context context, IActivityMenuSecondMapContract.View view) {
        this.context = context;
        this.view = view;
        model = new MenuSecondMapModel(context);
        mTexture = BitmapDescriptorFactory.fromAsset("cus.png");
        gson = new Gson();
    }

    @Override
    public void addDisposable(Disposable disposable) {
        if (disposable == null)
            return;
        // Null Disposables are dropped since CompositeDisposable.add rejects them.
        disposables.add(disposable);
    }

    @Override
    public void release() {
        // Also cancels a getRouteLine chain that is still parsing or converting, because that
        // chain is tracked here as well.
        disposables.clear();
    }

    @Override
    public void getScenicAreaList(String menuId) {
        // The model returns ready-made map overlays, so the view can add them to the map directly.
        addDisposable(
                model.getScenicAreaList(menuId, new IBaseModel.ModelCallBack<List<OverlayOptions>>() {
                    @Override
                    public void onSuccess(List<OverlayOptions> result) {
                        view.onGetScenicAreaList(true,result,"");
                    }

                    @Override
                    public void onFail(String msg) {
                        view.onGetScenicAreaList(false,null,msg);
                    }
                })
        );
    }

    @Override
    public void getScenicVoice(String menuId) {
        // Voice entries for the scenic area identified by menuId. On failure the view gets null
        // data and the error message.
        addDisposable(
                model.getScenicVoice(menuId, new IBaseModel.ModelCallBack<List<ScenicVoice>>() {
                    @Override
                    public void onSuccess(List<ScenicVoice> result) {
                        view.onGetScenicVoice(true,result,"");
                    }

                    @Override
                    public void onFail(String msg) {
                        view.onGetScenicVoice(false,null,msg);
                    }
                })
        );
    }

    @Override
    public void getScenicRoutes(String menuId) {
        // Route list for the area. A RoutesInfo from this list is what getRouteLine later takes as
        // input.
        addDisposable(
                model.getScenicRoutes(menuId, new IBaseModel.ModelCallBack<List<RoutesInfo>>() {
                    @Override
                    public void onSuccess(List<RoutesInfo> result) {
                        view.onGetScenicRoutes(true,result,"");
                    }

                    @Override
                    public void onFail(String msg) {
                        view.onGetScenicRoutes(false,null,msg);
                    }
                })
        );
    }

    @SuppressLint("CheckResult")
    @Override
    public void getRouteLine(RoutesInfo mSelectedData) {
        // Success path: hands the built RouteLine to the view with true.
        Consumer<RouteLine> onNext = new Consumer<RouteLine>() {
            @Override
            public void accept(RouteLine scenicVoiceList) throws Exception {
                view.onGetRouteLine(true,scenicVoiceList);
            }
        };

        // Any error in the chain ends here: a Gson parse error, a missing first polyline, or a
        // point with fewer than two numbers. The view gets false and null, with no message.
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.onGetRouteLine(false,null);
            }
        };

        // The JSON is parsed lazily inside fromCallable. Parsing and convertRouteLine run on the
        // new thread, and results are delivered to the view on the main thread.
        addDisposable(
                Observable
                        .fromCallable(() -> gson.<List<List<List<Double>>>>fromJson(mSelectedData.getB_routes(), new TypeToken<List<List<List<Double>>>>() {}.getType()))
                        .flatMap(this::convertRouteLine)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onNext,onError)
        );
    }

    /**
     * Turns the parsed JSON into a RouteLine, using only the first polyline. Each point is read as
     * [longitude, latitude]. For example, [[[120.1,30.2],[120.3,30.4]]] gives the points
     * (30.2,120.1) and (30.4,120.3), two textures and the index list [0,1].
     */
    private Observable<RouteLine> convertRouteLine(List<List<List<Double>>> list) {
        // Throws IndexOutOfBoundsException if the outer list is empty. Inside flatMap, that
        // exception reaches onError instead of crashing.
        List<List<Double>> lines = list.get(0);
        RouteLine routeLine = new RouteLine();
        List<LatLng> latlngs = new ArrayList<>();
        List<BitmapDescriptor> textures = new ArrayList<>();
        List<Integer> texIndex = new ArrayList<>();
        for (int i=0;i<lines.size();i++){
            List<Double> point = lines.get(i);
            // LatLng takes latitude first, so index 1 comes before index 0 to swap the JSON's
            // longitude-first order.
            LatLng latLng = new LatLng(point.get(1),point.get(0));
            latlngs.add(latLng);
            textures.add(mTexture);
            // Texture index i points at textures.get(i). All entries are mTexture, so the drawn
            // texture is the same along the whole line, while both lists stay as long as the point
            // list.
            texIndex.add(i);
        }
        routeLine.setPoints(latlngs);
        routeLine.setTextureList(textures);
        routeLine.setTextureIndex(texIndex);
        // Wrapped in an Observable so the method can be used with flatMap in getRouteLine.
        return Observable.just(routeLine);
    }
}

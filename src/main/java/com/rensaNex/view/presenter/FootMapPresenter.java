/*
 * Builds map overlays for the view. getMapPoints turns FootRecord lists into markers with one
 * caller-supplied icon per record, and getMapLine turns them into polyline points. Both work on a
 * new thread and deliver results on the main thread. Disposables are kept in one
 * CompositeDisposable that release clears. The icons come from the caller, and this presenter
 * never recycles them.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.rensaNex.network.entity.FootRecord;
import com.rensaNex.view.contract.IActivityFootMapContract;
import com.rensaNex.view.model.FootMapModel;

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

public class FootMapPresenter implements IActivityFootMapContract.Presenter {
    private Context context;
    private IActivityFootMapContract.View view;
    private FootMapModel model;
    private CompositeDisposable disposables = new CompositeDisposable();
    public FootMapPresenter(Context context, IActivityFootMapContract.View view) {
        this.context = context;
        this.view = view;
        model = new FootMapModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        if (disposable == null) return;
        disposables.add(disposable);

    }

    @Override
    public void release() {
        disposables.clear();
    }

    @Override
    public void getMapPoints(List<FootRecord> records, List<BitmapDescriptor> bitmaps) {
        Consumer<List<OverlayOptions>> onSuccess = options -> view.onGetMapPoints(true, options);
        Consumer<Throwable> onError = throwable -> view.onGetMapPoints(false, null);
        // fromArray wraps the whole list as a single item, so flatMap runs once and setOptions
        // builds every marker in one pass. setOptions reads the method's own records and bitmaps
        // rather than the emitted value, which is the same list.
        addDisposable(Observable.fromArray(records)
                .flatMap((Function<List<FootRecord>, ObservableSource<List<OverlayOptions>>>) records1 -> setOptions(records,bitmaps))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError));

    }

    // Each record gets the icon at the same index in bitmaps.
    private Observable<List<OverlayOptions>> setOptions(List<FootRecord> footRecords, List<BitmapDescriptor> bitmaps) {
        List<OverlayOptions> optionss = new ArrayList<>();
        // bitmaps must hold at least as many entries as footRecords. A shorter list throws
        // IndexOutOfBoundsException, which reaches onError and gives the view false with null.
        // Extra icons are ignored, and an empty records list yields an empty marker list.
        for (int i = 0;i<footRecords.size();i++) {
            FootRecord footRecord = footRecords.get(i);
            BitmapDescriptor bitmap = bitmaps.get(i);
            // position holds [longitude, latitude]
            List<Double> positions = footRecord.getPosition();
            // LatLng expects latitude first, so [113.26, 23.13] becomes LatLng(23.13, 113.26).
            LatLng point = new LatLng(positions.get(1), positions.get(0));
            MarkerOptions markerOptions = new MarkerOptions().position(point).icon(bitmap);
            optionss.add(markerOptions);
        }
        return Observable.just(optionss);
    }

    @Override
    public void getMapLine(List<FootRecord> records) {
        Consumer<List<LatLng>> onSuccess = points -> view.onGetMapLine(true, points);
        Consumer<Throwable> onError = throwable -> view.onGetMapLine(false,null);
        // Filled inside the stream in record order and emitted whole after toList sees the last
        // record. A missing or short position sends false and null to the view instead.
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

}

/*
 * Connects a trip-list view to a MyTripModel that the presenter builds from the given Context.
 * getMyTrip hands the paging and filter arguments to the model, keeps the Disposable the model
 * returns, and reports the outcome to the view as a success flag, the FootMarkResult and an error
 * message. release disposes all requests still held.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.network.entity.FootMarkResult;
import com.rensaNex.view.contract.IMyTripContract;
import com.rensaNex.view.model.MyTripModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MyTripPresenter implements IMyTripContract.Presenter {

    private Context context;
    private IMyTripContract.View view;
    private IMyTripContract.Model model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public MyTripPresenter(Context context, IMyTripContract.View view) {
        this.context = context;
        this.view = view;
        this.model = new MyTripModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // A null Disposable is skipped because CompositeDisposable.add throws on null.
        if(disposable == null)
            return;
        disposables.add(disposable);
    }

    @Override
    public void release() {
        // clear disposes the held requests but leaves the container usable, so requests made after
        // release are still tracked.
        disposables.clear();
    }

    @Override
    public void getMyTrip(int page, int size, String userId, int type) {
        addDisposable(model.getMyTrip(page, size, userId, type, new IBaseModel.ModelCallBack<FootMarkResult>() {
            @Override
            public void onSuccess(FootMarkResult data) {
                // The error text on success is empty, not null, and failure passes null data.
                view.onGetMyTrip(true, data, "");
            }

            @Override
            public void onFail(String err) {
                view.onGetMyTrip(false, null, err);
            }
        }));
    }
}

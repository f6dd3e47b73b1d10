/*
 * Connects a view that shows one of the user's own trips to a TripDetailMineModel built from the
 * given Context. getTripDetails loads a trip and deleteTripFoot removes one, both keyed by trip
 * id. Each returned Disposable goes into a shared CompositeDisposable that release clears. Results
 * go to the view with a success flag, a payload and an error message.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.network.entity.TripDetailsInfo;
import com.rensaNex.view.contract.ITripDetailMineContract;
import com.rensaNex.view.model.TripDetailMineModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class TripDetailMinePresenter implements ITripDetailMineContract.Presenter {

    private Context context;
    private ITripDetailMineContract.View view;
    private TripDetailMineModel model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public TripDetailMinePresenter(Context context, ITripDetailMineContract.View view){
        this.context = context;
        this.view = view;
        this.model = new TripDetailMineModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        if(disposable == null)
            return;
        // Both request methods register here; a null return from the model is dropped instead of
        // passed to the composite.
        disposables.add(disposable);
    }

    @Override
    public void release() {
        disposables.clear();
    }

    @Override
    public void getTripDetails(String tripId) {
        addDisposable(model.getTripDetails(tripId, new IBaseModel.ModelCallBack<TripDetailsInfo>() {
            @Override
            public void onSuccess(TripDetailsInfo data) {
                // Details arrive as the second argument, and failure sends null details with the
                // error text.
                view.onGetTripDetails(true, data, "");
            }

            @Override
            public void onFail(String err) {
                view.onGetTripDetails(false, null, err);
            }
        }));
    }

    @Override
    public void deleteTripFoot(String tripId) {
        addDisposable(model.deleteTripFoot(tripId, new IBaseModel.ModelCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // This callback puts the error text before the payload, unlike getTripDetails.
                view.onDeleteTripFoot(true, "", data);
            }

            @Override
            public void onFail(String err) {
                // On failure the payload here is null rather than the empty string the other
                // string callbacks in these presenters use.
                view.onDeleteTripFoot(false, err, null);
            }
        }));
    }

}

/*
 * Declares loading and deleting one trip record by its tripFootId: each Presenter request maps to
 * a Model method that reports through a ModelCallBack and returns a cancellable Disposable, then
 * to a View callback.
 */
package com.rensaNex.view.contract;

import com.rensaNex.network.entity.TripDetailsInfo;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

public interface ITripDetailMineContract {
    interface Presenter extends IBaseContract.Presenter {
        void getTripDetails(String tripFootId);

        void deleteTripFoot(String tripFootId);
    }

    interface Model extends IBaseModel {
        Disposable getTripDetails(String tripFootId, final IBaseModel.ModelCallBack<TripDetailsInfo> callBack);

        Disposable deleteTripFoot(String tripFootId, final IBaseModel.ModelCallBack<String> callBack);
    }

    interface View {
        void onGetTripDetails(boolean valid, TripDetailsInfo data, String message);

        /**
         * Echoes the tripFootId back, so the view knows which record the delete result belongs to;
         * onGetTripDetails instead puts data before message.
         */
        void onDeleteTripFoot(boolean valid, String message, String tripFootId);
    }
}

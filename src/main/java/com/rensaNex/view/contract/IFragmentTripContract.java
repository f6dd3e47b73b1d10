/*
 * Declares the trip-list screen's contract: the Presenter requests one page of trips by label and
 * keyword, the Model loads it and reports through a ModelCallBack while returning a Disposable
 * that cancels the work, and the View receives the valid flag, message and list.
 */
package com.rensaNex.view.contract;

import com.rensaNex.network.entity.TripListEntityResult;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface IFragmentTripContract {

    interface Presenter extends IBaseContract.Presenter {
        void getTripList(String label, int page, String keyWord);
    }

    interface Model extends IBaseModel {
        Disposable getTripList(String label, int page, String keyWord, final IBaseModel.ModelCallBack<List<TripListEntityResult.DataBean>> callBack);
    }

    interface View {
        void onGetTripList(boolean valid, String message, List<TripListEntityResult.DataBean> data);
    }
}

/*
 * Declares paged loading of trip records by page index, page size, keyword and state; the Model
 * hands back the whole FootMarkResult through its callback rather than a list.
 */
package com.rensaNex.view.contract;

import com.rensaNex.network.entity.FootMarkResult;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

public interface IMyTripContract {
    interface Presenter extends IBaseContract.Presenter {
        void getMyTrip(int pageIndex, int pageSize, String keyword, int state);
    }

    interface Model extends IBaseModel {
        Disposable getMyTrip(int pageIndex, int pageSize, String keyword, int state, final IBaseModel.ModelCallBack<FootMarkResult> callBack);
    }

    interface View {
        /**
         * Unlike most View callbacks in these contracts, the data comes before the message.
         */
        void onGetMyTrip(boolean valid, FootMarkResult data, String message);
    }
}

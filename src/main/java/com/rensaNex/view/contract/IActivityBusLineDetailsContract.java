/*
 * Defines the MVP contract for bus line arrival info. The view gets separate callbacks for the
 * initial query and for a refresh, each with a success flag, a BusLineArriveInfo and a message.
 * The model methods take the presenter's arguments plus a ModelCallBack and return a Disposable
 * for the request.
 */
package com.rensaNex.view.contract;

import com.rensaNex.view.entity.BusLineArriveInfo;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

/**
 * Query and refresh both take busLine, endStation and stationCount. Only the initial query also
 * sends a time.
 */
public interface IActivityBusLineDetailsContract {

    interface View {
        /**
         * Receives the queryBusLine result; onRefreshBusLine receives the refreshBusLine result.
         */
        void onQueryBusLine(boolean isSuccess, BusLineArriveInfo info, String msg);

        void onRefreshBusLine(boolean isSuccess, BusLineArriveInfo info, String msg);
    }

    interface Model extends IBaseModel {
        Disposable queryBusLine(String busLine, String endStation, int stationCount,
                                long time, IBaseModel.ModelCallBack<BusLineArriveInfo> callBack);

        Disposable refreshBusLine(String busLine, String endStation, int stationCount,
                                  IBaseModel.ModelCallBack<BusLineArriveInfo> callBack);
    }

    interface Presenter extends IBaseContract.Presenter {

        void queryBusLine(String busLine, String endStation, int stationCount, long time);

        void refreshBusLine(String busLine, String endStation, int stationCount);

    }
}

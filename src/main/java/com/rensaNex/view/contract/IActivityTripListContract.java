/*
 * Declares the roles for loading the trip categories, which takes no request parameters. The view
 * gets a list of TripCateResult.DataBean with a success flag and a message.
 */
package com.rensaNex.view.contract;

import com.rensaNex.network.entity.TripCateResult;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 心灵出游列表
 */
public interface IActivityTripListContract {

    interface View {

        void onGetTripCate(boolean success, String message, List<TripCateResult.DataBean> list);
    }

    interface Presenter extends IBaseContract.Presenter {

        void getTripCate();
    }

    interface Model extends IBaseModel {
        Disposable getTripCate(ModelCallBack<List<TripCateResult.DataBean>> callBack);
    }

}

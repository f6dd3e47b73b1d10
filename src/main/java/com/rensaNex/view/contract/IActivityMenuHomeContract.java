/*
 * Declares the view, presenter and model roles for the scenic-area home page, which loads one
 * paged area list filtered by keywords and a city code. The model returns an RxJava Disposable for
 * each request. The view gets the list with a success flag and a message.
 */
package com.rensaNex.view.contract;

import com.rensaNex.network.entity.ScenicAreaInfo;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 景区服务主页
 */
public interface IActivityMenuHomeContract {

    interface View {
        void onGetScenicAreaList(boolean success, List<ScenicAreaInfo> areaList, String message);
    }

    interface Presenter extends IBaseContract.Presenter {

        void getScenicAreaList(String keywords, int page, String cityCode);

    }

    interface Model extends IBaseModel {

        Disposable getScenicAreaList(String keywords, int page, String cityCode, ModelCallBack<List<ScenicAreaInfo>> callBack);

    }

}

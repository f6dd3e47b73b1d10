/*
 * Declares the roles for loading one ordinary news item by id. The whole CommonNewsDetailResult,
 * not an inner data bean, reaches the view with a success flag and a message.
 */
package com.rensaNex.view.contract;

import com.rensaNex.network.entity.CommonNewsDetailResult;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

/**
 * 普通新闻详情
 */
public interface IActivityNewsDetailContract {

    interface View {
        void onGetNewsDetail(boolean success, String message, CommonNewsDetailResult detailResult);
    }

    interface Presenter extends IBaseContract.Presenter {
        void getNewsDetail(String id);
    }

    interface Model extends IBaseModel {
        Disposable getNewsDetail(String id, ModelCallBack<CommonNewsDetailResult> callBack);
    }
}

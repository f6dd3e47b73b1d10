/*
 * Declares the roles for loading a paged headline list filtered by a String type and keywords. The
 * model returns an RxJava Disposable. The view gets a list of HeadlineListResult.DataBean with a
 * success flag and a message.
 */
package com.rensaNex.view.contract;

import com.rensaNex.network.entity.HeadlineListResult;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * fragment-头条列表
 */
public interface IFragmentHeadlineListContract {

    interface View {

        void onHeadlineList(boolean success, String msg, List<HeadlineListResult.DataBean> list);
    }

    interface Presenter extends IBaseContract.Presenter {

        void getHeadlineList(String type, int page, String keywords);
    }

    interface Model extends IBaseModel {

        Disposable getHeadlineList(String type, int page, String keywords, ModelCallBack<List<HeadlineListResult.DataBean>> callBack);
    }

}

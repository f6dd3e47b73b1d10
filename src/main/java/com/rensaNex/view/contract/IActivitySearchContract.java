/*
 * Declares the roles for a paged scenic-area search by keyword, where pageIndex and pageSize
 * select the page. The model returns an RxJava Disposable. The view gets a list of
 * ScenicAreaSearchResult.DataBean with a success flag and a message.
 */
package com.rensaNex.view.contract;

import com.rensaNex.network.entity.ScenicAreaSearchResult;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 旅游搜索
 */
public interface IActivitySearchContract {

    interface View {

        void onGetScenicSearchList(boolean success, List<ScenicAreaSearchResult.DataBean> list, String msg);
    }


    interface Presenter extends IBaseContract.Presenter {

        void getScenicSearchList(String keyword, int pageIndex, int pageSize);
    }


    interface Model extends IBaseModel {

        Disposable getScenicSearchList(String keyword, int pageIndex, int pageSize,
                                        ModelCallBack<List<ScenicAreaSearchResult.DataBean>> callBack);
    }

}

/*
 * Declares the roles for loading the user's consultation list, which takes no request parameters.
 * The result is a LinkedHashMap from each parent DataBean to a list of DataBeans, so the groups
 * keep their insertion order when the view iterates them.
 */
package com.rensaNex.view.contract;

import com.rensaNex.network.entity.MyConsultResult;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 我的咨询
 */
public interface IActivityMineConsultContract {

    interface View {
        void onGetConsultList(boolean success, String message, LinkedHashMap<MyConsultResult.DataBean, List<MyConsultResult.DataBean>> map);
    }

    interface Presenter extends IBaseContract.Presenter {
        void getConsultList();
    }

    interface Model extends IBaseModel {
        Disposable getConsultList(ModelCallBack<LinkedHashMap<MyConsultResult.DataBean, List<MyConsultResult.DataBean>>> callBack);
    }
}

/*
 * Defines the MVP contract for loading headline categories. getCate takes no arguments, and the
 * model returns a Disposable and delivers a list of HeadlineCateResult.DataBean. The view gets
 * that list after a success flag and message.
 */
package com.rensaNex.view.contract;

import com.rensaNex.network.entity.HeadlineCateResult;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface IActivityHeadlineListContract {


    interface View {

        void onGetCate(boolean isSuccess, String msg, List<HeadlineCateResult.DataBean> dataBeans);
    }

    interface Model extends IBaseModel {

        Disposable getCate(ModelCallBack<List<HeadlineCateResult.DataBean>> callBack);
    }

    interface Presenter extends IBaseContract.Presenter {

        void getCate();
    }

}

/*
 * Declares the VR screen's contract, shaped like the music one: the Presenter requests the
 * category list or one keyword-filtered page of a category, the Model reports each result through
 * a ModelCallBack and returns a cancellable Disposable, and the View gets a valid flag, message
 * and list for each.
 */
package com.rensaNex.view.contract;

import com.rensaNex.network.entity.VRCategoryResult;
import com.rensaNex.network.entity.VRListResult;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface IFragmentVrContract {

    interface Presenter extends IBaseContract.Presenter {
        void getVRCatetory();

        void getVRList(String categoryId, int page, String keyWord);
    }

    interface Model extends IBaseModel {

        Disposable getVRCategory(final IBaseModel.ModelCallBack<List<VRCategoryResult.DataBean>> callBack);

        Disposable getVRList(String categoryId, int page, String keyWord, final IBaseModel.ModelCallBack<List<VRListResult.DataBean>> callBack);
    }

    interface View {
        void onGetVRCategory(boolean valid, String message, List<VRCategoryResult.DataBean> data);

        void onGetVRList(boolean valid, String message, List<VRListResult.DataBean> data);
    }
}

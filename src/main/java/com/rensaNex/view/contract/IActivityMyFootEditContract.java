/*
 * Declares the roles for the footprint edit page. It loads a footprint's details by id, compresses
 * and uploads an image, and saves the edited footprint. compressImage reports a resulting path and
 * uploadImage reports a list of UploadFileResult. updateTripFoot sends an
 * UpdateTripFootRequestBody and reports a result code, and each model call returns an RxJava
 * Disposable.
 */
package com.rensaNex.view.contract;

import com.rensaNex.network.entity.FootDetailsInfo;
import com.rensaNex.network.entity.UpdateTripFootRequestBody;
import com.rensaNex.network.entity.UploadFileResult;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 我的-足迹编辑
 */
public interface IActivityMyFootEditContract {

    interface View {
        /**
         * Unlike the other callbacks, this one carries no message; path is the String result of
         * the model's compressImage.
         */
        void onCompressImage(boolean success, String path);

        void onGetFootDetails(boolean success, FootDetailsInfo detailsInfo, String message);

        void onUploadImage(boolean success, List<UploadFileResult> list, String message);

        void onUpdateTripFoot(boolean success, String message, String resultCode);
    }

    interface Presenter extends IBaseContract.Presenter {
        void compressImage(String fileList, String path);

        void getFootDetails(String id);

        void uploadImage(String fileList);

        // 更新足迹
        void updateTripFoot(UpdateTripFootRequestBody body);
    }

    interface Model extends IBaseModel {
        Disposable compressImage(String fileList, String path, ModelCallBack<String> callBack);

        Disposable getFootDetails(String id, ModelCallBack<FootDetailsInfo> callBack);

        Disposable uploadImage(String fileList, ModelCallBack<List<UploadFileResult>> callBack);

        Disposable updateTripFoot(UpdateTripFootRequestBody body, ModelCallBack<String> callBack);
    }
}

/*
 * Declares the roles for setting a footprint's title. It compresses and uploads a cover image,
 * then creates the footprint from a title, a coverImg and a status. Each model call returns an
 * RxJava Disposable, and creation reports a result code to the view.
 */
package com.rensaNex.view.contract;

import com.rensaNex.network.entity.UploadFileResult;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 我的-设置标题
 */
public interface IActivityMyFootTitleEditContract {

    interface View {
        void onCreateFoot(boolean success, String message, String resultCode);

        void onUploadImage(boolean success, List<UploadFileResult> list, String message);

        void onCompressImage(boolean success, String path);

    }

    interface Presenter extends IBaseContract.Presenter {

        /**
         * coverImg is passed as a String and status as an int; this contract gives no range for
         * status.
         */
        void createFoot(String title, String coverImg, int status);

        void uploadImage(String fileList);

        void compressImage(String fileList, String path);

    }

    interface Model extends IBaseModel {

        Disposable createFoot(String title, String coverImg, int status, ModelCallBack<String> callBack);

        Disposable uploadImage(String fileList, ModelCallBack<List<UploadFileResult>> callBack);

        Disposable compressImage(String fileList, String path, ModelCallBack<String> callBack);

    }
}

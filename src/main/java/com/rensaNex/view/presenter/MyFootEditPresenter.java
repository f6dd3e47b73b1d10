/*
 * Supports editing a footprint entry. It loads an existing entry by id, compresses a picked image
 * to a target path, uploads an image file, and submits the changed entry as an
 * UpdateTripFootRequestBody. Each call passes a model callback that reports a success flag and
 * data to a matching view method. The order of calls, such as compressing before uploading, is
 * left to the view; nothing here links the steps. All request Disposables share one
 * CompositeDisposable that release() clears.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.network.entity.FootDetailsInfo;
import com.rensaNex.network.entity.UpdateTripFootRequestBody;
import com.rensaNex.network.entity.UploadFileResult;
import com.rensaNex.view.contract.IActivityMyFootEditContract;
import com.rensaNex.view.model.MyFootEditModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyFootEditPresenter implements IActivityMyFootEditContract.Presenter {
    private IActivityMyFootEditContract.View view;
    private MyFootEditModel model;
    private Context context;
    private CompositeDisposable disposables = new CompositeDisposable();

    public MyFootEditPresenter(Context context, IActivityMyFootEditContract.View view) {
        this.context = context;
        this.view = view;
        model = new MyFootEditModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Null Disposables are skipped because CompositeDisposable.add throws on null.
        if (disposable == null)
            return;
        disposables.add(disposable);
    }

    @Override
    public void release() {
        // Cancels any pending load, compression, upload or update while keeping the container
        // usable.
        disposables.clear();
    }

    @Override
    public void compressImage(String filePath, String targetPath) {
        // The model's result string is ignored. On success the view gets the targetPath passed in,
        // so the compressed file is expected at that path.
        addDisposable(model.compressImage(filePath, targetPath, new IBaseModel.ModelCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                view.onCompressImage(true,targetPath);
            }

            @Override
            public void onFail(String msg) {
                // On failure the view gets an empty path and no error message.
                view.onCompressImage(false,"");
            }
        }));
    }

    @Override
    public void uploadImage(String filePath) {
        // The upload result is a list of UploadFileResult. On failure the list is null and the
        // view gets the message.
        addDisposable(
                model.uploadImage(filePath, new IBaseModel.ModelCallBack<List<UploadFileResult>>() {
                    @Override
                    public void onSuccess(List<UploadFileResult> result) {
                        view.onUploadImage(true,result,"");
                    }

                    @Override
                    public void onFail(String msg) {
                        view.onUploadImage(false,null,msg);
                    }
                })
        );
    }

    @Override
    public void updateTripFoot(UpdateTripFootRequestBody updateTripFootRequestBody) {
        // The request body goes to the model unchanged. Success passes the server's result string,
        // and failure passes null plus the message.
        addDisposable(
                model.updateTripFoot(updateTripFootRequestBody, new IBaseModel.ModelCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        view.onUpdateTripFoot(true,result,"");
                    }

                    @Override
                    public void onFail(String msg) {
                        view.onUpdateTripFoot(false,null,msg);
                    }
                })
        );
    }

    @Override
    public void getFootDetails(String id) {
        // Loads the entry to be edited. The view gets a FootDetailsInfo, or null on failure.
        addDisposable(
                model.getFootDetails(id, new IBaseModel.ModelCallBack<FootDetailsInfo>() {
                    @Override
                    public void onSuccess(FootDetailsInfo result) {
                        view.onGetFootDetails(true,result,"");
                    }

                    @Override
                    public void onFail(String msg) {
                        view.onGetFootDetails(false,null,msg);
                    }
                })
        );
    }
}

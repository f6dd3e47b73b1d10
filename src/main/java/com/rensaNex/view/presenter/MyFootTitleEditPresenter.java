/*
 * Supports creating a footprint entry with a description and attached files. compressImage writes
 * a compressed copy of an image to a target path, uploadImage sends a file and returns upload
 * results, and createFoot submits the description, a files string and a type code. Each step
 * reports to its own view method; the presenter does not chain them, so the view decides the
 * order. Request Disposables are kept in one CompositeDisposable that release() clears.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.network.entity.UploadFileResult;
import com.rensaNex.view.contract.IActivityMyFootTitleEditContract;
import com.rensaNex.view.model.MyFootTitleEditModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyFootTitleEditPresenter implements IActivityMyFootTitleEditContract.Presenter {
    private IActivityMyFootTitleEditContract.View view;
    private MyFootTitleEditModel model;
    private Context context;
    private CompositeDisposable disposables = new CompositeDisposable();

    public MyFootTitleEditPresenter(Context context, IActivityMyFootTitleEditContract.View view) {
        this.context = context;
        this.view = view;
        model = new MyFootTitleEditModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        if (disposable == null)
            return;
        // Null Disposables are ignored because CompositeDisposable.add throws on null.
        disposables.add(disposable);
    }

    @Override
    public void release() {
        // Cancels any outstanding compression, upload or create request.
        disposables.clear();
    }

    @Override
    public void compressImage(String filePath, String targetPath) {
        addDisposable(model.compressImage(filePath, targetPath, new IBaseModel.ModelCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Reports the caller's targetPath rather than the model's result string; on
                // failure the path is "".
                view.onCompressImage(true,targetPath);
            }

            @Override
            public void onFail(String msg) {
                view.onCompressImage(false,"");
            }
        }));
    }

    @Override
    public void uploadImage(String filePath) {
        // Success gives the upload result list and ""; failure gives null and the error message.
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
    public void createFoot(String description, String files,int type) {
        // files is a single String that is passed through unchanged, as is the type code. Any
        // joining of several uploaded files happens before this call.
        addDisposable(
                model.createFoot(description, files,type, new IBaseModel.ModelCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Argument order here is (flag, message, result), unlike the upload
                        // callback above, which uses (flag, result, message).
                        view.onCreateFoot(true,"",result);
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the message is filled in and the result is null.
                        view.onCreateFoot(false,msg,null);
                    }
                })
        );
    }
}

/*
 * Supports creating a footprint from the title screen: compressing a chosen image, uploading it as
 * base64, and creating the record with a title, image and state. Each step is a separate call that
 * returns its own Disposable. This class does not chain them, and createFoot takes the image as a
 * plain string. The network calls run on io and deliver to the callback on the main thread.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.network.Network;
import com.rensaNex.network.entity.CreateTripFootContent;
import com.rensaNex.network.entity.CreateTripFootRequestBody;
import com.rensaNex.network.entity.UploadFileResult;
import com.rensaNex.network.entity.UploadMeta;
import com.rensaNex.network.entity.UploadPostRequestBody;
import com.rensaNex.view.contract.IActivityMyFootTitleEditContract;
import com.rensanex.framework.image.ImageUtils;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.FileUtils;
import com.rensanex.framework.utils.SharedCacheUtils;
import com.rensanex.framework.utils.UserSharedCacheUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyFootTitleEditModel implements IActivityMyFootTitleEditContract.Model {
    private Context context;

    public MyFootTitleEditModel(Context context) {
        this.context = context;
    }

    @Override
    public Disposable compressImage(String filepath, final String desFile, final IBaseModel.ModelCallBack<String> callBack) {
        // A reported path counts as success only if the file exists.
        Consumer<String> onSuccess = filePath -> {
            if(new File(filePath).exists()){
                callBack.onSuccess(filePath);
            }else {
                callBack.onFail("");
            }
        };

        Consumer<Throwable> onError = throwable -> callBack.onFail("");
        Observable<String> observable = ImageUtils.compressImage(filepath, desFile, context);
        // If ImageUtils returns a null Observable, the callback fails immediately and an empty
        // Disposable is returned instead of subscribing.
        if (observable == null) {
            callBack.onFail("");
            return Disposables.empty();
        }
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    @Override
    public Disposable uploadImage(String imagePath, final IBaseModel.ModelCallBack<List<UploadFileResult>> callBack) {
        UploadPostRequestBody postRequestBody = new UploadPostRequestBody();
        postRequestBody.setToken(SharedCacheUtils.getInstance(this.context).getToken());
        // The file is base64-encoded before subscription, so a large image costs time on the
        // calling thread. The type is fixed to "PNG".
        UploadMeta uploadMeta = new UploadMeta("PNG", FileUtils.getFileBase64Encode(imagePath));
        ArrayList<UploadMeta> uploadMetas = new ArrayList<>();
        uploadMetas.add(uploadMeta);
        postRequestBody.setMeta(uploadMetas);

        Consumer<List<UploadFileResult>> onSuccess = result -> callBack.onSuccess(result);
        Consumer<Throwable> onError = throwable -> callBack.onFail(throwable.getMessage());

        return Network.checkNetwork(context, Network.getApis().uploadFiles(postRequestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    @Override
    public Disposable createFoot(String title, String image, int state, final IBaseModel.ModelCallBack<String> callBack) {
        CreateTripFootRequestBody requestBody = new CreateTripFootRequestBody();
        requestBody.setToken(SharedCacheUtils.getInstance(this.context).getToken());

        CreateTripFootContent content = new CreateTripFootContent();
        content.setTitle(title);
        content.setImage(image);
        // remark is fixed to "0" and is_show to 0 for every new record; only title, image and
        // state come from the caller.
        content.setRemark("0");
        content.setState(state);
        content.setIs_show(0);
        // The owner is the user ID cached by UserSharedCacheUtils, not a parameter, so that cache
        // must hold the user before this call.
        content.setUser_id(UserSharedCacheUtils.getInstance(this.context).getUserId());
        requestBody.setData(content);

        Consumer<String> onSuccess = result -> callBack.onSuccess(result);

        Consumer<Throwable> onError = throwable -> callBack.onFail(throwable.getMessage());


        // The server's response string is passed to onSuccess, and errors pass their message to
        // onFail.
        return Network.checkNetwork(context, Network.getApis().createTripFoot(requestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }
}

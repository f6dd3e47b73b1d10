/*
 * Handles the data side of editing a footprint: compressing a picked image, uploading it as
 * base64, saving the edited record and loading a record's details. The network calls share one
 * chain (checkNetwork, nullCheck, io thread, delivery on the main thread) and report failures
 * through the callback with the throwable's message. getFootDetails also parses the record's
 * b_content JSON into FootRecord objects before delivery. Each method returns a Disposable the
 * caller can dispose to stop the callback.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensaNex.network.Network;
import com.rensaNex.network.entity.FootDetailsInfo;
import com.rensaNex.network.entity.FootMarkDetailsResult;
import com.rensaNex.network.entity.FootRecord;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.network.entity.UpdateTripFootRequestBody;
import com.rensaNex.network.entity.UploadFileResult;
import com.rensaNex.network.entity.UploadMeta;
import com.rensaNex.network.entity.UploadPostRequestBody;
import com.rensaNex.view.contract.IActivityMyFootEditContract;
import com.rensanex.framework.image.ImageUtils;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.FileUtils;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyFootEditModel implements IActivityMyFootEditContract.Model {
    private Context context;

    public MyFootEditModel(Context context) {
        this.context = context;
    }

    @Override
    public Disposable compressImage(String srcFile, String desFile, IBaseModel.ModelCallBack<String> callBack) {
        // Success also requires the compressed file to exist on disk; a missing file is reported
        // as a failure.
        Consumer<String> onSuccess = filePath -> {
            if (new File(filePath).exists()) {
                callBack.onSuccess(filePath);
            } else {
                callBack.onFail("");
            }
        };

        // Compression errors reach the callback with an empty message, so the throwable's text is
        // dropped.
        Consumer<Throwable> onError = throwable -> callBack.onFail("");
        Observable<String> observable = ImageUtils.compressImage(srcFile, desFile, context);
        // ImageUtils may return null. In that case the callback fails at once on the calling
        // thread, and an empty Disposable is returned so callers can handle it like any other.
        if (observable == null) {
            callBack.onFail("");
            return Disposables.empty();
        }
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    @Override
    public Disposable uploadImage(String image, final IBaseModel.ModelCallBack<List<UploadFileResult>> callBack) {
        UploadPostRequestBody postRequestBody = new UploadPostRequestBody();
        postRequestBody.setToken(SharedCacheUtils.getInstance(this.context).getToken());
        // The whole file is read and base64-encoded on the calling thread before the request is
        // built. It is labelled "PNG" whatever its actual format.
        UploadMeta uploadMeta = new UploadMeta("PNG", FileUtils.getFileBase64Encode(image));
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
    public Disposable updateTripFoot(UpdateTripFootRequestBody requestBody, final IBaseModel.ModelCallBack<String> callBack) {
        Consumer<String> onSuccess = result -> callBack.onSuccess(result);
        Consumer<Throwable> onError = throwable -> callBack.onFail(throwable.getMessage());

        // The request body is passed through unchanged; this method adds no token or other fields.
        return Network.checkNetwork(context, Network.getApis().updateTripFoot(requestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    @Override
    public Disposable getFootDetails(String id, final IBaseModel.ModelCallBack<FootDetailsInfo> callBack) {
        PostRequestBody postRequestBody = new PostRequestBody();
        postRequestBody.setToken(SharedCacheUtils.getInstance(this.context).getToken());
        postRequestBody.setDisplay_fields("id,image,title,user_id,create_time,short_content,b_content,remark,like_count,review_count,state");
        // pkid selects the single record. b_content is in the field list because convertFootRecord
        // parses it.
        postRequestBody.setPkid(id);

        Consumer<FootDetailsInfo> onSuccess = result -> {
            callBack.onSuccess(result);
        };
        Consumer<Throwable> onError = throwable -> callBack.onFail(throwable.getMessage());

        return Network.checkNetwork(context, Network.getApis().getFootDetails(postRequestBody))
                .compose(Network.nullCheck())
                .flatMap(this::convertFootRecord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    /**
     * 把足迹具体内容string类型的b_content转为list<FootRecord>类型
     *
     * @param result 经过网络请求获取到的足迹信息
     * @return 转换后的足迹信息
     */

    private Observable<FootDetailsInfo> convertFootRecord(FootMarkDetailsResult result) {
        FootDetailsInfo footDetailsInfo = result.getData();
        // The TypeToken keeps the generic List<FootRecord> type for Gson, which a plain List.class
        // would lose.
        List<FootRecord> footRecords = new Gson().fromJson(footDetailsInfo.getB_content(),new TypeToken<List<FootRecord>>(){}.getType());
        // The parsed list is stored on the same FootDetailsInfo object, which is emitted as the
        // single item.
        footDetailsInfo.setFootRecords(footRecords);
        return Observable.just(footDetailsInfo);
    }
}

/*
 * Fetches version information. The version API call goes through Network.checkNetwork and
 * Network.nullCheck, runs on the IO scheduler, and delivers its CheckVersion to the callback on
 * the main thread.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.network.Network;
import com.rensaNex.view.contract.IActivityAboutUsContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.network.CheckVersion;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 关于我们页
 */

public class ActivityAboutUsModel implements IActivityAboutUsContract.Model {

    private Context context;

    public ActivityAboutUsModel(Context context) {
        this.context = context;
    }

    @Override
    public Disposable getVersionInfo(IBaseModel.ModelCallBack<CheckVersion> back) {

        Consumer<CheckVersion> sucessConsumer = checkVersion -> back.onSuccess(checkVersion);
        // A failure reaches the callback only as Throwable.getMessage(), which can be null.
        Consumer<Throwable>  failConsumer = throwable -> back.onFail(throwable.getMessage());


        // Disposing the returned Disposable before the call completes means neither callback runs.
        return Network.checkNetwork(context, Network.getApisVersion().getVersion())
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sucessConsumer, failConsumer);
    }
}

/*
 * Runs two requests for the main screen: a site dictionary fetch and a version check. Both
 * register the model's Disposable in the shared CompositeDisposable, so release disposes them
 * together. Only the version check talks to the view. The dictionary result is handed to a
 * SiteDictionaryHelper that the presenter creates once in its constructor.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.db.entity.SiteDictionary;
import com.rensaNex.db.helper.SiteDictionaryHelper;
import com.rensaNex.view.contract.IActivityMainContract;
import com.rensaNex.view.model.ActivityMainModel;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.network.CheckVersion;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ActivityMainPresenter implements IActivityMainContract.Presenter {

    private Context context;
    private IActivityMainContract.View view;
    private ActivityMainModel model;
    /**
     * Used only from the success callback of getSiteDictionary; it receives the fetched list.
     */
    private SiteDictionaryHelper dictionaryHelper;

    private CompositeDisposable disposables;

    public ActivityMainPresenter(Context context, IActivityMainContract.View view) {
        this.disposables = new CompositeDisposable();
        this.context = context;
        this.view = view;
        this.model = new ActivityMainModel(this.context);
        this.dictionaryHelper = new SiteDictionaryHelper();
    }

    @Override
    public void getSiteDictionary() {
        addDisposable(model.getSiteDictionaryList(new IBaseModel.ModelCallBack<List<SiteDictionary>>() {
            @Override
            public void onSuccess(List<SiteDictionary> data) {
                // The list goes to the helper only; the view is not told that the fetch finished.
                dictionaryHelper.insertOrReplace(data);
            }

            // A failed fetch is ignored: the view gets no message and the helper is not called.
            @Override
            public void onFail(String msg) {
            }
        }));
    }

    @Override
    public void getVersionInfo() {
        addDisposable(model.getVersionInfo(new IBaseModel.ModelCallBack<CheckVersion>() {
            @Override
            public void onSuccess(CheckVersion data) {
                // Success sends the CheckVersion with an empty message; failure below sends null
                // and the model's message.
                view.onGetVersionInfo(true, data, "");
            }

            @Override
            public void onFail(String msg) {
                view.onGetVersionInfo(false, null, msg);
            }
        }));
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // CompositeDisposable.add rejects null with a NullPointerException, so null is dropped
        // here.
        if (null == disposable) {
            return;
        }
        disposables.add(disposable);
    }

    @Override
    public void release() {
        // clear rather than dispose lets the presenter register new requests after a release.
        disposables.clear();
    }
}

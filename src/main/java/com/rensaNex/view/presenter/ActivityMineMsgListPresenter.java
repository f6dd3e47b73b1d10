/*
 * Loads the user's new messages and reports them to the message list view. getMsgLsit calls the
 * model's getMsgList with a callback and registers the returned Disposable. release disposes every
 * registered request and keeps the container usable. The view callback receives a flag, a message
 * and the list.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.network.entity.UserNewMsgResult;
import com.rensaNex.view.contract.IActivityMineMsgListContract;
import com.rensaNex.view.model.ActivityMineMsgListModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ActivityMineMsgListPresenter implements IActivityMineMsgListContract.Presenter {

    private Context context;
    private IActivityMineMsgListContract.View view;
    private ActivityMineMsgListModel model;
    private CompositeDisposable disposables;

    public ActivityMineMsgListPresenter(Context context, IActivityMineMsgListContract.View view) {
        disposables = new CompositeDisposable();
        this.context = context;
        this.view = view;
        this.model = new ActivityMineMsgListModel(this.context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // CompositeDisposable.add throws on null, so a missing Disposable is skipped.
        if (disposable == null) {
            return;
        }
        disposables.add(disposable);
    }

    @Override
    public void release() {
        disposables.clear();
    }

    @Override
    public void getMsgLsit() {
        addDisposable(model.getMsgList(new IBaseModel.ModelCallBack<List<UserNewMsgResult.DataBean>>() {
            @Override
            public void onSuccess(List<UserNewMsgResult.DataBean> data) {
                // Success sends an empty message and the list; failure below sends the model's
                // message and null.
                view.onGetMsgList(true,"",data);
            }

            @Override
            public void onFail(String msg) {
                view.onGetMsgList(false,msg,null);
            }
        }));
    }
}

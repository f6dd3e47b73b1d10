/*
 * Loads a page of the user's footprint entries. getFootList forwards page size, page number, user
 * id and a state filter to MyFootModel. Its callback passes the whole FootMarkResult, or null on
 * failure, to the view with a flag and message. The request Disposable is kept in a
 * CompositeDisposable that release() clears.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.network.entity.FootMarkResult;
import com.rensaNex.view.contract.IActivityMyFootContract;
import com.rensaNex.view.model.MyFootModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MyFootPresenter implements IActivityMyFootContract.Presenter {
    private IActivityMyFootContract.View view;
    private MyFootModel model;
    private Context context;
    private CompositeDisposable disposables = new CompositeDisposable();

    public MyFootPresenter(Context context, IActivityMyFootContract.View view) {
        this.context = context;
        this.view = view;
        model = new MyFootModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Null is not added, since CompositeDisposable.add rejects null arguments.
        if (disposable == null)
            return;
        disposables.add(disposable);
    }

    @Override
    public void release() {
        // Disposes pending list requests; later calls can still be tracked because clear() keeps
        // the container open.
        disposables.clear();
    }

    @Override
    public void getFootList(int size, int page, String userId, int state) {
        addDisposable(
                model.getFootList(size, page, userId, state, new IBaseModel.ModelCallBack<FootMarkResult>() {
                    @Override
                    public void onSuccess(FootMarkResult result) {
                        view.onGetFootList(true,result,"");
                    }

                    @Override
                    public void onFail(String msg) {
                        // The failure branch passes null, so the view must check the flag before
                        // reading the result.
                        view.onGetFootList(false,null,msg);
                    }
                })
        );
    }
}

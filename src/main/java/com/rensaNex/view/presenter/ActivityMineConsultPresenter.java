/*
 * Loads the user's consult list and gives it to the consult view. The model delivers a
 * LinkedHashMap whose keys are consult entries, each mapped to a list of entries. Because it is a
 * LinkedHashMap, the view iterates keys in the order the model inserted them. getConsultList
 * registers the model's Disposable through addDisposable, and release disposes all registered
 * requests.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.network.entity.MyConsultResult;
import com.rensaNex.view.contract.IActivityMineConsultContract;
import com.rensaNex.view.model.ActivityMineConsultModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.List;

public class ActivityMineConsultPresenter implements IActivityMineConsultContract.Presenter{

    private Context context;
    private IActivityMineConsultContract.View view;
    private ActivityMineConsultModel model;
    private CompositeDisposable disposables;

    public ActivityMineConsultPresenter(Context context, IActivityMineConsultContract.View view) {
        disposables = new CompositeDisposable();
        this.context = context;
        this.view = view;
        this.model = new ActivityMineConsultModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Null is ignored since CompositeDisposable.add would throw a NullPointerException.
        if (null == disposable) {
            return;
        }
        disposables.add(disposable);
    }

    @Override
    public void release() {
        disposables.clear();
    }

    @Override
    public void getConsultList() {
        addDisposable(model.getConsultList(new IBaseModel.ModelCallBack<LinkedHashMap<MyConsultResult.DataBean,List<MyConsultResult.DataBean>>>() {
            @Override
            public void onSuccess(LinkedHashMap<MyConsultResult.DataBean,List<MyConsultResult.DataBean>> data) {
                // The message comes before the data in this callback, so success sends an empty
                // message and the map.
                view.onGetConsultList(true,"",data);
            }

            @Override
            public void onFail(String msg) {

                // On failure the view receives the model's message and a null map, so it must
                // check the flag before iterating.
                view.onGetConsultList(false,msg,null);
            }
        }));
    }
}

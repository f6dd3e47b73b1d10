/*
 * Loads a page of scenic areas for the menu home screen and passes it to the view.
 * getScenicAreaList forwards the type id, page number and sort key with a callback to the model.
 * It registers the returned Disposable in the shared CompositeDisposable. The view gets the list
 * with an empty message on success, or null with the model's message on failure. release disposes
 * every request still held.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.network.entity.ScenicAreaInfo;
import com.rensaNex.view.contract.IActivityMenuHomeContract;
import com.rensaNex.view.model.ActivityMenuHomeModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ActivityMenuHomePresenter implements IActivityMenuHomeContract.Presenter {

    private Context context;
    private IActivityMenuHomeContract.View view;
    private IActivityMenuHomeContract.Model model;
    private CompositeDisposable disposables;

    public ActivityMenuHomePresenter(Context context, IActivityMenuHomeContract.View view) {
        this.disposables = new CompositeDisposable();
        this.context = context;
        this.view = view;
        this.model = new ActivityMenuHomeModel(this.context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Skips null because CompositeDisposable.add throws a NullPointerException on it.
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
    public void getScenicAreaList(String scenicTypeId, int pageNum, String sort) {
        // Arguments reach the model in the same order they arrive; paging and sort values are not
        // checked here.
        addDisposable(model.getScenicAreaList(scenicTypeId, pageNum, sort, new IBaseModel.ModelCallBack<List<ScenicAreaInfo>>() {
            @Override
            public void onSuccess(List<ScenicAreaInfo> data) {
                view.onGetScenicAreaList(true, data, "");
            }

            @Override
            public void onFail(String msg) {
                view.onGetScenicAreaList(false, null, msg);
            }
        }));
    }
}

/*
 * Connects the search view to an ActivitySearchModel: getScenicSearchList passes the coordinates
 * string, page and sort value to the model, then relays the outcome to the view as a success flag,
 * the ScenicAreaSearchResult.DataBean list and a message. Every request handle goes into one
 * CompositeDisposable, so release cancels all pending searches at once. Because release uses
 * clear, the container stays usable and later calls still register.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.network.entity.ScenicAreaSearchResult;
import com.rensaNex.view.contract.IActivitySearchContract;
import com.rensaNex.view.model.ActivitySearchModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ActivitySearchPresenter implements IActivitySearchContract.Presenter {
    private Context context;
    private IActivitySearchContract.View view;
    private IActivitySearchContract.Model model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public ActivitySearchPresenter(Context context, IActivitySearchContract.View view) {
        this.context = context;
        this.view = view;
        model = new ActivitySearchModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Skips null handles, which CompositeDisposable.add would reject with an exception.
        if (disposable == null) return;
        disposables.add(disposable);
    }

    @Override
    public void release() {
        disposables.clear();
    }

    @Override
    public void getScenicSearchList(String latlng, int page, int sort) {
        addDisposable(model.getScenicSearchList(latlng, page, sort, new IBaseModel.ModelCallBack<List<ScenicAreaSearchResult.DataBean>>() {
            @Override
            public void onSuccess(List<ScenicAreaSearchResult.DataBean> loadScenicInfoResult) {
                view.onGetScenicSearchList(true, loadScenicInfoResult, "");
            }

            @Override
            public void onFail(String message) {
                view.onGetScenicSearchList(false, null, message);
            }
        }));
    }
}

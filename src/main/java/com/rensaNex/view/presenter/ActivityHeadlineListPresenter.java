/*
 * Fetches the headline categories for the headline list screen and reports them to its view.
 * getCate hands the model a callback and registers the returned Disposable. The callback reports
 * success with an empty message and the category list, or failure with the model's message and a
 * null list. release disposes every registered request and keeps the container open for new ones.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.network.entity.HeadlineCateResult;
import com.rensaNex.view.contract.IActivityHeadlineListContract;
import com.rensaNex.view.model.ActivityHeadlineListModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ActivityHeadlineListPresenter implements IActivityHeadlineListContract.Presenter {

    private Context context;
    private IActivityHeadlineListContract.View view;
    private IActivityHeadlineListContract.Model model;
    private CompositeDisposable disposables;

    public ActivityHeadlineListPresenter(Context context, IActivityHeadlineListContract.View view) {
        disposables = new CompositeDisposable();
        this.context = context;
        this.view = view;
        this.model = new ActivityHeadlineListModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Null is skipped because CompositeDisposable.add would throw a NullPointerException on
        // it.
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
    public void getCate() {
        addDisposable(model.getCate(new IBaseModel.ModelCallBack<List<HeadlineCateResult.DataBean>>() {
            @Override
            public void onSuccess(List<HeadlineCateResult.DataBean> data) {
                view.onGetCate(true, "", data);
            }

            @Override
            public void onFail(String msg) {
                view.onGetCate(false, msg, null);
            }
        }));
    }
}

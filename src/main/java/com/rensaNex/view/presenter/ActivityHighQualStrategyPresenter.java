/*
 * Loads the first-level strategy entries and passes them to the strategy view. The model field is
 * typed as the concrete ActivityHighQualStrategyModel, built from the presenter's context.
 * getLevelFirst registers the model's Disposable through addDisposable so release can dispose it.
 * The view gets a flag, a message and the list: an empty message with the list on success, the
 * model's message with null on failure.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.view.contract.IActivityHighQualStrategyContract;
import com.rensaNex.view.entity.HighQualityStrategtResult;
import com.rensaNex.view.model.ActivityHighQualStrategyModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ActivityHighQualStrategyPresenter implements IActivityHighQualStrategyContract.Presenter {

    private Context context;
    private IActivityHighQualStrategyContract.View view;
    private ActivityHighQualStrategyModel model;
    private CompositeDisposable disposables;

    public ActivityHighQualStrategyPresenter(Context context, IActivityHighQualStrategyContract.View view) {
        disposables = new CompositeDisposable();
        this.context = context;
        this.view = view;
        this.model = new ActivityHighQualStrategyModel(this.context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Guards CompositeDisposable.add, which throws a NullPointerException when given null.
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
    public void getLevelFirst() {
        addDisposable(model.getLevelFirst(new IBaseModel.ModelCallBack<List<HighQualityStrategtResult>>() {
            @Override
            public void onSuccess(List<HighQualityStrategtResult> data) {
                view.onGetLevelFirst(true, "", data);
            }

            @Override
            public void onFail(String msg) {
                view.onGetLevelFirst(false, msg, null);
            }
        }));
    }
}

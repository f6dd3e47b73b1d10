/*
 * Fetches one news item's detail and passes it to the news detail view. getNewsDetail gives the
 * model the news id and a callback, then registers the returned Disposable through addDisposable.
 * The view receives a flag, a message and the CommonNewsDetailResult: an empty message with the
 * result on success, or the model's message with null on failure. release disposes every
 * registered request.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.network.entity.CommonNewsDetailResult;
import com.rensaNex.view.contract.IActivityNewsDetailContract;
import com.rensaNex.view.model.ActivityNewsDetailModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ActivityNewsDetailPresenter implements IActivityNewsDetailContract.Presenter {

    private Context context;
    private IActivityNewsDetailContract.View view;
    private IActivityNewsDetailContract.Model model;
    private CompositeDisposable disposables;

    public ActivityNewsDetailPresenter(Context context, IActivityNewsDetailContract.View view) {
        disposables = new CompositeDisposable();
        this.context = context;
        this.view = view;
        this.model = new ActivityNewsDetailModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // CompositeDisposable.add rejects null with a NullPointerException, so null is dropped.
        if (null == disposable) {
            return;
        }
        disposables.add(disposable);
    }

    @Override
    public void release() {
        // clear rather than dispose keeps the presenter able to track requests made after release.
        disposables.clear();
    }

    @Override
    public void getNewsDetail(String newsId) {
        addDisposable(model.getNewsDetail(newsId, new IBaseModel.ModelCallBack<CommonNewsDetailResult>() {
            @Override
            public void onSuccess(CommonNewsDetailResult data) {
                view.onGetNewsDetail(true, "", data);
            }

            @Override
            public void onFail(String msg) {
                view.onGetNewsDetail(false, msg, null);
            }
        }));
    }
}

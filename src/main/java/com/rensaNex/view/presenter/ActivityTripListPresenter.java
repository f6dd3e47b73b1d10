/*
 * getTripCate asks an ActivityTripListModel for a list of TripCateResult.DataBean and reports back
 * to the view through onGetTripCate. Pending requests are tracked in a CompositeDisposable that
 * release clears, which cancels them without closing the container.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.network.entity.TripCateResult;
import com.rensaNex.view.contract.IActivityTripListContract;
import com.rensaNex.view.model.ActivityTripListModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ActivityTripListPresenter implements IActivityTripListContract.Presenter {
    private Context context;
    private IActivityTripListContract.View view;
    private IActivityTripListContract.Model model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public ActivityTripListPresenter(Context context, IActivityTripListContract.View view) {
        this.context = context;
        this.view = view;
        model = new ActivityTripListModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        if (disposable == null) return;
        disposables.add(disposable);
    }

    @Override
    public void release() {
        disposables.clear();
    }

    @Override
    public void getTripCate() {
        addDisposable(model.getTripCate(new IBaseModel.ModelCallBack<List<TripCateResult.DataBean>>() {
            @Override
            public void onSuccess(List<TripCateResult.DataBean> dataBeans) {
                // This callback takes the message before the data, the reverse of the search
                // presenter's order. Success sends an empty message, and failure below sends a
                // null list.
                view.onGetTripCate(true, "", dataBeans);
            }

            @Override
            public void onFail(String message) {
                view.onGetTripCate(false, message, null);
            }
        }));
    }
}

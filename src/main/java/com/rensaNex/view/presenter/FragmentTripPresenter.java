/*
 * Fetches one page of trip entries for a list screen. It forwards tag, page and keyword to the
 * model and reports back to the view through a single callback, onGetTripList. Every request's
 * Disposable goes into one CompositeDisposable, which release() clears.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.network.entity.TripListEntityResult;
import com.rensaNex.view.contract.IFragmentTripContract;
import com.rensaNex.view.model.FragmentTripModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class FragmentTripPresenter implements IFragmentTripContract.Presenter {
    private IFragmentTripContract.Model model;
    private IFragmentTripContract.View view;
    private Context context;
    private CompositeDisposable disposables = new CompositeDisposable();

    public FragmentTripPresenter(Context context, IFragmentTripContract.View view) {
        this.context = context;
        this.view = view;
        model = new FragmentTripModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        if (disposable == null)
            return;
        // Tracked so that release() can cancel the request; null values are dropped because
        // CompositeDisposable.add does not accept them.
        disposables.add(disposable);
    }

    @Override
    public void getTripList(String tag, int page, String keyword) {
        addDisposable(model.getTripList(tag, page, keyword, new IBaseModel.ModelCallBack<List<TripListEntityResult.DataBean>>() {
            @Override
            public void onSuccess(List<TripListEntityResult.DataBean> result) {
                // The view gets (flag, message, data). On success the message is "" and on failure
                // the data is null, so callers branch on the flag.
                view.onGetTripList(true,"",result);
            }

            @Override
            public void onFail(String msg) {
                view.onGetTripList(false,msg,null);
            }
        }));
    }

    @Override
    public void release() {
        // Disposes all pending requests while keeping the container usable for later calls.
        disposables.clear();
    }
}

/*
 * Loads one page of headline items for a list screen. getHeadlineList passes the tag, page number
 * and keyword to the model created in the constructor. Its callback hands the outcome to the view
 * as a success flag, a message and a list. Each request's Disposable is kept in a single
 * CompositeDisposable, so release() can cancel every request still in flight when the screen is
 * torn down.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.network.entity.HeadlineListResult;
import com.rensaNex.view.contract.IFragmentHeadlineListContract;
import com.rensaNex.view.model.FragmentHeadlineListModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class FragmentHeadlineListPresenter implements IFragmentHeadlineListContract.Presenter {
    private IFragmentHeadlineListContract.Model model;
    private IFragmentHeadlineListContract.View view;
    private Context context;
    /**
     * Collects the Disposable of every request started by this presenter, so release() can cancel
     * all of them in one call.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public FragmentHeadlineListPresenter(Context context, IFragmentHeadlineListContract.View view) {
        this.context = context;
        this.view = view;
        model = new FragmentHeadlineListModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // A null Disposable is skipped because CompositeDisposable.add rejects null.
        if (disposable == null)
            return;
        disposables.add(disposable);
    }

    @Override
    public void getHeadlineList(String tag, int page, String keyword) {
        addDisposable(model.getHeadlineList(tag, page, keyword, new IBaseModel.ModelCallBack<List<HeadlineListResult.DataBean>>() {
            @Override
            public void onSuccess(List<HeadlineListResult.DataBean> result) {
                // On success the message is an empty string; on failure the list is null. The view
                // must check the flag before it reads the list.
                view.onHeadlineList(true,"",result);
            }

            @Override
            public void onFail(String msg) {
                view.onHeadlineList(false,msg,null);
            }
        }));
    }

    @Override
    public void release() {
        // clear() disposes every tracked request but leaves the container open, so the same
        // presenter can still start and track new requests afterwards.
        disposables.clear();
    }
}

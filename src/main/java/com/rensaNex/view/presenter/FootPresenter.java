/*
 * getFootList passes the page size and page number to a FootFragmentModel and forwards the
 * FootMarkResult, or the failure message, to the view. Request handles are held in a
 * CompositeDisposable that release clears, which cancels pending pages while still allowing new
 * requests afterwards.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.network.entity.FootMarkResult;
import com.rensaNex.view.contract.IFragmentFootContract;
import com.rensaNex.view.model.FootFragmentModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class FootPresenter implements IFragmentFootContract.Presenter {
    private Context context;
    private IFragmentFootContract.View view;
    private FootFragmentModel model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public FootPresenter(Context context, IFragmentFootContract.View view) {
        this.context = context;
        this.view = view;
        model = new FootFragmentModel(context);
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
    public void getFootList(int size, int page) {
        addDisposable(model.getFootList(size, page, new IBaseModel.ModelCallBack<FootMarkResult>() {
            @Override
            public void onSuccess(FootMarkResult footMarkResult) {
                // Success carries an empty message and failure carries a null result, so the view
                // must check the flag before reading the data.
                view.onGetFootList(true, footMarkResult, "");
            }

            @Override
            public void onFail(String message) {
                view.onGetFootList(false, null, message);
            }
        }));
    }
}

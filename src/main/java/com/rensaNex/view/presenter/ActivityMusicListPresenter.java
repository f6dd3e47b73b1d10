/*
 * Loads a page of music entries, optionally filtered by a search key and ordered by a sort value,
 * and passes them to the music list view. getMusicList registers the model's Disposable in the
 * shared CompositeDisposable, and release disposes all registered requests. The view gets a flag,
 * a message and the list: an empty message with data, or the model's message with null.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.network.entity.MusicListResult;
import com.rensaNex.view.contract.IActivityMusicListContract;
import com.rensaNex.view.model.ActivityMusicListModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ActivityMusicListPresenter implements IActivityMusicListContract.Presenter {

    private Context context;
    private IActivityMusicListContract.View view;
    private IActivityMusicListContract.Model model;
    private CompositeDisposable disposables;

    public ActivityMusicListPresenter(Context context, IActivityMusicListContract.View view) {
        disposables = new CompositeDisposable();
        this.context = context;
        this.view = view;
        this.model = new ActivityMusicListModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Null is ignored because CompositeDisposable.add would throw on it.
        if (null == disposable) {
            return;
        }
        disposables.add(disposable);
    }

    @Override
    public void getMusicList(int page, String sort, String searchKey) {
        // The model takes searchKey first, then page and sort, so this call reorders the arguments
        // it received as page, sort, searchKey.
        addDisposable(model.getMusicList(searchKey, page, sort, new IBaseModel.ModelCallBack<List<MusicListResult.DataBean>>() {
            @Override
            public void onSuccess(List<MusicListResult.DataBean> data) {
                view.onGetMusicList(true,"",data);
            }

            @Override
            public void onFail(String msg) {
                view.onGetMusicList(false,msg,null);
            }
        }));
    }

    @Override
    public void release() {
        disposables.clear();
    }
}

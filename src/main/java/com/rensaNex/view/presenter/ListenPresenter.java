/*
 * Backs a listening screen that first loads music categories and then pages through the tracks of
 * one category. getMusicCategory and getMusicList each hand a model callback that forwards the
 * outcome to the view. The list result is tagged with the category id it was requested for. All
 * request Disposables share one CompositeDisposable that release() clears.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.network.entity.MusicCategoryResult;
import com.rensaNex.network.entity.MusicListResult;
import com.rensaNex.view.contract.IFragmentListenContract;
import com.rensaNex.view.model.ListenModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ListenPresenter implements IFragmentListenContract.Presenter {
    private IFragmentListenContract.Model model;
    private IFragmentListenContract.View view;
    private Context context;
    private CompositeDisposable disposables = new CompositeDisposable();

    public ListenPresenter(Context context, IFragmentListenContract.View view) {
        this.context = context;
        this.view = view;
        model = new ListenModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Skipped on null because CompositeDisposable.add does not allow null entries.
        if (disposable == null)
            return;
        disposables.add(disposable);
    }

    @Override
    public void release() {
        // Cancels every tracked request while keeping the container open for new ones.
        disposables.clear();
    }

    @Override
    public void getMusicCategory() {
        // Category request. On success the message is ""; on failure the list is null.
        addDisposable(model.getMusicCategory(new IBaseModel.ModelCallBack<List<MusicCategoryResult.DataBean>>() {
            @Override
            public void onSuccess(List<MusicCategoryResult.DataBean> result) {
                view.onGetMusicCategory(true,"",result);
            }

            @Override
            public void onFail(String msg) {
                view.onGetMusicCategory(false,msg,null);
            }
        }));
    }

    @Override
    public void getMusicList(String cateId, int pageNum, String keyword) {
        // cateId, pageNum and keyword go to the model unchanged. cateId is also captured by the
        // callback below.
        addDisposable(model.getMusicList(cateId, pageNum, keyword,new IBaseModel.ModelCallBack<List<MusicListResult.DataBean>>() {
            @Override
            public void onSuccess(List<MusicListResult.DataBean> result) {
                // cateId is passed back with the result so the view can tell which category a page
                // belongs to. This matters when requests for several categories overlap.
                view.onGetMusicList(true,"",result,cateId);
            }

            @Override
            public void onFail(String msg) {
                view.onGetMusicList(false,msg,null,cateId);
            }
        }));
    }
}

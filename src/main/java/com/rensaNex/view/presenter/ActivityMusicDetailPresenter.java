/*
 * Drives the music detail screen: it loads one item's detail, loads related items for an array of
 * ids and updates the share count. Each method forwards its arguments and an anonymous callback to
 * the model. It registers the Disposable the model returns in one CompositeDisposable, which
 * release clears. Every view callback takes a flag, then a message, then data. Success sends an
 * empty message, and failure sends the model's message.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.network.entity.MusicDetailResult;
import com.rensaNex.network.entity.MusicRelativeResult;
import com.rensaNex.view.contract.IActivityMusicDetailContract;
import com.rensaNex.view.model.ActivityMusicDetailModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ActivityMusicDetailPresenter implements IActivityMusicDetailContract.Presenter {

    private Context context;
    private IActivityMusicDetailContract.View view;
    private IActivityMusicDetailContract.Model model;
    private CompositeDisposable disposables;

    public ActivityMusicDetailPresenter(Context context, IActivityMusicDetailContract.View view) {
        disposables = new CompositeDisposable();
        this.context = context;
        this.view = view;
        this.model = new ActivityMusicDetailModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Skipped because CompositeDisposable.add throws a NullPointerException when given null.
        if (null == disposable) {
            return;
        }
        disposables.add(disposable);
    }

    @Override
    public void getMusicDetail(String musicId) {
        addDisposable(model.getMusicDetail(musicId, new IBaseModel.ModelCallBack<MusicDetailResult.DataBean>() {
            @Override
            public void onSuccess(MusicDetailResult.DataBean data) {
                view.onGetMusicDetail(true, "", data);
            }

            @Override
            public void onFail(String msg) {
                // A failed detail load sends null data, so the view must check the flag before
                // reading fields.
                view.onGetMusicDetail(false, msg, null);
            }
        }));
    }

    @Override
    public void getRelativeList(String[] musicIdList) {
        // The id array goes to the model as given; this presenter does not check it for null or
        // emptiness.
        addDisposable(model.getMusicRelative(musicIdList, new IBaseModel.ModelCallBack<List<MusicRelativeResult.DataBean>>() {
            @Override
            public void onSuccess(List<MusicRelativeResult.DataBean> data) {
                view.onGetRelativeList(true, "", data);
            }

            @Override
            public void onFail(String msg) {
                view.onGetRelativeList(false, msg, null);
            }
        }));
    }

    @Override
    public void updateShareCounts(int trend, String musicId) {
        // trend is passed through unchanged, and its effect on the share count is decided by the
        // model.
        addDisposable(model.updateShareCounts(trend, musicId, new IBaseModel.ModelCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                view.onUpdateShareCounts(true, "", data);
            }

            @Override
            public void onFail(String msg) {
                // Unlike the two loads above, a failed share update sends an empty string as data
                // rather than null.
                view.onUpdateShareCounts(false, msg, "");
            }
        }));
    }

    @Override
    public void release() {
        // Disposes all tracked requests while leaving the container open for new ones.
        disposables.clear();
    }
}

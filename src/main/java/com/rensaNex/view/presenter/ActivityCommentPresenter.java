/*
 * Backs the article comment screen: it fetches the comment list, checks whether a user has liked
 * an article, changes the like count and creates a like. Every method follows one pattern. It
 * forwards its arguments and an anonymous callback to the model, registers the returned
 * Disposable, and turns onSuccess or onFail into one view call. Apart from onGetCommentList, these
 * view callbacks take the message before the data. A success sends an empty message and the data;
 * a failure sends the model's message and null or an empty string. release disposes every request
 * still registered.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.network.entity.CommentInfo;
import com.rensaNex.network.entity.LikeResult;
import com.rensaNex.view.contract.IActivityCommentContract;
import com.rensaNex.view.model.ActivityCommentModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ActivityCommentPresenter implements IActivityCommentContract.Presenter {

    private Context context;
    private IActivityCommentContract.View view;
    private IActivityCommentContract.Model model;
    private CompositeDisposable disposables;

    public ActivityCommentPresenter(Context context, IActivityCommentContract.View view) {
        disposables = new CompositeDisposable();
        this.context = context;
        this.view = view;
        this.model = new ActivityCommentModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // CompositeDisposable.add throws on null, so a missing Disposable is ignored rather than
        // crashing the call.
        if (null == disposable) {
            return;
        }
        disposables.add(disposable);
    }

    @Override
    public void getCommentList(String articleId, String type) {
        addDisposable(model.getCommentList(articleId, type, new IBaseModel.ModelCallBack<List<CommentInfo>>() {
            @Override
            public void onSuccess(List<CommentInfo> data) {
                // The comment list callback keeps the data-then-message order, unlike the like
                // callbacks below.
                view.onGetCommentList(true, data, "");
            }

            @Override
            public void onFail(String msg) {
                view.onGetCommentList(false, null, msg);
            }
        }));
    }

    @Override
    public void checkLikeStatus(String userId, String articleId, String type) {
        addDisposable(model.checkLikeStatus(articleId, userId, type, new IBaseModel.ModelCallBack<LikeResult>() {
            @Override
            public void onSuccess(LikeResult data) {
                view.onCheckLikeStatus(true, "", data);
            }

            @Override
            public void onFail(String msg) {
                view.onCheckLikeStatus(false, msg, null);
            }
        }));
    }

    @Override
    public void updateLikeCounts(int trend, String articleId, String type) {
        // trend is forwarded unchanged; how its value moves the count is decided by the model.
        addDisposable(model.updateLikeCounts(trend, articleId, type, new IBaseModel.ModelCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                view.onUpdateLikeCounts(true, "", data);
            }

            @Override
            public void onFail(String msg) {
                // On failure the data slot gets an empty string rather than null, so the view has
                // to read the flag to tell failure from success.
                view.onUpdateLikeCounts(false, msg, "");
            }
        }));
    }

    @Override
    public void createLike(String userId, String articleId, String type) {
        addDisposable(model.createLike(userId, articleId, type, new IBaseModel.ModelCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                view.onCreateLike(true, "", data);
            }

            @Override
            public void onFail(String msg) {
                // Like the count update, a failed like reports an empty string as data, not null.
                view.onCreateLike(false, msg, "");
            }
        }));
    }

    @Override
    public void release() {
        // Disposes every tracked request while leaving the container usable for new ones.
        disposables.clear();
    }
}

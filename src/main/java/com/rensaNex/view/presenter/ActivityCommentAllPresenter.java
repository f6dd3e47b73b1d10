/*
 * Loads a page of comments for one business object and posts new comments, relaying each result to
 * the comment view. Each request method passes its arguments and an anonymous callback to the
 * model. It then registers the returned Disposable in the shared CompositeDisposable, which
 * release empties. Every view callback gets a success flag, the data (null on failure) and a
 * message that is empty on success.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.network.entity.CommentInfo;
import com.rensaNex.view.contract.IActivityCommentAllContract;
import com.rensaNex.view.model.ActivityCommentAllModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ActivityCommentAllPresenter implements IActivityCommentAllContract.Presenter {

    private Context context;
    private IActivityCommentAllContract.Model model;
    private IActivityCommentAllContract.View view;
    private CompositeDisposable disposables;

    public ActivityCommentAllPresenter(Context context, IActivityCommentAllContract.View view) {
        disposables = new CompositeDisposable();
        this.context = context;
        this.view = view;
        this.model = new ActivityCommentAllModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Skipping null keeps CompositeDisposable.add from throwing a NullPointerException when
        // the model returns no Disposable.
        if (null == disposable) {
            return;
        }
        disposables.add(disposable);
    }

    @Override
    public void getCommentList(String commentBusinessId, String commentType, int pageNum, int pageSize) {
        // pageNum and pageSize pass through untouched, so which page number comes first and how
        // large a page may be are settled by the model, not here.
        addDisposable(model.getCommentList(commentBusinessId, commentType, pageNum, pageSize, new IBaseModel.ModelCallBack<List<CommentInfo>>() {
            @Override
            public void onSuccess(List<CommentInfo> data) {
                view.onGetCommentList(true, data, "");
            }

            @Override
            public void onFail(String msg) {
                view.onGetCommentList(false, null, msg);
            }
        }));
    }

    @Override
    public void addComment(String userId, String objectId, String objectType, String content) {
        // content goes straight to the model. On success the model's reply string reaches the view as
        // is.
        addDisposable(model.addComment(userId, objectId, objectType, content, new IBaseModel.ModelCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                view.onAddComment(true, data, "");
            }

            @Override
            public void onFail(String msg) {
                // A failed post gives the view null instead of a reply string, together with the
                // model's message.
                view.onAddComment(false, null, msg);
            }
        }));
    }

    @Override
    public void release() {
        // clear, not dispose, so the same presenter can keep registering requests after a release.
        disposables.clear();
    }
}

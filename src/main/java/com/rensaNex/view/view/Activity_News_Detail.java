/*
 * Shows one news article. The id passed in the launch intent goes to a detail presenter and, when
 * comments are enabled, to a comment presenter. Their callbacks fill the data binding, the WebView
 * body and the comment list. The loaded article is kept in the detail field, which drives both
 * sharing and liking. Sharing uses a popup whose items check that the target app is installed and
 * then send the UMWeb built in onGetNewsDetail. Liking is a server chain of status check, create,
 * then count update, where each step is started by the previous callback.
 */
package com.rensaNex.view.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.rensaNex.Activity_News_DetailBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.CommentInfo;
import com.rensaNex.network.entity.CommonNewsDetailResult;
import com.rensaNex.network.entity.LikeResult;
import com.rensaNex.utils.Constant;
import com.rensaNex.view.adapter.CommentAdapter;
import com.rensaNex.view.contract.IActivityCommentContract;
import com.rensaNex.view.contract.IActivityNewsDetailContract;
import com.rensaNex.view.custom.SharePopWindow;
import com.rensaNex.view.presenter.ActivityCommentPresenter;
import com.rensaNex.view.presenter.ActivityNewsDetailPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.glide.GlideUtils;
import com.rensanex.framework.support.toast.Tip;
import com.rensanex.framework.utils.UserSharedCacheUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 资讯页面
 */

public class Activity_News_Detail extends BaseActivity implements IActivityNewsDetailContract.View, IActivityCommentContract.View {

    /**
     * Extra key for the article id.
     */
    private static final String KEY_ID = "key_id";

    /**
     * Static builder, separate from Activity.getIntent(); the id it stores under KEY_ID is read
     * back in initData. CLEAR_TOP reuses an existing instance of this screen in the task, closing
     * any activities above it.
     */
    public static Intent getIntent(Context context, String id) {
        Intent intent = new Intent(context, Activity_News_Detail.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_ID, id);
        return intent;
    }

    private WebView webView;
    private CommentAdapter commentAdapter;
    /**
     * Null until onGetNewsDetail succeeds, so the like click handlers check it before starting the
     * like chain.
     */
    private CommonNewsDetailResult.DataBean detail;
    /**
     * Share popup; onKeyDown also reads its state, so Back closes it before leaving the screen.
     */
    private SharePopWindow mSharePopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_detail);
    }

    @Override
    protected void initView() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.title.setText(getResources().getString(R.string.News_Detail));
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        //初始化WebView
        webView = binding.webview;

        webView.getSettings().setDefaultTextEncodingName("UTF -8");

        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        // SINGLE_COLUMN fits the article HTML to the screen width instead of needing sideways
        // scrolling.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //初始化评论列表

        binding.rvCommentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvCommentList.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts with no data; onGetCommentList later fills it through updateSource.
        commentAdapter = new CommentAdapter(this, null);
        binding.rvCommentList.setAdapter(commentAdapter);

        //分享
        mSharePopWindow = new SharePopWindow(this);

        //加载中
        Glide.with(this).load(R.mipmap.js_imgs_trip_loding).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(binding.loading.image);
        // DiskCacheStrategy.SOURCE keeps the raw GIF bytes cached, so the animation can be decoded
        // again without a new download.
        Glide.with(this).load(R.mipmap.icon_heart_red).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(binding.ivZanHeart);

        // One flag hides both the comment list and the comment entry, matching the check in
        // initData that skips fetching comments.
        if (Constant.commentIsShow()) {
            binding.llCommentList.setVisibility(View.VISIBLE);
            binding.rlComments.setVisibility(View.VISIBLE);
        } else {
            binding.llCommentList.setVisibility(View.GONE);
            binding.rlComments.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {
        presenter = new ActivityNewsDetailPresenter(this, this);
        // The detail request is sent first; onGetNewsDetail later builds the share link and
        // enables the like chain.
        presenter.getNewsDetail(getIntent().getStringExtra(KEY_ID));
        //评论
        presenterComment = new ActivityCommentPresenter(this, this);
        // The comment list is requested with page "0" only when comments are shown, so a hidden
        // list never triggers a request.
        if (Constant.commentIsShow())
            presenterComment.getCommentList(getIntent().getStringExtra(KEY_ID), "0");

        // id is set only after both requests are sent; the copy-link and comment-screen handlers
        // read it later.
        id = getIntent().getStringExtra(KEY_ID);

        mShareAPI = UMShareAPI.get(this);

    }

    @Override
    protected void initAction() {
        mSharePopWindow.setOnItemClickListener(new SharePopWindow.OnItemClickListener() {
            @Override
            public void onShareWX() {
                // Each share item first checks that the matching app is installed, then shares
                // only once umWeb exists. Before the detail arrives, a tap after the install check
                // does nothing.
                boolean isInstallation = mShareAPI.isInstall(Activity_News_Detail.this, SHARE_MEDIA.WEIXIN);
                if (!isInstallation) {
                    Tip.toast(Activity_News_Detail.this, getString(R.string.weixin_uninstall));
                    return;
                }
                if (null != umWeb) {
                    shareWeChat();
                }
            }

            @Override
            public void onShareCircle() {
                boolean isInstallation = mShareAPI.isInstall(Activity_News_Detail.this, SHARE_MEDIA.WEIXIN);
                if (!isInstallation) {
                    Tip.toast(Activity_News_Detail.this, getString(R.string.weixin_uninstall));
                    return;
                }
                if (null != umWeb) {
                    shareWeChatCircle();
                }
            }

            @Override
            public void onShareQQ() {
                boolean isInstallation = mShareAPI.isInstall(Activity_News_Detail.this, SHARE_MEDIA.QQ);
                if (!isInstallation) {
                    Tip.toast(Activity_News_Detail.this, getString(R.string.qq_uninstall));
                    return;
                }
                if (null != umWeb) {
                    shareQQ();
                }
            }

            @Override
            public void onCopyLine() {
                // A blank id skips the copy entirely. Unlike the shared link, the JSON here is put
                // into the URL without encoding.
                if (StringUtils.isBlank(id)) return;
                String content = "{\"articleId\":\"" + id + "\"}";
                ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData myClip = ClipData.newPlainText("Label", "http://203.0.113.10:10096/h5/#/articleDetail/" + content);
                myClipboard.setPrimaryClip(myClip);
                Tip.toast(Activity_News_Detail.this, getResources().getString(R.string.The_clipboard_has_been_copied));
            }
        });

        binding.rlShare.setOnClickListener(v -> mSharePopWindow.showPop());

        // Both like buttons first check whether this user has liked the article. The local count is
        // only raised in onUpdateLikeCounts, after the server returns a non-blank result.
        binding.rlZan.setOnClickListener(v -> { if (detail != null) presenterComment.checkLikeStatus(UserSharedCacheUtils.getInstance(this).getUserId(), detail.getId(), "0"); });
        // Both buttons start the same chain: checkLikeStatus, then onCheckLikeStatus, then
        // createLike, then onCreateLike, then updateLikeCounts, then onUpdateLikeCounts. The "0"
        // type argument is passed in every step.
        binding.llPraiseAction.setOnClickListener(v -> { if (detail != null) presenterComment.checkLikeStatus(UserSharedCacheUtils.getInstance(this).getUserId(), detail.getId(), "0"); });

        // Both entries open the full comment screen for this article with the same "0" type used
        // by the like calls.
        binding.tvAllComments.setOnClickListener(v -> startActivity(ActivityComment.getIntent(this, "0", id)));
        binding.rlComments.setOnClickListener(v -> startActivity(ActivityComment.getIntent(this, "0", id)));

    }

    private Activity_News_DetailBinding binding;
    private ActivityNewsDetailPresenter presenter;
    private ActivityCommentPresenter presenterComment;
    private String id;
    private UMShareAPI mShareAPI;

    private UMWeb umWeb;


    /**
     * Only success and cancel give feedback; start and error are ignored without a message.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Tip.toast(Activity_News_Detail.this, getResources().getString(R.string.Share_success));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Tip.toast(Activity_News_Detail.this, getResources().getString(R.string.Share_cancel));
        }
    };

    /**
     * The three share helpers differ only in the SHARE_MEDIA platform; each sends the current
     * umWeb, including a thumb only if one has been set.
     */
    private void shareWeChatCircle() {
        new ShareAction(this)
                .withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .share();
    }

    private void shareWeChat() {
        new ShareAction(this)
                .withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener)
                .share();
    }

    private void shareQQ() {
        new ShareAction(this)
                .withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(umShareListener)
                .share();


    }

    /**
     * Back is handled on key down: it closes the share popup if it is open, otherwise it finishes.
     * Returning true consumes the key in both cases.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mSharePopWindow.isShowing()) {
                mSharePopWindow.dismissPop();
            } else {
                finish();
            }
            return true;
        }


        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to UMShareAPI so the share library can finish a flow it started in
        // another app and then call umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Presenters are released before super.onDestroy, while the activity they point to still
        // exists.
        presenter.release();
        presenterComment.release();
        super.onDestroy();

    }

    @Override
    public void onGetCommentList(boolean success, List<CommentInfo> result, String msg) {
        if (!success) {
            Tip.toast(this, msg);
            return;
        }
        // On success the whole list is replaced. On failure the old items stay and only the
        // message is shown.
        commentAdapter.updateSource(result);
    }

    @Override
    public void onGetNewsDetail(boolean success, String msg, CommonNewsDetailResult result) {
        if (!success) {
            // On failure the loading overlay stays visible and detail stays null, which keeps
            // liking and sharing disabled.
            return;
        }
        // The overlay is hidden 500 ms later rather than at once, giving the WebView time to start
        // rendering.
        binding.loading.inloading.postDelayed(() -> binding.loading.inloading.setVisibility(View.GONE), 500);

        detail = result.getData();
        binding.setEntity(result.getData());

        // The like badge is shown only for a non-zero count.
        if (detail.getLike_count() == 0) {
            binding.tvZanPoint.setVisibility(View.GONE);
        } else {
            binding.tvZanPoint.setVisibility(View.VISIBLE);
        }

        // An empty base for loadData means the HTML is rendered without a base URL.
        webView.loadData(result.getData().getContent(), "text/html;charset=UTF-8", "");

        binding.tvComment.setText(result.getData().getReview_count() + getResources().getString(R.string.Reviews));

        binding.tvPraiseCount.setText(result.getData().getLike_count() + getResources().getString(R.string.Like));
        //分享
        String json = "{\"articleId\":\"" + detail.getId() + "\"}";
        String shareJson;
        try {
            json = URLEncoder.encode(json, "utf-8");
            shareJson = json.replace("%3A", ":");
        } catch (UnsupportedEncodingException e) {
            shareJson = "";
        }
        umWeb = new UMWeb("http://portal.example:10096/h5/#/articleDetail/" + (StringUtils.isBlank(shareJson) ? json : shareJson));
        umWeb.setTitle(detail.getTitle());
        umWeb.setDescription(detail.getShort_content());

        // The cover bitmap loads asynchronously, so umWeb has no thumb until onResourceReady runs.
        // A share sent before then goes out without an image.
        GlideUtils.getInstance().LoadContextBitmapWithTarget(this, detail.getSrc(), new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                UMImage thumb = new UMImage(Activity_News_Detail.this, resource);
                thumb.compressStyle = UMImage.CompressStyle.SCALE;

                umWeb.setThumb(thumb);

            }
        });

    }

    @Override
    public void onCheckLikeStatus(boolean success, String msg, LikeResult model) {
        if (!success) {
            Tip.toast(this, msg);
            return;
        }
        // A count above zero means this user already liked the article, so only a toast is shown
        // and no like is created.
        if (model.getCount() > 0)
            Tip.toast(this, getResources().getString(R.string.Have_thumb_up));
        else
            presenterComment.createLike(UserSharedCacheUtils.getInstance(this).getUserId(), detail.getId(), "0");
    }

    @Override
    public void onCreateLike(boolean success, String msg, String result) {
        if (!success) {
            Tip.toast(this, msg);
            return;
        }
        // Only a non-blank result moves on. The badge shows the new value at once, and the server
        // count is set to the old count plus one. Example: a count of 5 shows 6 and sends 6.
        if (StringUtils.isNotBlank(result)) {
            binding.tvZanPoint.setText("" + (detail.getLike_count() + 1));
            if (binding.tvZanPoint.getVisibility() == View.GONE)
                binding.tvZanPoint.setVisibility(View.VISIBLE);
            presenterComment.updateLikeCounts(detail.getLike_count() + 1, detail.getId(), "0");
        }
    }

    @Override
    public void onUpdateLikeCounts(boolean success, String msg, String result) {
        if (!success) {
            Tip.toast(this, msg);
            return;
        }
        // Here the stored count is raised and rebound. With a count of 5 it becomes 6 in both the
        // badge and the praise text.
        if (StringUtils.isNotBlank(result)) {
            detail.setLike_count(detail.getLike_count() + 1);
            binding.setEntity(detail);
            binding.tvZanPoint.setText("" + detail.getLike_count());
            binding.tvPraiseCount.setText(detail.getLike_count() + getResources().getString(R.string.Like));
            if (binding.tvZanPoint.getVisibility() == View.GONE)
                binding.tvZanPoint.setVisibility(View.VISIBLE);

            // The heart GIF replaces the icon and badge for 2000 ms, and then the icon and badge
            // come back. The badge therefore ends up visible even though the line above already
            // handled visibility.
            binding.ivZan.setVisibility(View.GONE);
            binding.tvZanPoint.setVisibility(View.GONE);
            binding.ivZanHeart.setVisibility(View.VISIBLE);
            binding.ivZanHeart.postDelayed(() -> {
                binding.ivZan.setVisibility(View.VISIBLE);
                binding.tvZanPoint.setVisibility(View.VISIBLE);
                binding.ivZanHeart.setVisibility(View.GONE);
            }, 2000);


            Tip.toast(this, getResources().getString(R.string.Thumb_up_success));
        }

    }


}

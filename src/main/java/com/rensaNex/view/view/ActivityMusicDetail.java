/*
 * Shows one music item fetched by id. The detail callback fills the binding and the WebView,
 * starts MediaPlayer playback and builds the share link, while a second presenter loads comments
 * and runs the like flow. Playback progress travels from a Timer task through the static handler
 * to the static seekBar and currentTime views, which initView must assign before any message
 * arrives. The controler button switches between pause and resume using flag: 0 until the first
 * pause or end, 1 after completion or a failed prepare, and 2 after a pause. Sharing goes through
 * a popup whose items need umWeb, which exists only after the detail has loaded; a successful
 * share sends the new share count back through the presenter.
 */
package com.rensaNex.view.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.rensaNex.ActivityMusicDetailBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.CommentInfo;
import com.rensaNex.network.entity.LikeResult;
import com.rensaNex.network.entity.MusicDetailResult;
import com.rensaNex.network.entity.MusicRelativeResult;
import com.rensaNex.utils.Constant;
import com.rensaNex.view.adapter.CommentAdapter;
import com.rensaNex.view.contract.IActivityCommentContract;
import com.rensaNex.view.contract.IActivityMusicDetailContract;
import com.rensaNex.view.custom.MusicRelativePopWindow;
import com.rensaNex.view.custom.SharePopWindow;
import com.rensaNex.view.presenter.ActivityCommentPresenter;
import com.rensaNex.view.presenter.ActivityMusicDetailPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.glide.GlideUtils;
import com.rensanex.framework.support.toast.Tip;
import com.rensanex.framework.utils.DateFormatUtils;
import com.rensanex.framework.utils.UserSharedCacheUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang.StringUtils;

public class ActivityMusicDetail extends BaseActivity implements IActivityMusicDetailContract.View, IActivityCommentContract.View {
    //更新播放进度条和已播放时间
    public static Handler handler;
    /**
     * Static so the static handler can reach them; initView reassigns both from the current
     * binding, so the newest instance of this screen owns them.
     */
    private static SeekBar seekBar;
    private static TextView currentTime;
    static {
        // Reads the duration and currentposition values that the task in seekPlayProgress puts in
        // the message. Both are MediaPlayer milliseconds, so setMax(duration) lets seek bar
        // progress be passed straight to seekTo.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                Bundle data = msg.getData();
                int duration = data.getInt("duration");
                int currentposition = data.getInt("currentposition");
                seekBar.setMax(duration);
                seekBar.setProgress(currentposition);
                currentTime.setText(DateFormatUtils.timestamp2Date(currentposition,"mm:ss"));
            }
        };
    }
    /**
     * Extra key shared by getIntent and initData.
     */
    private static final String KEY_ID = "id";
    private ActivityMusicDetailPresenter presenter;
    private ActivityMusicDetailBinding binding;
    private MusicDetailResult.DataBean entity;
    private MediaPlayer mediaPlayer;
    private WebView webView;
    private int flag = 0;//语音播放暂停标志位
    private String id;//音乐id
    private SharePopWindow mSharePopWindow;
    private UMShareAPI mShareAPI;
    private MusicRelativePopWindow popWindow;
    private UMWeb umWeb;
    /**
     * Starts true; updateMenu clears it when the detail has no related scenic ids, and
     * onCreateOptionsMenu reads it to hide the first menu item.
     */
    private boolean mMenuVisible = true ;
    private ActivityCommentPresenter presenterComment;
    private CommentAdapter commentAdapter;
    /**
     * Timer created by seekPlayProgress, kept so onDestroy can cancel it.
     */
    private Timer progressTimer;


    /**
     * CLEAR_TOP closes any activities above an existing instance of this screen in the task
     * instead of stacking another copy on top of them.
     */
    public static Intent getIntent(Context context, String id) {
        Intent intent = new Intent(context, ActivityMusicDetail.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_ID, id);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_music_detail);
    }

    @Override
    protected void initView() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        // JavaScript and single-column layout apply to the HTML that onGetMusicDetail loads from
        // the entity content.
        webView = binding.webview;
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.rvCommentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvCommentList.setItemAnimator(new DefaultItemAnimator());
        // Starts with no data; onGetCommentList fills it.
        commentAdapter = new CommentAdapter(this, null);
        binding.rvCommentList.setAdapter(commentAdapter);
        // One player serves the whole life of the activity; playmusic resets it before each new
        // source and onDestroy releases it.
        mediaPlayer = new MediaPlayer();
        // The static views are assigned here, before playback can start a timer that sends
        // progress messages to the handler.
        seekBar = binding.seekbar;
        currentTime = binding.playedTime;
        mSharePopWindow = new SharePopWindow(this);
        Glide.with(this).load(R.mipmap.js_imgs_trip_loding).into(binding.loading.image);
        // The same Constant.commentIsShow() check also decides in initData whether comments are
        // fetched at all.
        if (Constant.commentIsShow()) {
            binding.llCommentList.setVisibility(View.VISIBLE);
            binding.rlComments.setVisibility(View.VISIBLE);
        } else {
            binding.llCommentList.setVisibility(View.GONE);
            binding.rlComments.setVisibility(View.GONE);
        }
        Glide.with(this).load(R.mipmap.icon_heart_red).asGif()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(binding.ivZanHeart);
    }

    @Override
    protected void initData() {
        presenter = new ActivityMusicDetailPresenter(this, this);
        // The result arrives in onGetMusicDetail, which also starts playback.
        presenter.getMusicDetail(getIntent().getStringExtra(KEY_ID));
        presenterComment = new ActivityCommentPresenter(this, this);
        if (Constant.commentIsShow()) {
            presenterComment.getCommentList(getIntent().getStringExtra(KEY_ID), "4");//音乐是类型4
        }
        // Used by the copy-link action, the share URL and the comment screen intents.
        id = getIntent().getStringExtra(KEY_ID);
        mShareAPI = UMShareAPI.get(this);
    }

    @Override
    protected void initAction() {
        binding.controler.setOnClickListener(v -> {
            // Selected means playing. Pausing keeps the player's position and sets flag 2 so the
            // next tap resumes instead of reloading.
            if (binding.controler.isSelected()) {
                binding.tvStatus.setText(getResources().getString(R.string.already_pause));
                Glide.with(this).load((R.mipmap.js_imgs_music_ic_music_play)).asBitmap().into(binding.ivStatus);
                binding.controler.setSelected(false);
                pausemusic();//暂停
                flag = 2;//暂停
            } else {
                binding.tvStatus.setText(getResources().getString(R.string.playing));
                Glide.with(this).load(R.mipmap.js_imgs_music_ic_music_play).into(binding.ivStatus);
                binding.controler.setSelected(true);
                // With flag 1 the player was reset at completion or failed to prepare, so it
                // reloads the audio URL. With flag 2 it resumes and reapplies the seek bar
                // progress, so a drag made while paused takes effect. With flag 0 only the button
                // state and label change.
                if (flag == 1) {//结束播放
                    playmusic(entity.getAudio());
                } else if (flag == 2) {//重新播放暂停的
                    rePlayMusic();
                    seekPlayPositiom(seekBar.getProgress());
                }
            }
        });
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only while playing; a position dragged during a pause is applied when
                // playback resumes.
                if (mediaPlayer.isPlaying()) {
                    seekPlayPositiom(seekBar.getProgress());
                }

            }
        });
        mSharePopWindow.setOnItemClickListener(new SharePopWindow.OnItemClickListener() {
            @Override
            public void onShareWX() {
                // Each share item first checks that the target app is installed, then needs umWeb,
                // which stays null until onGetMusicDetail builds it, so taps before the detail
                // loads do nothing.
                if (!mShareAPI.isInstall(ActivityMusicDetail.this, SHARE_MEDIA.WEIXIN)) {
                    Tip.toast(ActivityMusicDetail.this, getString(R.string.weixin_uninstall));
                    return;
                }
                if (umWeb != null) shareWeChat();
            }

            @Override
            public void onShareCircle() {
                if (!mShareAPI.isInstall(ActivityMusicDetail.this, SHARE_MEDIA.WEIXIN)) {
                    Tip.toast(ActivityMusicDetail.this, getString(R.string.weixin_uninstall));
                    return;
                }
                if (umWeb != null) shareWeChatCircle();
            }

            @Override
            public void onShareQQ() {
                if (!mShareAPI.isInstall(ActivityMusicDetail.this, SHARE_MEDIA.QQ)) {
                    Tip.toast(ActivityMusicDetail.this, getString(R.string.qq_uninstall));
                    return;
                }
                if (umWeb != null) shareQQ();
            }

            @Override
            public void onCopyLine() {
                // Needs a non-blank id. The copied link carries the id as a JSON object in the URL
                // fragment.
                if (StringUtils.isBlank(id)) return;
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", "http://203.0.113.10:10096/h5/#/MusicDetial/{\"id\":\"" + id + "\"}"));
                Tip.toast(ActivityMusicDetail.this, getResources().getString(R.string.The_clipboard_has_been_copied));
            }
        });
        // Starts the like flow: the status is checked first, and onCheckLikeStatus creates a like
        // only if none exists. Taps before the detail loads are ignored. The type "4" marks music.
        binding.rlZan.setOnClickListener(v -> {
            //点赞操作
            if (entity == null) return;
            presenterComment.checkLikeStatus(UserSharedCacheUtils.getInstance(this).getUserId(), entity.getId(), "4");//音乐是4
        });
        binding.rlShare.setOnClickListener(v -> {
            mSharePopWindow.showPop();
        });
        binding.tvAllComments.setOnClickListener(v -> {
            startActivity(ActivityComment.getIntent(this, "4", id));//音乐是类型4；

        });
        binding.rlComments.setOnClickListener(v -> {
            startActivity(ActivityComment.getIntent(this, "4", id));
        });
    }

    // 音乐详情
    @Override
    public void onGetMusicDetail(boolean success, String errorMsg, MusicDetailResult.DataBean entity) {
        // On failure the loading overlay stays visible and no fields change.
        if (!success) {//加载失败
            return;
        }
        // The overlay is hidden 500 ms later. This runs before the null check, so an empty result
        // still removes it.
        binding.loading.inloading.postDelayed(() -> binding.loading.inloading.setVisibility(View.GONE), 500);
        if (entity == null) return;
        this.entity = entity;
        binding.setEntity(entity);
        binding.tvStatus.setText(getResources().getString(R.string.playing));
        Glide.with(this).load(R.mipmap.js_imgs_music_ic_music_play).into(binding.ivStatus);
        // 根据服务端返回的Content内容加载到WebView上
        webView.loadData(entity.getContent(), "text/html;charset=UTF-8", "");
        binding.tvComment.setText(entity.getReview_count() + getResources().getString(R.string.Reviews));
        // Marked playing before playmusic, which reverts the button and label if prepare fails.
        binding.controler.setSelected(true);
        playmusic(entity.getAudio());
        // Ids are comma separated, so "3,7" requests the related list for "3" and "7". With no ids
        // the menu item is hidden instead.
        if (StringUtils.isNotEmpty(entity.getScenic_ids())) {//相关景点id不为空，加载相关景点
            presenter.getRelativeList(entity.getScenic_ids().split(","));
        } else {
            updateMenu();
        }
        // The like badge is hidden while the count is zero.
        if (this.entity.getLike_count() == 0) {
            binding.tvZanPoint.setVisibility(View.GONE);
        } else {
            binding.tvZanPoint.setVisibility(View.VISIBLE);
        }
        String content = "{\"id\":" + "\"" +  id + "\"" + "}";
        String url_str = "";
        try{
            content = URLEncoder.encode(content, "utf-8");
            url_str = content.replace("%3A", ":");
        }catch (UnsupportedEncodingException e){

        }
        umWeb = new UMWeb("http://h5.travel.example:10096/h5/#/MusicDetial/" + (StringUtils.isBlank(url_str)? content : url_str));
        umWeb.setTitle(this.entity.getTitle());
        umWeb.setDescription(this.entity.getShort_content());
        // The thumbnail loads asynchronously, so a share made before it arrives has no thumb.
        GlideUtils.getInstance().LoadContextBitmapWithTarget(this, this.entity.getImage(), new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                UMImage umImage = new UMImage(ActivityMusicDetail.this, resource);
                umImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                umWeb.setThumb(umImage);
            }
        });
    }

    // 相关景点
    @Override
    public void onGetRelativeList(boolean success, String errorMsg, List<MusicRelativeResult.DataBean> list) {
        // popWindow is created only here on success; until then onOptionsItemSelected does
        // nothing.
        if (success) {
            popWindow = new MusicRelativePopWindow(this, list);
            popWindow.setOnItemClickListener(dataBean -> {
                startActivity(SitesDetailsActivity.getIntent(this, dataBean.getId()));
            });
        } else {
            Tip.toast(this, errorMsg);
        }
    }

    /**
     * Only failures are shown; the local share count was already raised in umShareListener.
     */
    @Override
    public void onUpdateShareCounts(boolean success, String errorMsg, String result) {
        if (!success) {
            Tip.toast(this, errorMsg);
            return;
        }
    }

    //点击播放的函数
    public void playmusic(String url) {
        // The reset returns the player to the idle state, where setDataSource is allowed. prepare
        // is synchronous and blocks until the stream is ready.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();//缓冲
        } catch (IOException e) {
            e.printStackTrace();
            // A failed load leaves the button unselected and sets flag 1, so the next tap calls
            // playmusic again.
            binding.tvStatus.setText(getResources().getString(R.string.already_pause));
            binding.controler.setSelected(false);
            flag = 1;//结束播放
            return;
        }
        mediaPlayer.start();
        seekPlayProgress();

    }

    //每秒更新一次播放进度
    public void seekPlayProgress() {
        // The duration is read after prepare and sent with every tick, so the handler keeps the
        // seek bar maximum equal to the track length.
        final int duration = mediaPlayer.getDuration();
        binding.totalTime.setText(DateFormatUtils.timestamp2Date(duration, "mm:ss"));
        final Timer timer = new Timer();
        progressTimer = timer;
        final TimerTask task = new TimerTask() {
            public void run() {
                int currentposition = mediaPlayer.getCurrentPosition();
                Message msg = Message.obtain();
                Bundle data = new Bundle();
                data.putInt("duration", duration);
                data.putInt("currentposition", currentposition);
                msg.setData(data);
                handler.sendMessage(msg);
            }
        };
        // The first tick comes after 1000 ms and then one comes every 1000 ms. The task runs on
        // the Timer's own thread, so it hands values to the handler instead of touching views.
        timer.schedule(task, 1000, 1000);
        // On completion the timer stops, the player is reset, the seek bar rewinds and flag 1
        // makes the next tap reload the track.
        mediaPlayer.setOnCompletionListener(mp -> {
            timer.cancel();
            task.cancel();
            stopmusic();
            seekBar.setProgress(0);
            binding.controler.setSelected(false);
            flag = 1;//结束播放
        });

    }

    // 点击暂停
    public void pausemusic() {

        mediaPlayer.pause();
    }

    // 点击停止的函数
    public void stopmusic() {
        mediaPlayer.reset();
        mediaPlayer.stop();
    }

    //跳转到指定播放位置
    public void seekPlayPositiom(int position) {
        // Position is in milliseconds, the same unit as seek bar progress.
        mediaPlayer.seekTo(position);
    }

    //重新播放
    public void rePlayMusic() {
        mediaPlayer.start();
    }

    @Override
    public void onGetCommentList(boolean success, List<CommentInfo> commentList, String errorMsg) {
        if (!success) {
            Tip.toast(this, errorMsg);
            return;
        }
        // Replaces the adapter contents with the fetched list.
        commentAdapter.updateSource(commentList);
    }

    @Override
    public void onCheckLikeStatus(boolean success, String errorMsg, LikeResult result) {
        if (!success) {
            Tip.toast(this, errorMsg);
            return;
        } else {
            // A count above zero means this user already liked the item; otherwise a like is
            // created with the cached user id, the entity id and type "4".
            if (result.getCount() > 0) {
                Tip.toast(this, getResources().getString(R.string.Have_thumb_up));
            } else {
                presenterComment.createLike(UserSharedCacheUtils.getInstance(this).getUserId(), entity.getId(), "4");//音乐是4
            }
        }
    }

    //点赞成功
    @Override
    public void onCreateLike(boolean success, String errorMsg, String result) {
        if (!success) {
            Tip.toast(this, errorMsg);
            return;
        } else {
            if (StringUtils.isNotBlank(result)) {
                // With like_count 3 the badge shows 4 at once and updateLikeCounts is sent 4. The
                // entity itself stays at 3 until onUpdateLikeCounts confirms the update.
                binding.tvZanPoint.setText((entity.getLike_count() + 1) + "");
                if (binding.tvZanPoint.getVisibility() == View.GONE) {
                    binding.tvZanPoint.setVisibility(View.VISIBLE);
                }
                presenterComment.updateLikeCounts(entity.getLike_count() + 1, entity.getId(), "4");//音乐是4
            }
        }
    }


    // 更新点赞总数
    @Override
    public void onUpdateLikeCounts(boolean success, String errorMsg, String result) {
        if (!success) {
            Tip.toast(this, errorMsg);
            return;
        } else {
            if (StringUtils.isNotBlank(result)) {
                // Only now does the local count go up, and the rebinding shows it. The animated
                // heart replaces the icon and badge for 2000 ms, then they return.
                entity.setLike_count(entity.getLike_count() + 1);
                binding.setEntity(entity);
                binding.tvZanPoint.setText(entity.getLike_count() + "");
                if (binding.tvZanPoint.getVisibility() == View.GONE) {
                    binding.tvZanPoint.setVisibility(View.VISIBLE);
                }
                binding.ivZan.setVisibility(View.GONE);
                binding.tvZanPoint.setVisibility(View.GONE);
                binding.ivZanHeart.setVisibility(View.VISIBLE);
                binding.ivZanHeart.postDelayed(() -> {
                    binding.ivZanHeart.setVisibility(View.GONE);
                    binding.ivZan.setVisibility(View.VISIBLE);
                    binding.tvZanPoint.setVisibility(View.VISIBLE);

                }, 2000);
                Tip.toast(this, getResources().getString(R.string.Thumb_up_success));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled and queued progress messages are dropped before the player is
        // released, so no later tick reads the player or draws the static views.
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        presenter.release();
        presenterComment.release();
        super.onDestroy();
    }

    private void shareWeChatCircle() {
        new ShareAction(this).withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .share();
    }

    private void shareWeChat() {
        new ShareAction(this).withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener)
                .share();
    }

    private void shareQQ() {
        new ShareAction(this).withMedia(umWeb).setPlatform(SHARE_MEDIA.QQ)
                .setCallback(umShareListener).share();
    }

    /**
     * On a successful share the local share_count goes up, for example from 12 to 13, and 13 is
     * sent to the presenter. Errors are not shown.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Tip.toast(ActivityMusicDetail.this, getResources().getString(R.string.Share_success));
            if (entity == null) return;
            entity.setShare_count(entity.getShare_count() + 1);
            presenter.updateShareCounts(entity.getShare_count(), entity.getId());
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Tip.toast(ActivityMusicDetail.this, getResources().getString(R.string.Share_cancel));
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the share popup first and finishes only when no popup is showing; both
        // branches consume the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mSharePopWindow.isShowing()) {
                mSharePopWindow.dismissPop();
                return true;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on so the share SDK can receive what the share target's activity
        // returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Invalidating the menu makes the system call onCreateOptionsMenu again with mMenuVisible now
     * false.
     */
    private void updateMenu() {
        mMenuVisible = false;
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_relative_senic, menu);
        // Only the first item of the inflated menu is shown or hidden.
        MenuItem item = menu.getItem(0);
        if (mMenuVisible) {
            item.setVisible(true);
        } else {
            item.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu selection opens the related-scenic popup anchored to bottomLayout once it
        // exists, and each one is reported as handled.
        if (popWindow != null) {
            popWindow.showPop(binding.bottomLayout);
        }
        return true;
    }
}

/*
 * Shows the detail page of one footprint (a trip record), fetched by the id passed in the launch
 * intent. The page lets its owner publish, edit, delete, like, comment on and share it.
 * onGetFootDetails is the hub: it stores the result in mFootDetailsInfo, fills the header, the
 * record list, the outline menu and the share payload, and asks the presenter for the author, map
 * points and route line. Later callbacks and click handlers read that stored object, and like,
 * publish and delete each run as a chain of presenter calls and matching on* callbacks. The scroll
 * position drives the toolbar fade and gives the base offset for jumping to a record.
 */
package com.rensaNex.view.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rensaNex.FootDetailsPublishActivityBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.CommentInfo;
import com.rensaNex.network.entity.CommentUserInfo;
import com.rensaNex.network.entity.FootDetailsInfo;
import com.rensaNex.network.entity.FootRecord;
import com.rensaNex.network.entity.LikeResult;
import com.rensaNex.network.entity.UpdateTripFootRequestBody;
import com.rensaNex.utils.Constant;
import com.rensaNex.view.adapter.CommentAdapter;
import com.rensaNex.view.adapter.FootDetailsAdapter;
import com.rensaNex.view.contract.IActivityFootPublishDetailsContract;
import com.rensaNex.view.custom.DeleteContentDialog;
import com.rensaNex.view.custom.FootBottomMenuPopWindow;
import com.rensaNex.view.custom.MenuTopPopWindow;
import com.rensaNex.view.custom.SharePopWindow;
import com.rensaNex.view.entity.CommentListReload;
import com.rensaNex.view.entity.FootMapMovePosition;
import com.rensaNex.view.entity.MyFootListReload;
import com.rensaNex.view.presenter.FootPublishDetailsPresenter;
import com.rensaNex.view.vm.FootDetailsPublishViewModel;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.bus.RxBus;
import com.rensanex.framework.glide.GlideUtils;
import com.rensanex.framework.support.toast.Tip;
import com.rensanex.framework.utils.StatusBarUtil;
import com.rensanex.framework.utils.UserSharedCacheUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class FootDetailsPublishActivity extends BaseActivity implements IActivityFootPublishDetailsContract.View {

    /**
     * Extra key that carries the footprint id from getIntent to initData.
     */
    private static final String KEY_FOOT_ID = "key_foot_id";

    private FootDetailsPublishActivityBinding binding;

    private String id;
    private FootPublishDetailsPresenter presenter;
    private FootDetailsPublishViewModel vm;
    private FootDetailsAdapter footDetailsAdapter;
    private CommentAdapter commentAdapter;
    private SharePopWindow mSharePopWindow;
    private FootBottomMenuPopWindow mMenuPopWindow;
    private MenuTopPopWindow mTopMenu;
    private DeleteContentDialog deleteDialog;
    private UMShareAPI mShareAPI;
    private FootDetailsInfo mFootDetailsInfo;
    /**
     * Last scroll offset of the page, updated only by dynamicChangeAlpha from the scroll listener,
     * so it stays 0 until the first scroll; moveToPosition uses it as the current offset.
     */
    private int mScrollY;

    /**
     * Position in the record list of the record picked last, looked up from the index map by
     * record time.
     */
    private int mIndex;

    /**
     * Builds the launch intent. CLEAR_TOP means that if this activity is already in the task, the
     * activities above it are closed instead of a second copy being stacked.
     */
    public static Intent getIntent(Context context, String id) {

        Intent intent = new Intent(context, FootDetailsPublishActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_FOOT_ID, id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later the layout goes under a transparent status bar with dark status
        // icons, so the header image fills the top edge; the toolbar fades in over it later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void initDataBinding() {
        // Creates the binding that every other method reads, so it has to run before initView and
        // the callbacks.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_foot_details_publish);
    }

    @Override
    protected void initView() {

        binding.ivToolbarBack.setOnClickListener(v -> finish());
        // The toolbar back icon, menu icon and divider start fully transparent; setTopLayoutAlpha
        // reveals them as the header scrolls away.
        binding.ivToolbarBack.setAlpha(0);
        binding.ivToolbarMenu.setAlpha(0);
        binding.toolbarLine.setAlpha(0);

        //评论列表
        binding.rvCommentList.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        //设置item动画
        binding.rvCommentList.setItemAnimator(new DefaultItemAnimator());
        // Both adapters start with no data; onGetFootDetails and onGetCommentList fill them
        // through updateSource.
        commentAdapter = new CommentAdapter(this, null);
        binding.rvCommentList.setAdapter(commentAdapter);

        //足迹列表
        binding.rvFootList.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        //设置item动画
        binding.rvFootList.setItemAnimator(new DefaultItemAnimator());
        footDetailsAdapter = new FootDetailsAdapter(this, null);
        binding.rvFootList.setAdapter(footDetailsAdapter);

        //禁止地图控件手势响应
        binding.mvLocation.showZoomControls(false);
        binding.mvLocation.removeViewAt(1);
        // With every gesture off, the map is a fixed preview; tapping it opens the full map screen
        // instead.
        binding.mvLocation.getMap().getUiSettings().setAllGesturesEnabled(false);

        mSharePopWindow = new SharePopWindow(this);
        mMenuPopWindow = new FootBottomMenuPopWindow(this);
        mTopMenu = new MenuTopPopWindow(this);

        deleteDialog = new DeleteContentDialog(this);

        // A global switch decides whether the comment list and the comment button are shown at
        // all.
        if (Constant.commentIsShow()) {
            binding.llCommentList.setVisibility(View.VISIBLE);
            binding.rlComments.setVisibility(View.VISIBLE);
        } else {
            binding.llCommentList.setVisibility(View.GONE);
            binding.rlComments.setVisibility(View.GONE);
        }
        // Loads the animated heart used after a successful like; it stays hidden until
        // onUpdateLikeCounts shows it for two seconds.
        Glide.with(this).load(R.mipmap.icon_heart_red).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(binding.ivZanHeart);

    }


    @Override
    protected void initData() {
        mShareAPI = UMShareAPI.get(this);
        // The presenter gets this activity as its view, and the view model uses the presenter, so
        // both exist before the fetch below.
        presenter = new FootPublishDetailsPresenter(this, this);
        vm = new FootDetailsPublishViewModel(this, presenter);

        id = getIntent().getStringExtra(KEY_FOOT_ID);

        // Starts the page load; nothing else is filled until onGetFootDetails receives a
        // successful, non-null result.
        presenter.getFootDetails(id);
    }

    @Override
    protected void initAction() {

        // Bus events with a record time scroll the list to that record, using the same
        // time-to-index lookup as the outline menu.
        Disposable disposable = RxBus.getInstance().toObservable(FootMapMovePosition.class)
                .subscribe(position -> {
                    mIndex = mFootDetailsInfo.getIndexMap().get(position.getTime());
                    moveToPosition(mIndex);
                });
        // Subscriptions go to the presenter, which owns them; presenter.release in onDestroy
        // handles them.
        presenter.addDisposable(disposable);

        // A comment list reload event fetches the comments again for the footprint on screen.
        Disposable disposable1 = RxBus.getInstance().toObservable(CommentListReload.class)
                .subscribe(reload -> {
                    presenter.getCommentList(mFootDetailsInfo.getId());
                });
        presenter.addDisposable(disposable1);

        // The toolbar menu icon and the in-page menu icon open the same edit and delete pop-up.
        binding.ivToolbarMenu.setOnClickListener(v -> {
            mTopMenu.showPop();

        });

        binding.ivMenu.setOnClickListener(v -> {
            mTopMenu.showPop();

        });

        mTopMenu.setOnItemClickListener(new MenuTopPopWindow.OnItemClickListener() {
            @Override
            public void onEdit() {

                //编辑

                startActivity(MyFootEditActivity.getIntent(FootDetailsPublishActivity.this, mFootDetailsInfo.getImage(), mFootDetailsInfo.getTitle(), mFootDetailsInfo.getId(), 0, 1));
                // The editor is started with the current image, title and id, and this page
                // closes, so coming back needs a new launch that fetches fresh data.
                finish();
            }

            @Override
            public void onDelete() {

                //删除
                if (deleteDialog != null) {
                    // Deleting only shows the confirm dialog; the delete request is sent from the
                    // dialog listener set at the end of initAction.
                    deleteDialog.show();
                }
            }
        });


        //视线打开地图
        binding.mvLocation.getChildAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing opens until details with at least one record have loaded. The cast needs
                // the records list to be an ArrayList at runtime.
                if (mFootDetailsInfo == null || mFootDetailsInfo.getFootRecords().size() == 0) {

                } else {
                    startActivity(FootMapActivity.getIntent(FootDetailsPublishActivity.this, (ArrayList<FootRecord>) (mFootDetailsInfo.getFootRecords())));
                }
            }
        });

        // Picking a record in the outline menu scrolls to it and closes the menu.
        mMenuPopWindow.setOnItemClickListener(record -> {
            mIndex = mFootDetailsInfo.getIndexMap().get(record.getTime());
            moveToPosition(mIndex);
            mMenuPopWindow.dismissPop();

        });


        binding.rlDirectories.setOnClickListener(v -> {
            mMenuPopWindow.showPop();
        });

        // Each scroll step passes the old and new offset so the toolbar fade can follow the
        // header.
        binding.scrollview.setOnScrollListener((oldScrollY, newScrollY) -> {
            //页面滑动时，逐渐渐变标题栏背景以及文字颜色
            dynamicChangeAlpha(oldScrollY, newScrollY);
        });

        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //发表
                UpdateTripFootRequestBody requestBody = vm.getUpdateTripFootRequestBody(mFootDetailsInfo);
                // Publishing sends a request body built by the view model from the loaded details;
                // on success, onUpdateTripFoot marks the footprint as state 2.
                presenter.updateTripFoot(requestBody);
            }
        });

        binding.rlShare.setOnClickListener(v -> {
            mSharePopWindow.showPop();
        });

        mSharePopWindow.setOnItemClickListener(new SharePopWindow.OnItemClickListener() {

            // Each share target first checks that its app is installed and shows a toast if not.
            // It then shares only if umWeb exists, which is built in onGetFootDetails, so before
            // load the tap does nothing.
            @Override
            public void onShareWX() {

                //分享到微信
                if (!mShareAPI.isInstall(FootDetailsPublishActivity.this, SHARE_MEDIA.WEIXIN)) {
                    Tip.toast(FootDetailsPublishActivity.this, getString(R.string.weixin_uninstall));
                    return;
                }
                if (umWeb != null) {
                    shareWeChat();

                }
            }

            @Override
            public void onShareCircle() {

                //分享到微信朋友圈
                if (!mShareAPI.isInstall(FootDetailsPublishActivity.this, SHARE_MEDIA.WEIXIN)) {
                    Tip.toast(FootDetailsPublishActivity.this, getString(R.string.weixin_uninstall));
                    return;
                }
                if (umWeb != null) {
                    shareWeChatCircle();

                }
            }

            @Override
            public void onShareQQ() {

                //分享到QQ
                if (!mShareAPI.isInstall(FootDetailsPublishActivity.this, SHARE_MEDIA.QQ)) {
                    Tip.toast(FootDetailsPublishActivity.this, getString(R.string.qq_uninstall));
                    return;
                }
                if (umWeb != null) {
                    shareQQ();

                }
            }

            @Override
            public void onCopyLine() {

                //分享到复制链接
                if (mFootDetailsInfo == null) return;
                ClipboardManager myClipboard;
                myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData myClip;
                // The copied link carries the id as a quoted string and the state as a bare number
                // in a JSON-like fragment, e.g. id a1 with state 2 gives {"id":"a1","state":2}.
                String text = "http://203.0.113.10:10096/h5/#/ZujiDetail/{\"id\":\"" + mFootDetailsInfo.getId() + "\",\"state\":" + mFootDetailsInfo.getState() + "}";
                myClip = ClipData.newPlainText("Label", text);
                myClipboard.setPrimaryClip(myClip);
                Tip.toast(FootDetailsPublishActivity.this, getResources().getString(R.string.The_clipboard_has_been_copied));
            }
        });

        binding.rlZan.setOnClickListener(v -> {
            if (mFootDetailsInfo == null) return;

            // Liking starts a chain: check whether this user already liked it, then create the
            // like, then update the stored count. Each step runs only if the one before succeeded.
            presenter.checkLikeStatus(mFootDetailsInfo.getId(), UserSharedCacheUtils.getInstance(this).getUserId());

        });

        binding.tvAllComments.setOnClickListener(v -> {
            if (mFootDetailsInfo == null) return;
            // Both comment entries open the comment screen for this footprint, passing the type
            // code "3".
            startActivity(ActivityComment.getIntent(this, "3", mFootDetailsInfo.getId()));
        });

        binding.rlComments.setOnClickListener(v -> {
            if (mFootDetailsInfo == null) return;
            startActivity(ActivityComment.getIntent(this, "3", mFootDetailsInfo.getId()));
        });

        deleteDialog.setItemClickListener(() -> {
            // Deletes by the id from the launch intent, not by the id of the loaded details.
            presenter.deleteTripFoot(id);
        });
    }

    private void shareWeChatCircle() {
        // The three share helpers differ only in platform; all send umWeb and report to
        // umShareListener.
        new ShareAction(this).withMedia(umWeb).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener).share();
    }

    private void shareWeChat() {
        new ShareAction(this).withMedia(umWeb).setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener).share();
    }

    private void shareQQ() {
        new ShareAction(this).withMedia(umWeb).setPlatform(SHARE_MEDIA.QQ)
                .setCallback(umShareListener).share();
    }

    private void moveToPosition(int n) {
        //列表顶边相对其父布局的距离
        int rv_top = binding.rvFootList.getTop();

        // The target row is taken by child index from the list, so the row for n must be attached
        // as a child for getTop to work.
        View view = binding.rvFootList.getChildAt(n);
        int tv_top = view.getTop();
        //目标条目滚动到标题栏下方所需的距离
        int to_top = mScrollY - rv_top - tv_top + (StatusBarUtil.getStatusBarHeight(this) + binding.toolbar.getHeight());
        // A zero-velocity fling is issued first, and the scroll is posted 150 ms later, so the
        // relative scrollBy starts from a settled position.
        binding.scrollview.fling(0);
        binding.scrollview.postDelayed(() -> {
            binding.scrollview.scrollBy(0, -to_top);
        }, 150);
    }

    private void dynamicChangeAlpha(int oldScrollY, int newScrollY) {
        //titlebar的背景根据上下滑动的距离改变透明度
        mScrollY = newScrollY;
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        int top = binding.ivTop.getLayoutParams().height;
        int[] location = new int[2];
        // The header's window Y drops below zero as it scrolls off; its height is read from the
        // layout params, not measured.
        binding.ivTop.getLocationInWindow(location);//获取在当前窗口内的绝对坐标
        int locationY = location[1];
        if (locationY >= statusBarHeight) {
            // While the header top is still at or below the status bar, the toolbar stays
            // invisible.
            setTopLayoutAlpha(0);//全透明
        } else if (locationY < statusBarHeight && locationY >= -top) {
            // The bar fades in as the header image scrolls off, while locationY runs from just
            // below the status bar height down to -top. Example: top 600, status bar 60 and
            // locationY -300 give 360 / 660 * 255, about 139. Past -top the bar is fully opaque.
            double alpha = (double) (statusBarHeight - locationY) / (top + statusBarHeight) * 255;
            // Both directions set the same alpha, so when the old and new offsets are equal the
            // toolbar keeps its last alpha.
            if (newScrollY > oldScrollY) {
                //向上滑  比例值逐渐变大
                setTopLayoutAlpha((int) alpha);
            } else if (newScrollY < oldScrollY) {
                //向下滑  比例值逐渐变小
                setTopLayoutAlpha((int) alpha);
            }
        } else {
            setTopLayoutAlpha(255);//不透明
        }
    }

    private void setTopLayoutAlpha(int alpha) {
        //渐变上方的标题栏
        binding.toolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
        binding.title.setTextColor(Color.argb(alpha, 0x33, 0x33, 0x33));
        binding.ivToolbarBack.setAlpha(alpha);
        // The divider takes a 0 to 1 fraction, so the 0 to 255 value is divided by 255; e.g. 139
        // becomes about 0.55.
        binding.toolbarLine.setAlpha(alpha / 255f);
        binding.ivToolbarMenu.setAlpha(alpha);
    }

    @Override
    protected void onDestroy() {
        // Presenter work is released first, then the map overlays are cleared and the map view
        // destroyed before the base class tears down.
        presenter.release();
        binding.mvLocation.getMap().clear();
        binding.mvLocation.onDestroy();
        super.onDestroy();
    }


    @Override
    public void onGetFootDetails(boolean isSuccess, FootDetailsInfo footDetailsInfo, String msg) {
        if (!isSuccess) {
            Tip.toast(this, msg);
            return;
        }

        // A successful but null result leaves the page empty, and mFootDetailsInfo stays null, so
        // the null-guarded handlers do nothing.
        if (footDetailsInfo == null) return;

        mFootDetailsInfo = footDetailsInfo;

        // The author's name and avatar come from a separate request, answered in onGetUserInfo.
        presenter.getUserInfo(footDetailsInfo.getUser_id());

        binding.setEntity(footDetailsInfo);
        binding.tvDays.setText(footDetailsInfo.getRemark() + "日游");

        GlideUtils.getInstance().LoadContextBitmap(this, footDetailsInfo.getImage(), binding.ivTop, 0, 0, null);

        //设置列表数据
        footDetailsAdapter.updateSource(footDetailsInfo.getFootRecords());

        //设置地图点位
        presenter.getMapPoints(mFootDetailsInfo.getFootRecords());
        // Points and line are requested from the same records; onGetMapPoints adds markers and
        // centers on the first record, and onGetMapLine draws the route.
        presenter.getMapLine(mFootDetailsInfo.getFootRecords());
        //设置目录 数据
        mMenuPopWindow.setMenuData(footDetailsInfo.getFootRecords());

        //设置分享数据
        umWeb = new UMWeb("http://share.example:10096/h5/#/ZujiDetail/{\"id\":\"" + mFootDetailsInfo.getId() + "\",\"state\":" + mFootDetailsInfo.getState() + "}");
        // The share page built above holds the id and state; title, short content and the cover
        // image, scaled when compressed, make up the preview.
        umWeb.setTitle(mFootDetailsInfo.getTitle());
        umWeb.setDescription(mFootDetailsInfo.getShort_content());
        UMImage umImage = new UMImage(this, mFootDetailsInfo.getImage());
        umImage.compressStyle = UMImage.CompressStyle.SCALE;
        umWeb.setThumb(umImage);


        //点赞数为0不显示
        if (mFootDetailsInfo.getLike_count() == 0) {
            // A zero like count hides the like badge.
            binding.tvZanPoint.setVisibility(View.GONE);
        } else {
            binding.tvZanPoint.setVisibility(View.VISIBLE);
        }


        // Comment and like counts are written only for state 2; onUpdateTripFoot writes them again
        // once publishing succeeds.
        if (mFootDetailsInfo.getState() == 2) {
            binding.tvCommentCount.setText(footDetailsInfo.getReview_count() + "条评论");
            binding.tvCommentPoint.setText("" + footDetailsInfo.getReview_count());

            binding.tvZanPoint.setText("" + footDetailsInfo.getLike_count());

        }
    }

    @Override
    public void onGetUserInfo(boolean isSuccess, List<CommentUserInfo> commentUserInfoList, String msg) {
        if (!isSuccess) {
            Tip.toast(this, msg);
            return;
        }

        // Only the first user in the list is used, so a successful result must hold at least one
        // entry.
        binding.tvAuthor.setText(commentUserInfoList.get(0).getTrue_name());

        GlideUtils.getInstance().LoadContextCircleAvaterBitmap(this, commentUserInfoList.get(0).getUser_face(), binding.ivUserAvatar, 0);

    }

    @Override
    public void onGetMapPoints(boolean isSuccess, List<OverlayOptions> optionPoints) {
        if (!isSuccess) return;

        binding.mvLocation.getMap().addOverlays(optionPoints);

        // Record positions are stored longitude first, so index 1 is latitude and index 0
        // longitude for LatLng; the first record must exist here.
        List<Double> instLocation = mFootDetailsInfo.getFootRecords().get(0).getPosition();
        LatLng point = new LatLng(instLocation.get(1), instLocation.get(0));
        setMapCenter(point);
    }

    @Override
    public void onGetMapLine(boolean isSuccess, List<LatLng> optionPoints) {
        if (!isSuccess) return;
        // The route is a 3 px opaque blue polyline through the points in the order given.
        OverlayOptions ooPolyline = new PolylineOptions().width(3)
                .color(0xFF008CE6).points(optionPoints);

        binding.mvLocation.getMap().addOverlay(ooPolyline);
    }

    @Override
    public void onUpdateTripFoot(boolean isSuccess, String data, String msg) {
        if (!isSuccess) {
            Tip.toast(this, msg);
            return;
        }

        // The state is set to 2 locally instead of re-fetching; rebinding and the count texts show
        // the published view, and other lists are told to reload with code 0.
        mFootDetailsInfo.setState(2);
        binding.setEntity(mFootDetailsInfo);
        binding.tvCommentCount.setText(mFootDetailsInfo.getReview_count() + "条评论");
        binding.tvCommentPoint.setText("" + mFootDetailsInfo.getReview_count());
        binding.tvZanPoint.setText("" + mFootDetailsInfo.getLike_count());

        //通知们的页面刷新
        RxBus.getInstance().post(new MyFootListReload(0));

        Tip.toast(this, "发表成功");
    }

    private UMWeb umWeb;
    /**
     * Share results only give feedback: success shows a toast and closes the share pop-up, cancel
     * shows a toast, and start and error do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            Tip.toast(FootDetailsPublishActivity.this, FootDetailsPublishActivity.this.getResources().getString(R.string.Share_success));
            mSharePopWindow.dismissPop();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Tip.toast(FootDetailsPublishActivity.this, FootDetailsPublishActivity.this.getResources().getString(R.string.Share_cancel));
        }

    };

    @Override
    public void onCheckLikeStatus(boolean isSuccess, String msg, LikeResult data) {
        if (!isSuccess) {
            Tip.toast(this, msg);
            return;
        }


        // A positive count means this user already liked it, so only a toast appears. Otherwise a
        // like is created; note createLike takes the user id first, unlike checkLikeStatus.
        if (data.getCount() > 0) {
            Tip.toast(this, FootDetailsPublishActivity.this.getResources().getString(R.string.Have_thumb_up));
        } else {
            presenter.createLike(UserSharedCacheUtils.getInstance(this).getUserId(), mFootDetailsInfo.getId());
        }

    }

    @Override
    public void onCreateLike(boolean isSuccess, String msg, String data) {
        if (!isSuccess) {
            Tip.toast(this, msg);
            return;
        }

        // A non-blank result marks a created like. The count plus one is shown and passed to
        // updateLikeCounts; onUpdateLikeCounts raises the local count.
        if (StringUtils.isNotBlank(data)) {
            binding.tvZanPoint.setText("" + (mFootDetailsInfo.getLike_count() + 1));

            // The new total sent is the stored count plus one.
            presenter.updateLikeCounts(mFootDetailsInfo.getLike_count() + 1, mFootDetailsInfo.getId());
        }
    }

    @Override
    public void onUpdateLikeCounts(boolean isSuccess, String msg, String data) {
        if (!isSuccess) {
            Tip.toast(this, msg);
            return;
        }

        if (StringUtils.isNotBlank(data)) {

            // The stored count is raised only here, after the server accepted the new total, and
            // the entity is rebound so bound views update too.
            mFootDetailsInfo.setLike_count(mFootDetailsInfo.getLike_count() + 1);
            binding.setEntity(mFootDetailsInfo);

            binding.tvZanPoint.setText("" + mFootDetailsInfo.getLike_count());

            if (binding.tvZanPoint.getVisibility() == View.GONE) {
                binding.tvZanPoint.setVisibility(View.VISIBLE);
            }

            // The icon and count are hidden while the heart animation plays; after 2000 ms the
            // heart hides and both come back.
            binding.ivZan.setVisibility(View.GONE);
            binding.tvZanPoint.setVisibility(View.GONE);
            binding.ivZanHeart.setVisibility(View.VISIBLE);
            binding.ivZanHeart.postDelayed(() -> {
                binding.ivZanHeart.setVisibility(View.GONE);
                binding.ivZan.setVisibility(View.VISIBLE);
                binding.tvZanPoint.setVisibility(View.VISIBLE);

            }, 2000);

            Tip.toast(this, FootDetailsPublishActivity.this.getResources().getString(R.string.Thumb_up_success));

        }
    }

    @Override
    public void onGetCommentList(boolean isSuccess, List<CommentInfo> resultList, String msg) {
        if (!isSuccess) {
            Tip.toast(this, msg);
            return;
        }

        // The adapter gets the whole fetched list, replacing what it showed.
        commentAdapter.updateSource(resultList);
    }

    @Override
    public void onDeleteTripFoot(boolean isSuccess, String data, String msg) {
        if (!isSuccess) {
            Tip.toast(this, msg);
            return;
        }

        Tip.toast(this, "删除成功");
        //通知们的页面刷新
        RxBus.getInstance().post(new MyFootListReload(3));
        finish();
    }


    /**
     * 更改地图视角
     */
    private void setMapCenter(LatLng center) {
        MapStatus.Builder builder = new MapStatus.Builder();
        // The map animates to the given point at zoom 15.
        builder.target(center).zoom(15.0f);
        binding.mvLocation.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the first open pop-up in the order share, outline menu, top menu, and closes
        // the page only if none is open. The key-down event is consumed either way.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (mSharePopWindow.isShowing()) {
                mSharePopWindow.dismissPop();
            } else if (mMenuPopWindow.isShowing()) {
                mMenuPopWindow.dismissPop();
            } else if (mTopMenu.isShowing()) {
                mTopMenu.dismissPop();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

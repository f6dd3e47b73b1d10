package com.rensaNex.view.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.rensaNex.FootDetailsActivityBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.CommentInfo;
import com.rensaNex.network.entity.CommentUserInfo;
import com.rensaNex.network.entity.FootDetailsInfo;
import com.rensaNex.network.entity.FootRecord;
import com.rensaNex.network.entity.LikeResult;
import com.rensaNex.utils.Constant;
import com.rensaNex.view.adapter.CommentAdapter;
import com.rensaNex.view.adapter.FootDetailsAdapter;
import com.rensaNex.view.contract.IActivityFootDetailsContract;
import com.rensaNex.view.custom.FootBottomMenuPopWindow;
import com.rensaNex.view.custom.SharePopWindow;
import com.rensaNex.view.entity.CommentListReload;
import com.rensaNex.view.entity.FootMapMovePosition;
import com.rensaNex.view.presenter.FootDetailsPresenter;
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

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class FootDetailsActivity extends BaseActivity implements IActivityFootDetailsContract.View {

    private static final String KEY_FOOT_ID = "key_foot_id";

    /**
     * Builds the launch intent with the record id under KEY_FOOT_ID. FLAG_ACTIVITY_CLEAR_TOP makes
     * Android reuse an instance already in the task and drop the activities above it instead of
     * stacking a second one.
     */
    public static Intent getIntent(Context context, String footId) {
        Intent intent = new Intent(context, FootDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_FOOT_ID, footId);
        return intent;
    }

    private FootDetailsActivityBinding binding;
    private UMShareAPI mShareAPI;
    /**
     * Null until onGetFootDetails succeeds with a non-null bean. The map, like, comment and share
     * paths all read it.
     */
    private FootDetailsInfo mFootDetailsInfo;
    private FootDetailsPresenter presenter;
    private FootBottomMenuPopWindow mMenuPopWindow;
    private SharePopWindow mSharePopWindow;
    private FootDetailsAdapter footDetailsAdapter;
    /**
     * Share payload, created in onGetFootDetails. The share callbacks skip sharing while it is
     * still null. Its thumbnail is set later, when Glide delivers the image.
     */
    private UMWeb umWeb;
    /**
     * Latest scroll offset of the outer scroll view, written by dynamicChangeAlpha and read by
     * moveToPosition.
     */
    private int mScrollY;
    private CommentAdapter commentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN lets the layout draw under the transparent status bar.
        // That is why the toolbar offset in moveToPosition and the fade in dynamicChangeAlpha both
        // add the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            //状态栏设置为透明
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_foot_details);
    }

    /**
     * Sets up views only. The presenter does not exist yet, so nothing here may call it.
     */
    @Override
    protected void initView() {
        // The toolbar back icon and divider start fully transparent. setTopLayoutAlpha later fades
        // them in together with the toolbar background.
        binding.ivToolbarBack.setOnClickListener(view -> finish());
        binding.ivToolbarBack.setAlpha(0);
        binding.toolbarLine.setAlpha(0);

        //评论列表
        binding.rvCommentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvCommentList.setItemAnimator(new DefaultItemAnimator());
        // Both adapters start with no data and are filled later through updateSource when the
        // presenter answers.
        commentAdapter = new CommentAdapter(this, null);
        binding.rvCommentList.setAdapter(commentAdapter);

        //足迹列表
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvFootList.setLayoutManager(mLinearLayoutManager);
        binding.rvFootList.setItemAnimator(new DefaultItemAnimator());
        footDetailsAdapter = new FootDetailsAdapter(this, null);
        binding.rvFootList.setAdapter(footDetailsAdapter);

        mSharePopWindow = new SharePopWindow(this);
        mMenuPopWindow = new FootBottomMenuPopWindow(this);

        // The map is a static preview. Zoom controls are hidden, the child at index 1 is removed,
        // and all gestures are off. Its first child becomes the click target set up in initAction.
        binding.mvLocation.showZoomControls(false);
        binding.mvLocation.removeViewAt(1);
        binding.mvLocation.getMap().getUiSettings().setAllGesturesEnabled(false);

        //评论账号发布功能隐藏
        if (Constant.commentIsShow()) {
            binding.llCommentList.setVisibility(View.VISIBLE);
            binding.rlComments.setVisibility(View.VISIBLE);
        } else {
            binding.llCommentList.setVisibility(View.GONE);
            binding.rlComments.setVisibility(View.GONE);
        }

        //点赞GIF
        Glide.with(this).load(R.mipmap.icon_heart_red).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(binding.ivZanHeart);
    }

    /**
     * Creates the presenter, then asks for the details and, only when comments are enabled, the
     * comment list. Both requests use the same id from the launch intent.
     */
    @Override
    protected void initData() {

        mShareAPI = UMShareAPI.get(this);

        presenter = new FootDetailsPresenter(this, this);

        // The id is null if the intent was not built with getIntent(Context, String).
        String footId = getIntent().getStringExtra(KEY_FOOT_ID);
        presenter.getFootDetails(footId);

        //评论账号发布功能隐藏
        if (Constant.commentIsShow()) {
            presenter.getCommentList(footId);
        }

        // The loading overlay animation stays visible until onGetFootDetails hides it 500 ms after
        // a successful load.
        Glide.with(this).load(R.mipmap.js_imgs_trip_loding).into(binding.loading.image);

    }

    /**
     * Uses mMenuPopWindow and mSharePopWindow from initView and presenter from initData, so both
     * must have run before this.
     */
    @Override
    protected void initAction() {
        // The handler dereferences mFootDetailsInfo, so events must not arrive before details have
        // loaded. The record time must be a key of getIndexMap() because the result is unboxed
        // into an int.
        Disposable mapDisposable = RxBus.getInstance().toObservable(FootMapMovePosition.class).subscribe(footPosition -> {
            mIndex = mFootDetailsInfo.getIndexMap().get(footPosition.getTime());
            moveToPosition(mIndex);
        });
        // The subscriptions are handed to the presenter, so presenter.release() in onDestroy can
        // dispose them with the rest of its work.
        presenter.addDisposable(mapDisposable);

        // A CommentListReload event fetches the comments again for the loaded record. It
        // dereferences mFootDetailsInfo, so it assumes details are already present.
        Disposable commentReloadDisposable = RxBus.getInstance().toObservable(CommentListReload.class).subscribe(reload -> {
            presenter.getCommentList(mFootDetailsInfo.getId());
        });
        presenter.addDisposable(commentReloadDisposable);

        // Tapping the map preview opens the full map with every record. It does nothing while
        // details are missing or the record list is empty.
        binding.mvLocation.getChildAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFootDetailsInfo == null || mFootDetailsInfo.getFootRecords().size() == 0) {
                    return;
                }
                startActivity(FootMapActivity.getIntent(FootDetailsActivity.this, (ArrayList<FootRecord>) mFootDetailsInfo.getFootRecords()));
            }
        });

        // Picking a record in the directory popup looks up its index the same way the bus handler
        // does. It then scrolls to that record and closes the popup.
        mMenuPopWindow.setOnItemClickListener(footRecord -> {
            mIndex = mFootDetailsInfo.getIndexMap().get(footRecord.getTime());
            moveToPosition(mIndex);
            mMenuPopWindow.dismissPop();
        });

        binding.rlDirectories.setOnClickListener(view -> mMenuPopWindow.showPop());

        // Each scroll passes the old and new offsets on, so dynamicChangeAlpha can store the
        // offset and recompute the toolbar fade.
        binding.scrollview.setOnScrollListener((oldScrollY, scrollY) -> dynamicChangeAlpha(oldScrollY, scrollY));

        binding.ivBack.setOnClickListener(view -> finish());

        binding.rlShare.setOnClickListener(view -> mSharePopWindow.showPop());

        // The three share targets first check that the app is installed and show a toast if it is
        // not. They share only once umWeb exists.
        mSharePopWindow.setOnItemClickListener(new SharePopWindow.OnItemClickListener() {
            @Override
            public void onShareWX() {
                if (!mShareAPI.isInstall(FootDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                    Tip.toast(FootDetailsActivity.this, getString(R.string.weixin_uninstall));
                    return;
                }
                if (umWeb != null) shareWeChat();
            }

            @Override
            public void onShareCircle() {
                if (!mShareAPI.isInstall(FootDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                    Tip.toast(FootDetailsActivity.this, getString(R.string.weixin_uninstall));
                    return;
                }
                if (umWeb != null) shareWechatCircle();
            }

            @Override
            public void onShareQQ() {
                if (!mShareAPI.isInstall(FootDetailsActivity.this, SHARE_MEDIA.QQ)) {
                    Tip.toast(FootDetailsActivity.this, getString(R.string.qq_uninstall));
                    return;
                }
                if (umWeb != null) shareQQ();
            }

            @Override
            public void onCopyLine() {
                if (mFootDetailsInfo == null) return;
                ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies a plain link that embeds id and state as raw JSON. Unlike the share link
                // built in onGetFootDetails, this one is not URL-encoded.
                ClipData myClip = ClipData.newPlainText("Label", "http://203.0.113.10:10096/h5/#/ZujiDetail/{\"id\":\"" + mFootDetailsInfo.getId() + "\",\"state\":" + mFootDetailsInfo.getState() + "}");
                myClipboard.setPrimaryClip(myClip);
                Tip.toast(FootDetailsActivity.this, getResources().getString(R.string.The_clipboard_has_been_copied));
            }
        });

        // Starts the like chain: checkLikeStatus, then onCheckLikeStatus, createLike only when the
        // user has no like, onCreateLike, updateLikeCounts, and finally onUpdateLikeCounts.
        binding.rlZan.setOnClickListener(view -> {
            if (mFootDetailsInfo == null) return;
            presenter.checkLikeStatus(mFootDetailsInfo.getId(), UserSharedCacheUtils.getInstance(this).getUserId());
        });


        binding.tvAllComments.setOnClickListener(view -> {
            if (mFootDetailsInfo == null) return;
            // This link and rlComments below open the same comment screen with the same arguments.
            startActivity(ActivityComment.getIntent(this, "3", mFootDetailsInfo.getId()));
        });

        binding.rlComments.setOnClickListener(view -> {
            if (mFootDetailsInfo == null) return;
            startActivity(ActivityComment.getIntent(FootDetailsActivity.this, "3", mFootDetailsInfo.getId()));
        });


    }

    /**
     * Created in initView. It is kept as a field but only assigned here.
     */
    private LinearLayoutManager mLinearLayoutManager;
    // 点击的index
    private int mIndex;

    /**
     * Scrolls so that the row at index sits just under the toolbar. It reads the row's current
     * on-screen offset through getChildAt, so that row must be a laid-out child of the list.
     */
    private void moveToPosition(int index) {

        // On screen the row sits at rvTop + childTop - mScrollY, and the target is status bar plus
        // toolbar height. Example: mScrollY 800, rvTop 600, childTop 300, bars 60 + 120 gives top
        // = 800 - 600 - 300 + 180 = 80. scrollBy(0, -80) then moves the row from 100 px down to
        // 180 px.
        int rvTop = binding.rvFootList.getTop();
        int childTop = binding.rvFootList.getChildAt(index).getTop();

        // 使选中项滚动到toolbar下方
        int top = mScrollY - rvTop - childTop + (StatusBarUtil.getStatusBarHeight(this) + binding.toolbar.getHeight());

        // fling(0) is called with zero velocity first. The actual scrollBy is posted 150 ms later
        // instead of running right away.
        binding.scrollview.fling(0);
        binding.scrollview.postDelayed(() -> binding.scrollview.scrollBy(0, -top), 150);
    }

    /**
     * Only onResult and onCancel react. Success shows a toast and closes the share popup, and
     * cancel only shows a toast. onStart and onError do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Tip.toast(FootDetailsActivity.this, getResources().getString(R.string.Share_success));
            mSharePopWindow.dismissPop();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Tip.toast(FootDetailsActivity.this, getResources().getString(R.string.Share_cancel));
        }
    };

    private void shareWechatCircle() {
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
     * Maps the header image's window Y position to a toolbar alpha from 0 to 255. The header still
     * below the status bar gives 0, and a header scrolled fully past gives 255.
     */
    private void dynamicChangeAlpha(int oldScrollY, int scrollY) {
        mScrollY = scrollY;
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // The layout-params height is used as the header's full height. It is read from the params
        // rather than from the measured view.
        int headViewHeight = binding.ivTop.getLayoutParams().height;

        int[] headViewLocation = new int[2];
        // getLocationInWindow writes x and y into the array. Only y (index 1) is used.
        binding.ivTop.getLocationInWindow(headViewLocation);
        //Y轴的位置
        int headViewLocation_Y = headViewLocation[1];

        //headView尚未滑入状态栏
        if (headViewLocation_Y >= statusBarHeight) {
            setTopLayoutAlpha(0);
        } else if (headViewLocation_Y < statusBarHeight && headViewLocation_Y >= -headViewHeight) {
            //alpha : Y = 255 : (headViewHeight + statusBarHeight)
            double alpha = (statusBarHeight - headViewLocation_Y) / (double) (headViewHeight + statusBarHeight) * 255;
            // Example: status bar 60, header 500, y = -160 gives (60 + 160) / 560 * 255 ≈ 100. The
            // value runs from 0 at y = 60 to 255 at y = -500. Both directions apply the same
            // value, but when scrollY equals oldScrollY nothing is set.
            if (scrollY > oldScrollY) {
                //上滑动
                setTopLayoutAlpha((int) (alpha));
            } else if (scrollY < oldScrollY) {
                //下滑
                setTopLayoutAlpha((int) alpha);
            }
        } else {
            //headView已完全滑出
            setTopLayoutAlpha(255);
        }
    }

    /**
     * Applies one alpha to the toolbar background (white), the title (grey 51,51,51), the back
     * icon and the divider.
     */
    private void setTopLayoutAlpha(int alpha) {
        //xml布局toolbar，背景就是白色
        binding.toolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
        //xml布局toolbar，title初始颜色51,51,51。从透明变化为不透明的颜色变化。
        binding.title.setTextColor(Color.argb(alpha, 51, 51, 51));
        // The back icon takes the 0–255 integer as given. The divider takes a 0–1 fraction, for
        // example 100 / 255 ≈ 0.39.
        binding.ivToolbarBack.setAlpha(alpha);
        binding.toolbarLine.setAlpha(alpha / 255f);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mvLocation.onResume();
    }

    @Override
    protected void onPause() {
        binding.mvLocation.onPause();
        super.onPause();
    }

    /**
     * Releases the presenter, which also disposes the bus subscriptions from initAction. It then
     * clears the overlays and destroys the map view before the superclass runs.
     */
    @Override
    protected void onDestroy() {
        presenter.release();
        binding.mvLocation.getMap().clear();
        binding.mvLocation.onDestroy();
        super.onDestroy();
    }

    /**
     * Handles only a non-null bean: a failure shows msg, and a null bean on success changes
     * nothing. It stores the record first, because the map callbacks and the share link both read
     * mFootDetailsInfo.
     */
    @Override
    public void onGetFootDetails(boolean success, FootDetailsInfo bean, String msg) {
        if (!success) {
            Tip.toast(this, msg);
            return;
        }
        if (bean != null) {
            // The loading overlay disappears 500 ms after data arrives rather than at once.
            binding.loading.inloading.postDelayed(() -> binding.loading.inloading.setVisibility(View.GONE), 500);
            this.mFootDetailsInfo = bean;
            presenter.getUserInfo(bean.getUser_id());
            binding.setEntity(bean);
            binding.tvDays.setText(bean.getRemark() + "日游");
            binding.tvCommentCount.setText(bean.getReview_count() + "条评论");

            binding.tvCommentPoint.setText("" + bean.getReview_count());
            binding.tvZanPoint.setText("" + bean.getLike_count());

            // The header image is loaded into ivTop. This is the view whose position drives
            // dynamicChangeAlpha.
            GlideUtils.getInstance().LoadContextBitmap(this, bean.getImage(), binding.ivTop, 0, 0, null);

            // Records feed the list, the map markers, the route line and the directory popup. The
            // map callbacks read mFootDetailsInfo, so it must be set first.
            footDetailsAdapter.updateSource(bean.getFootRecords());
            presenter.getMapPoints(mFootDetailsInfo.getFootRecords());
            presenter.getMapLine(mFootDetailsInfo.getFootRecords());
            mMenuPopWindow.setMenuData(bean.getFootRecords());

            // Builds the share state as JSON of the form {"id":"…","state":…}, with the id quoted
            // and the state unquoted.
            StringBuilder state = new StringBuilder();
            state.append("{\"id\":\"");
            state.append(mFootDetailsInfo.getId()).append("\",\"state\":");
            state.append(mFootDetailsInfo.getState()).append("}");
            String stateencode = state.toString();
            try {
                // URL-encoding turns braces and quotes into percent codes, and the replace calls
                // put ':' and ',' back. Example: {"id":"7","state":1} becomes
                // %7B%22id%22:%227%22,%22state%22:1%7D.
                stateencode = URLEncoder.encode(stateencode, "utf-8");
                stateencode = stateencode.replace("%3A", ":").replace("%2C", ",");
            } catch (UnsupportedEncodingException e) {
                stateencode = "";
            }
            // If encoding failed, stateencode is empty, so isBlank is true and the raw JSON is
            // appended instead.
            umWeb = new UMWeb("http://share.example:10096/h5/#/ZujiDetail/" + (StringUtils.isBlank(stateencode) ? state.toString() : stateencode));
            umWeb.setTitle(mFootDetailsInfo.getTitle());
            umWeb.setDescription(mFootDetailsInfo.getShort_content());
            // The thumbnail is attached asynchronously. A share that starts before Glide delivers
            // the bitmap goes out without one.
            GlideUtils.getInstance().LoadContextBitmapWithTarget(this, mFootDetailsInfo.getImage(), new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap resource, final GlideAnimation animation) {
                    UMImage image = new UMImage(FootDetailsActivity.this, resource);
                    image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                    umWeb.setThumb(image);
                }
            });


            // The like counter is hidden when the count is zero and shown otherwise.
            if (mFootDetailsInfo.getLike_count() == 0) {
                binding.tvZanPoint.setVisibility(View.GONE);
            } else {
                binding.tvZanPoint.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * On success the adapter receives the list as returned. Nothing filters or sorts it here.
     */
    @Override
    public void onGetCommentList(boolean success, List<CommentInfo> list, String msg) {
        if (!success) {
            Tip.toast(this, msg);
            return;
        }

        //列表显示
        commentAdapter.updateSource(list);
    }

    /**
     * Only the first entry of the returned list is used, for the author name and the round avatar.
     */
    @Override
    public void onGetUserInfo(boolean success, List<CommentUserInfo> list, String msg) {
        if (!success) {
            Tip.toast(this, msg);
            return;
        }

        binding.tvAuthor.setText(list.get(0).getTrue_name());
        GlideUtils.getInstance().LoadContextCircleAvaterBitmap(this, list.get(0).getUser_face(), binding.ivUserAvatar, 0);

    }

    /**
     * Adds the marker overlays, then centers the map at zoom 15 on the first record. Its position
     * list holds longitude at index 0 and latitude at index 1, which is why they are swapped when
     * building the LatLng.
     */
    @Override
    public void onGetMapPoints(boolean success, List<OverlayOptions> list) {
        if (!success) {
            return;
        }
        binding.mvLocation.getMap().addOverlays(list);
        List<Double> position = mFootDetailsInfo.getFootRecords().get(0).getPosition();
        setMapCenter(new LatLng(position.get(1), position.get(0)));
    }

    @Override
    public void onGetMapLine(boolean success, List<LatLng> list) {
        if (!success) {
            return;
        }
        OverlayOptions polylineOption = new PolylineOptions().width(3).color(0xFF008CE6).points(list);
        binding.mvLocation.getMap().addOverlay(polylineOption);
    }

    /**
     * A count above zero means this user already liked the record, so only a toast is shown.
     * Otherwise a like is created for the current user id.
     */
    @Override
    public void onCheckLikeStatus(boolean success, String msg, LikeResult result) {
        if (!success) {
            Tip.toast(this, msg);
            return;
        }
        if (result.getCount() > 0) {
            Tip.toast(this, getResources().getString(R.string.Have_thumb_up));
        } else {
            presenter.createLike(UserSharedCacheUtils.getInstance(this).getUserId(), mFootDetailsInfo.getId());
        }
    }

    @Override
    public void onCreateLike(boolean success, String msg, String id) {
        if (!success) {
            Tip.toast(this, msg);
            return;
        }
        // A non-blank id is taken as success. The count plus one is shown and pushed to the
        // server; onUpdateLikeCounts raises the local count.
        if (StringUtils.isNotBlank(id)) {
            binding.tvZanPoint.setText("" + (mFootDetailsInfo.getLike_count() + 1));
            presenter.updateLikeCounts(mFootDetailsInfo.getLike_count() + 1, mFootDetailsInfo.getId());
        }
    }

    /**
     * A non-blank message counts as success. It raises the local count by one, rebinds the entity
     * and refreshes the counter text.
     */
    @Override
    public void onUpdateLikeCounts(boolean success, String msg, String message) {
        if (!success) {
            Tip.toast(this, msg);
            return;
        }
        if (StringUtils.isNotBlank(message)) {
            mFootDetailsInfo.setLike_count(mFootDetailsInfo.getLike_count() + 1);
            binding.setEntity(mFootDetailsInfo);
            binding.tvZanPoint.setText("" + mFootDetailsInfo.getLike_count());
            if (binding.tvZanPoint.getVisibility() == View.GONE) {
                binding.tvZanPoint.setVisibility(View.VISIBLE);
            }
            // Hides the icon and counter and shows the animated heart loaded in initView. After
            // 2000 ms the icon and counter come back and the heart is hidden again.
            binding.ivZan.setVisibility(View.GONE);
            binding.tvZanPoint.setVisibility(View.GONE);
            binding.ivZanHeart.setVisibility(View.VISIBLE);
            binding.ivZanHeart.postDelayed(() -> {
                binding.ivZanHeart.setVisibility(View.GONE);
                binding.ivZan.setVisibility(View.VISIBLE);
                binding.tvZanPoint.setVisibility(View.VISIBLE);
            }, 2000);

            Tip.toast(FootDetailsActivity.this, getResources().getString(R.string.Thumb_up_success));
        }
    }

    // 将地图中心移到指定位置, 缩放级别为15
    private void setMapCenter(LatLng mapCenter) {
        // Zoom is fixed at 15, and the move is animated rather than instant.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(mapCenter).zoom(15.0f);
        binding.mvLocation.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * The back key closes the share popup first, then the menu popup, and only then finishes the
     * activity. Returning true stops the superclass from also handling it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mSharePopWindow.isShowing()) {
                mSharePopWindow.dismissPop();
            } else if (mMenuPopWindow.isShowing()) {
                mMenuPopWindow.dismissPop();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Passes every activity result to UMShareAPI so the share SDK can complete its flows and call
     * umShareListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}

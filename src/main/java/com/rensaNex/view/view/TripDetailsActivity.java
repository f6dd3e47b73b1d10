/*
 * Shows one travel note, chosen by the id extra, and lets the user read it, jump within it, like
 * it, comment on it, share it and navigate to its stops. initData asks TripDetailsPresenter for
 * the details and comments, and the view callbacks fill the four RecyclerView adapters and the
 * bound layout. onGetTripDetails also stores mTripDetails, which most click handlers need before
 * they act. A like runs as a chain of checkLikeStatus, createLike and updateLikeCounts, each
 * started from the previous callback. A Baidu LocationClient runs from initView until onDestroy
 * and keeps mCurrentLat and mCurrentLon current for map navigation.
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
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.rensaNex.R;
import com.rensaNex.TripDetailsActivityBinding;
import com.rensaNex.network.entity.CommentInfo;
import com.rensaNex.network.entity.LikeResult;
import com.rensaNex.network.entity.TripDetailsInfo;
import com.rensaNex.utils.BdMapUtils;
import com.rensaNex.utils.Constant;
import com.rensaNex.view.adapter.CommentAdapter;
import com.rensaNex.view.adapter.TripDetailsAdapter;
import com.rensaNex.view.adapter.TripMenuAdapter;
import com.rensaNex.view.adapter.TripOverviewAdapter;
import com.rensaNex.view.contract.IActivityTripDetailsContract;
import com.rensaNex.view.custom.SharePopWindow;
import com.rensaNex.view.entity.CommentListReload;
import com.rensaNex.view.presenter.TripDetailsPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.bus.RxBus;
import com.rensanex.framework.glide.GlideUtils;
import com.rensanex.framework.support.toast.Tip;
import com.rensanex.framework.utils.CommonUtils;
import com.rensanex.framework.utils.SharedCacheUtils;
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
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 游记详情
 */
public class TripDetailsActivity extends BaseActivity implements IActivityTripDetailsContract.View {

    /**
     * Intent extra key that carries the trip id from getIntent to initData.
     */
    private static final String KEY_ID = "key_id";

    private TripDetailsActivityBinding binding;
    private TripDetailsPresenter presenter;

    private TripDetailsAdapter tripDetailsAdapter;
    private TripOverviewAdapter overviewAdapter;
    private CommentAdapter commentAdapter;
    private TripMenuAdapter menuAdapter;

    // 分享控件
    private SharePopWindow mSharePopWindow;
    // 友盟实例API
    private UMShareAPI mShareAPI;
    // 分享的网页类型
    private UMWeb umWeb;

    // 当前页面游记详情所需数据
    private String id;

    /**
     * Latest vertical offset of the scroll view, kept by the scroll listener in initAction and
     * read by moveToPosition.
     */
    private int mScrollY;
    /**
     * Trip loaded by onGetTripDetails; stays null until a successful response, and the menu, copy,
     * like and comment handlers return early while it is null.
     */
    private TripDetailsInfo mTripDetails;

    // 定位控件
    private LocationClient mLocationClient;
    /**
     * Kept as a field so onDestroy can unregister the same listener instance.
     */
    private MyLocationListener mLocationListener;

    // 地图导航所需数据
    private double mCurrentLat;
    /**
     * Both coordinates stay 0.0 until the first location fix, which is why the trip list click
     * handler checks them before navigating.
     */
    private double mCurrentLon;

    /**
     * 监听Umeng Share 返回
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

            // Dismiss the popup and count the share only on success; the local count goes up by
            // one and is sent.
            Tip.toast(TripDetailsActivity.this, getResources().getString(R.string.Share_success));
            mSharePopWindow.dismissPop();
            // Without a loaded trip there is no count or id to update, though the toast and
            // dismissal above still happen.
            if (mTripDetails == null) return;
            mTripDetails.setShare_count(mTripDetails.getShare_count() + 1);
            presenter.updateShareCounts(mTripDetails.getShare_count(), mTripDetails.getId());
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        // Cancelling only shows a toast and leaves the popup open.
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Tip.toast(TripDetailsActivity.this, getResources().getString(R.string.Share_cancel));
        }
    };

    /**
     * Builds the launch intent; with FLAG_ACTIVITY_CLEAR_TOP, if this activity already runs in the
     * task, the activities above it are closed rather than a new copy being stacked on top.
     */
    public static Intent getIntent(Context context, String id) {
        Intent intent = new Intent(context, TripDetailsActivity.class);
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_details);
    }

    @Override
    protected void initView() {
        // Each of the four lists gets a vertical LinearLayoutManager and starts with a null
        // source; data arrives later through updateSource in the presenter callbacks.
        binding.rvOverviewList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvOverviewList.setItemAnimator(new DefaultItemAnimator());
        overviewAdapter = new TripOverviewAdapter(this, null);
        binding.rvOverviewList.setAdapter(overviewAdapter);

        binding.rvTripList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvTripList.setItemAnimator(new DefaultItemAnimator());
        tripDetailsAdapter = new TripDetailsAdapter(this, null);
        binding.rvTripList.setAdapter(tripDetailsAdapter);

        binding.rvCommentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvCommentList.setItemAnimator(new DefaultItemAnimator());
        commentAdapter = new CommentAdapter(this, null);
        binding.rvCommentList.setAdapter(commentAdapter);

        binding.rvTripMenu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvTripMenu.setItemAnimator(new DefaultItemAnimator());
        menuAdapter = new TripMenuAdapter(this, null);
        binding.rvTripMenu.setAdapter(menuAdapter);

        // Created here because initAction attaches its item listener and onBackPressed queries
        // whether it is showing.
        mSharePopWindow = new SharePopWindow(this);

        // Starts location updates as soon as the view is built, so a fix may be ready by the time
        // the user taps a trip stop.
        initLocation();

        /**
         * 评论区显示开关
         */
        if (Constant.commentIsShow()) {
            binding.llCommentList.setVisibility(View.VISIBLE);
            binding.rlComments.setVisibility(View.VISIBLE);
        } else {
            binding.llCommentList.setVisibility(View.GONE);
            binding.rlComments.setVisibility(View.GONE);
        }

        // Loads the animated heart into ivZanHeart up front; onUpdateLikeCounts only toggles its
        // visibility to show it after a like.
        Glide.with(this)
                .load(R.mipmap.icon_heart_red)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(binding.ivZanHeart);
    }

    @Override
    protected void initData() {
        // The presenter must exist before the requests below and before initAction, whose
        // listeners call it; getStringExtra returns null if the launch intent has no id.
        mShareAPI = UMShareAPI.get(this);
        presenter = new TripDetailsPresenter(this, this);
        id = getIntent().getStringExtra(KEY_ID);
        presenter.getTripDetails(id);
        // Comments are fetched only when the comment section is shown, matching the visibility
        // switch in initView.
        if (Constant.commentIsShow()) presenter.getCommentList(id);

        Glide.with(this)
                .load(R.mipmap.js_imgs_trip_loding)
                .into(binding.loading.image);
    }

    @Override
    protected void initAction() {
        binding.ivToolbarBack.setOnClickListener(v -> finish());

        // Records the offset on each scroll so moveToPosition can compute a relative jump.
        binding.scrollview.setOnScrollListener((oldScrollY, scrollY) -> mScrollY = scrollY);

        // 收到评论列表刷新事件后，重新拉取评论
        Disposable _disposable = RxBus.getInstance()
                .toObservable(CommentListReload.class)
                .subscribe(result -> presenter.getCommentList(id));
        // Registered with the presenter, which onDestroy releases.
        presenter.addDisposable(_disposable);

        // The drawer lists the same trips as rvTripList, so it is not opened before details load.
        binding.btnMenu.setOnClickListener(view -> {
            if (mTripDetails == null) return;
            binding.drawer.openDrawer(binding.nsMenu);
        });

        // Picking a menu entry scrolls to the matching trip item; pos fits both lists because both
        // adapters get getTrips() in onGetTripDetails.
        menuAdapter.setOnItemClickListener((view, pos, isSmooth) -> {
            moveToPosition(pos, isSmooth);
            binding.drawer.closeDrawer(binding.nsMenu);
        });

        // 分享
        binding.rlShare.setOnClickListener(v -> mSharePopWindow.showPop());
        mSharePopWindow.setOnItemClickListener(new SharePopWindow.OnItemClickListener() {
            @Override
            public void onShareWX() {
                // Each share target first checks that its app is installed; umWeb stays null until
                // onGetTripDetails builds it, so an early tap does nothing.
                if (!mShareAPI.isInstall(TripDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                    Tip.toast(TripDetailsActivity.this, getString(R.string.weixin_uninstall));
                    return;
                }
                if (umWeb != null)
                    shareWeChat();
            }

            @Override
            public void onShareCircle() {
                if (!mShareAPI.isInstall(TripDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                    Tip.toast(TripDetailsActivity.this, getString(R.string.weixin_uninstall));
                    return;
                }
                if (umWeb != null)
                    shareWeChatCircle();
            }

            @Override
            public void onShareQQ() {
                if (!mShareAPI.isInstall(TripDetailsActivity.this, SHARE_MEDIA.QQ)) {
                    Tip.toast(TripDetailsActivity.this, getString(R.string.qq_uninstall));
                    return;
                }
                if (umWeb != null) shareQQ();
            }

            @Override
            public void onCopyLine() {
                // The copied link carries the trip id inside a JSON fragment that is not
                // URL-encoded, unlike the one built for sharing.
                if (mTripDetails == null) return;
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", "http://share.example:13390/weather/#/TripDetial/{\"id\":\"" + mTripDetails.getId() + "\"}");
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                Tip.toast(TripDetailsActivity.this, getResources().getString(R.string.The_clipboard_has_been_copied));
            }
        });

        // 赞
        binding.rlZan.setOnClickListener(v -> {
            if (mTripDetails == null) return;
            // Starts the like chain with trip id then user id; onCheckLikeStatus continues it.
            presenter.checkLikeStatus(mTripDetails.getId(), UserSharedCacheUtils.getInstance(this).getUserId());
        });

        // 全部评论
        binding.tvAllComments.setOnClickListener(view -> {
            if (mTripDetails == null) return;
            // Both comment entries open ActivityComment for this trip and differ only in the first
            // code argument.
            startActivity(ActivityComment.getIntent(TripDetailsActivity.this, "2", mTripDetails.getId()));
        });

        binding.rlComments.setOnClickListener(view -> {
            if (mTripDetails == null) return;
            startActivity(ActivityComment.getIntent(TripDetailsActivity.this, "3", mTripDetails.getId()));
        });

        // 列表打开地图，已定位时才导航
        tripDetailsAdapter.setOnItemClickListener((view, content) -> {
            // The arguments are destination longitude then latitude, parsed from the item's
            // strings with Double.valueOf, then current longitude then latitude, with the stop
            // title as the label.
            if (mCurrentLat != 0.0 && mCurrentLon != 0.0) {
                BdMapUtils.openMapNavigation(this, Double.valueOf(content.getLng()), Double.valueOf(content.getLat()), mCurrentLon, mCurrentLat, content.getTitle());
            }
        });
    }


    // 定位SDK监听函数
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            // A null fix is ignored, so the last known coordinates stay in place.
            if (location == null) {
                return;
            }
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
        }

    }

    /**
     * Sets the client up for high-accuracy GPS fixes in bd09ll coordinates, repeated every 1000
     * ms, then registers the listener and starts it; onDestroy stops it.
     */
    private void initLocation() {

        // 定位初始化
        mLocationClient = new LocationClient(this);

        //通过LocationClientOption设置LocationClient相关参数
        LocationClientOption option = new LocationClientOption();
        // 定位为高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000); //可选，设置发起定位请求的间隔，int类型，单位ms
        option.setIsNeedAddress(true); //可选，设置是否需要地址信息
        option.setIsNeedLocationPoiList(true); //可选，设置是否需要周边POI信息
        option.setNeedDeviceDirect(false); //可选，设置是否需要设备方向结果

        //注册监听函数
        mLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mLocationListener);

        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    // 分享到朋友圈
    private void shareWeChatCircle() {

        // All three share methods send the same umWeb and report back through umShareListener,
        // which counts a successful share.
        new ShareAction(this).withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .share();
    }

    // 分享到朋友
    private void shareWeChat() {

        new ShareAction(this).withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener)
                .share();
    }

    // 分享到QQ
    private void shareQQ() {
        new ShareAction(this).withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * 将页面滚动到行程列表中指定的项目
     *
     * @param position：指定的项目
     * @param isSmooth：是否额外偏移80dp
     */
    private void moveToPosition(int position, boolean isSmooth) {

        // The jump is relative: scrollBy(0, -px) moves by listTop + itemTop - mScrollY, which puts
        // the item's top at the top of the scroll view. Example: mScrollY 300, list top 500 and
        // item top 200 give px -400, a 400 px scroll and offset 700; with isSmooth at density 3,
        // px becomes -640 and the view scrolls 80 dp further.
        int firstItemTop = binding.rvTripList.getTop();//列表在父布局中的顶部位置

        // The item top is measured inside the list, so adding the list's own top gives its
        // position in the scroll content.
        int childAt = binding.rvTripList.getChildAt(position).getTop(); //要跳转的view在列表中的顶部位置

        int px = mScrollY - firstItemTop - childAt;// 实际滚动的高度

        if (isSmooth) px = px - CommonUtils.dip2px(this, 80);

        binding.scrollview.fling(0);//停止惯性滑动

        // Copied into a local because a lambda can only capture effectively final values.
        int finalPx = px;
        // The scroll runs 150 ms later on the view's message queue, after fling(0) has been
        // issued.
        binding.scrollview.postDelayed(() -> binding.scrollview.scrollBy(0, -finalPx), 150);
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter, which holds the RxBus subscription from initAction, and stops
        // location updates before the base teardown.
        presenter.release();
        if (mLocationClient != null) {
            //移除监听函数并停止定位
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onGetTripDetails(boolean isSuccess, TripDetailsInfo mTripDetails, String msg) {
        if (!isSuccess) {
            Tip.toast(this, msg);
            return;
        }
        // The parameter shadows the field; the field is assigned below and later lines read
        // this.mTripDetails.
        if (mTripDetails == null) return;

        // The loading overlay is hidden 500 ms after the data arrives.
        binding.loading.inloading.postDelayed(() -> binding.loading.inloading.setVisibility(View.GONE), 500);
        this.mTripDetails = mTripDetails;

        binding.setEntity(mTripDetails);
        GlideUtils.getInstance().LoadContextBitmap(this, mTripDetails.getImage(), binding.ivCover, 0, 0, null);
        // A blank author falls back to a fixed display name.
        binding.tvAuthorName.setText(StringUtils.isBlank(mTripDetails.getAuther()) ? "世界全域旅游" : mTripDetails.getAuther());
        GlideUtils.getInstance().LoadContextCircleAvaterBitmap(this, mTripDetails.getAuther_icon(), binding.ivAvatar, R.mipmap.js_imgs_trip_ic_trip_item_avatar);
        // The label is the review count followed by a Chinese suffix when the cached language is
        // chinese, otherwise by the comments string resource.
        binding.tvCommentCount.setText(mTripDetails.getReview_count() + (
                SharedCacheUtils.getInstance(this).getLanguageParams().equals("chinese")
                        ? "条评论" : getResources().getString(R.string.comments)));
        binding.tvCommentPoint.setText(mTripDetails.getReview_count() + "");
        binding.tvZanPoint.setText(mTripDetails.getLike_count() + "");

        // The trip list and the menu get the same trips, so a menu position maps to a trip
        // position.
        tripDetailsAdapter.updateSource(mTripDetails.getTrips());
        overviewAdapter.updateSource(mTripDetails.getOverviews());
        menuAdapter.updateSource(mTripDetails.getTrips());

        // The JSON fragment with the id is URL-encoded, and then %3A is turned back into a colon.
        // Example: id 12 gives {"id":"12"}, encoded as %7B%22id%22%3A%2212%22%7D and sent as
        // %7B%22id%22:%2212%22%7D.
        String encodedTitle = "{\"id\":\"" + this.mTripDetails.getId() + "\"}";
        String param;
        try {
            encodedTitle = URLEncoder.encode(encodedTitle, "utf-8");
            param = encodedTitle.replace("%3A", ":");
        } catch (UnsupportedEncodingException e) {
            // On failure param is empty and encodedTitle still holds the raw JSON, because the
            // assignment inside try never completed.
            param = "";
        }


        // 编码失败时使用原始参数
        String shareId = StringUtils.isBlank(param) ? encodedTitle : param;
        umWeb = new UMWeb("http://share.example:10096/h5/#/TripDetial/" + shareId);
        umWeb.setTitle(this.mTripDetails.getTitle());
        umWeb.setDescription(this.mTripDetails.getDetail());
        // The thumbnail is attached later, once the cover bitmap loads, so a share started before
        // then goes out without it.
        GlideUtils.getInstance().LoadContextBitmapWithTarget(
                this,
                this.mTripDetails.getImage(),
                new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                        UMImage image = new UMImage(TripDetailsActivity.this, resource);
                        image.compressStyle = UMImage.CompressStyle.SCALE;

                        umWeb.setThumb(image);
                    }
                });
        // A zero like count hides the badge; onUpdateLikeCounts makes it visible again after a
        // like.
        if (mTripDetails.getLike_count() == 0)
            binding.tvZanPoint.setVisibility(View.GONE);
        else
            binding.tvZanPoint.setVisibility(View.VISIBLE);

    }

    @Override
    public void onGetCommentList(boolean isSuccess, List<CommentInfo> result, String msg) {
        if (!isSuccess) {
            Tip.toast(this, msg);
            return;
        }
        // Replaces the whole comment list, both on the first load and on each CommentListReload
        // event.
        commentAdapter.updateSource(result);
    }

    @Override
    public void onCheckLikeStatus(boolean isSuccess, String msg, LikeResult result) {
        if (!isSuccess) {
            Tip.toast(this, msg);
            return;
        }
        // A positive count means this user already liked the trip, so only a toast is shown;
        // otherwise createLike continues the chain with user id then trip id.
        if (result.getCount() > 0)
            Tip.toast(this, getResources().getString(R.string.Have_thumb_up));
        else {
            presenter.createLike(UserSharedCacheUtils.getInstance(this).getUserId(), mTripDetails.getId());
        }
    }

    @Override
    public void onCreateLike(boolean isSuccess, String msg, String data) {

        if (!isSuccess) {
            Tip.toast(this, msg);
            return;
        }
        // A non-blank data string marks success; the local count plus one is sent to the server,
        // and onUpdateLikeCounts raises the local count.
        if (StringUtils.isNotBlank(data)) {
            presenter.updateLikeCounts(mTripDetails.getLike_count() + 1, mTripDetails.getId());
        }
    }

    @Override
    public void onUpdateLikeCounts(boolean isSuccess, String msg, String data) {
        if (!isSuccess) {
            Tip.toast(this, msg);
            return;
        }
        if (StringUtils.isNotBlank(data)) {
            // The local count only goes up here, after the server accepted the new value, and the
            // entity is then rebound. The heart animation replaces the like icon and badge for
            // 2000 ms before they return.
            mTripDetails.setLike_count(mTripDetails.getLike_count() + 1);
            binding.setEntity(mTripDetails);

            binding.tvZanPoint.setText(mTripDetails.getLike_count() + "");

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

    /**
     * 分享成功后更新分享数的结果
     */
    @Override
    public void onUpdateShareCounts(boolean isSuccess, String msg, String data) {

        // Only failures are reported; the local share count was already raised in
        // umShareListener.onResult.
        if (!isSuccess) {
            Tip.toast(this, msg);
            return;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the drawer first, then the share popup, and only then leaves the activity.
        if (binding.drawer.isDrawerOpen(binding.nsMenu)) {
            binding.drawer.closeDrawer(binding.nsMenu);
            return;
        }
        if (mSharePopWindow.isShowing()) {
            mSharePopWindow.dismissPop();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded to the share SDK so it can finish platform callbacks such as those handled by
        // umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}

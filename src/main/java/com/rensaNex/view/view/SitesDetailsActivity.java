/*
 * Shows one scenic site's details: the site id comes from the launch intent, the presenter is
 * asked for details, info rows, comments and recommendations, and each callback fills the bound
 * layout. Most user actions (album, expanding the text, recommendation tabs, navigation, sharing,
 * liking) wait for onGetSiteDetails to store mSiteDetails and do nothing while it is null. A
 * location client keeps the latest coordinates in two fields for map navigation. The share
 * listener and the like callbacks update counts through the presenter. initAction relies on the
 * binding from initDataBinding, the adapters from initView and the presenter from initData all
 * being set.
 */
package com.rensaNex.view.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.rensaNex.R;
import com.rensaNex.SitesDetailsActivityBinding;
import com.rensaNex.databinding.ItemSiteTabBinding;
import com.rensaNex.network.entity.CommentInfo;
import com.rensaNex.network.entity.LikeResult;
import com.rensaNex.network.entity.SiteDetailsResult;
import com.rensaNex.network.entity.SiteInfo;
import com.rensaNex.network.entity.SiteRecommendInfo;
import com.rensaNex.utils.BdMapUtils;
import com.rensaNex.utils.Constant;
import com.rensaNex.view.adapter.CommentAdapter;
import com.rensaNex.view.adapter.SiteInfoAdapter;
import com.rensaNex.view.adapter.SiteRecommendAdapter;
import com.rensaNex.view.contract.IActivitySitesDetailsContract;
import com.rensaNex.view.custom.SharePopWindow;
import com.rensaNex.view.entity.CommentListReload;
import com.rensaNex.view.presenter.SitesDetailsPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.bus.RxBus;
import com.rensanex.framework.glide.GlideUtils;
import com.rensanex.framework.support.toast.Tip;
import com.rensanex.framework.utils.SharedCacheUtils;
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
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Acts as the contract's view: the presenter calls the on... methods back with a success flag,
 * data and a message, and every callback shows the message as a toast and stops when the flag is
 * false.
 */
public class SitesDetailsActivity extends BaseActivity implements IActivitySitesDetailsContract.View {

	private SitesDetailsActivityBinding binding;

	private SitesDetailsPresenter presenter;

	/**
	 * The same key is written by getIntent and read in initData, so both must use this constant.
	 */
	private final static String KEY_ID = "key_id";

	private SiteInfoAdapter mInfoAdapter;

	private SiteRecommendAdapter recommendAdapter;

	private CommentAdapter commentAdapter;

	/**
	 * Site id from the intent, used for every presenter request, the comment screen, the copied
	 * link and the share link.
	 */
	private String id;

	/**
	 * True while the web view shows the full content instead of the short content; flipped on each
	 * tap of tvExpend.
	 */
	private boolean isExpend;

	/**
	 * Null until the first successful details callback, which is why most click handlers check it
	 * first.
	 */
	private SiteDetailsResult.DataBean mSiteDetails;

	//分享
	private SharePopWindow mSharePopWindow;

	/**
	 * Share payload built in onGetSiteDetails; the share buttons do nothing while it is still
	 * null.
	 */
	private UMWeb umWeb;

	private UMShareAPI mShareAPI;

	//获取当前定位
	private LocationClient mLocationClient;

	private MyLocationListener mLocationListener;

	/**
	 * Both coordinates stay 0 until the first location fix arrives, and onAddress treats 0 as no
	 * fix yet.
	 */
	private double mCurrentLat;// 纬度

	private double mCurrentLon;//经度
	
	private RxPermissions permissions;

	/**
	 * Keywords sent to getSiteRecommend, indexed by tab position, so their order must match the
	 * three tabs built in initView.
	 */
	private String[] tabKeyWords = {"景区景点", "地道美食", "旅游住宿"};

	/**
	 * Receives the outcome of every share started by the three share methods; only success and
	 * cancel give feedback.
	 */
	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA share_media) {

		}

		@Override
		public void onResult(SHARE_MEDIA share_media) {
			// The local share count is raised before the request, so the presenter receives the
			// new total: a count of 5 becomes 6 and 6 is sent.
			Tip.toast(SitesDetailsActivity.this, getResources().getString(R.string.Share_success));
			mSharePopWindow.dismissPop();
			if(mSiteDetails == null) return ;
			//分享成功后分享量+1
			mSiteDetails.setShare_count(mSiteDetails.getShare_count() + 1);
			presenter.updateShareCounts(mSiteDetails.getShare_count(),mSiteDetails.getId());
		}

		@Override
		public void onError(SHARE_MEDIA share_media, Throwable throwable) {

		}

		@Override
		public void onCancel(SHARE_MEDIA share_media) {
			Tip.toast(SitesDetailsActivity.this, getResources().getString(R.string.Share_cancel));
		}
	};

	/**
	 * Callers must start this screen through here so the id is stored under KEY_ID, where initData
	 * reads it.
	 */
	public static Intent getIntent(Context context, String id) {
		Intent intent = new Intent(context, SitesDetailsActivity.class);
		intent.putExtra(KEY_ID, id);
		return intent;
	}
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// From API 21 the status bar is transparent and the layout extends beneath it, so the top
		// image starts under the bar; dynamicChangeAlpha compares the image's window position with
		// the status bar height for that reason.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

			Window window = getWindow();

			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

			window.setStatusBarColor(Color.TRANSPARENT);

		}
		// Kept as a field because the phone-call handler requests its permission through it later.
		permissions = new RxPermissions(this);
	}

	/**
	 * 动态改变透明度
	 *
	 * @param oldScrollY
	 * @param scrollY
	 */
	private void dynamicChangeAlpha(int oldScrollY, int scrollY) {
		// The toolbar is fully clear while the top image starts at or below the status bar, fully
		// opaque once the image has scrolled more than its own height past the window top, and
		// proportional in between.
		int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);// 状态栏高度
		int height = binding.ivTop.getLayoutParams().height; //顶部图片高度
		int[] location = new int[2];
		binding.ivTop.getLocationInWindow(location);
		int locationY = location[1];
		if (locationY >= statusBarHeight) {
			setTopLayoutAlpha(0);
		} else if (locationY < statusBarHeight && locationY >= -height) {
			// The alpha grows with how far the top image has scrolled past the status bar, scaled
			// to 0..255. With a status bar of 24 px, an image 300 px high and locationY = -100,
			// alpha = 124 / 324 * 255 ≈ 97.
			double alpha = ((double) (statusBarHeight - locationY)) / (statusBarHeight + height) * 255;
			// When scrollY equals oldScrollY neither branch runs, so the toolbar keeps its previous alpha.
			if (scrollY > oldScrollY) {
				setTopLayoutAlpha((int) alpha);
			} else if (scrollY < oldScrollY) {
				setTopLayoutAlpha((int) alpha);
			}
		} else {
			setTopLayoutAlpha(255);
		}
	}

	private void setTopLayoutAlpha(int alpha) {
		// alpha must be in 0..255. It fades a white toolbar background and dark grey title text
		// together.
		binding.toolbar.setBackgroundColor(Color.argb(alpha, 0xff, 0xff, 0xff));
		binding.title.setTextColor(Color.argb(alpha, 0x33, 0x33, 0x33));
		binding.ivToolbarBack.setAlpha(alpha);
		// Divided by 255f because View.setAlpha takes a fraction from 0 to 1 rather than 0..255.
		binding.toolbarLine.setAlpha(alpha / 255f);

	}

	@Override
	protected void initDataBinding() {

		// Every other method reaches views through binding, so this must run before them.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_sites_details);

	}

	@Override
	protected void initView() {

		// The back arrow and divider start invisible to match the clear toolbar at the top of the
		// page.
		binding.ivToolbarBack.setOnClickListener(v -> finish());
		binding.ivToolbarBack.setAlpha(0);
		binding.toolbarLine.setAlpha(0f);

		// Started early so a fix is likely present by the time the user taps the address row.
		initLocation();

		binding.siteInfoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		binding.siteInfoList.setItemAnimator(new DefaultItemAnimator());
		// Each adapter starts with null data and is filled later by the matching presenter
		// callback through updateSource.
		mInfoAdapter = new SiteInfoAdapter(this, null);
		binding.siteInfoList.setAdapter(mInfoAdapter);

		binding.rvRecommendList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		binding.rvRecommendList.setItemAnimator(new DefaultItemAnimator());
		recommendAdapter = new SiteRecommendAdapter(this, null);
		binding.rvRecommendList.setAdapter(recommendAdapter);

		binding.rvCommentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		binding.rvCommentList.setItemAnimator(new DefaultItemAnimator());
		commentAdapter = new CommentAdapter(this, null);
		binding.rvCommentList.setAdapter(commentAdapter);


		String tabs[] = {getResources().getString(R.string.attractions),
				getResources().getString(R.string.cuisine),
				getResources().getString(R.string.hotel)};
		LayoutInflater inflater = LayoutInflater.from(this);
		// Each tab gets a custom view bound to its title; positions 0 to 2 later index tabKeyWords
		// in the tab listener.
		for (int i = 0; i < tabs.length; i++) {
			View customTab = inflater.inflate(R.layout.item_site_tab, binding.tab, false);
			ItemSiteTabBinding itemSiteTabBinding = DataBindingUtil.bind(customTab);
			itemSiteTabBinding.setTitle(tabs[i]);
			binding.tab.addTab(binding.tab.newTab().setCustomView(customTab));
		}

		mSharePopWindow = new SharePopWindow(this);
		
		// The same check in initData decides whether comments are requested at all.
		if(Constant.commentIsShow()){
			binding.llCommentList.setVisibility(View.VISIBLE);
			binding.rlComments.setVisibility(View.VISIBLE);
		}else{
			binding.llCommentList.setVisibility(View.GONE);
			binding.rlComments.setVisibility(View.GONE);
		}

		// Preloads the heart animation into the hidden view that onUpdateLikeCounts shows after a
		// successful like.
		Glide.with(this).load(R.mipmap.icon_heart_red).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(binding.ivZanHeart);
	}

	@Override
	protected void initData() {

		// Created here, and initAction later adds disposables to it.
		presenter = new SitesDetailsPresenter(this, this);

		id = getIntent().getStringExtra(KEY_ID);
		// Recommendations are not requested here; onGetSiteDetails requests them because they need
		// the site's coordinates.
		presenter.getSiteDetails(id);
		presenter.getSiteInfo(id);
		if(Constant.commentIsShow()){
			presenter.getCommentList(id);
		}
		// Loading animation, hidden 500 ms after the details arrive.
		Glide.with(this).load(R.mipmap.js_imgs_trip_loding).into(binding.loading.image);
		
		//获取实例
		mShareAPI = UMShareAPI.get(SitesDetailsActivity.this);
	}

	/**
	 * The listener is registered before start, and with a 1000 ms scan span the client keeps
	 * reporting until onDestroy stops it, so the coordinate fields follow the device.
	 */
	private void initLocation() {
		mLocationClient = new LocationClient(this);
		mLocationListener = new MyLocationListener();
		mLocationClient.registerLocationListener(mLocationListener);
		//注册监听函数
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		//设置定位模式：高精度
		option.setOpenGps(true);
		//设置使用gps
		option.setCoorType("bd09ll");
		//设置返回经纬度坐标类型：百度经纬度坐标
		option.setScanSpan(1000);
		//设置发起定位请求的间隔，单位ms
		option.setIsNeedAddress(true);
		//设置需要地址信息
		option.setIsNeedLocationPoiList(true);
		//设置需要周边poi信息
		option.setNeedDeviceDirect(false);
		//设置不需要设备方向结果
		mLocationClient.setLocOption(option);
		mLocationClient.start();
	}
	@Override
	protected void initAction() {

		// Each scroll step recomputes the toolbar alpha from the top image's position.
		binding.scrollview.setOnScrollListener((oldScrollY, scrollY) -> dynamicChangeAlpha(oldScrollY, scrollY));

		binding.ivTop.setOnClickListener(v -> {  // 首张图片
			if(mSiteDetails != null){
				// Passes the comma-separated image list string to the album screen.
				startActivity(AlbumActivity.getIntent(this,mSiteDetails.getImage_list()));
			}
		});

		binding.ivBack.setOnClickListener(v -> finish());

		// Swaps between the full and short HTML in the same web view and relabels the toggle.
		binding.tvExpend.setOnClickListener(v -> {
			if (!isExpend) {
				isExpend = true;
				binding.tvExpend.setText(getResources().getString(R.string.pack_up));
				if(mSiteDetails != null){
					binding.wvContent.loadDataWithBaseURL(null, mSiteDetails.getContent(), "text/html", "utf-8", null);
				}
			} else {
				isExpend = false;
				binding.tvExpend.setText(getResources().getString(R.string.unfold));
				if(mSiteDetails != null){
					binding.wvContent.loadDataWithBaseURL(null, mSiteDetails.getShort_content(), "text/html", "utf-8", null);
				}
			}
		});

		// Tabs were added, and the first one selected, in initView before this listener existed,
		// so the first tab's results come from onGetSiteDetails instead; reselecting a tab sends
		// no request.
		binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				int position = tab.getPosition();
				String keyWord = tabKeyWords[position];
				if (mSiteDetails != null) {
					presenter.getSiteRecommend(keyWord, mSiteDetails.getPos_lon(), mSiteDetails.getPos_lat());
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});

		// A recommended site opens another instance of this same screen with that site's id.
		recommendAdapter.setOnItemClickListener((v, data) -> {
			startActivity(SitesDetailsActivity.getIntent(this, data.getId()));
		});

		mInfoAdapter.setOnItemClickListener(new SiteInfoAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View v, SiteInfo data) {

			}

			@SuppressLint("MissingPermission")
			@Override
			public void onPhoneCall(View v, SiteInfo data) {

				// Dials the number held in the row's info text only after the permission is
				// granted; the subscription is given to the presenter through addDisposable like
				// the bus subscription below.
				Disposable disposable = permissions.request(Manifest.permission.CALL_PHONE)
						.subscribe(granted -> {
							if (granted) {
								Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getInfo()));
								// 将拨号页签置于当前APP之上显示
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(intent);
							} else {
								// 权限被拒绝
								Tip.toast(SitesDetailsActivity.this, getResources().getString(R.string.please_open_the_required_permissions));
							}
						});
				presenter.addDisposable(disposable);

			}

			@Override
			public void onAddress(View v, SiteInfo data) {
				if (mSiteDetails == null) return;
				// Zero coordinates mean no location fix yet, and then the tap does nothing.
				if (mCurrentLat != 0 && mCurrentLon != 0) {
					BdMapUtils.openMapNavigation(SitesDetailsActivity.this, mSiteDetails.getPos_lon(), mSiteDetails.getPos_lat(), mCurrentLon, mCurrentLat, mSiteDetails.getName());
				}
			}
		});

		mSharePopWindow.setOnItemClickListener(new SharePopWindow.OnItemClickListener() {
			@Override
			public void onShareWX() {
				// Each share option first checks that the target app is installed, then shares
				// only when umWeb has been built.
				if (!mShareAPI.isInstall(SitesDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
					Tip.toast(SitesDetailsActivity.this, getString(R.string.weixin_uninstall));
					return;
				}
				if (umWeb != null) {
					shareWeChat();
				}
			}

			@Override
			public void onShareCircle() {
				if (!mShareAPI.isInstall(SitesDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
					Tip.toast(SitesDetailsActivity.this, getString(R.string.weixin_uninstall));
					return;
				}
				// 若分享内容不为空，则直接分享
				if (umWeb != null) {
					shareWeChatCircle();
				}
			}

			@Override
			public void onShareQQ() {
				if (!mShareAPI.isInstall(SitesDetailsActivity.this, SHARE_MEDIA.QQ)) {
					Tip.toast(SitesDetailsActivity.this, getString(R.string.qq_uninstall));
					return;
				}
				// 若分享内容不为空，则直接分享
				if (umWeb != null) {
					shareQQ();
				}
			}

			@Override
			public void onCopyLine() {
				// Nothing is copied while id is blank; here the site id is put into the path
				// without URL encoding, unlike the share link.
				if(StringUtils.isBlank(id))return;
				// 得到剪贴板管理器
				ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				cmb.setPrimaryClip(ClipData.newPlainText("Label", "http://203.0.113.10:10096/h5/#/scenicDetail/{\"spid\":\"" + id + "\"}"));
				Tip.toast(SitesDetailsActivity.this, getResources().getString(R.string.The_clipboard_has_been_copied));//"已复制到剪切板"
			}
		});

		binding.rlShare.setOnClickListener(v -> mSharePopWindow.showPop());

		// A like runs as a chain: checkLikeStatus, onCheckLikeStatus, createLike, onCreateLike,
		// updateLikeCounts, and finally onUpdateLikeCounts raises the local count.
		binding.rlZan.setOnClickListener(v -> {
			if(mSiteDetails == null) return ;
			//点赞 点赞+1
			presenter.checkLikeStatus(mSiteDetails.getId(), UserSharedCacheUtils.getInstance(this).getUserId());
		});
		//查看更多评论
		binding.tvAllComments.setOnClickListener(v -> {
			startActivity(ActivityComment.getIntent(this, "1", id));
		});
		//评论入口
		binding.rlComments.setOnClickListener(v -> {
			startActivity(ActivityComment.getIntent(this, "1", id));
		});
		
		// Another screen can post CommentListReload on the bus, and this screen then reloads its
		// comment list with the same id.
		Disposable disposable = RxBus.getInstance().toObservable(CommentListReload.class).subscribe(event -> {
			//需要重新加载评论数据
			presenter.getCommentList(id);
		});
		presenter.addDisposable(disposable);
	}

	/**
	 * 分享到微信朋友圈
	 */
	private void shareWeChatCircle() {
		// Each share method sends the same umWeb payload and differs only in the platform; results
		// go to umShareListener.
		new ShareAction(SitesDetailsActivity.this)
				.withMedia(umWeb)
				.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
				.setCallback(umShareListener)
				.share();

	}

	/**
	 * 分享到微信好友
	 */
	private void shareWeChat() {
		new ShareAction(SitesDetailsActivity.this)
				.withMedia(umWeb)
				.setPlatform(SHARE_MEDIA.WEIXIN)
				.setCallback(umShareListener)
				.share();

	}

	/**
	 *分享到QQ
	 */
	private void shareQQ() {
		new ShareAction(SitesDetailsActivity.this)
				.withMedia(umWeb)
				.setPlatform(SHARE_MEDIA.QQ)
				.setCallback(umShareListener)
				.share();

	}

	@Override
	protected void onDestroy() {
		// The location client is unregistered and stopped only if initLocation created it.
		presenter.release();
		if (mLocationClient != null) {
			//取消百度定位监听
			mLocationClient.unRegisterLocationListener(mLocationListener);
			mLocationClient.stop();
		}
		super.onDestroy();

	}

	@Override
	public void onGetSiteDetails(boolean success, SiteDetailsResult.DataBean data, String msg) {
		if (!success) {
			Tip.toast(this, msg);
			return;
		}

		//简介为空 则简介添加收缩和展开功能隐藏
		if(StringUtils.isBlank(data.getContent())) binding.tvExpend.setVisibility(View.GONE);
		// Stored first so the click handlers guarded on mSiteDetails start working once this
		// returns.
		this.mSiteDetails = data;
		if (mSiteDetails != null) {
			//关闭加载动画布局
			binding.loading.inloading.postDelayed(() -> binding.loading.inloading.setVisibility(View.GONE),500);
			binding.setEntity(mSiteDetails);
			//加载简短html代码
			binding.wvContent.loadDataWithBaseURL(null, data.getShort_content(), "text/html", "utf-8", null);
			if (StringUtils.isNotBlank(mSiteDetails.getTag())) {
				binding.tvTag.setVisibility(View.VISIBLE);
				binding.tvTag.setText(mSiteDetails.getTag());
			}

			//图片总数
			if (StringUtils.isNotBlank(mSiteDetails.getImage_list())) {
				// For an image list of "a.jpg,b.jpg,c.jpg" the split gives 3 entries, so the total
				// shows 3.
				String[] images = mSiteDetails.getImage_list().split(",");
				binding.tvTotal.setText(images.length + "张");
			}

			// Loads the first tab's recommendations, since selecting that tab fired no listener
			// call.
			presenter.getSiteRecommend(tabKeyWords[0], mSiteDetails.getPos_lon(), mSiteDetails.getPos_lat());
			
			// The suffix is hard-coded when the cached language is "chinese" and comes from
			// resources otherwise.
			binding.tvCommentCount.setText(mSiteDetails.getReview_count() +
					( SharedCacheUtils.getInstance(this).getLanguageParams().equals("chinese") ? "条评论" : getResources().getString(R.string.comments)));

			binding.tvCommentPoint.setText("" + mSiteDetails.getReview_count());

			binding.tvZanPoint.setText("" + mSiteDetails.getLike_count());

			GlideUtils.getInstance().LoadContextBitmap(this, mSiteDetails.getImage(), binding.ivTop,0,0,null);

			//构建分享内容
			// 分享景区
			String targetUrl = "{\"spid\":\"" + id + "\"}";
			String encode = "";

			try {
				// 中文转码，防止出现中文
				encode = URLEncoder.encode(targetUrl, "utf-8");
				// 把%3A又转回成":"
				encode = encode.replace("%3A",":");
			} catch (UnsupportedEncodingException e) {
				encode = "";
			}

			umWeb = new UMWeb("http://h5.example:10096/h5/#/scenicDetail/" + (StringUtils.isBlank(encode) ? targetUrl : encode));
			umWeb.setTitle(mSiteDetails.getName());//分享标题
			umWeb.setDescription(mSiteDetails.getShort_content());//分享描述
			// The thumbnail is set on umWeb only when this asynchronous load finishes, so a share
			// started earlier goes out without it.
			GlideUtils.getInstance().LoadContextBitmapWithTarget(this, mSiteDetails.getImage(), new SimpleTarget<Bitmap>() {
				@Override
				public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
					UMImage image = new UMImage(SitesDetailsActivity.this, resource);
					image.compressStyle = UMImage.CompressStyle.SCALE;
					umWeb.setThumb(image);
				}
			});

			// A zero like count is hidden instead of showing 0.
			if(mSiteDetails.getLike_count() == 0){
				binding.tvZanPoint.setVisibility(View.GONE);
			}else{
				binding.tvZanPoint.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onGetSiteInfo(boolean success, List<SiteInfo> data, String msg) {
		if (!success) {
			Tip.toast(this, msg);
			return;
		}
		// Replaces the adapter's rows with the returned list.
		mInfoAdapter.updateSource(data);
	}

	@Override
	public void onGetSiteRecommend(boolean success, List<SiteRecommendInfo> data, String msg) {
		if (!success) {
			Tip.toast(this, msg);
			return;
		}
		recommendAdapter.updateSource(data);
	}

	@Override
	public void onGetCommentList(boolean success, List<CommentInfo> data, String msg) {
		if(!success){
			Tip.toast(this,msg);
			return ;
		}
		commentAdapter.updateSource(data);
	}

	@Override
	public void onCheckLikeStatus(boolean success, String msg, LikeResult data) {

		if(!success){
			Tip.toast(this,msg);
			return;
		}

		// 验证这条记录该用户是否点赞过
		if (data.getCount() > 0){
			Tip.toast(this,getResources().getString(R.string.Have_thumb_up));
		}else{
			presenter.createLike(UserSharedCacheUtils.getInstance(SitesDetailsActivity.this).getUserId(), mSiteDetails.getId());
		}
	}

	@Override
	public void onCreateLike(boolean success, String msg, String data) {
		if(!success){
			Tip.toast(this,msg);
			return;
		}

		// mSiteDetails still holds the old count here; the new total is sent, and the local field
		// is raised only in onUpdateLikeCounts. A count of 7 sends 8, and the local value becomes
		// 8 after that callback.
		if(StringUtils.isNotBlank(data)){
			//updateLikeCounts
			binding.setEntity(mSiteDetails);
			binding.tvZanPoint.setText(""+mSiteDetails.getLike_count()); //景区点赞量
			presenter.updateLikeCounts(mSiteDetails.getLike_count() + 1,mSiteDetails.getId());
		}
	}

	@Override
	public void onUpdateLikeCounts(boolean success, String msg, String data) {
		if(!success){
			Tip.toast(this,msg);
			return;
		}

		if(StringUtils.isNotBlank(data)){
			//updateLikeCounts
			mSiteDetails.setLike_count(mSiteDetails.getLike_count() + 1);//数字点赞量+1
			binding.setEntity(mSiteDetails);
			binding.tvZanPoint.setText(""+mSiteDetails.getLike_count()); //景区点赞量+1

			if(binding.tvZanPoint.getVisibility() == View.GONE){
				binding.tvZanPoint.setVisibility(View.VISIBLE);
			}
			//点赞动画
			binding.ivZan.setVisibility(View.GONE);
			binding.tvZanPoint.setVisibility(View.GONE);
			binding.ivZanHeart.setVisibility(View.VISIBLE);
			binding.ivZanHeart.postDelayed(() -> {
				binding.ivZanHeart.setVisibility(View.GONE);
				binding.ivZan.setVisibility(View.VISIBLE);
				binding.tvZanPoint.setVisibility(View.VISIBLE);
			},2000);
			Tip.toast(this, getResources().getString(R.string.Thumb_up_success));
		}
	}

	@Override
	public void onUpdateShareCounts(boolean success, String msg, String data) {
		// Nothing more happens on success, because onResult already raised the local share count.
		if(!success){
			Tip.toast(this,msg);
			return;
		}
	}

	/**
	 * Only stores the latest coordinates; ignores null results.
	 */
	public class MyLocationListener extends BDAbstractLocationListener {
		/**
		 * 定位请求回调函数
		 * @param location 定位结果
		 */
		@Override
		public void onReceiveLocation(BDLocation location){
			if (null == location) return;
			mCurrentLat = location.getLatitude();
			mCurrentLon = location.getLongitude();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first closes an open share popup, and only a second press leaves the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if(mSharePopWindow.isShowing()){
				mSharePopWindow.dismissPop();
			}else{
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards results to the share SDK so it can finish shares that returned from another
		// app.
		UMShareAPI.get(SitesDetailsActivity.this).onActivityResult(requestCode, resultCode, data);
	}
}

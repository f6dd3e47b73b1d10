/*
 * Shows a map screen for one top-level menu: a tab strip of its second-level menu entries, each
 * tab loading scenic points (and for some tabs, routes) from MenuSecondMapPresenter and drawing
 * them on a Baidu map, with the device location tracked by a LocationClient. Presenter results
 * come back through the contract callbacks (onGetScenicAreaList, onGetScenicVoice,
 * onGetScenicRoutes, onGetRouteLine), which rebuild overlays and toggle the route and introduction
 * panels. Tapping a point opens an InfoWindow whose buttons offer details, narration audio,
 * navigation and sharing; narration progress is driven by a shared Timer whose tasks post to a
 * main-thread Handler. initView must run before initAction, because the listeners wired there use
 * the helper, menu entities, pop window and adapter it creates, and they also call the presenter
 * created in initData.
 */
package com.rensaNex.view.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.rensaNex.InfoWindowCircleMenuBinding;
import com.rensaNex.MenuSecondMapActivityBinding;
import com.rensaNex.R;
import com.rensaNex.databinding.ItemTravelTrafficTabBinding;
import com.rensaNex.db.entity.AppMenuDictionary;
import com.rensaNex.db.helper.AppMenuDictionaryHelper;
import com.rensaNex.network.entity.RoutesInfo;
import com.rensaNex.network.entity.ScenicAreasMapInfo;
import com.rensaNex.network.entity.ScenicVoice;
import com.rensaNex.utils.BdMapUtils;
import com.rensaNex.utils.overlayutil.ScenicAreasMapOverlay;
import com.rensaNex.view.adapter.ScenicRouteAdapter;
import com.rensaNex.view.contract.IActivityMenuSecondMapContract;
import com.rensaNex.view.custom.PullUpMenuPopWindow;
import com.rensaNex.view.custom.SharePopWindow;
import com.rensaNex.view.entity.RouteLine;
import com.rensaNex.view.presenter.MenuSecondMapPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.glide.GlideUtils;
import com.rensanex.framework.support.toast.Tip;
import com.rensanex.framework.utils.AudioPlayer;
import com.rensanex.framework.utils.SharedCacheUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang.StringUtils;

/**
 * Activity that implements the presenter's view contract and also listens to map camera changes,
 * so it can hide the InfoWindow and bottom panels whenever the user moves the map.
 */
public class MenuSecondMapActivity extends BaseActivity implements IActivityMenuSecondMapContract.View, BaiduMap.OnMapStatusChangeListener {

    /**
     * Intent extra keys for the top-level menu and for the second-level entry whose tab should
     * start selected; both are read back in initView as Serializable extras.
     */
    private static final String KEY_MENU_ENTITY = "key_menu_entity";
    private static final String KEY_MENU_SELECT_TAG = "key_current_menu_tag";
    /**
     * Message code that VoiceTimerTask sends to MyHandler to refresh the seek bar.
     */
    private static final int UPDATE = 1;
    private MenuSecondMapActivityBinding binding;
    private PullUpMenuPopWindow menuPopWindow;
    private ScenicRouteAdapter mRouteAdapter;
    private MenuSecondMapPresenter presenter;
    private AppMenuDictionaryHelper appMenuHelper;//数据库帮助类
    /**
     * 分享PopWindow
     */
    private SharePopWindow mSharePopWindow;
    /**
     * 地图定位用到的Client
     */
    private LocationClient mLocationClient;
    private MyLocationData locData;
    private MyLocationListener mLocationListener;
    /**
     * 定位转换的icon
     */
    private BitmapDescriptor mIconLocation;
    private MapPoiOverlay mPoiOverlay;
    /**
     * True until the first location fix arrives; only that fix moves the camera, and later fixes
     * just move the location marker.
     */
    private boolean isFirstLoc = true;// 是否首次定位
    /**
     * Latest fix from MyLocationListener, used by the locate button and as the start point passed
     * to navigation.
     */
    private double mCurrentLat;
    private double mCurrentLon;
    private UMShareAPI mShareAPI;
    /**
     * Share link and web media built when the InfoWindow share button is tapped; the share pop-up
     * callbacks do nothing for WEIXIN, circle or QQ while umWeb is still null.
     */
    private String mShareUrl;
    /**
     * Polyline of the route currently drawn, kept so a new route choice can remove it first.
     */
    private Overlay mCurrentOverlay;
    private UMWeb umWeb;
    /**
     * Narration entries for the last tapped point; null after a failed request, which makes the
     * explain button do nothing.
     */
    private List<ScenicVoice> mVoiceResult;
    /**
     * Query passed to getScenicAreaList; an operate value other than 1 or 2 keeps the previous
     * tab's keywords.
     */
    private String keywords;
    private Timer mTimer;
    private String mChineseVoiceUrl;
    private String mEnglishVoiceUrl;
    /**
     * Chosen narration language; initSeekLayout may override it when one language has no URL.
     */
    private boolean isVoiceCN = true;
    /**
     * Only one progress task is kept; each new playback cancels the previous task before
     * scheduling another on mTimer.
     */
    private TimerTask mTimerTask;
    private Handler handler;
    private AudioPlayer mPlayer;
    private AppMenuDictionary mMenuEntity;
    private AppMenuDictionary mMenuSelectTag;
    /**
     * 当前选中的菜单Tab
     */
    private AppMenuDictionary mCurrentAppMenuDictionary;
    /**
     * False while the camera moves after a point tap, so that move does not close the InfoWindow
     * just opened; set back to true when the move finishes.
     */
    private boolean isCanHideInfo;

    /**
     * Builds the launch intent; CLEAR_TOP brings an existing instance forward by clearing
     * activities above it instead of stacking a second map screen.
     */
    public static Intent getIntent(Context context, AppMenuDictionary menuEntity, AppMenuDictionary menuSecondEntity) {
        Intent intent = new Intent(context, MenuSecondMapActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_MENU_ENTITY, menuEntity);
        intent.putExtra(KEY_MENU_SELECT_TAG, menuSecondEntity);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        // Must run before initView, since initLocation reads binding.map.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu_second_map);
    }

    /**
     * 初始化必要的数据
     */
    @Override
    protected void initView() {
        // Location setup runs first so tracking starts as soon as the view exists.
        initLocation();

        appMenuHelper = new AppMenuDictionaryHelper();
        mMenuEntity = (AppMenuDictionary) getIntent().getSerializableExtra(KEY_MENU_ENTITY);
        mMenuSelectTag = (AppMenuDictionary) getIntent().getSerializableExtra(KEY_MENU_SELECT_TAG);
        // Title uses full_name when it is not blank, otherwise the short name.
        binding.title.setText(StringUtils.isNotBlank(mMenuEntity.getFull_name()) ? mMenuEntity.getFull_name() : mMenuEntity.getName());
        // The pull-up menu lists the entries the helper returns for map mode; its item clicks are
        // handled in initAction.
        menuPopWindow = new PullUpMenuPopWindow(this, appMenuHelper.getPopupMenuListMapMode());
        // One Timer thread serves every narration progress task for the activity's lifetime and is
        // cancelled in onDestroy.
        mTimer = new Timer();


        //初始化分享
        mSharePopWindow = new SharePopWindow(this);

        // Adapter starts with no data; onGetScenicRoutes fills it through updateSource.
        mRouteAdapter = new ScenicRouteAdapter(this, null);
        binding.rvRoutesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvRoutesList.setItemAnimator(new DefaultItemAnimator());
        binding.rvRoutesList.setAdapter(mRouteAdapter);


    }


    /**
     * 初始化定位
     */
    private void initLocation() {
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationListener = new MyLocationListener();

        //注册监听函数
        mLocationClient.registerLocationListener(mLocationListener);

        // Registers this activity for camera changes, which drive onMapStatusChange and
        // onMapStatusChangeFinish.
        binding.map.getMap().setOnMapStatusChangeListener(this);

        // Icon for the own-location marker, applied on every fix through MyLocationConfiguration.
        mIconLocation = BitmapDescriptorFactory
                .fromResource(R.mipmap.loc);

        //开启地图的定位图层
        binding.map.getMap().setMyLocationEnabled(true);

        //隐藏缩放的标尺
        binding.map.showScaleControl(false);
        //配置定位SDK参数
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setCoorType("bd09ll"); // 设置返回值的坐标类型。
        // With a 1000 ms scan span the listener receives a fix about once a second, not just once.
        option.setScanSpan(1000); // 设置发起定位请求的间隔时间为1000ms
        option.setIsNeedAddress(true); // 设置定位结果包含地址信息。
        option.setNeedDeviceDirect(false); // 定位结果不需要手机机头方向
        mLocationClient.setLocOption(option);
        // Starting here means fixes may arrive before the first tab has loaded any points.
        mLocationClient.start();
    }

    /**
     * Pans to the point without changing the zoom; the animation fires the map status callbacks
     * above.
     */
    private void centerToLocation(double lat, double lon) {
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(lat, lon));
        binding.map.getMap().animateMapStatus(update);

    }

    @Override
    public void onGetScenicAreaList(boolean isSuccess, List<OverlayOptions> options, String errorString) {
        // On failure the old overlay stays on the map and only a toast is shown.
        if (!isSuccess) {
            Tip.toast(this, errorString);
            return;
        }
        // Clearing removes every overlay, including a drawn route polyline and any open
        // InfoWindow, before the new point set is drawn.
        binding.map.getMap().clear();

        // A new overlay per result; it also becomes the marker click listener, so taps reach
        // MapPoiOverlay.onPoiClick for the current points only.
        mPoiOverlay = new MapPoiOverlay(binding.map.getMap());
        mPoiOverlay.setData(options);
        binding.map.getMap().setOnMarkerClickListener(mPoiOverlay);

        mPoiOverlay.addToMap();
        // Fits the camera to the new points after they are added.
        mPoiOverlay.zoomToSpan();

    }

    @Override
    public void onGetScenicVoice(boolean success, List<ScenicVoice> result, String errorString) {
        // Clearing the list on failure makes the explain button ignore taps for this point.
        if (!success) {
            this.mVoiceResult = null;
            Tip.toast(this, errorString);
            return;
        }
        this.mVoiceResult = result;

        // getMenuBinding is the binding of the most recently built InfoWindow, so the icon change
        // applies to the window opened by the tap that asked for this voice.
        if (mVoiceResult != null && mVoiceResult.size() > 0 && mPoiOverlay.getMenuBinding() != null) {

            // Swaps the explain icon from the _d variant set in getInfoWindowView to the normal
            // one, per language, once narration exists.
            if ("english".equals(SharedCacheUtils.getInstance(this).getLanguageParams())) {
                mPoiOverlay.getMenuBinding().ivExplain.setImageResource(R.mipmap.js_imgs_maps_ic_map_jiangjie_en);
            } else {
                mPoiOverlay.getMenuBinding().ivExplain.setImageResource(R.mipmap.js_imgs_maps_ic_map_jiangjie);
            }

        }
    }

    @Override
    public void onGetScenicRoutes(boolean isSuccess, List<RoutesInfo> options, String errorString) {
        // On failure or an empty list the route button stays hidden, as onTabSelected already hid
        // it.
        if (!isSuccess) {
            Tip.toast(this, errorString);
            binding.ivRoute.setVisibility(View.GONE);
            return;
        }

        if (options != null && options.size() > 0) {
            // Only the English icon is set here; otherwise the layout's own image is kept.
            if ("english".equals(SharedCacheUtils.getInstance(this).getLanguageParams())) {

                binding.ivRoute.setImageResource(R.mipmap.js_imgs_maps_ic_map_route_en);
            }
            binding.ivRoute.setVisibility(View.VISIBLE);
            // Count label, e.g. three routes give "共3个线路".
            binding.tvRouteCounts.setText("共" + options.size() + "个线路");

            mRouteAdapter.updateSource(options);
        } else {
            binding.ivRoute.setVisibility(View.GONE);

        }
    }

    @Override
    public void onGetRouteLine(boolean isSuccess, RouteLine line) {
        // A failed route lookup leaves the map as it is.
        if (!isSuccess) {
            return;
        }

        // Draws the route as a 20-wide dotted polyline whose segments use the textures and indices
        // supplied by RouteLine.
        OverlayOptions ooPolyline = new PolylineOptions().width(20)
                .points(line.getPoints()).dottedLine(true).textureIndex(line.getTextureIndex()).customTextureList(line.getTextureList());
        // Stored so onRoute can remove this line before the next route is requested.
        mCurrentOverlay = binding.map.getMap().addOverlay(ooPolyline);

        // 控制聚焦点
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // The camera box is built from the first and last points only, so the view frames the
        // route's two ends.
        builder.include(line.getPoints().get(0));
        builder.include(line.getPoints().get(line.getPoints().size() - 1));
        binding.map.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
        // Hides the InfoWindow only after a camera move has finished since the last point tap; the
        // pan started by onPoiClick therefore keeps the new window open.
        if (isCanHideInfo) {
            binding.map.getMap().hideInfoWindow();
        }

        // Any camera move also closes the introduction and route list panels.
        if (binding.llIntroduce.getVisibility() == View.VISIBLE) {
            binding.llIntroduce.setVisibility(View.GONE);
        }
        if (binding.llBottomRoutes.getVisibility() == View.VISIBLE) {
            binding.llBottomRoutes.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Re-arms hiding after the first move completes, including the pan started by onPoiClick.
        isCanHideInfo = true;
    }

    /**
     * 构造广播监听类，监听 BDLocation 返回的定位结果
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //mapView 销毁后不在处理新接收的位置
            if (location == null || binding.map == null) {
                return;
            }

            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();

            // Accuracy is passed as 0 rather than the fix's radius.
            locData = new MyLocationData.Builder()
                    .accuracy(0)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            binding.map.getMap().setMyLocationData(locData);

            // Only the first fix recentres the camera, at zoom 12; later ones move just the marker
            // so the user can pan freely.
            if (isFirstLoc) {
                isFirstLoc = false;

                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(12.0f);
                binding.map.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }


            // Normal mode with no direction arrow, using the custom icon; reapplied on every fix.
            MyLocationConfiguration config = new MyLocationConfiguration(com.baidu.mapapi.map.MyLocationConfiguration.LocationMode.NORMAL, false, mIconLocation);
            binding.map.getMap().setMyLocationConfiguration(config);

        }
    }


    /**
     * 解析中英文讲解语音地址，并初始化语言切换按钮
     */
    private void initSeekLayout() {
        // Both URLs are reset so a previous point's narration can never be played for this one.
        mChineseVoiceUrl = "";
        mEnglishVoiceUrl = "";
        // lang_id 1 fills the Chinese URL and 2 the English one; other ids are ignored and a
        // repeated id keeps its last entry.
        for (ScenicVoice scenicVoice : mVoiceResult) {
            switch (scenicVoice.getLang_id()) {
                case 1:
                    mChineseVoiceUrl = scenicVoice.getVoice();
                    break;

                case 2:
                    mEnglishVoiceUrl = scenicVoice.getVoice();
                    break;
            }
        }
        // Forces the only available language: e.g. a list with only lang_id 2 sets isVoiceCN to
        // false and shows the English icon. With both URLs present the earlier choice stays.
        if (StringUtils.isBlank(mChineseVoiceUrl)) {
            isVoiceCN = false;
            binding.ivLanguage.setImageResource(R.mipmap.js_imgs_maps_ic_menu_en);
        } else if (StringUtils.isBlank(mEnglishVoiceUrl)) {
            isVoiceCN = true;
            binding.ivLanguage.setImageResource(R.mipmap.js_imgs_maps_ic_menu_cn);
        }

    }

    @Override
    protected void initData() {
        // The presenter is created here, so the listeners wired in initAction work only after
        // initData has run.
        presenter = new MenuSecondMapPresenter(this, this);
        mShareAPI = UMShareAPI.get(this);
    }

    @Override
    protected void initAction() {

        //二级菜单
        List<AppMenuDictionary> secordList = appMenuHelper.getLevel2MenuList(mMenuEntity.getId());

        // The listener is added before any tab exists, so tabs selected while building the strip
        // below trigger a data load.
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab carries its AppMenuDictionary as its tag.
                mCurrentAppMenuDictionary = (AppMenuDictionary) tab.getTag();

                // Route button is hidden first; only onGetScenicRoutes shows it again, for operate
                // 2 tabs.
                binding.ivRoute.setVisibility(View.GONE);
                switch (mCurrentAppMenuDictionary.getOperate()) {
                    case 1: //关键字查询
                        keywords = mCurrentAppMenuDictionary.getArg1();
                        break;

                    case 2: //线路查询
                        keywords = mCurrentAppMenuDictionary.getArg2();
                        // Routes are requested by arg0 while the point search uses arg2, so one
                        // tab fires two requests.
                        presenter.getScenicRoutes(mCurrentAppMenuDictionary.getArg0());
                        break;
                }

                // The introduction button shows only for a non-blank article id other than "0";
                // otherwise it is hidden so a stale entry cannot be opened.
                if (StringUtils.isNotBlank(mCurrentAppMenuDictionary.getArticle_id()) && !mCurrentAppMenuDictionary.getArticle_id().equals("0")) {
                    if ("english".equals(SharedCacheUtils.getInstance(MenuSecondMapActivity.this).getLanguageParams())) {
                        binding.ivIntroduce.setImageResource(R.mipmap.js_imgs_maps_ic_map_jieshao_en);
                    }
                    binding.ivIntroduce.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().LoadContextCircleBitmap(MenuSecondMapActivity.this, mCurrentAppMenuDictionary.getIcon(), binding.ivCover);
                    binding.tvIntroduceTitle.setText(mCurrentAppMenuDictionary.getName());
                    binding.tvIntroduceSubtitle.setText(mCurrentAppMenuDictionary.getSub_name());
                } else {
                    binding.ivIntroduce.setVisibility(View.GONE);
                }

                if (binding.llBottomRoutes.getVisibility() == View.VISIBLE) {
                    binding.llBottomRoutes.setVisibility(View.GONE);
                }


                // Runs for every operate value, so every selected tab reloads the map points.
                presenter.getScenicAreaList(keywords);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.btnCloseRoutes.setOnClickListener(v -> {
            if (binding.llBottomRoutes.getVisibility() == View.VISIBLE) {
                binding.llBottomRoutes.setVisibility(View.GONE);
            }
        });

        //处理popWindow的条目点击
        menuPopWindow.setOnItemClickListener(menu -> {

            // These two menu ids open their own screens and close this one instead of rebuilding
            // tabs.
            if (menu.getId().equals("5") || menu.getId().equals("5_en")) {

                startActivity(PublicServiceActivity.getIntent(this, menu));
                finish();
                return;
            }

            if (menu.getId().equals("8") || menu.getId().equals("8_en")) {
                startActivity(TravelTrafficActivity.getIntent(this, menu));
                finish();
                return;
            }

            //获取所选菜单的二级菜单
            List<AppMenuDictionary> secondList = appMenuHelper.getLevel2MenuList(menu.getId());
            //切换标题
            binding.title.setText(StringUtils.isNotBlank(menu.getFull_name()) ? menu.getFull_name() : menu.getName());

            //重置tab
            binding.tab.removeAllTabs();
            if (secondList != null) {

                LayoutInflater inflater = LayoutInflater.from(this);
                for (int i = 0; i < secondList.size(); i++) {
                    View contentView = inflater.inflate(R.layout.item_travel_traffic_tab, binding.tab, false);
                    ItemTravelTrafficTabBinding tabBinding = DataBindingUtil.bind(contentView);
                    AppMenuDictionary menuEntity = secondList.get(i);
                    tabBinding.setTitle(StringUtils.isBlank(menuEntity.getFull_name()) ? menuEntity.getName() : menuEntity.getFull_name());
                    // Same tab construction as the initial strip: custom view with the display
                    // title and the entry as tag.
                    binding.tab.addTab(binding.tab.newTab().setCustomView(contentView).setTag(menuEntity));
                }

                // Makes the first tab the selected one so its data is loaded for the new menu.
                binding.tab.getTabAt(0).select();

            }
        });

        if (secordList != null) {

            LayoutInflater inflater = LayoutInflater.from(this);
            for (int i = 0; i < secordList.size(); i++) {
                View contentView = inflater.inflate(R.layout.item_travel_traffic_tab, binding.tab, false);
                ItemTravelTrafficTabBinding tabBinding = DataBindingUtil.bind(contentView);
                AppMenuDictionary menuEntity = secordList.get(i);
                tabBinding.setTitle(StringUtils.isBlank(menuEntity.getFull_name()) ? menuEntity.getName() : menuEntity.getFull_name());
                binding.tab.addTab(binding.tab.newTab().setCustomView(contentView).setTag(menuEntity));

                // Selects the tab whose id matches the entry passed in the launch intent; with no
                // match the first added tab stays selected.
                if (mMenuSelectTag.getId().equals(secordList.get(i).getId())) {
                    binding.tab.getTabAt(i).select();
                }
            }

            // After 500 ms, once the tabs have been added, scrolls the strip to the selected tab
            // so it is in view.
            binding.tab.postDelayed(() -> binding.tab.setScrollPosition(binding.tab.getSelectedTabPosition(), 0, true), 500);

        }


        mRouteAdapter.setOnItemClickListener(new ScenicRouteAdapter.OnItemClickListener() {
            @Override
            public void onRoute(RoutesInfo routesInfo) {
                // Routes without coordinate data are ignored, and the current line stays drawn.
                if (StringUtils.isBlank(routesInfo.getB_routes())) {
                    return;
                }
                // The previous route is removed before requesting a new one so only one polyline
                // is shown.
                if (mCurrentOverlay != null) {
                    mCurrentOverlay.remove();
                }

                presenter.getRouteLine(routesInfo);
            }

            @Override
            public void onDetails(RoutesInfo routesInfo) {

                // Blank or "0" article ids have no detail page, matching the check used for the
                // introduction button.
                if (StringUtils.isBlank(routesInfo.getArticle_id()) || routesInfo.getArticle_id().equals("0")) {
                    return;
                }

                startActivity(Activity_News_Detail.getIntent(MenuSecondMapActivity.this, routesInfo.getArticle_id()));
                binding.llBottomRoutes.setVisibility(View.GONE);
            }

            @Override
            public void onItemClick(View view, RoutesInfo o) {

            }
        });

        binding.ivToolbarBack.setOnClickListener(v -> finish());

        binding.btnSearch.setOnClickListener(v -> {
            startActivity(Activity_Search.getIntent(this));
        });

        binding.title.setOnClickListener(v -> {
            //弹出菜单
            if (menuPopWindow != null) {
                menuPopWindow.showPop(binding.toolbar);
            }

        });

        binding.ivLocation.setOnClickListener(v -> {
            // Pans to the last stored fix.
            centerToLocation(mCurrentLat, mCurrentLon);
        });


        binding.ivVoicePlay.setOnClickListener(v -> {
            // mPlayer exists only after the explain button has been tapped once.
            if (mPlayer == null) {
                return;
            }
            // Toggles playback and swaps the icon to show the other action.
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
                binding.ivVoicePlay.setImageResource(R.mipmap.js_imgs_maps_ic_menu_voice_play);
            } else {
                mPlayer.play();
                binding.ivVoicePlay.setImageResource(R.mipmap.js_imgs_maps_ic_menu_voice_pause);
            }
        });

        mSharePopWindow.setOnItemClickListener(new SharePopWindow.OnItemClickListener() {
            @Override
            public void onShareWX() {
                // Each share target first checks that its app is installed, then shares only when
                // umWeb was built by the InfoWindow share button.
                if (!mShareAPI.isInstall(MenuSecondMapActivity.this, SHARE_MEDIA.WEIXIN)) {
                    Tip.toast(MenuSecondMapActivity.this, getString(R.string.weixin_uninstall));
                    return;
                }
                if (umWeb != null) {
                    shareWeChat();
                }
            }

            @Override
            public void onShareCircle() {
                if (!mShareAPI.isInstall(MenuSecondMapActivity.this, SHARE_MEDIA.WEIXIN)) {
                    Tip.toast(MenuSecondMapActivity.this, getString(R.string.weixin_uninstall));
                    return;
                }
                if (umWeb != null)
                    shareWeChatCircle();
            }

            @Override
            public void onShareQQ() {
                if (!mShareAPI.isInstall(MenuSecondMapActivity.this, SHARE_MEDIA.QQ)) {
                    Tip.toast(MenuSecondMapActivity.this, getString(R.string.qq_uninstall));
                    return;
                }
                if (umWeb != null)
                    shareQQ();
            }

            @Override
            public void onCopyLine() {
                // Copies the last built share link as plain text; nothing happens until a point
                // has been shared.
                if (StringUtils.isBlank(mShareUrl)) {
                    return;
                }
                ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", mShareUrl);
                manager.setPrimaryClip(clipData);
                Tip.toast(MenuSecondMapActivity.this, getResources().getString(R.string.The_clipboard_has_been_copied));
            }
        });

        binding.ivLanguage.setOnClickListener(v -> {
            // Switches only if the other language has a URL; otherwise the tap is ignored and
            // playback continues.
            if (isVoiceCN) {
                if (StringUtils.isBlank(mEnglishVoiceUrl)) {
                    return;
                }
                isVoiceCN = false;
                binding.ivLanguage.setImageResource(R.mipmap.js_imgs_maps_ic_menu_en);
            } else {
                if (StringUtils.isBlank(mChineseVoiceUrl)) {
                    return;
                }
                isVoiceCN = true;
                binding.ivLanguage.setImageResource(R.mipmap.js_imgs_maps_ic_menu_cn);
            }

            // Restarts narration from the new language's URL with the same progress handling as
            // the explain button.
            mPlayer.playUrl(isVoiceCN ? mChineseVoiceUrl : mEnglishVoiceUrl, new AudioPlayer.OnVoiceFinishListener() {
                @Override
                public void onPlay() {
                    //开始计时器更新进度条
                    if (mTimerTask != null) {
                        mTimerTask.cancel();
                    }
                    binding.rlVoiceSeek.setVisibility(View.VISIBLE);
                    binding.ivVoicePlay.setImageResource(R.mipmap.js_imgs_maps_ic_menu_voice_pause);
                    mTimerTask = new VoiceTimerTask();
                    // First update at once, then every 500 ms, until cancelled.
                    mTimer.schedule(mTimerTask, 0, 500);
                    // The seek bar range is the track duration, so the positions posted by
                    // MyHandler map directly onto it.
                    binding.seekBar.setMax(mPlayer.mediaPlayer.getDuration());
                }

                @Override
                public void onEnd() {
                    // Hides the progress row when playback ends; the timer task stays scheduled
                    // but posts only while the player is playing.
                    if (binding.rlVoiceSeek.getVisibility() == View.VISIBLE) {
                        binding.rlVoiceSeek.setVisibility(View.GONE);
                    }
                }
            });
        });

        binding.ivIntroduce.setOnClickListener(v -> {
            if (binding.llIntroduce.getVisibility() == View.GONE) {
                binding.llIntroduce.setVisibility(View.VISIBLE);
            } else if (binding.llIntroduce.getVisibility() == View.VISIBLE) {
                binding.llIntroduce.setVisibility(View.GONE);
            }

        });

        binding.tvIntroduce.setOnClickListener(v -> {

            binding.llIntroduce.setVisibility(View.GONE);

            // Reads the entry from the selected tab's tag, the same one onTabSelected stored.
            AppMenuDictionary dictionary = (AppMenuDictionary) binding.tab.getTabAt(binding.tab.getSelectedTabPosition()).getTag();
            startActivity(Activity_News_Detail.getIntent(this, dictionary.getArticle_id()));

        });


        binding.ivRoute.setOnClickListener(v -> {

            if (binding.llBottomRoutes.getVisibility() == View.GONE) {
                binding.llBottomRoutes.setVisibility(View.VISIBLE);
            } else {
                binding.llBottomRoutes.setVisibility(View.GONE);
            }

        });

        binding.tvNavigation.setOnClickListener(v -> {
            // Passes the current tab's entry together with the value 2 to the second-level menu
            // screen.
            startActivity(Activity_Menu_Second.getIntent(this, mCurrentAppMenuDictionary, 2));
        });


    }

    private void shareWeChatCircle() {
        // The three share helpers differ only in the target platform; all report back through
        // umShareListener.
        new ShareAction(this).withMedia(umWeb).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).share();
    }

    private void shareWeChat() {
        new ShareAction(this).withMedia(umWeb).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
    }

    private void shareQQ() {
        new ShareAction(this).withMedia(umWeb).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).share();
    }

    /**
     * 地图要跟随Activity的生命周期
     */
    @Override
    protected void onResume() {
        // The MapView is resumed before and paused before the superclass call, following the
        // activity lifecycle as the map requires.
        binding.map.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        binding.map.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Location updates are stopped before the map is destroyed, and the listener also ignores
        // fixes once binding.map is null.
        presenter.release();
        //关闭定位监听和定位图层
        mLocationClient.unRegisterLocationListener(mLocationListener);
        mLocationClient.stop();
        binding.map.getMap().setMyLocationEnabled(false);
        binding.map.onDestroy();
        if (mPlayer != null) {
            mPlayer.stop();
        }

        // Cancelling the Timer ends its thread; the current task is cancelled as well.
        mTimer.cancel();
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键：先关闭弹窗，否则结束当前Activity
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back closes an open pop-up first, otherwise finishes; returning true consumes the
            // key in all three cases.
            if (menuPopWindow.isShowing()) {
                menuPopWindow.dismissPop();
            } else if (mSharePopWindow.isShowing()) {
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
        // Forwards the result to the share SDK so it can complete a share that returns here and
        // call umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Tip.toast(MenuSecondMapActivity.this, getResources().getString(R.string.Share_success));
            // Success closes the share pop-up; cancel only shows a toast and errors are ignored.
            mSharePopWindow.dismissPop();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Tip.toast(MenuSecondMapActivity.this, getResources().getString(R.string.Share_cancel));
        }
    };

    /**
     * 自定义的Overlay，包括InfoWindow的创建
     */
    private class MapPoiOverlay extends ScenicAreasMapOverlay {

        /**
         * Replaced on every tap, so it always refers to the newest InfoWindow.
         */
        private InfoWindowCircleMenuBinding menuBinding;

        public MapPoiOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public boolean onPoiClick(int i, ScenicAreasMapInfo scenicAreasMapInfo) {
            super.onPoiClick(i, scenicAreasMapInfo);

            // Stops the pan started below from hiding the window; onMapStatusChangeFinish
            // re-enables hiding.
            isCanHideInfo = false;

            View view = getInfoWindowView(scenicAreasMapInfo);
            //创建InfoWindow，传入view，地理坐标，y轴偏移量
            InfoWindow infoWindow = new InfoWindow(view, new LatLng(scenicAreasMapInfo.getB_pos_lat(), scenicAreasMapInfo.getB_pos_lon()),
                    47);
            //显示InfoWindow
            binding.map.getMap().showInfoWindow(infoWindow);
            centerToLocation(scenicAreasMapInfo.getB_pos_lat(), scenicAreasMapInfo.getB_pos_lon());
            // Narration is requested after the window is shown, and onGetScenicVoice updates this
            // window's explain icon when it arrives.
            presenter.getScenicVoice(scenicAreasMapInfo.getId());

            // Returning true marks the marker click as handled.
            return true;
        }


        @NonNull
        private View getInfoWindowView(ScenicAreasMapInfo scenicAreasMapInfo) {
            // Inflated without a parent because the InfoWindow owns the view.
            View view = LayoutInflater.from(MenuSecondMapActivity.this).inflate(R.layout.infowindow_circle_menu, null);
            menuBinding = DataBindingUtil.bind(view);
            GlideUtils.getInstance().LoadContextCircleBitmap(MenuSecondMapActivity.this, scenicAreasMapInfo.getImage(), menuBinding.ivCover);
            menuBinding.tvTitle.setText(scenicAreasMapInfo.getName());

            if ("english".equals(SharedCacheUtils.getInstance(MenuSecondMapActivity.this).getLanguageParams())) {
                menuBinding.ivNavigation.setImageResource(R.mipmap.js_imgs_maps_ic_map_daohang_en);
                menuBinding.ivShare.setImageResource(R.mipmap.js_imgs_maps_ic_map_share_en);
                menuBinding.ivExplain.setImageResource(R.mipmap.js_imgs_maps_ic_map_jiangjie_d_en);
            }

            // An id of "0" gets the _d details icon and, below, inactive details and share
            // buttons.
            if (scenicAreasMapInfo.getId().equals("0")) {
                if ("english".equals(SharedCacheUtils.getInstance(MenuSecondMapActivity.this).getLanguageParams())) {
                    menuBinding.ivDetails.setImageResource(R.mipmap.js_imgs_maps_ic_map_xiangqing_d_en);
                } else {
                    menuBinding.ivDetails.setImageResource(R.mipmap.js_imgs_maps_ic_map_xiangqing_d);
                }

            } else {
                if ("english".equals(SharedCacheUtils.getInstance(MenuSecondMapActivity.this).getLanguageParams())) {
                    menuBinding.ivDetails.setImageResource(R.mipmap.js_imgs_maps_ic_map_xiangqing_en);
                }
            }


            menuBinding.ivDetails.setOnClickListener(v -> {
                if (scenicAreasMapInfo.getId().equals("0")) {
                    return;
                }
                startActivity(SitesDetailsActivity.getIntent(MenuSecondMapActivity.this, scenicAreasMapInfo.getId()));
                binding.map.getMap().hideInfoWindow();
            });

            menuBinding.ivCover.setOnClickListener(v -> {

                MapStatus.Builder builder = new MapStatus.Builder();
                // Builds a status holding only zoom 18, zooming in on the current view.
                builder.zoom(18.0f);
                binding.map.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            });

            menuBinding.ivExplain.setOnClickListener(v -> {
                // Does nothing until onGetScenicVoice has delivered a non-empty list for a tap.
                if (mVoiceResult == null || mVoiceResult.size() == 0) {
                    return;
                }
                if (mPlayer == null) {
                    // Player and Handler are created lazily on first use; the Handler binds to the
                    // main thread because this listener runs there.
                    mPlayer = new AudioPlayer();
                }
                if (handler == null) {
                    handler = new MyHandler();
                }
                // Resolves the URLs and language before playing so isVoiceCN picks a language that
                // exists.
                initSeekLayout();

                mPlayer.playUrl(isVoiceCN ? mChineseVoiceUrl : mEnglishVoiceUrl, new AudioPlayer.OnVoiceFinishListener() {
                    @Override
                    public void onPlay() {
                        if (mTimerTask != null) {
                            mTimerTask.cancel();
                        }
                        binding.rlVoiceSeek.setVisibility(View.VISIBLE);
                        binding.ivVoicePlay.setImageResource(R.mipmap.js_imgs_maps_ic_menu_voice_pause);
                        mTimerTask = new VoiceTimerTask();
                        mTimer.schedule(mTimerTask, 0, 500);
                        binding.seekBar.setMax(mPlayer.mediaPlayer.getDuration());
                    }

                    @Override
                    public void onEnd() {
                        if (binding.rlVoiceSeek.getVisibility() == View.VISIBLE) {
                            binding.rlVoiceSeek.setVisibility(View.GONE);
                        }
                    }
                });
                // The window is closed once playback has been requested; controls move to the
                // progress row.
                binding.map.getMap().hideInfoWindow();
            });

            menuBinding.ivNavigation.setOnClickListener(v -> {
                // Destination longitude and latitude come first, then the device's last fix as the
                // start point.
                BdMapUtils.openMapNavigation(MenuSecondMapActivity.this, scenicAreasMapInfo.getB_pos_lon(), scenicAreasMapInfo.getB_pos_lat(), mCurrentLon, mCurrentLat, scenicAreasMapInfo.getName());
                binding.map.getMap().hideInfoWindow();
            });

            menuBinding.ivShare.setOnClickListener(v -> {
                if (scenicAreasMapInfo.getId().equals("0")) {
                    return;
                }
                // Embeds the point id in the share link's JSON-style fragment, e.g. id "12" ends
                // the link with {"spid":"12"}.
                mShareUrl = "http://share.example:10096/h5/#/scenicDetail/{\"spid\":\"" + scenicAreasMapInfo.getId() + "\"}";
                binding.map.getMap().hideInfoWindow();
                umWeb = new UMWeb(mShareUrl);
                umWeb.setTitle(scenicAreasMapInfo.getName());
                umWeb.setDescription(scenicAreasMapInfo.getName());

                // The point's image becomes the thumbnail, compressed with the SCALE style.
                UMImage image = new UMImage(MenuSecondMapActivity.this, scenicAreasMapInfo.getImage());
                image.compressStyle = UMImage.CompressStyle.SCALE;
                umWeb.setThumb(image);
                // Sharing itself happens in the pop-up callbacks, which need umWeb to be set as
                // above.
                mSharePopWindow.showPop();
            });
            return view;
        }

        public InfoWindowCircleMenuBinding getMenuBinding() {
            return menuBinding;
        }
    }

    /**
     * Runs on the Timer thread and only posts UPDATE messages, leaving all view work to MyHandler
     * on the main thread.
     */
    private class VoiceTimerTask extends TimerTask {

        @Override
        public void run() {
            // Exceptions are caught because one escaping a TimerTask would kill the shared Timer
            // thread and make later schedule calls fail.
            try {
                if (mPlayer.mediaPlayer != null && mPlayer.isPlaying()) {
                    handler.sendEmptyMessage(UPDATE);
                }
            } catch (Exception e) {
                e.printStackTrace();

            }

        }
    }

    /**
     * Main-thread handler that moves the seek bar to the player's current position for each
     * UPDATE.
     */
    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE) {
                try {
                    // Errors from the player are printed and the update skipped, so one bad read
                    // does not crash the screen.
                    binding.seekBar.setProgress(mPlayer.mediaPlayer.getCurrentPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

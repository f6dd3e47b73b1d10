/*
 * Builds a home screen from a rotating ad banner, a grid menu, a headline ticker and fixed slots
 * for strategy, recommended, trip and guess-you-like items. initDataBinding stores the binding
 * that every later hook and callback reads views through. initData creates the presenter and sends
 * the requests, and the presenter answers through the onGet callbacks of the view contract, which
 * put beans into the binding or feed adapters. Click handlers read those beans back from the
 * binding to choose the id for the next screen. Banner turning is started on data and resume and
 * stopped on pause, and the presenter is released on destroy.
 */
package com.rensaNex.view.view;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.rensaNex.HomeFragmentBinding;
import com.rensaNex.R;
import com.rensaNex.db.entity.AppMenuDictionary;
import com.rensaNex.network.entity.GuessYouLikeResult;
import com.rensaNex.network.entity.HeadlineHomeResult;
import com.rensaNex.network.entity.HighQualityStrategyHomeResult;
import com.rensaNex.network.entity.HomeAdsBannersResult;
import com.rensaNex.network.entity.TripHomeResult;
import com.rensaNex.utils.Constant;
import com.rensaNex.view.adapter.AdsBannerAdapter;
import com.rensaNex.view.adapter.HomeMenuAdapter;
import com.rensaNex.view.adapter.ThemeLookAdapter;
import com.rensaNex.view.contract.IFragmentHomeContract;
import com.rensaNex.view.presenter.HomePresenter;
import com.rensanex.framework.fragment.BaseFragment;
import com.rensanex.framework.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class HomeFragment extends BaseFragment implements IFragmentHomeContract.View {

    private Activity mActivity;
    private HomePresenter presenter;
    private HomeFragmentBinding binding;

    private HomeMenuAdapter homeMenuAdapter;
    private ThemeLookAdapter themeLookAdapter;

    /**
     * Backing list handed to the banner: it is cleared and refilled in place, so the banner pages,
     * the banner click listener and the size check in onResume all read the same list object.
     */
    private List<HomeAdsBannersResult.DataBean> adsList = new ArrayList<>();
    private List<AppMenuDictionary> menuList = new ArrayList<>();

    /**
     * The argument bundle is empty but attached, so the fragment's arguments are not null.
     */
    public static HomeFragment newInstance() {

        HomeFragment fragment = new HomeFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initDataBinding(View rootView) {
        // bind attaches to the root view that is already inflated; all other methods reach views
        // only through this field, so it must be set before they run.
        binding = DataBindingUtil.bind(rootView);

    }

    @Override
    protected void initView() {

        /*
        *     app 菜单列表
        *  */
        homeMenuAdapter = new HomeMenuAdapter(getActivity(), null);
        // Five columns, so menu items fill rows of five.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 5);
        binding.appMenuList.setLayoutManager(manager);
        binding.appMenuList.setItemAnimator(new DefaultItemAnimator());
        binding.appMenuList.setAdapter(homeMenuAdapter);
        // Checks run top to bottom and the first match returns, so the id checks come before the
        // operate checks and those ids open their screens whatever their operate value; operate 1,
        // 2 and 10, and any value not listed, do nothing.
        homeMenuAdapter.setOnItemClickListener((view, item) -> {

            // The plain id and its _en form route to the same screen.
            if(item.getId().equals("8") || item.getId().equals("8_en")){
                //乐游交通
                startActivity(TravelTrafficActivity.getIntent(getActivity(),item));
                return;
            }

            if(item.getId().equals("5") || item.getId().equals("5_en")){
                startActivity(PublicServiceActivity.getIntent(getActivity(),item));
                return;
            }

            if(item.getOperate() == 1 || item.getOperate() == 2){
                return;
            }

            // Passes 1 as the last argument; the theme list and the recommended slots open the
            // same screen with 2.
            if(item.getOperate() == 5){
                //二级分类类型
                startActivity(Activity_Menu_Second.getIntent(getActivity(),item,1));
                return;
            }

            if(item.getOperate() == 6){
                startActivity(Activity_Mine_Consult.getIntent(getActivity()));
                return;
            }

            if(item.getOperate() == 7){
                // Opens a web view titled with the Select string; no data from the menu item is
                // passed.
                startActivity(Activity_WebView.getIntent(getActivity(),getString(R.string.Select),"http://203.0.113.10:10081",false,""));
                return;
            }

            if(item.getOperate() == 8){
                // The item's arg0 is used as the id handed to the detail screen.
                startActivity(Activity_News_Detail.getIntent(getActivity(),item.getArg0()));
                return;
            }

            if(item.getOperate() == 9){
                startActivity(TripDetailsActivity.getIntent(getActivity(),item.getArg0()));
                return;
            }

            if(item.getOperate() == 10){
                return;
            }


        });


        /*
        *  主题列表
        *  */
        themeLookAdapter = new ThemeLookAdapter(getActivity(),null);
        // Horizontal list, so theme items scroll sideways in one row.
        LinearLayoutManager lm= new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.hotRecomList.setLayoutManager(lm);
        binding.hotRecomList.setItemAnimator(new DefaultItemAnimator());
        binding.hotRecomList.setAdapter(themeLookAdapter);
        themeLookAdapter.setOnItemClickListener((view, item) -> startActivity(Activity_Menu_Second.getIntent(getActivity(),item,2)));


        // Both comment blocks are shown or hidden together, decided once when the views are set
        // up.
        if(Constant.commentIsShow()){
            binding.llComment1.setVisibility(View.VISIBLE);
            binding.llComment2.setVisibility(View.VISIBLE);
        }else{
            binding.llComment1.setVisibility(View.GONE);
            binding.llComment2.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {

        // The presenter exists only from here on, so the tab handlers and onGetHomeMenu, which
        // call it, depend on initData having run.
        presenter = new HomePresenter(getActivity(), this);
        // These requests are all sent at once without waiting, and each answer arrives through its
        // own onGet callback; recommended and theme lists are not requested here but after the
        // menu answers.
        presenter.getAdsBanners();
        presenter.getHomeMenu();
        presenter.getHeadLine();
        presenter.getHighQualityStrategy();

        presenter.getTrip();




        /**
         * 当前猜你喜欢 默认为景区
         */
        binding.tvScenery.setSelected(true);
        // Loads the category of the tab marked selected just above, so the highlighted tab and the
        // shown items agree.
        presenter.getGuessYouLike("景区景点");

    }

    @Override
    protected void initAction() {

        binding.rlSearch.setOnClickListener(v -> startActivity(Activity_Search.getIntent(getActivity())));

        binding.toHeadlineLL.setOnClickListener(v -> startActivity(Activity_Headline_List.getIntent(getActivity())));

        binding.toHeadline.setOnClickListener(v -> startActivity(Activity_Headline_List.getIntent(getActivity())));

        binding.moreHighQuality.setOnClickListener(v -> startActivity(Activity_High_Qual_Strategy.getIntent(getActivity())));

        binding.tripClick.setOnClickListener(v -> startActivity(Activity_Trip_List.getIntent(getActivity())));


        //    猜你喜欢 景区景点
        binding.llScenery.setOnClickListener(v -> {
            binding.tvScenery.setSelected(true);
            binding.tvFood.setSelected(false);
            binding.tvLodge.setSelected(false);
            binding.vScenery.setVisibility(View.VISIBLE);
            binding.vFood.setVisibility(View.INVISIBLE);
            binding.vLodge.setVisibility(View.INVISIBLE);
            presenter.getGuessYouLike("景区景点");
        });
        //    地道美食
        binding.llFood.setOnClickListener(v -> {
            binding.tvScenery.setSelected(false);
            binding.tvFood.setSelected(true);
            binding.tvLodge.setSelected(false);
            binding.vScenery.setVisibility(View.INVISIBLE);
            binding.vFood.setVisibility(View.VISIBLE);
            binding.vLodge.setVisibility(View.INVISIBLE);
            presenter.getGuessYouLike("地道美食");
        });
        //    旅游住宿
        binding.llLodge.setOnClickListener(v -> {
            binding.tvScenery.setSelected(false);
            binding.tvFood.setSelected(false);
            binding.tvLodge.setSelected(true);
            binding.vScenery.setVisibility(View.INVISIBLE);
            binding.vFood.setVisibility(View.INVISIBLE);
            binding.vLodge.setVisibility(View.VISIBLE);
            presenter.getGuessYouLike("旅游住宿");
        });


        //  精品攻略 条目点击事件
        binding.high1Ll.setOnClickListener(v -> {
            // Until onGetHighQualityStrategy sets high1, getHigh1() has no bean to read an id
            // from, so the click is ignored.
            if (binding.getHigh1() == null) return;
            startActivity(Activity_News_Detail.getIntent(getActivity(),binding.getHigh1().getId()));
        });
        binding.high2Ll.setOnClickListener(v -> {
            if (binding.getHigh2() == null) return;
            startActivity(Activity_News_Detail.getIntent(getActivity(),binding.getHigh2().getId()));
        });



        //   精品推荐 条目点击事件
        binding.rlHot1.setOnClickListener(v -> {
            startActivity(Activity_Menu_Second.getIntent(getActivity(),binding.getHot1(),2));
        });

        binding.rlHot2.setOnClickListener(v -> {
            startActivity(Activity_Menu_Second.getIntent(getActivity(),binding.getHot2(),2));
        });

        binding.rlHot3.setOnClickListener(v -> {
            startActivity(Activity_Menu_Second.getIntent(getActivity(),binding.getHot3(),2));
        });

        binding.rlHot4.setOnClickListener(v -> {
            startActivity(Activity_Menu_Second.getIntent(getActivity(),binding.getHot4(),2));
        });


        //   旅行推荐 条目点击事件
        binding.llTrip1.setOnClickListener(v -> {
            // Ignored until onGetTrip has bound trip1, which needs at least two trip results.
            if (binding.getTrip1() == null) return;
            startActivity(TripDetailsActivity.getIntent(getActivity(),binding.getTrip1().getId()));
        });
        binding.llTrip2.setOnClickListener(v -> {
            if (binding.getTrip2() == null) return;
            startActivity(TripDetailsActivity.getIntent(getActivity(),binding.getTrip2().getId()));
        });

        binding.tripRecomList.setOnClickListener(v -> {
            startActivity(Activity_Trip_List.getIntent(getActivity()));
        });


        //   猜你喜欢 条目点击事件
        binding.guess1Ll.setOnClickListener(v -> {
            // Guess slots stay empty until a result with at least three items arrives; a later
            // tab's result replaces the beans, so clicks open items from the last accepted result.
            if (binding.getGuess1() == null) return;
            startActivity(SitesDetailsActivity.getIntent(getActivity(),binding.getGuess1().getId()));
        });
        binding.guess2Ll.setOnClickListener(v -> {
            if (binding.getGuess2() == null) return;
            startActivity(SitesDetailsActivity.getIntent(getActivity(),binding.getGuess2().getId()));
        });
        binding.guess3Ll.setOnClickListener(v -> {
            if (binding.getGuess3() == null) return;
            startActivity(SitesDetailsActivity.getIntent(getActivity(),binding.getGuess3().getId()));
        });




    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public void onGetAdsBanners(boolean success, String msg, List<HomeAdsBannersResult.DataBean> result) {
        if (success) {
            adsList.clear();
            adsList.addAll(result);
            // The creator builds one AdsBannerAdapter holder per page, inflated from
            // listitem_ads_banner.
            binding.convenientBanner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new AdsBannerAdapter(getActivity(), itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.listitem_ads_banner;
                }
            }, adsList)
                    .setPageIndicator(new int[]{R.mipmap.icon_banner_dos_no, R.mipmap.icon_banner_dos});
            binding.convenientBanner.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // query_array is split on semicolons: only when the first field is "8" is the
                    // second field taken as a news id, so "8;123" opens news 123, while an empty
                    // value or any other first field makes the click do nothing.
                    if (StringUtils.isNotEmpty(adsList.get(position).getQuery_array())) {
                        if ("8".equals(adsList.get(position).getQuery_array().split(";")[0])) {
                            startActivity(Activity_News_Detail.getIntent(getActivity(),
                                    adsList.get(position).getQuery_array().split(";")[1]));
                        }
                    }
                }
            });
            // 3000 is the page interval passed to the banner.
            binding.convenientBanner.startTurning(3000);

            // White background is set only when there is at least one page.
            if(adsList.size()!=0){
                binding.convenientBanner.setBackgroundColor(getResources().getColor(R.color.common_white));
            }

        } else {
            // On failure the banner also gets the white background, set from the resource instead.
            binding.convenientBanner.setBackgroundResource(R.color.common_white);
        }
    }

    @Override
    public void onGetHomeMenu(boolean success, String msg, List<AppMenuDictionary> result) {
        if (success) {
            homeMenuAdapter.updateSource(result);

            // These two requests are chained to the menu answer, so they are sent only after a
            // successful menu load; a failed menu leaves the recommended slots and the theme list
            // empty.
            presenter.getHotRecomList();  //  精品推荐
            presenter.getThemeLook();     //  主题列表
        }
    }

    @Override
    public void onGetHeadline(boolean success, String msg, List<HeadlineHomeResult.DataBean> result) {
        if (!success) {
            return;
        }

        // One view per headline is inflated and appended in result order, which lets the click
        // handler below map a child index straight to a result.
        for(HeadlineHomeResult.DataBean data : result){
            View view = View.inflate(getActivity(),R.layout.item_headline_home,null);
            TextView textView = view.findViewById(R.id.tv_headline_home);
            textView.setText(data.getTitle());

            binding.viewFliper.addView(view);
        }

        binding.viewFliper.startFlipping();
        // One listener on the whole flipper opens the item being shown: with child 2 displayed,
        // result.get(2)'s id is opened.
        binding.viewFliper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(Activity_News_Detail.getIntent(getActivity(),
                        result.get(binding.viewFliper.getDisplayedChild()).getId()));
            }
        });

    }

    @Override
    public void onGetTrip(boolean success, String msg, List<TripHomeResult.DataBean> result) {
        // Two slots need two items; with fewer nothing is bound and the trip clicks stay ignored.
        if (!success || result.size() < 2) {
            return;
        }

        binding.setTrip1(result.get(0));
        binding.setTrip2(result.get(1));

        GlideUtils.getInstance().LoadContextBitmap(getActivity(), result.get(0).getImage(), binding.ivTripImg1, 0, 0, null);
        GlideUtils.getInstance().LoadContextBitmap(getActivity(), result.get(1).getImage(), binding.ivTripImg2, 0, 0, null);

        // Avatar loading starts only when the author icon string is not empty; otherwise no load
        // is started for that view.
        if(StringUtils.isNotEmpty(result.get(0).getAuther_icon())){
            GlideUtils.getInstance().LoadContextCircleAvaterBitmap(getActivity(),
                    result.get(0).getAuther_icon(), binding.ivTripAvater1, R.mipmap.js_imgs_trip_ic_trip_item_avatar);
        }

        if(StringUtils.isNotEmpty(result.get(1).getAuther_icon())){
            GlideUtils.getInstance().LoadContextCircleAvaterBitmap(getActivity(),
                    result.get(1).getAuther_icon(), binding.ivTripAvater2, R.mipmap.js_imgs_trip_ic_trip_item_avatar);
        }

    }

    @Override
    public void onGetGuessYouLike(boolean success, String msg, List<GuessYouLikeResult.DataBean> result) {
        // Three slots need three items; with fewer the call returns and the beans bound for an
        // earlier tab stay shown.
        if (!success || result.size() < 3) {
            return;
        }

        binding.setGuess1(result.get(0));
        binding.setGuess2(result.get(1));
        binding.setGuess3(result.get(2));

        // The hit count is joined to the Pageviews string with a space, so a count of 120 shows as
        // 120 followed by that word.
        binding.gylView1.setText(result.get(0).getHit_count() +" "+getResources().getString(R.string.Pageviews));
        GlideUtils.getInstance().LoadContextBitmap(getActivity(), result.get(0).getImage(),binding.gylImg1, 0, 0, null);

        binding.gylView2.setText(result.get(1).getHit_count() +" "+getResources().getString(R.string.Pageviews));
        GlideUtils.getInstance().LoadContextBitmap(getActivity(), result.get(1).getImage(),binding.gylImg2, 0, 0, null);

        binding.gylView3.setText(result.get(2).getHit_count() +" "+getResources().getString(R.string.Pageviews));
        GlideUtils.getInstance().LoadContextBitmap(getActivity(), result.get(2).getImage(),binding.gylImg3, 0, 0, null);

    }

    @Override
    public void onGetHighQualityStrategy(boolean success, String msg, List<HighQualityStrategyHomeResult.DataBean> result) {
        if (!success) {
            return;
        }

        // The first two results fill the strategy slots; once set, the high1 and high2 click
        // handlers stop ignoring clicks.
        binding.setHigh1(result.get(0));
        binding.setHigh2(result.get(1));

        GlideUtils.getInstance().LoadContextBitmap(getActivity(), result.get(0).getSrc(), binding.ivHighstrategy1, 0, 0, null);
        GlideUtils.getInstance().LoadContextBitmap(getActivity(), result.get(1).getSrc(), binding.ivHighstrategy2, 0, 0, null);
    }

    @Override
    public void onGetHotRecomList(boolean success, String msg, List<AppMenuDictionary> result) {
        if (success) {

            // The first four results fill hot1 to hot4, which the recommended click handlers pass
            // on with 2.
            binding.setHot1(result.get(0));
            binding.setHot2(result.get(1));
            binding.setHot3(result.get(2));
            binding.setHot4(result.get(3));

            GlideUtils.getInstance().LoadContextBitmap(getActivity(), result.get(0).getIcon(), binding.imgHot1, 0, 0, null);
            GlideUtils.getInstance().LoadContextBitmap(getActivity(), result.get(1).getIcon(), binding.imgHot2, 0, 0, null);
            GlideUtils.getInstance().LoadContextBitmap(getActivity(), result.get(2).getIcon(), binding.imgHot3, 0, 0, null);
            GlideUtils.getInstance().LoadContextBitmap(getActivity(), result.get(3).getIcon(), binding.imgHot4, 0, 0, null);


        }
    }

    @Override
    public void onGetThemeLookList(boolean success, String msg, List<AppMenuDictionary> result) {
        if (success) {
            // Replaces the theme adapter's data with the new list.
            themeLookAdapter.updateSource(result);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Turning restarts only when pages exist, pairing with the stop in onPause.
        if (adsList.size() > 0) {
            binding.convenientBanner.startTurning(3000);
        }
    }

    @Override
    public void onPause() {

        super.onPause();
        // 停止翻页
        binding.convenientBanner.stopTurning();
    }

    @Override
    public void onDestroy() {
        // presenter is null if the fragment is destroyed before initData has run.
        if (presenter != null) {
            presenter.release();
        }
        super.onDestroy();
    }

}

/*
 * Shows a paged list of scenic areas filtered by a keyword taken from the menu dictionary entry
 * passed in the launch intent. initView reads that entry and the mode flag, builds the tab strip
 * from the second-level menus, sets the title and picks the first keyword. initData then creates
 * the presenter and requests page 1. Tab selection and the pull-up popup change the shared
 * keywords (and, for the popup, the tabs and title) and reload the list. onGetScenicAreaList
 * appends or replaces the results and advances currentPage, which later refresh and load-more
 * requests read.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.rensaNex.Activity_Menu_HomeBinding;
import com.rensaNex.R;
import com.rensaNex.databinding.ItemTravelTrafficTabBinding;
import com.rensaNex.db.entity.AppMenuDictionary;
import com.rensaNex.db.helper.AppMenuDictionaryHelper;
import com.rensaNex.network.entity.ScenicAreaInfo;
import com.rensaNex.view.adapter.ScenicAreaAdapter;
import com.rensaNex.view.contract.IActivityMenuHomeContract;
import com.rensaNex.view.custom.PullUpMenuPopWindow;
import com.rensaNex.view.presenter.ActivityMenuHomePresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class Activity_Menu_Second extends BaseActivity implements IActivityMenuHomeContract.View {
    /**
     * Extra keys written by getIntent and read back in initView; both sides must use the same
     * constants.
     */
    private static final String KEY_ENTITY = "key_entity";
    private static final String KEY_CATE = "key_cate";
    private Activity_Menu_HomeBinding binding;
    private ActivityMenuHomePresenter presenter;
    private ScenicAreaAdapter adapter;
    private AppMenuDictionary mMenuEntity;
    /**
     * Launch mode: 1 means the entity is a first-level menu whose children become the tabs; 2
     * means the entity is itself one of those children. Any other value builds no tabs and leaves
     * keywords null.
     */
    private int flag_cate;
    /**
     * Keyword sent with every list request; taken from a menu's arg1 when its operate is 1, or
     * arg2 when it is 2.
     */
    private String keywords;
    /**
     * Next page to request: reset to 1 on refresh, and advanced only when a full page arrives.
     */
    private int currentPage = 1;
    /**
     * Kept as text for the request and parsed back in onGetScenicAreaList to decide whether more
     * pages exist.
     */
    private String pageSize = "100";
    /**
     * First-level menu shown in the title; handed to the map screen together with the selected
     * tab's menu.
     */
    private AppMenuDictionary currentMenuFirst;
    private AppMenuDictionary currentMenuSecond;
    /**
     * Rotation angles used by toggleMenuArrow for the open and closed states.
     */
    private static final float INITIAL_POSITION = 0.0F;
    private static final float ROTATED_POSITION = 180F;
    private PullUpMenuPopWindow pullupMenuPopWindow;
    private AppMenuDictionaryHelper appMenuHelper;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of this screen in
     * the task.
     */
    public static Intent getIntent(Context context, AppMenuDictionary entity, int flag_cate) {
        Intent intent = new Intent(context, Activity_Menu_Second.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_ENTITY, entity);
        intent.putExtra(KEY_CATE, flag_cate);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu_home);
    }

    @Override
    protected void initView() {
        appMenuHelper = new AppMenuDictionaryHelper();
        // Read back as a Serializable extra, so the entity passed to getIntent must be stored that
        // way.
        mMenuEntity = (AppMenuDictionary) getIntent().getSerializableExtra(KEY_ENTITY);
        // A missing flag defaults to 0, which matches neither mode below.
        flag_cate = getIntent().getIntExtra(KEY_CATE, 0);
        adapter = new ScenicAreaAdapter(this, null);
        adapter.setOnItemClickListener(new ScenicAreaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View item, ScenicAreaInfo entity) {
                startActivity(SitesDetailsActivity.getIntent(Activity_Menu_Second.this, entity.getId()));
            }
        });
        binding.refreshLayout.setAdapter(adapter);
        binding.refreshLayout.setOnSwipeListener(new LoadMoreSwipeRefreshLayout.OnSwipeListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again from page 1; load-more uses currentPage as already
                // advanced by the last full response.
                currentPage = 1;
                presenter.getScenicAreaList(keywords, currentPage, pageSize);
            }

            @Override
            public void onLoadMore() {
                presenter.getScenicAreaList(keywords, currentPage, pageSize);
            }
        });

        List<AppMenuDictionary> tabEntities = new ArrayList<>();
        if (flag_cate == 1) {
            //准备二级数据
            tabEntities = appMenuHelper.getLevel2MenuList(mMenuEntity.getId());
            //准备一级数据
            currentMenuFirst = mMenuEntity;
            // Full name is preferred and the short name is used when the full name is empty.
            binding.title.setText(StringUtils.isNotEmpty(mMenuEntity.getFull_name()) ? mMenuEntity.getFull_name() : mMenuEntity.getName());
            //关键字
            AppMenuDictionary operateStrParentMenu = appMenuHelper.getMenuById(mMenuEntity.getArg0());
            switch (operateStrParentMenu.getOperate()) {
                case 1:
                    keywords = operateStrParentMenu.getArg1();
                    break;
                case 2:
                    keywords = operateStrParentMenu.getArg2();
                    break;
            }
        } else if (flag_cate == 2) {
            //准备二级数据
            tabEntities = appMenuHelper.getLevel2MenuList(mMenuEntity.getHead_id());
            //准备一级数据
            currentMenuFirst = appMenuHelper.getMenuById(mMenuEntity.getHead_id());
            // In mode 2 head_id names the parent menu: its children become the tabs and its name
            // becomes the title.
            binding.title.setText(StringUtils.isNotEmpty(currentMenuFirst.getFull_name()) ? currentMenuFirst.getFull_name() : currentMenuFirst.getName());
            // Here the keyword comes from the entity itself, using the same rule: operate 1 takes
            // arg1 and operate 2 takes arg2.
            switch (mMenuEntity.getOperate()) {
                case 1:
                    keywords = mMenuEntity.getArg1();
                    break;
                case 2:
                    keywords = mMenuEntity.getArg2();
                    break;
            }
        }

        //二级目录更新UI
        if (tabEntities != null) {
            LayoutInflater mInflater = LayoutInflater.from(this);
            for (int i = 0; i < tabEntities.size(); i++) {
                // Inflated against the strip with attachToRoot false, so the view gets layout
                // params but is attached only through setCustomView.
                View tab = mInflater.inflate(R.layout.item_travel_traffic_tab, binding.tab, false);
                ItemTravelTrafficTabBinding tabBinding = DataBindingUtil.bind(tab);
                AppMenuDictionary tabMenu = tabEntities.get(i);
                tabBinding.setTitle(StringUtils.isBlank(tabMenu.getFull_name()) ? tabMenu.getName() : tabMenu.getFull_name());
                // The tag carries the menu so that the tab listener and the map button can read it
                // back later.
                binding.tab.addTab(binding.tab.newTab().setCustomView(tab).setTag(tabMenu));
            }

            // In mode 2 the tab whose name equals the entity's name is selected and the first
            // match wins; with no match, the first tab stays selected.
            if (flag_cate == 2) {
                for (int i = 0; i < tabEntities.size(); i++) {
                    if (mMenuEntity.getName().equals(tabEntities.get(i).getName())) {
                        binding.tab.getTabAt(i).select();
                        break;
                    }
                }
            }
            // After 500 ms, when the strip has been laid out, the strip scrolls to bring the
            // selected tab into view.
            binding.tab.postDelayed(() -> {
                binding.tab.setScrollPosition(binding.tab.getSelectedTabPosition(), 0, true);
            }, 500);
        }
        pullupMenuPopWindow = new PullUpMenuPopWindow(this, appMenuHelper.getPopupMenuListMode());
    }

    @Override
    protected void initAction() {
        binding.ivToolbarBack.setOnClickListener(v -> finish());

        binding.title.setOnClickListener(v -> {
            // Tapping the title opens the first-level menu popup anchored to the toolbar.
            pullupMenuPopWindow.showPop(binding.toolbar);
        });

        pullupMenuPopWindow.setOnItemClickListener(new PullUpMenuPopWindow.OnItemClickListener() {
            @Override
            public void onMenuClick(AppMenuDictionary menu) {
                // Picking a first-level menu in the popup replaces the tabs with that menu's
                // children and sets the title from it. The keyword is always arg1 of the menu its
                // arg0 points to, whatever that menu's operate value is.
                List<AppMenuDictionary> tabEntities = appMenuHelper.getLevel2MenuList(menu.getId());
                //准备一级数据
                currentMenuFirst = menu;
                binding.title.setText(StringUtils.isNotEmpty(menu.getFull_name()) ? menu.getFull_name() : menu.getName());
                //关键字
                AppMenuDictionary operateStrParentMenu = appMenuHelper.getMenuById(menu.getArg0());
                keywords = operateStrParentMenu.getArg1();

                // Old tabs are removed first, so the strip holds only the new menu's children.
                binding.tab.removeAllTabs();
                if (tabEntities != null) {
                    LayoutInflater mInflater = LayoutInflater.from(Activity_Menu_Second.this);
                    for (int i = 0; i < tabEntities.size(); i++) {
                        View tab = mInflater.inflate(R.layout.item_travel_traffic_tab, binding.tab, false);
                        ItemTravelTrafficTabBinding tabBinding = DataBindingUtil.bind(tab);
                        AppMenuDictionary tabMenu = tabEntities.get(i);
                        tabBinding.setTitle(StringUtils.isNotBlank(tabMenu.getFull_name()) ? tabMenu.getFull_name() : tabMenu.getName());
                        binding.tab.addTab(binding.tab.newTab().setCustomView(tab).setTag(tabMenu));
                    }
                    // Adding the first tab to the emptied strip selects it, and the tab listener
                    // reloads page 1 with that tab's keywords.
                }
            }
        });

        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag was set when the tab was built. An operate other than 1 or 2 keeps the
                // previous keywords.
                AppMenuDictionary tabEntity = (AppMenuDictionary) tab.getTag();
                switch (tabEntity.getOperate()) {
                    case 1:
                        keywords = tabEntity.getArg1();
                        break;
                    case 2:
                        keywords = tabEntity.getArg2();
                }
                // keywords must be assigned before this reload, which is how the new filter
                // reaches the list.
                binding.refreshLayout.reload();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.btnSearch.setOnClickListener(v -> startActivity(Activity_Search.getIntent(this)));

        binding.tvNavigation.setOnClickListener(v -> {
            finish();
            // With no tab selected the position is -1 and getTabAt returns null, so the map screen
            // gets a null second-level menu.
            int currentTab = binding.tab.getSelectedTabPosition();
            TabLayout.Tab selectedTab = binding.tab.getTabAt(currentTab);
            AppMenuDictionary currentMenuSecond = selectedTab != null ? (AppMenuDictionary) selectedTab.getTag() : null;
            startActivity(MenuSecondMapActivity.getIntent(this, currentMenuFirst, currentMenuSecond));
        });
    }

    @Override
    protected void initData() {
        presenter = new ActivityMenuHomePresenter(this, this);
        // First request, using the keywords chosen in initView; the presenter is created here
        // before any request is made.
        presenter.getScenicAreaList(keywords, currentPage, pageSize);
        // Loads the animated loading image into the overlay, which is hidden after the first
        // successful response.
        Glide.with(this).load(R.mipmap.js_imgs_trip_loding).into(binding.loading.image);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the popup if it is showing and only otherwise finishes; returning true
        // consumes the key either way.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (pullupMenuPopWindow.isShowing()) {
                pullupMenuPopWindow.dismissPop();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 切换目录时箭头的旋转
     */
    public void toggleMenuArrow(boolean isOpened, View menuArrowIcon) {
        // setRotation exists only from API 11, so older devices skip the arrow rotation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (isOpened) {
                menuArrowIcon.setRotation(INITIAL_POSITION);
            } else {
                menuArrowIcon.setRotation(ROTATED_POSITION);
            }
        }
    }

    @Override
    public void onGetScenicAreaList(boolean isSuccess, List<ScenicAreaInfo> datas, String erroMsg) {
        if (isSuccess) {
            // The loading overlay is hidden after a 500 ms delay.
            binding.loading.inloading.postDelayed(() -> binding.loading.inloading.setVisibility(View.GONE), 500);
            //设置是否可以加载更多
            if (datas.size() < Integer.parseInt(pageSize)) {
                binding.refreshLayout.setCanLoadMore(false);
            } else {
                currentPage++;
                binding.refreshLayout.setCanLoadMore(true);
            }
            //刷新列表
            if (binding.refreshLayout.isRefreshing()) {
                adapter.updateSource(datas);
            } else {
                adapter.addData(datas);
            }
        }

        // Both completion calls run on success and on failure, so neither spinner stays visible.
        binding.refreshLayout.onRefreshComplete();
        binding.refreshLayout.onLoadComplete();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity is torn down.
        presenter.release();
        super.onDestroy();
    }
}

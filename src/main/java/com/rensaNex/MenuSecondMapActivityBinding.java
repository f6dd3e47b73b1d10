/*
 * Holds direct references to the map screen's views, looked up once from the inflated root: the
 * map, toolbar, tabs, voice seek bar, introduction panel and route list. It has no variables and
 * no observed objects, so executeBindings only clears the dirty flags and never changes a view,
 * and the binding serves as a typed view holder. Instances come from the static inflate or bind
 * methods, and bind rejects any root whose tag is not the expected layout tag.
 */
package com.rensaNex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;

public class MenuSecondMapActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.map, 3);
        sViewsWithIds.put(R.id.iv_toolbar_back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.btn_search, 6);
        sViewsWithIds.put(R.id.tv_navigation, 7);
        sViewsWithIds.put(R.id.tab, 8);
        sViewsWithIds.put(R.id.rl_voice_seek, 9);
        sViewsWithIds.put(R.id.iv_voice_play, 10);
        sViewsWithIds.put(R.id.seekBar, 11);
        sViewsWithIds.put(R.id.iv_language, 12);
        sViewsWithIds.put(R.id.iv_location, 13);
        sViewsWithIds.put(R.id.iv_route, 14);
        sViewsWithIds.put(R.id.iv_introduce, 15);
        sViewsWithIds.put(R.id.ll_introduce, 16);
        sViewsWithIds.put(R.id.iv_cover, 17);
        sViewsWithIds.put(R.id.tv_introduce_title, 18);
        sViewsWithIds.put(R.id.tv_introduce_subtitle, 19);
        sViewsWithIds.put(R.id.tv_introduce, 20);
        sViewsWithIds.put(R.id.ll_bottom_routes, 21);
        sViewsWithIds.put(R.id.tv_gray, 22);
        sViewsWithIds.put(R.id.tv_title, 23);
        sViewsWithIds.put(R.id.tv_route_counts, 24);
        sViewsWithIds.put(R.id.btn_close_routes, 25);
        sViewsWithIds.put(R.id.rv_routes_list, 26);
    }

    @NonNull
    public final TextView btnCloseRoutes;
    @NonNull
    public final ImageView btnSearch;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivIntroduce;
    @NonNull
    public final ImageView ivLanguage;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final ImageView ivRoute;
    @NonNull
    public final ImageView ivToolbarBack;
    @NonNull
    public final ImageView ivVoicePlay;
    @NonNull
    public final LinearLayout llBottomRoutes;
    @NonNull
    public final RelativeLayout llIntroduce;
    @NonNull
    public final MapView map;
    @NonNull
    public final RelativeLayout rlVoiceSeek;
    @NonNull
    public final RecyclerView rvRoutesList;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final TextView tvGray;
    @NonNull
    public final TextView tvIntroduce;
    @NonNull
    public final TextView tvIntroduceSubtitle;
    @NonNull
    public final TextView tvIntroduceTitle;
    @NonNull
    public final TextView tvNavigation;
    @NonNull
    public final TextView tvRouteCounts;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Starts as all ones; the constructor's invalidateAll sets it to 0x1, and only executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1;

    public MenuSecondMapActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots: nothing here is watched for property changes.
        super(bindingComponent, root, 0);
        // Asks for 27 slots, indexes 0 to 26, matching the highest index cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.btnCloseRoutes = (TextView) bindings[25];
        this.btnSearch = (ImageView) bindings[6];
        this.ivCover = (ImageView) bindings[17];
        this.ivIntroduce = (ImageView) bindings[15];
        this.ivLanguage = (ImageView) bindings[12];
        this.ivLocation = (ImageView) bindings[13];
        this.ivRoute = (ImageView) bindings[14];
        this.ivToolbarBack = (ImageView) bindings[4];
        this.ivVoicePlay = (ImageView) bindings[10];
        this.llBottomRoutes = (LinearLayout) bindings[21];
        this.llIntroduce = (RelativeLayout) bindings[16];
        this.map = (MapView) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root, the inner LinearLayout and the toolbar were located by their tags, which are
        // cleared once captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlVoiceSeek = (RelativeLayout) bindings[9];
        this.rvRoutesList = (RecyclerView) bindings[26];
        this.seekBar = (SeekBar) bindings[11];
        this.tab = (TabLayout) bindings[8];
        this.title = (TextView) bindings[5];
        // The toolbar is reached only through this slot, since R.id.toolbar is not in
        // sViewsWithIds.
        this.toolbar = (RelativeLayout) bindings[2];
        this.toolbar.setTag(null);
        this.tvGray = (TextView) bindings[22];
        this.tvIntroduce = (TextView) bindings[20];
        this.tvIntroduceSubtitle = (TextView) bindings[19];
        this.tvIntroduceTitle = (TextView) bindings[18];
        this.tvNavigation = (TextView) bindings[7];
        this.tvRouteCounts = (TextView) bindings[24];
        this.tvTitle = (TextView) bindings[23];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending; 0x1 is the only bit this class sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after construction or invalidateAll until the next executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable is stored, and the result is true for every id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports every change as irrelevant, so none of them triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the whole pass: no view value depends on data, so
            // hasPendingBindings turns false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static MenuSecondMapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuSecondMapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which creates the binding for the inflated
        // layout.
        return DataBindingUtil.<MenuSecondMapActivityBinding>inflate(inflater, R.layout.activity_menu_second_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MenuSecondMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuSecondMapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_menu_second_map, null, false), bindingComponent);
    }
    @NonNull
    public static MenuSecondMapActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuSecondMapActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a null or foreign tag, so a view from another layout is
        // never wrapped.
        if (!"layout/activity_menu_second_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MenuSecondMapActivityBinding(bindingComponent, view);
    }
}

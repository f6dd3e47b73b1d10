/*
 * Binds the views of the activity_sites_details layout to typed fields and writes a
 * SiteDetailsResult.DataBean's name, tag and review count onto four of them. The constructor walks
 * the inflated tree once through mapBindings, using sIncludes and sViewsWithIds to place each view
 * in a slot, and then marks everything dirty. setEntity, invalidateAll and changes reported by the
 * included loading binding set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, updates the entity views when bit 2 or 4 is set, and
 * always runs the loading binding's own pass.
 */
package com.rensaNex;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensaNex.network.entity.SiteDetailsResult;
import com.rensanex.framework.widget.ObservableScrollView;

public class SitesDetailsActivityBinding extends ViewDataBinding {
    /**
     * Describes the single included layout: loading_view sits under the root view at slot 0, and
     * its binding goes into slot 7 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the bindings array. The constructor casts bindings[slot] to each
     * field's type, so changing a slot here means changing the matching cast there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout flZan;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivToolbarBack;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final ImageView ivZan;
    @NonNull
    public final ImageView ivZanHeart;
    @NonNull
    public final LinearLayout llCommentList;
    /**
     * Slot 7; it is the included binding registered with setContainedBinding. Its dirty state,
     * lifecycle owner and binding pass are all driven from this class.
     */
    @Nullable
    public final DialogViewLoadingBinding loading;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    public final RelativeLayout rlComments;
    @NonNull
    public final RelativeLayout rlShare;
    @NonNull
    public final RelativeLayout rlZan;
    @NonNull
    public final RecyclerView rvCommentList;
    @NonNull
    public final RecyclerView rvRecommendList;
    @NonNull
    public final ObservableScrollView scrollview;
    @NonNull
    public final RecyclerView siteInfoList;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    @Nullable
    public final View toolbarLine;
    @NonNull
    public final TextView tvAllComments;
    @NonNull
    public final TextView tvCommentCount;
    @NonNull
    public final TextView tvCommentPoint;
    @NonNull
    public final TextView tvExpend;
    @NonNull
    public final TextView tvSiteName;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvZanPoint;
    @NonNull
    public final WebView wvContent;
    /**
     * Bit 1 means the loading binding reported a change, bit 2 means a new entity, and bit 4 means
     * a full invalidate. Reads and writes happen under synchronized(this), because setters can be
     * called while executeBindings is running.
     */
    private long mDirtyFlags;
    /**
     * May be null; executeBindings then clears the name and tag text and hides tvCommentPoint,
     * because the review count stays 0.
     */
    @Nullable
    private SiteDetailsResult.DataBean mEntity;

    static {
        // Holds 30 slots, indices 0 to 29, with the root frame in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, new String[]{"loading_view"}, new int[]{7}, new int[]{R.layout.loading_view});
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is taken by the toolbar line, so the included loading binding fills slot 7 and
        // the ID-only views run from 8 to 29.
        sViewsWithIds.put(R.id.toolbar_line, 6);
        sViewsWithIds.put(R.id.scrollview, 8);
        sViewsWithIds.put(R.id.iv_top, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.tv_total, 11);
        sViewsWithIds.put(R.id.site_info_list, 12);
        sViewsWithIds.put(R.id.wv_content, 13);
        sViewsWithIds.put(R.id.tv_expend, 14);
        sViewsWithIds.put(R.id.tab, 15);
        sViewsWithIds.put(R.id.rv_recommend_list, 16);
        sViewsWithIds.put(R.id.ll_comment_list, 17);
        sViewsWithIds.put(R.id.tv_comment_count, 18);
        sViewsWithIds.put(R.id.rv_comment_list, 19);
        sViewsWithIds.put(R.id.tv_all_comments, 20);
        sViewsWithIds.put(R.id.iv_toolbar_back, 21);
        sViewsWithIds.put(R.id.rl_share, 22);
        sViewsWithIds.put(R.id.rl_comments, 23);
        sViewsWithIds.put(R.id.iv_share, 24);
        sViewsWithIds.put(R.id.rl_zan, 25);
        sViewsWithIds.put(R.id.fl_zan, 26);
        sViewsWithIds.put(R.id.iv_zan, 27);
        sViewsWithIds.put(R.id.iv_zan_heart, 28);
        sViewsWithIds.put(R.id.tv_zan_point, 29);
    }

    /**
     * The 1 passed to super is the count of observed local fields; local field 0 is the loading
     * binding, as handled in onFieldChange.
     */
    public SitesDetailsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Setting all bits is soon replaced, because invalidateAll, called at the end of the
        // constructor, assigns 4 outright.
        this.mDirtyFlags = -1L;
        // Walks the tree once and returns the views in the slots laid out by sIncludes and
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.flZan = (FrameLayout) bindings[26];
        this.ivBack = (ImageView) bindings[10];
        this.ivShare = (ImageView) bindings[24];
        this.ivToolbarBack = (ImageView) bindings[21];
        this.ivTop = (ImageView) bindings[9];
        this.ivZan = (ImageView) bindings[27];
        this.ivZanHeart = (ImageView) bindings[28];
        this.llCommentList = (LinearLayout) bindings[17];
        this.loading = (DialogViewLoadingBinding) bindings[7];
        setContainedBinding(this.loading);
        this.rootFrame = (FrameLayout) bindings[0];
        // The views found by their binding tag (slots 0 to 5: the root, site name, tag, toolbar,
        // title and comment point) each get that tag cleared here after mapping.
        this.rootFrame.setTag(null);
        this.rlComments = (RelativeLayout) bindings[23];
        this.rlShare = (RelativeLayout) bindings[22];
        this.rlZan = (RelativeLayout) bindings[25];
        this.rvCommentList = (RecyclerView) bindings[19];
        this.rvRecommendList = (RecyclerView) bindings[16];
        this.scrollview = (ObservableScrollView) bindings[8];
        this.siteInfoList = (RecyclerView) bindings[12];
        this.tab = (TabLayout) bindings[15];
        this.title = (TextView) bindings[4];
        this.title.setTag(null);
        this.toolbar = (RelativeLayout) bindings[3];
        this.toolbar.setTag(null);
        this.toolbarLine = (View) bindings[6];
        this.tvAllComments = (TextView) bindings[20];
        this.tvCommentCount = (TextView) bindings[18];
        this.tvCommentPoint = (TextView) bindings[5];
        this.tvCommentPoint.setTag(null);
        this.tvExpend = (TextView) bindings[14];
        this.tvSiteName = (TextView) bindings[1];
        this.tvSiteName.setTag(null);
        this.tvTag = (TextView) bindings[2];
        this.tvTag.setTag(null);
        this.tvTotal = (TextView) bindings[11];
        this.tvZanPoint = (TextView) bindings[29];
        this.wvContent = (WebView) bindings[13];
        // Stores this binding on the root view, so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 4 rather than OR-ing it, then invalidates the included loading binding as well
     * before scheduling a pass. Because 4 & 6 is nonzero, the next pass rewrites every entity
     * view.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.loading.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has dirty bits or the included loading binding has
     * its own.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 5, the entity, is accepted; other ids return false and change nothing. An
     * object at id 5 that is not a DataBean throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setEntity((SiteDetailsResult.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets dirty bit 2, notifies property 5 and schedules a rebind, so views change on the next
     * pass rather than now. The reference is assigned before the lock is taken.
     */
    public void setEntity(@Nullable SiteDetailsResult.DataBean Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public SiteDetailsResult.DataBean getEntity() {
        return this.mEntity;
    }

    /**
     * Forwards the owner to the included loading binding, so both use the same lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the loading binding; any other id is ignored and returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((DialogViewLoadingBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only property 0 of the loading binding sets bit 1. That bit falls outside mask 6, so it
     * leads to no entity view updates, only the loading pass at the end of executeBindings.
     */
    private boolean onChangeLoading(DialogViewLoadingBinding Loading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        int tvCommentPointVISIBLE = 0;
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the flags in one locked step. Any setter called after
            // this point sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SiteDetailsResult.DataBean entity = this.mEntity;
        int review_count = 0;
        String entityName = null;
        String entityTag = null;
        // Mask 6 covers bits 2 and 4. For example, flags 2 after setEntity gives 2 & 6 = 2, so the
        // views are rewritten, while flags 1 from a loading change alone gives 0, so they are
        // skipped.
        if ((dirtyFlags & 6) != 0) {
            if (entity != null) {
                review_count = entity.getReview_count();
                entityTag = entity.getTag();
            }
            // A review count of 0 hides the comment point with GONE (8), and any other count shows
            // it with VISIBLE (0). A count of 3 shows it; a null entity leaves the count at 0 and
            // hides it.
            boolean reviewCount = review_count == 0;
            if ((dirtyFlags & 6) != 0) {
                if (reviewCount) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (entity != null) {
                entityName = entity.getName();
            }
            if (reviewCount) {
                tvCommentPointVISIBLE = 8;
            } else {
                tvCommentPointVISIBLE = 0;
            }
        }
        if ((dirtyFlags & 6) != 0) {
            // The entity name is written to both the toolbar title and tvSiteName.
            TextViewBindingAdapter.setText(this.title, entityName);
            this.tvCommentPoint.setVisibility(tvCommentPointVISIBLE);
            TextViewBindingAdapter.setText(this.tvSiteName, entityName);
            TextViewBindingAdapter.setText(this.tvTag, entityTag);
        }
        // Runs on every pass, whatever the flags, so the loading view stays in step with this
        // binding.
        executeBindingsOn(this.loading);
    }

    @NonNull
    public static SitesDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SitesDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which may attach the view to root and returns this
        // binding type for the layout.
        return (SitesDetailsActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sites_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SitesDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SitesDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.activity_sites_details, null, false), bindingComponent);
    }

    @NonNull
    public static SitesDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SitesDetailsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails with a RuntimeException that
        // shows the tag it found.
        if ("layout/activity_sites_details_0".equals(view.getTag())) {
            return new SitesDetailsActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

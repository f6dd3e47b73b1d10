/*
 * Wraps the inflated trip recommendation layout, exposing its toolbar, title, dividers, bottom
 * TabLayout and grid refresh layout as fields and nesting one included loading view binding. It
 * binds no variables of its own, and mDirtyFlags only tracks full invalidation (bit 2) and changes
 * reported by the loading binding (bit 1). Invalidation, pending checks, the lifecycle owner and
 * every executeBindings pass are forwarded to the loading binding, which is the only part that
 * writes views.
 */
package com.rensaNex;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshGridLayout;

public class ActivityTripRecomBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View divider;
    @NonNull
    public final View dividerView;
    /**
     * Included loading binding, observed as local field 0 of this binding; its field changes
     * arrive through onFieldChange.
     */
    @Nullable
    public final DialogViewLoadingBinding loading;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    public final LoadMoreSwipeRefreshGridLayout refreshLayout;
    @NonNull
    public final TabLayout tabBottom;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Bit 1 means the loading binding changed and bit 2 means full invalidation; each
     * executeBindings pass clears both.
     */
    private long mDirtyFlags;

    public ActivityTripRecomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the loading binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Nine slots: 0 and 1 are found by binding tags, 2 is the included layout, and 3 to 8 come
        // from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[7];
        this.dividerView = (View) bindings[5];
        this.loading = (DialogViewLoadingBinding) bindings[2];
        // Registers the included binding so lifecycle calls and rebinds reach it.
        this.setContainedBinding(this.loading);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout = (LoadMoreSwipeRefreshGridLayout) bindings[8];
        this.tabBottom = (TabLayout) bindings[6];
        this.title = (TextView) bindings[4];
        this.toolbar = (Toolbar) bindings[3];
        this.setRootTag(root);
        // Schedules the first pass, so the loading binding is bound once even if nothing else
        // changes.
        this.invalidateAll();
    }

    public static ActivityTripRecomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return ActivityTripRecomBinding.inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTripRecomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_trip_recom, container, attachToParent, bindingComponent);
    }

    public static ActivityTripRecomBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityTripRecomBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTripRecomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return ActivityTripRecomBinding.bind(inflater.inflate(R.layout.activity_trip_recom, null, false), bindingComponent);
    }

    public static ActivityTripRecomBinding bind(@NonNull View view) {
        return ActivityTripRecomBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTripRecomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses with a RuntimeException any view whose root tag is not the one for
        // activity_trip_recom.
        if (!"layout/activity_trip_recom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTripRecomBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 2; no view here reads that bit, but it keeps
            // hasPendingBindings true until the next pass.
            this.mDirtyFlags = 2;
        }
        // The included binding is invalidated as well, so it rewrites its own views.
        this.loading.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting for a clean state
        // waits for both bindings.
        if (this.loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so any id is reported as set and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeLoading((DialogViewLoadingBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeLoading(DialogViewLoadingBinding Loading, int fieldId) {
        // Only field id 0 sets bit 1 and returns true, asking the base class to rebind; other ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during the pass are kept for the next
            // one.
            this.mDirtyFlags = 0;
        }
        // The only work each pass does is binding the included loading view.
        ViewDataBinding.executeBindingsOn(this.loading);
    }

    static {
        // Nine slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 1, the FrameLayout, includes loading_view, whose binding goes to index 2.
        sIncludes.setIncludes(1, new String[]{"loading_view"}, new int[]{2}, new int[]{R.layout.loading_view});
        sViewsWithIds = new SparseIntArray();
        ActivityTripRecomBinding.sViewsWithIds.put(R.id.toolbar, 3);
        ActivityTripRecomBinding.sViewsWithIds.put(R.id.title, 4);
        ActivityTripRecomBinding.sViewsWithIds.put(R.id.divider_view, 5);
        ActivityTripRecomBinding.sViewsWithIds.put(R.id.tab_bottom, 6);
        ActivityTripRecomBinding.sViewsWithIds.put(R.id.divider, 7);
        ActivityTripRecomBinding.sViewsWithIds.put(R.id.refresh_layout, 8);
    }
}

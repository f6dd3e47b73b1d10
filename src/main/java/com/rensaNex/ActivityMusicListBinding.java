/*
 * Wraps the inflated music list layout and exposes its toolbar, title, divider and refresh layout
 * as fields, with no variables or included layouts to bind. The dirty-flag bookkeeping still runs:
 * construction invalidates, which sets bit 1 and requests a rebind, and executeBindings only
 * clears that flag. As a result, hasPendingBindings is true between those two steps and false
 * afterwards.
 */
package com.rensaNex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

public class ActivityMusicListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LoadMoreSwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Only bit 1 is used, and only invalidateAll sets it.
     */
    private long mDirtyFlags;

    public ActivityMusicListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll replaces them with 1.
        this.mDirtyFlags = -1L;
        // Five slots: index 0 is the root found by its binding tag, and 1 to 4 come from
        // sViewsWithIds by id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dividerView = (View) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag once the root has been mapped.
        this.mboundView0.setTag(null);
        this.refreshLayout = (LoadMoreSwipeRefreshLayout) bindings[4];
        this.title = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return ActivityMusicListBinding.inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_music_list, container, attachToParent, bindingComponent);
    }

    public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityMusicListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root tag check in bind runs on the bare layout.
        return ActivityMusicListBinding.bind(inflater.inflate(R.layout.activity_music_list, null, false), bindingComponent);
    }

    public static ActivityMusicListBinding bind(@NonNull View view) {
        return ActivityMusicListBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMusicListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the root tag does not name activity_music_list, so a view
        // from another layout is refused.
        if (!"layout/activity_music_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMusicListBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so any id and value are reported as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags is the whole pass; no view is written.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Null because this layout includes no other binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        ActivityMusicListBinding.sViewsWithIds.put(R.id.toolbar, 1);
        ActivityMusicListBinding.sViewsWithIds.put(R.id.title, 2);
        ActivityMusicListBinding.sViewsWithIds.put(R.id.divider_view, 3);
        ActivityMusicListBinding.sViewsWithIds.put(R.id.refresh_layout, 4);
    }
}

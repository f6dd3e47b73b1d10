/*
 * Maps the activity_location view tree into typed fields: back button, next button, search row,
 * map view, my-location button and the place list. It binds no variables or expressions, so
 * executeBindings only clears the one dirty flag and callers drive each view through these fields.
 * Instances come from the static inflate and bind methods, and bind accepts only a root tagged
 * with this layout's tag.
 */
package com.rensaNex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for activity_location: title bar, search entry, map with my-location button and the
 * nearby place list.
 */
public class LocationActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six ids map to slots 1 to 6 in the order listed; slot 0 is the root linear layout.
        sViewsWithIds.put(R.id.iv_toolbar_back, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
        sViewsWithIds.put(R.id.rl_search, 3);
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.iv_location, 5);
        sViewsWithIds.put(R.id.rv_location, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView btnNext;
    @NonNull
    public final android.widget.ImageView ivLocation;
    @NonNull
    public final android.widget.ImageView ivToolbarBack;
    @NonNull
    public final com.baidu.mapapi.map.MapView map;
    @NonNull
    public final android.widget.RelativeLayout rlSearch;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvLocation;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LocationActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with a ClassCastException.
        this.btnNext = (android.widget.TextView) bindings[2];
        this.ivLocation = (android.widget.ImageView) bindings[5];
        this.ivToolbarBack = (android.widget.ImageView) bindings[1];
        this.map = (com.baidu.mapapi.map.MapView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSearch = (android.widget.RelativeLayout) bindings[3];
        this.rvLocation = (android.support.v7.widget.RecyclerView) bindings[6];
        // Ties this binding to the root view once mapping is done.
        setRootTag(root);
        // Marks the binding dirty so a first pass runs, which here only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0x1 belongs to no variable; it only signals that a pass is due.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing ever re-dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is left to evaluate after the reset, so the pass ends here.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LocationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LocationActivityBinding>inflate(inflater, R.layout.activity_location, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the new root.
        return bind(inflater.inflate(R.layout.activity_location, null, false), bindingComponent);
    }

    @NonNull
    public static LocationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocationActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view from a different layout; the exception message includes
        // the tag actually found.
        if (!"layout/activity_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocationActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

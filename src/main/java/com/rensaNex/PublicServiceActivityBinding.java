/*
 * Provides typed references to the views of the activity_public_service layout: a RelativeLayout
 * named toolbar, a back button, a title, a search button, a TabLayout, the map view and a location
 * button. Static inflate and bind methods create it. The constructor lets mapBindings fill an
 * eight-slot array with the root and seven id'd views, casts each into a final field and marks
 * everything dirty. With no variables, each pass only clears mDirtyFlags.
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
 * Binding for activity_public_service: title bar, service tabs, the map and my-location button.
 */
public class PublicServiceActivityBinding extends ViewDataBinding {

    /**
     * Null since no bound layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id'd view its slot; the root owns slot 0, so these are 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_toolbar_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.btn_search, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.map, 6);
        sViewsWithIds.put(R.id.iv_location, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView btnSearch;
    @NonNull
    public final android.widget.ImageView ivLocation;
    @NonNull
    public final android.widget.ImageView ivToolbarBack;
    @NonNull
    public final com.baidu.mapapi.map.MapView map;
    @NonNull
    public final android.support.design.widget.TabLayout tab;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PublicServiceActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root plus the seven views above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSearch = (android.widget.ImageView) bindings[4];
        this.ivLocation = (android.widget.ImageView) bindings[7];
        this.ivToolbarBack = (android.widget.ImageView) bindings[2];
        this.map = (com.baidu.mapapi.map.MapView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once it has been matched.
        this.mboundView0.setTag(null);
        this.tab = (android.support.design.widget.TabLayout) bindings[5];
        this.title = (android.widget.TextView) bindings[3];
        // The toolbar field here is a RelativeLayout, not a Toolbar widget, so it is cast as one.
        this.toolbar = (android.widget.RelativeLayout) bindings[1];
        // Records this binding on the root view for later lookup from it.
        setRootTag(root);
        // mDirtyFlags holds all ones from its initializer at this point; invalidateAll narrows it
        // to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces whatever flags are set with the lone 0x1 flag, under the lock shared with
            // hasPendingBindings and executeBindings.
            mDirtyFlags = 0x1L;
        }
        // Asks for a pass to be scheduled rather than running one here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, the all-ones start value included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together keeps a flag raised mid-pass for the next
            // pass; no views are set from data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PublicServiceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublicServiceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflating, attaching to root only when attachToRoot is true.
        return DataBindingUtil.<PublicServiceActivityBinding>inflate(inflater, R.layout.activity_public_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PublicServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublicServiceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then handed to bind.
        return bind(inflater.inflate(R.layout.activity_public_service, null, false), bindingComponent);
    }

    @NonNull
    public static PublicServiceActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublicServiceActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root tag passes; a null or other tag throws a RuntimeException that
        // shows it.
        if (!"layout/activity_public_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublicServiceActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

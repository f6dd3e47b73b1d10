/*
 * Binds the info-window circle menu layout. The constructor locates the root LinearLayout, five
 * ImageViews and a title TextView, and exposes all but the root as public fields for callers to
 * fill and wire up. The one variable, a ScenicAreasMapInfo, is reachable through setVariable,
 * setEntity and getEntity. setEntity only keeps the reference, and executeBindings only clears the
 * dirty flags, so no view is updated from the entity here. Instances come from inflate or bind,
 * which check the root's layout tag before constructing.
 */
package com.rensaNex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensaNex.network.entity.ScenicAreasMapInfo;

public class InfoWindowCircleMenuBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivDetails;
    @NonNull
    public final ImageView ivExplain;
    @NonNull
    public final ImageView ivNavigation;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private ScenicAreasMapInfo mEntity;
    private long mDirtyFlags = -1L;

    public InfoWindowCircleMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven views are resolved: the root at index 0 by its tag, and indexes 1 to 6 from the
        // ids registered in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivCover = (ImageView) bindings[3];
        this.ivDetails = (ImageView) bindings[5];
        this.ivExplain = (ImageView) bindings[1];
        this.ivNavigation = (ImageView) bindings[2];
        this.ivShare = (ImageView) bindings[6];
        this.layoutRoot = (LinearLayout) bindings[0];
        // Only the root is found by tag here, and its tag is cleared once it has been mapped.
        this.layoutRoot.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        // Attaches this binding to the root view so the data binding library can find it from the
        // view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 2 is the only flag this class sets; hasPendingBindings reports true until the next
     * executeBindings zeroes it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 5 is accepted, and its value is cast to ScenicAreasMapInfo, which throws
     * ClassCastException for another type; every other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (5 == variableId) {
            variableSet = true;
            this.setEntity((ScenicAreasMapInfo) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Keeps the reference only: no dirty bit is set and no rebind is requested, so getEntity
     * simply returns it.
     */
    public void setEntity(@Nullable ScenicAreasMapInfo Entity) {
        this.mEntity = Entity;
    }

    @Nullable
    public ScenicAreasMapInfo getEntity() {
        return this.mEntity;
    }

    /**
     * Takes and clears the flags under the lock; the snapshot is not read afterwards.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static InfoWindowCircleMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfoWindowCircleMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil.inflate inflates the layout and creates the binding.
        return (InfoWindowCircleMenuBinding) DataBindingUtil.inflate(inflater, R.layout.infowindow_circle_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InfoWindowCircleMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfoWindowCircleMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes through bind, so the layout-tag check applies.
        return bind(inflater.inflate(R.layout.infowindow_circle_menu, null, false), bindingComponent);
    }

    @NonNull
    public static InfoWindowCircleMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfoWindowCircleMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this exact layout tag, including a null tag, makes bind throw a
        // RuntimeException quoting the tag found.
        if (!"layout/infowindow_circle_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new InfoWindowCircleMenuBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Maps each child view id to its slot in the constructor's bindings array; no included
        // layouts are registered.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_explain, 1);
        sViewsWithIds.put(R.id.iv_navigation, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_details, 5);
        sViewsWithIds.put(R.id.iv_share, 6);
    }
}

/*
 * Provides typed references to the menu RecyclerView and a plain View in the pullup_menu_popup
 * layout. A static inflate or bind method constructs it. mapBindings fills a three-slot array with
 * the root and the two id'd views, and these are cast into final fields before a full rebind is
 * requested. The layout has no variables, so a pass does nothing but clear mDirtyFlags.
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
 * Binding for pullup_menu_popup: the menu grid and the dimmed area below it.
 */
public class PullupMenuPopWindowBinding extends ViewDataBinding {

    /**
     * Null: no included bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // One slot per id'd view; slot 0 belongs to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_menu_list, 1);
        sViewsWithIds.put(R.id.space_bg, 2);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView appMenuList;
    @NonNull
    public final android.view.View spaceBg;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PullupMenuPopWindowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, the menu list and the plain view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.appMenuList = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after the match.
        this.mboundView0.setTag(null);
        // spaceBg is cast only to View, so any view type in the layout fits.
        this.spaceBg = (android.view.View) bindings[2];
        // Links this binding to the root so it can be retrieved from that view.
        setRootTag(root);
        // Brings mDirtyFlags down from its all-ones initial value to 0x1 and requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the sole flag; the lock matches the one used where the flags are read and
            // cleared.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending while any bit is set, which holds from construction until the first
                // pass.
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
            // Snapshot and reset happen under one lock, so a flag set concurrently is not lost; no
            // views are written from data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PullupMenuPopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PullupMenuPopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates, and adds the view to root only if attachToRoot is true.
        return DataBindingUtil.<PullupMenuPopWindowBinding>inflate(inflater, R.layout.pullup_menu_popup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PullupMenuPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PullupMenuPopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind.
        return bind(inflater.inflate(R.layout.pullup_menu_popup, null, false), bindingComponent);
    }

    @NonNull
    public static PullupMenuPopWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PullupMenuPopWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, or with no tag at all, throws a RuntimeException
        // naming the tag.
        if (!"layout/pullup_menu_popup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PullupMenuPopWindowBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

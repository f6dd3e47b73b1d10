/*
 * Binds activity_menu_home: typed references to the custom toolbar with back, navigation and
 * search views, the TabLayout, the load-more refresh layout and a nested DialogViewLoadingBinding
 * for the included loading_view. The parent treats the nested binding as observed local field 0,
 * so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to it,
 * and a whole-object change in it sets parent bit 0x1. invalidateAll sets bit 0x2, and
 * executeBindings clears the flags before running the nested binding's pass. The bind overloads
 * check the root tag, and the constructor maps nine slots and registers the nested binding.
 */
package com.rensaNex;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for activity_menu_home: title bar, category tabs, scenic list and the included loading_view.
 */
public class Activity_Menu_HomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, ids 1 to 7, and slot 8 for the included layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Declares that the root (slot 0) contains one include, loading_view, whose binding goes
        // into slot 8.
        sIncludes.setIncludes(0, new String[] {"loading_view"}, new int[] {8}, new int[] {R.layout.loading_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_toolbar_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv_navigation, 4);
        sViewsWithIds.put(R.id.btn_search, 5);
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView btnSearch;
    @NonNull
    public final android.widget.ImageView ivToolbarBack;
    @Nullable
    public final DialogViewLoadingBinding loading;
    @NonNull
    public final com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.support.design.widget.TabLayout tab;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    @NonNull
    public final android.widget.TextView tvNavigation;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public Activity_Menu_HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, used for the included binding at id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnSearch = (android.widget.ImageView) bindings[5];
        this.ivToolbarBack = (android.widget.ImageView) bindings[2];
        // Slot 8 holds the nested binding, not a View, because sIncludes placed it there.
        this.loading = (DialogViewLoadingBinding) bindings[8];
        // Registers the nested binding as this binding's child so its changes can reach
        // onFieldChange.
        setContainedBinding(this.loading);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout) bindings[7];
        this.tab = (android.support.design.widget.TabLayout) bindings[6];
        this.title = (android.widget.TextView) bindings[3];
        this.toolbar = (android.widget.RelativeLayout) bindings[1];
        this.tvNavigation = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full rebind here also refreshes the loading
        // view.
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, even when this binding's own flags are
        // zero.
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id, storing nothing.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the loading view follows the same lifecycle.
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included loading binding; any other id returns false.
                return onChangeLoading((DialogViewLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(DialogViewLoadingBinding Loading, int fieldId) {
        // Only a change reported as BR._all, the whole object, sets bit 0x1; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings as part of this pass, whether or not any flag
        // was set here.
        executeBindingsOn(loading);
    }

    @NonNull
    public static Activity_Menu_HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_Menu_HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil returns this binding type for activity_menu_home, attaching to root only
        // when asked.
        return DataBindingUtil.<Activity_Menu_HomeBinding>inflate(inflater, R.layout.activity_menu_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Activity_Menu_HomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_Menu_HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root is inflated on its own and passed to bind.
        return bind(inflater.inflate(R.layout.activity_menu_home, null, false), bindingComponent);
    }

    @NonNull
    public static Activity_Menu_HomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_Menu_HomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag is rejected with a RuntimeException before the constructor
        // runs.
        if (!"layout/activity_menu_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Activity_Menu_HomeBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}

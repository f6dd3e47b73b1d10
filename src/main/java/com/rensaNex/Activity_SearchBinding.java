/*
 * Binds the search screen's views from the activity_search layout: a top bar with a search icon, a
 * SearchView and a cancel text, a hot-list RecyclerView in its own section, and a
 * LoadMoreSwipeRefreshLayout. Nothing here takes a bound value, so the class only looks up the
 * views once in the constructor and exposes them as final fields. setVariable stores nothing,
 * there are no observed fields, and executeBindings just clears the dirty bits.
 */
package com.rensaNex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

public class Activity_SearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings resolves only the root by tag and the
        // eight id-based views in slots 1 to 8.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.searchview, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.divider_view, 5);
        sViewsWithIds.put(R.id.ll_hot, 6);
        sViewsWithIds.put(R.id.hot_list, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
    }

    @NonNull
    public final TextView cancel;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RecyclerView hotList;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout llHot;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LoadMoreSwipeRefreshLayout refreshLayout;
    @NonNull
    public final SearchView searchview;
    @NonNull
    public final LinearLayout top;
    /**
     * The only bit set after construction is 0x1 from invalidateAll. The initial -1 makes
     * hasPendingBindings return true until the first pass.
     */
    private long mDirtyFlags = -1;

    public Activity_SearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Array size 9 covers the root at slot 0 plus the eight views mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cancel = (TextView) bindings[4];
        this.dividerView = (View) bindings[5];
        this.hotList = (RecyclerView) bindings[7];
        this.ivSearch = (ImageView) bindings[2];
        this.llHot = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's binding tag was only needed for lookup and is cleared.
        this.mboundView0.setTag(null);
        this.refreshLayout = (LoadMoreSwipeRefreshLayout) bindings[8];
        this.searchview = (SearchView) bindings[3];
        this.top = (LinearLayout) bindings[1];
        setRootTag(root);
        // Schedules the first pass, which only clears the dirty bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables are declared; every id returns true without storing a value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits under the lock is the whole pass, since no view takes a bound value.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static Activity_SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<Activity_SearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Activity_SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }

    @NonNull
    public static Activity_SearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_SearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_search is accepted; any other view throws a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Activity_SearchBinding(bindingComponent, view);
    }
}

/*
 * Gives typed access to the views of the activity_bus_line_search layout: two ImageViews, an
 * EditText, a history LinearLayout with its RecyclerView and TextView, and a
 * LoadMoreSwipeRefreshLayout held in rvSearchResult. The inflate overloads or bind supply the
 * tree, and bind checks the root's layout tag. The constructor then has mapBindings fill a 10-slot
 * array that is cast field by field. No bound variables are held, so the dirty-flag methods only
 * set and clear bit 0x1 and no view is written to.
 */
package com.rensaNex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

public class BusLineSearchActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource id to array slot for each view found by id. Slot 0 is the root LinearLayout
     * and slot 1 the RelativeLayout exposed as toolbar; neither is listed here, and both have
     * their tags cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_toolbar_back, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.ll_history, 6);
        sViewsWithIds.put(R.id.rv_history, 7);
        sViewsWithIds.put(R.id.tv_clear_history, 8);
        // Slot 9 is cast to LoadMoreSwipeRefreshLayout, not RecyclerView, so the view with this id
        // must be of that type or construction throws ClassCastException.
        sViewsWithIds.put(R.id.rv_search_result, 9);
    }

    @NonNull
    public final View divider;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivToolbarBack;
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final LoadMoreSwipeRefreshLayout rvSearchResult;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final TextView tvClearHistory;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set at start, so hasPendingBindings is true until executeBindings has run once.
     */
    private long mDirtyFlags = -1L;

    public BusLineSearchActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots covers indexes 0 through 9, the highest being rv_search_result.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[4];
        this.etSearch = (EditText) bindings[5];
        this.ivSearch = (ImageView) bindings[3];
        this.ivToolbarBack = (ImageView) bindings[2];
        this.llHistory = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvHistory = (RecyclerView) bindings[7];
        this.rvSearchResult = (LoadMoreSwipeRefreshLayout) bindings[9];
        this.toolbar = (RelativeLayout) bindings[1];
        // toolbar comes from slot 1 like the private root and, like it, has its tag cleared; the
        // other public views are not touched.
        this.toolbar.setTag(null);
        this.tvClearHistory = (TextView) bindings[8];
        setRootTag(root);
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
        // Accepts any id and stores nothing, since no variable exists here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Cleared under the lock; nothing follows because no view takes a bound value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BusLineSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BusLineSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BusLineSearchActivityBinding) DataBindingUtil.<BusLineSearchActivityBinding>inflate(inflater, R.layout.activity_bus_line_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BusLineSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BusLineSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The detached tree is passed to bind, so a layout whose root lacks the expected tag fails
        // there.
        return bind(inflater.inflate(R.layout.activity_bus_line_search, null, false), bindingComponent);
    }

    @NonNull
    public static BusLineSearchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BusLineSearchActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the root is not tagged
        // layout/activity_bus_line_search_0, including when it has no tag at all.
        if (!"layout/activity_bus_line_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusLineSearchActivityBinding(bindingComponent, view);
    }
}

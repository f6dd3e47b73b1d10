/*
 * Binds the fragment_trip layout to an object that exposes its LoadMoreSwipeRefreshLayout and
 * keeps its root LinearLayout private. The inflate overloads reach the constructor either through
 * DataBindingUtil or through bind, which checks the root's tag first. The layout has no variables,
 * so the dirty flags only record that a rebind is still pending: invalidateAll sets them and
 * executeBindings clears them.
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
import android.widget.LinearLayout;

import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

public class FragmentTripBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Registers the refresh layout by id so mapBindings places it in slot 1; slot 0 holds the
        // root.
        sViewsWithIds.put(R.id.refresh_layout, 1);
    }

    /**
     * All bits are set, so a binding reports pending work from the moment it exists; the
     * constructor's invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LoadMoreSwipeRefreshLayout refreshLayout;
    // views
    @NonNull
    private final LinearLayout layoutRoot;

    public FragmentTripBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped; setRootTag below then links this
        // binding to the root view.
        this.layoutRoot.setTag(null);
        this.refreshLayout = (LoadMoreSwipeRefreshLayout) bindings[1];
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
        // Returns true for any id and stores nothing, since the layout declares no variable.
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
            // Reading and zeroing the flags under the lock is what makes hasPendingBindings return
            // false afterwards; there are no view updates to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTripBinding>inflate(inflater, R.layout.fragment_trip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then routes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.fragment_trip, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTripBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTripBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one with a null tag, fails here with a
        // RuntimeException that names the tag it found.
        if (!"layout/fragment_trip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTripBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

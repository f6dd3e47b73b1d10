/*
 * Binds a header layout of a RelativeLayout root and a TextView that has no variables or
 * expressions. The constructor maps both views, while invalidateAll and executeBindings only set
 * and clear one dirty bit. A binding pass therefore changes nothing on screen, and the header text
 * is left to whatever code holds tvColleagueHeader. bind checks the root tag before constructing,
 * and the inflate overloads go through DataBindingUtil or bind.
 */
package com.rensaNex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensaNex.R;

public class ListitemColleagueHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView tvColleagueHeader;
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // The header view is found by its resource id rather than by a binding tag, and is placed
        // in slot 1 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        ListitemColleagueHeaderBinding.sViewsWithIds.put(R.id.tv_colleague_header, 1);
    }

    public ListitemColleagueHeaderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The array has two slots, the root at index 0 and the header at index 1.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, ListitemColleagueHeaderBinding.sIncludes, ListitemColleagueHeaderBinding.sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root's tag is cleared here, because the header was matched by id through
        // sViewsWithIds.
        this.tvColleagueHeader = (TextView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because no variable is tracked.
            this.mDirtyFlags = 0x1;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags makes hasPendingBindings return false after a pass, even
        // though no view is updated.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ListitemColleagueHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemColleagueHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListitemColleagueHeaderBinding>inflate(inflater, R.layout.listitem_colleague_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListitemColleagueHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemColleagueHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_colleague_header, null, false), bindingComponent);
    }

    @NonNull
    public static ListitemColleagueHeaderBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemColleagueHeaderBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any view without exactly this layout tag, a null tag included, throws RuntimeException
        // before construction.
        if (!"layout/listitem_colleague_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemColleagueHeaderBinding(bindingComponent, view);
    }

    /**
     * There are no observable fields, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for every id without storing the value, so setting any variable reports
        // success and leaves the views unchanged.
        return true;
    }
}

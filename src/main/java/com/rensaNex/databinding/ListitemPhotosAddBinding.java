/*
 * Binds a clickable "add" list item whose LinearLayout root forwards clicks to a
 * SelectPhotoAdapter.AddHolder. setAction, or setVariable with id 2, stores the holder, sets a
 * dirty bit and requests a rebind. executeBindings then wraps the holder in a reused
 * OnClickListenerImpl and installs it on the root. When the holder is null it passes null to
 * setOnClickListener instead. A click calls add on the installed holder with the clicked view.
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
import android.widget.LinearLayout;

import com.rensaNex.R;
import com.rensaNex.view.album.SelectPhotoAdapter;

public class ListitemPhotosAddBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first pass that has a non-null holder and kept afterwards. Later passes only
     * change which holder it points to.
     */
    private OnClickListenerImpl mActionAddAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a new action and bit 0x2 marks a full invalidation. The field starts at -1
     * until the constructor sets 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SelectPhotoAdapter.AddHolder mAction;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListitemPhotosAddBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // One slot, since the root is the only view this layout binds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, ListitemPhotosAddBinding.sIncludes, ListitemPhotosAddBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 2 is the only id accepted and any other returns false. A value of another type throws
        // ClassCastException.
        if (2 == variableId) {
            this.setAction((SelectPhotoAdapter.AddHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAction(@Nullable final SelectPhotoAdapter.AddHolder action) {
        this.mAction = action;
        // Only the dirty bit is set under the lock; the holder is stored just before it.
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public SelectPhotoAdapter.AddHolder getAction() {
        return this.mAction;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setAction arriving mid-pass schedules
        // a fresh pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final SelectPhotoAdapter.AddHolder action = this.mAction;
        // Stays null unless a relevant bit is set and the holder is non-null. In that case the
        // root's listener is set to null.
        OnClickListenerImpl actionAddAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3) != 0x0 && action != null) {
            if (this.mActionAddAndroidViewViewOnClickListener == null) {
                actionAddAndroidViewViewOnClickListener = (this.mActionAddAndroidViewViewOnClickListener = new OnClickListenerImpl());
            } else {
                actionAddAndroidViewViewOnClickListener = this.mActionAddAndroidViewViewOnClickListener;
            }
            // action is non-null here, so setValue returns the listener itself rather than null.
            actionAddAndroidViewViewOnClickListener = actionAddAndroidViewViewOnClickListener.setValue(action);
        }
        // Runs after any setAction or invalidateAll. For example, setAction(h) followed by
        // setAction(null) installs the listener for h, then passes null on the next pass while the
        // cached listener still refers to h.
        if ((dirtyFlags & 0x3) != 0x0) {
            this.mboundView0.setOnClickListener((View.OnClickListener) actionAddAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ListitemPhotosAddBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemPhotosAddBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListitemPhotosAddBinding>inflate(inflater, R.layout.listitem_photos_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListitemPhotosAddBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemPhotosAddBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_photos_add, null, false), bindingComponent);
    }

    @NonNull
    public static ListitemPhotosAddBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemPhotosAddBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/listitem_photos_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemPhotosAddBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Holds one holder at a time, and the binding reuses a single instance across its passes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SelectPhotoAdapter.AddHolder value;

        /**
         * Returns null for a null holder, so the result can go straight to setOnClickListener and
         * clear the listener.
         */
        public OnClickListenerImpl setValue(final SelectPhotoAdapter.AddHolder value) {
            this.value = value;
            return (this.value == null) ? null : this;
        }

        /**
         * The binding installs this listener only after setValue received a non-null holder.
         */
        public void onClick(final View view) {
            value.add(view);
        }
    }
}

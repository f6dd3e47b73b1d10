/*
 * Binds a layout of a RelativeLayout root and one TextView to a single nullable String, which
 * becomes the TextView's text. A caller gets an instance from inflate or bind, then calls setTitle
 * or setVariable with id 27. Each change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the instance lock, and writes the text
 * only when a relevant bit is set. The constructor marks the binding dirty, so the first pass
 * writes the title even while it is still null.
 */
package com.rensaNex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensaNex.R;

public class ItemVrTabBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView tvTitle;
    /**
     * Bit 0x1 marks a new title and bit 0x2 marks a full invalidation. The field starts at -1, and
     * the constructor replaces it with 2 through invalidateAll before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mTitle;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemVrTabBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree into an array of two slots, with the root layout at 0 and the title
        // view at 1. No id map is supplied, so both views are found through their binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, ItemVrTabBinding.sIncludes, ItemVrTabBinding.sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The mapping tag is cleared once the view has been found, both here and on the title view
        // below.
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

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

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 27 is the only id this binding accepts, and any other id returns false. A value that is
        // not a String throws ClassCastException at the cast.
        if (27 == variableId) {
            this.setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only the dirty-bit update is synchronized; the title field itself is written and later read
     * in executeBindings without the lock.
     */
    public void setTitle(@Nullable final String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setTitle that lands after
        // this point sets a fresh bit and requests another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final String title = this.mTitle;
        // Mask 0x3 covers both the setTitle bit and the invalidateAll bit, so the text is
        // rewritten after either one. With flags 0, meaning nothing changed since the last pass,
        // the view is left alone.
        if ((dirtyFlags & 0x3) != 0x0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @NonNull
    public static ItemVrTabBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVrTabBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns a
        // binding of this type.
        return DataBindingUtil.<ItemVrTabBinding>inflate(inflater, R.layout.item_vr_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVrTabBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVrTabBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.item_vr_tab, null, false), bindingComponent);
    }

    @NonNull
    public static ItemVrTabBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVrTabBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag is accepted. Any other view, including one
        // with no tag, throws RuntimeException.
        if (!"layout/item_vr_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVrTabBinding(bindingComponent, view);
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}

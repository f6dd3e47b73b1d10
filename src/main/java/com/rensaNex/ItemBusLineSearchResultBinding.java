/*
 * Holds references to the views of one bus line search result row, with no bound variables. The
 * constructor maps the root and three TextViews from their ids into fields, and callers fill the
 * text views directly. Dirty flags still drive the rebind cycle, but executeBindings only clears
 * them, because nothing in this layout is bound.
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

public class ItemBusLineSearchResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each value is the view's slot in the array from mapBindings. Slot 0 is the
        // RelativeLayout root, which is found without an id.
        sViewsWithIds.put(R.id.tv_bus_line, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.tv_end_station, 3);
    }

    @NonNull
    public final android.widget.TextView tvBusLine;
    @NonNull
    public final android.widget.TextView tvEndStation;
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Only bit 0x1 exists, for a full refresh. -1 marks the binding as pending until
     * executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemBusLineSearchResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root and the three text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBusLine = (android.widget.TextView) bindings[1];
        this.tvEndStation = (android.widget.TextView) bindings[3];
        this.tvTip = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Requests a pass that only resets the flags, since the layout has no expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag is enough because a full refresh is the only state this binding
            // tracks.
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
        // No variables are declared, so no case exists and variableSet stays at its initial value.
        switch (variableId) {
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all a pass does here. Afterwards hasPendingBindings reports
            // false until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemBusLineSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBusLineSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBusLineSearchResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.rensaNex.R.layout.item_bus_line_search_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBusLineSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBusLineSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view through bind, so the tag check applies.
        return bind(inflater.inflate(com.rensaNex.R.layout.item_bus_line_search_result, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBusLineSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBusLineSearchResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies the layout. Any other view is refused, so the casts on slots 0
        // to 3 cannot hit the wrong types.
        if (!"layout/item_bus_line_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBusLineSearchResultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

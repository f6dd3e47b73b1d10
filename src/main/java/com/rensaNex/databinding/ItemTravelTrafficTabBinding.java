/*
 * Puts a string title into the only TextView of a RelativeLayout root. setTitle keeps the string,
 * sets bit 0x1 and requests a rebind. executeBindings copies the string into the text view when
 * bit 0x1 or the full-refresh bit 0x2 is set, and skips the view when neither is. The inflate and
 * bind factories check the root's layout tag before building an instance.
 */
package com.rensaNex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.rensaNex.R;

/**
 * Binding for a custom tab of a TabLayout; the title variable is its text.
 */
public class ItemTravelTrafficTabBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private java.lang.String mTitle;

    public ItemTravelTrafficTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed objects, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // The array has 2 slots: 0 holds the root and 1 the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is inside mask 0x3, so the first pass writes the text even before setTitle
            // is called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from setTitle or invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 27 matches the id setTitle passes to notifyPropertyChanged; any other id returns
        // false.
        if (27 == variableId) {
            // A value that is not a String throws ClassCastException here.
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR leaves a pending full-refresh bit in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        // The text view changes only when executeBindings runs.
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing inside one lock means a setTitle call made during the pass sets
            // a new bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // For example, after setTitle("B") the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // text becomes "B". A later pass with no new setter call sees 0 and leaves the view
        // unchanged. A null title is passed to setText as null.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }

    @NonNull
    public static ItemTravelTrafficTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTravelTrafficTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // R.layout.item_travel_traffic_tab is the layout this class is bound to.
        return DataBindingUtil.<ItemTravelTrafficTabBinding>inflate(inflater, R.layout.item_travel_traffic_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTravelTrafficTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTravelTrafficTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.item_travel_traffic_tab, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTravelTrafficTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTravelTrafficTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag raises a RuntimeException that shows the tag it does
        // carry.
        if (!"layout/item_travel_traffic_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTravelTrafficTabBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}

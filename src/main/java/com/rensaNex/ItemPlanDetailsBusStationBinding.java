/*
 * Holds the bus-station list item, whose root view is itself the tvStationName TextView, and binds
 * no data variables. The station name is not written by a binding pass: executeBindings only
 * clears the dirty bits, so whatever fills tvStationName must reach it through the public field.
 * Creation follows the same path as the other item bindings. inflate or bind checks the root tag,
 * then the constructor maps the single view and marks it dirty.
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
import android.widget.TextView;

public class ItemPlanDetailsBusStationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; the only view is the root itself.
        sViewsWithIds = null;
    }

    @NonNull
    public final TextView tvStationName;
    private long dirtyFlags = -1;

    public ItemPlanDetailsBusStationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the root, which is the TextView itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvStationName = (TextView) bindings[0];
        this.tvStationName.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @NonNull
    public static ItemPlanDetailsBusStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanDetailsBusStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_plan_details_bus_station, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPlanDetailsBusStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanDetailsBusStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPlanDetailsBusStationBinding>inflate(inflater, R.layout.item_plan_details_bus_station, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPlanDetailsBusStationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanDetailsBusStationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with exactly this string is accepted; any other tag throws before
        // construction.
        if (!"layout/item_plan_details_bus_station_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPlanDetailsBusStationBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because no step tests individual bits; only zero versus non-zero
            // matters.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, since this binding has no variable
        // fields to receive a value.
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
            dirtyFlags = this.dirtyFlags;
            // Clearing the bits is the whole pass. There are no view writes, so after it
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}

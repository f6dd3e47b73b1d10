/*
 * Binds one row at the start of a bus line details list. A RouteNode's title is shown in the
 * station name TextView, and taps on it go to a StartHolder's click method. setEntity and setClick
 * store a value, set a dirty bit and request a rebind, and setVariable maps ids 5 and 3 onto them.
 * executeBindings takes and clears the bits under the lock, then refreshes the text, the listener
 * or both. The single ImageView is found by id and only exposed as a field.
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

import com.rensaNex.view.adapter.BusLineDetailsAdapter;

public class ItemBusLineDetailsStartBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 2 of the mapped array; slot 0 is the root layout and slot 1 the station name.
        sViewsWithIds.put(R.id.iv_bus_station, 2);
    }

    @NonNull
    public final android.widget.ImageView ivBusStation;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvStationName;
    @Nullable
    private com.baidu.mapapi.search.core.RouteNode mEntity;
    @Nullable
    private BusLineDetailsAdapter.StartHolder mClick;
    /**
     * Created on first use and kept, so later holders reuse the same listener object.
     */
    private OnClickListenerImpl mClickListener;
    /**
     * Bits: 0x1 entity, 0x2 click, 0x4 full refresh. The initial -1 has every bit set, so the
     * binding counts as pending until it first runs.
     */
    private long mDirtyFlags = -1L;

    public ItemBusLineDetailsStartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root, the station name and the station image.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivBusStation = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStationName = (android.widget.TextView) bindings[1];
        this.tvStationName.setTag(null);
        setRootTag(root);
        // Queues an initial pass that clears the text and listener until a node and a holder are
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x4, which both masks in executeBindings test for, so
            // a full refresh covers the text and the listener.
            mDirtyFlags = 0x4L;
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
        // Returns false for ids other than 5 and 3, so the caller can tell the variable was not
        // taken.
        if (5 == variableId) {
            setEntity((com.baidu.mapapi.search.core.RouteNode) variable);
        }
        else if (3 == variableId) {
            setClick((BusLineDetailsAdapter.StartHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable com.baidu.mapapi.search.core.RouteNode Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which reads and zeroes the
            // flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.baidu.mapapi.search.core.RouteNode getEntity() {
        return mEntity;
    }
    public void setClick(@Nullable BusLineDetailsAdapter.StartHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public BusLineDetailsAdapter.StartHolder getClick() {
        return mClick;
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
            // Zeroing inside the lock means a setter that runs during binding sets its bit again
            // and triggers another pass, instead of losing its change.
            mDirtyFlags = 0;
        }
        com.baidu.mapapi.search.core.RouteNode entity = mEntity;
        BusLineDetailsAdapter.StartHolder click = mClick;
        java.lang.String entityTitle = null;
        android.view.View.OnClickListener clickAndroidDatabindingInverseBindingListenerAndroidBindingAdapterOnClickClickInversionClickInverseAdapter = null;

        // Runs for entity changes or a full refresh. For example, flags 0x2 from setClick alone
        // give 0x2 & 0x5 = 0, so the title is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null holder leaves the listener null, which removes the listener from the
                // TextView below.
                if (click != null) {
                    // reuse the cached listener, creating it on first use
                    clickAndroidDatabindingInverseBindingListenerAndroidBindingAdapterOnClickClickInversionClickInverseAdapter = ((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvStationName.setOnClickListener(clickAndroidDatabindingInverseBindingListenerAndroidBindingAdapterOnClickClickInversionClickInverseAdapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStationName, entityTitle);
        }
    }

    /**
     * Holds the current StartHolder. setValue returns this listener for a non-null holder and null
     * otherwise, so only a listener with a target is ever installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BusLineDetailsAdapter.StartHolder value;
        public OnClickListenerImpl setValue(BusLineDetailsAdapter.StartHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.click(view); 
        }
    }
    @NonNull
    public static ItemBusLineDetailsStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBusLineDetailsStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBusLineDetailsStartBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.rensaNex.R.layout.item_bus_line_details_start, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBusLineDetailsStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBusLineDetailsStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag in bind.
        return bind(inflater.inflate(com.rensaNex.R.layout.item_bus_line_details_start, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBusLineDetailsStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBusLineDetailsStartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Each layout root carries its own tag, and a view from another layout is refused before
        // the slot casts run.
        if (!"layout/item_bus_line_details_start_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBusLineDetailsStartBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}

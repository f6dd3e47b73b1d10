/*
 * Binds one row of the bus line search history, where the root is a single TextView. It shows a
 * BusLineSearchHistory's busline text and sends taps to a ViewHolder's click method. setEntity and
 * setClick, or setVariable with ids 5 and 3, store the value, set a dirty bit and request a
 * rebind. executeBindings then takes and clears the bits under the lock and updates the text or
 * the listener as those bits require.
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

import com.rensaNex.db.entity.BusLineSearchHistory;
import com.rensaNex.view.adapter.BusLineSearchHitoryAdapter;

public class ItemBusSearchHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view is the root, which needs no id lookup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Slot 0 of the mapped array. The row is this one TextView, so the text and the click listener
     * both go on the root.
     */
    @NonNull
    private final android.widget.TextView rootText;
    @Nullable
    private BusLineSearchHistory mEntity;
    @Nullable
    private BusLineSearchHitoryAdapter.ViewHolder mClick;
    /**
     * Created on first use and kept, so a new holder only changes the target of the existing
     * listener.
     */
    private OnClickListenerImpl mClickListener;
    /**
     * Bits: 0x1 entity, 0x2 click, 0x4 full refresh. The -1 start sets them all, so a pass is
     * pending before the first bind.
     */
    private long mDirtyFlags = -1L;

    public ItemBusSearchHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 1 slot: the root TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootText = (android.widget.TextView) bindings[0];
        this.rootText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x4 matches both the 0x5 and the 0x6 mask, so the text and the
            // listener are both redone.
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
        // Ids other than 5 and 3 return false. A value of the wrong type throws ClassCastException
        // at the cast.
        if (5 == variableId) {
            setEntity((BusLineSearchHistory) variable);
        }
        else if (3 == variableId) {
            setClick((BusLineSearchHitoryAdapter.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable BusLineSearchHistory Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Under the lock so the bit is not lost if executeBindings is taking the flags on
            // another thread at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public BusLineSearchHistory getEntity() {
        return mEntity;
    }
    public void setClick(@Nullable BusLineSearchHitoryAdapter.ViewHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public BusLineSearchHitoryAdapter.ViewHolder getClick() {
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
            // Reading and zeroing in one locked block means changes made after this point raise
            // their bits again for the next pass.
            mDirtyFlags = 0;
        }
        com.rensaNex.db.entity.BusLineSearchHistory entity = mEntity;
        BusLineSearchHitoryAdapter.ViewHolder click = mClick;
        java.lang.String entityBusline = null;
        android.view.View.OnClickListener clickAndroidDatabindingInverseBindingListenerAndroidBindingAdapterOnClickClickInversionClickInverseAdapter = null;

        // 0x5 covers an entity change or a full refresh. For example, flags 0x4 from invalidateAll
        // give 0x4 & 0x5 = 4, so the busline is read; a null entity leaves it null and the text is
        // cleared.
        if ((dirtyFlags & 0x5L) != 0) {
                if (entity != null) {
                    // read entity.busline
                    entityBusline = entity.getBusline();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null holder keeps the listener null, so the call below removes any click
                // listener from the row.
                if (click != null) {
                    // reuse the cached listener, creating it on first use
                    clickAndroidDatabindingInverseBindingListenerAndroidBindingAdapterOnClickClickInversionClickInverseAdapter = ((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootText.setOnClickListener(clickAndroidDatabindingInverseBindingListenerAndroidBindingAdapterOnClickClickInversionClickInverseAdapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rootText, entityBusline);
        }
    }

    /**
     * Listener reused across rebinds. setValue points it at the holder and returns null when the
     * holder is null, so no listener without a target is installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BusLineSearchHitoryAdapter.ViewHolder value;
        public OnClickListenerImpl setValue(BusLineSearchHitoryAdapter.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Reached only after executeBindings has set a non-null holder and installed this
            // listener on the row.
            this.value.click(view); 
        }
    }
    @NonNull
    public static ItemBusSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBusSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBusSearchHistoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.rensaNex.R.layout.item_bus_search_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBusSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBusSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so a view from the wrong layout is
        // still refused.
        return bind(inflater.inflate(com.rensaNex.R.layout.item_bus_search_history, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBusSearchHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBusSearchHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout the view was inflated from. Any other tag throws, so slot
        // 0 is not cast from a different layout.
        if (!"layout/item_bus_search_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBusSearchHistoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds one row at the end of a bus line details list. The title of a RouteNode goes into the
 * station name TextView, and taps on that TextView are passed to an EndHolder's click method.
 * Callers set the node and the holder through setEntity and setClick, or through setVariable with
 * ids 5 and 3. Each setter marks a dirty bit and requests a rebind. executeBindings later takes
 * the marked bits, clears them under the lock and updates only the parts of the view those bits
 * cover. The three ImageViews are only exposed as fields; this class never changes them.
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

public class ItemBusLineDetailsEndBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views with no binding expression are found by id. Each value is that view's slot in the
        // array mapBindings returns, so slots 2 to 4 hold these images, slot 0 is the root and
        // slot 1 the station name.
        sViewsWithIds.put(R.id.iv_run, 2);
        sViewsWithIds.put(R.id.iv_arrived, 3);
        sViewsWithIds.put(R.id.iv_bus_station, 4);
    }

    @NonNull
    public final android.widget.ImageView ivArrived;
    @NonNull
    public final android.widget.ImageView ivBusStation;
    @NonNull
    public final android.widget.ImageView ivRun;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvStationName;
    @Nullable
    private com.baidu.mapapi.search.core.RouteNode mEntity;
    @Nullable
    private BusLineDetailsAdapter.EndHolder mClick;
    /**
     * Kept across rebinds, so a new holder only changes the target inside this one listener and no
     * new listener is created each time.
     */
    private OnClickListenerImpl mClickListener;
    /**
     * Bit 0x1 marks entity, 0x2 click and 0x4 a full refresh. Starting at -1 sets every bit, so
     * hasPendingBindings reports true until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ItemBusLineDetailsEndBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the slot count: the root, the station name and the three images.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivArrived = (android.widget.ImageView) bindings[3];
        this.ivBusStation = (android.widget.ImageView) bindings[4];
        this.ivRun = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStationName = (android.widget.TextView) bindings[1];
        this.tvStationName.setTag(null);
        setRootTag(root);
        // Schedules the first binding, so the title and listener are applied even if no variable
        // is ever set; with neither set, the text and the listener both end up null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x4 alone matches both the 0x5 and the 0x6 mask in
            // executeBindings, so every part is redone whatever bits were set before.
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
        // An id not listed here returns false, telling the caller this layout has no such
        // variable. A value of the wrong type fails the cast with ClassCastException.
        if (5 == variableId) {
            setEntity((com.baidu.mapapi.search.core.RouteNode) variable);
        }
        else if (3 == variableId) {
            setClick((BusLineDetailsAdapter.EndHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable com.baidu.mapapi.search.core.RouteNode Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Taken under the lock because setters and executeBindings may run on different
            // threads. The bit stays set until executeBindings takes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.baidu.mapapi.search.core.RouteNode getEntity() {
        return mEntity;
    }
    public void setClick(@Nullable BusLineDetailsAdapter.EndHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public BusLineDetailsAdapter.EndHolder getClick() {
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
            mDirtyFlags = 0;
        }
        com.baidu.mapapi.search.core.RouteNode entity = mEntity;
        BusLineDetailsAdapter.EndHolder click = mClick;
        java.lang.String entityTitle = null;
        android.view.View.OnClickListener clickAndroidDatabindingInverseBindingListenerAndroidBindingAdapterOnClickClickInversionClickInverseAdapter = null;

        // 0x5 means entity or full refresh. For example, after only setEntity the flags are 0x1:
        // 0x1 & 0x5 = 1, so the title is read again, while 0x1 & 0x6 = 0 leaves the listener
        // alone. A null entity leaves entityTitle null, which clears the text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null holder the listener stays null, so the setOnClickListener call below
                // removes any earlier listener.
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
     * One listener used again and again. setValue points it at a new holder and returns the
     * listener, or returns null for a null holder so that no listener is installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BusLineDetailsAdapter.EndHolder value;
        public OnClickListenerImpl setValue(BusLineDetailsAdapter.EndHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the tap to the holder. executeBindings only hands this listener to the view
            // after setValue has been given a non-null holder.
            this.value.click(view); 
        }
    }
    @NonNull
    public static ItemBusLineDetailsEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBusLineDetailsEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds its binding, which is then cast to this
        // class.
        return (ItemBusLineDetailsEndBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.rensaNex.R.layout.item_bus_line_details_end, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBusLineDetailsEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBusLineDetailsEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below applies here too.
        return bind(inflater.inflate(com.rensaNex.R.layout.item_bus_line_details_end, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBusLineDetailsEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBusLineDetailsEndBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout the view came from. A view from any other layout is
        // rejected, so the fixed slot casts in the constructor cannot pick up the wrong views.
        if (!"layout/item_bus_line_details_end_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBusLineDetailsEndBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}

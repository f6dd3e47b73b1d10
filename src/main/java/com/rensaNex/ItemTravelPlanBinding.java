/*
 * Attaches a click handler to a travel-plan row and exposes that row's seven TextViews as public
 * fields; the class itself writes no text to them. The only variable is a
 * TravelPlanAdapter.ViewHolder. setClick records bit 0x1 and queues a rebind, and executeBindings
 * installs or removes the root's listener whenever that bit or the full-refresh bit 0x2 is set.
 * inflate and bind are the only ways to attach the binding, and bind accepts only a root carrying
 * this layout's tag.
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
import android.widget.TextView;

import com.rensaNex.view.adapter.TravelPlanAdapter;

public class ItemTravelPlanBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_plan_index, 1);
        sViewsWithIds.put(R.id.tv_duration, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.tv_bus_line1, 5);
        sViewsWithIds.put(R.id.tv_transfer, 6);
        sViewsWithIds.put(R.id.tv_bus_line2, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final TextView tvBusLine1;
    @NonNull
    public final TextView tvBusLine2;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvPlanIndex;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTransfer;

    /**
     * Target of row taps; a null value leaves the root with no listener.
     */
    private TravelPlanAdapter.ViewHolder mClick;

    /**
     * Listener instance reused on each rebind; setValue re-points it at the current holder.
     */
    private OnClickListenerImpl mClickClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 is the click holder and 0x2 a full refresh. Starting at all ones, the value becomes
     * 0x2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemTravelPlanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus the seven mapped TextViews. The casts below assume those view
        // types.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root is bound by this class, so its tag is the one cleared; the TextViews are
        // only captured.
        this.mboundView0.setTag(null);
        this.tvBusLine1 = (TextView) bindings[5];
        this.tvBusLine2 = (TextView) bindings[7];
        this.tvDescription = (TextView) bindings[4];
        this.tvDuration = (TextView) bindings[2];
        this.tvPlanIndex = (TextView) bindings[1];
        this.tvPrice = (TextView) bindings[3];
        this.tvTransfer = (TextView) bindings[6];
        setRootTag(root);
        // Schedules a first pass so the listener is set even if setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside the 0x3 mask, so a full refresh always reapplies the listener.
            mDirtyFlags = 0x2L;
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
        if (3 == variableId) {
            setClick((TravelPlanAdapter.ViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable TravelPlanAdapter.ViewHolder Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers learn that variable 3 changed before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public TravelPlanAdapter.ViewHolder getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so a field change is never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a setClick that lands mid-pass
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TravelPlanAdapter.ViewHolder click = mClick;
        OnClickListenerImpl clickClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both a holder change (0x1) and a full refresh (0x2). For example, flags 0x1 &
        // 0x3 = 0x1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null holder keeps the local null, which removes the root's listener below.
                if (click != null) {
                    // read click::click
                    clickClickAndroidViewViewOnClickListener = (((mClickClickAndroidViewViewOnClickListener == null) ? (mClickClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(clickClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TravelPlanAdapter.ViewHolder value;
        public OnClickListenerImpl setValue(TravelPlanAdapter.ViewHolder value) {
            this.value = value;
            // Returns null for a null holder, so the caller installs no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the holder; value is non-null whenever executeBindings
            // attached this instance.
            this.value.click(arg0);
        }
    }
    @NonNull
    public static ItemTravelPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTravelPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_travel_plan into the optional parent and returns this
        // binding for it.
        return (ItemTravelPlanBinding)DataBindingUtil.<ItemTravelPlanBinding>inflate(inflater, com.rensaNex.R.layout.item_travel_plan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTravelPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTravelPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then routes through bind so the tag check is
        // applied.
        return bind(inflater.inflate(com.rensaNex.R.layout.item_travel_plan, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTravelPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTravelPlanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view, tagged or not, whose tag differs from this
        // layout's marker.
        if (!"layout/item_travel_plan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTravelPlanBinding(bindingComponent, view);
    }
}

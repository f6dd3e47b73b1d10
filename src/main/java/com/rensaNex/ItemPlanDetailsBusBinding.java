/*
 * Binds the bus-segment layout of a plan detail to a PlanDetailsAdapter.BusViewHolder, whose click
 * method becomes the click handler of tvStopNum. setClick stores the holder, raises bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags under the object lock and
 * sets or clears that single listener. The two RecyclerViews and the from and to text views are
 * only found by id and exposed as fields, with nothing bound to them here. bind checks the root
 * tag before constructing, and the inflate methods use the layout item_plan_details_bus.
 */
package com.rensaNex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensaNex.view.adapter.PlanDetailsAdapter;

public class ItemPlanDetailsBusBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tvStopNum, at index 1, is not in this map because it is bound; the id-mapped views fill
        // indices 2 to 5.
        sViewsWithIds.put(R.id.tv_from, 2);
        sViewsWithIds.put(R.id.rv_bus_line, 3);
        sViewsWithIds.put(R.id.rv_bus_station, 4);
        sViewsWithIds.put(R.id.tv_to, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvBusLine;
    @NonNull
    public final RecyclerView rvBusStation;
    @NonNull
    public final TextView tvFrom;
    @NonNull
    public final TextView tvStopNum;
    @NonNull
    public final TextView tvTo;
    // variables
    @Nullable
    private PlanDetailsAdapter.BusViewHolder mClick;
    // listeners
    private OnClickListenerImpl mClickClickAndroidViewViewOnClickListener;

    public ItemPlanDetailsBusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has six slots: the root at 0, tvStopNum at 1, and the four id-mapped views
        // after it.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvBusLine = (RecyclerView) bindings[3];
        this.rvBusStation = (RecyclerView) bindings[4];
        this.tvFrom = (TextView) bindings[2];
        this.tvStopNum = (TextView) bindings[1];
        // Only the root and tvStopNum have their tags cleared, since they are the views read
        // through the binding's own slots.
        this.tvStopNum.setTag(null);
        this.tvTo = (TextView) bindings[5];
        setRootTag(root);
        // invalidateAll sets 0x2, which the 0x3 mask matches, so the first pass assigns the
        // tvStopNum listener even before setClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable accepted. Other ids return false, and a value of the wrong
        // type throws ClassCastException.
        if (3 == variableId) {
            setClick((PlanDetailsAdapter.BusViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable PlanDetailsAdapter.BusViewHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            // Either this bit or the invalidation bit 0x2 satisfies the 0x3 mask, so setting click
            // always rebinds the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public PlanDetailsAdapter.BusViewHolder getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (the super call passes 0), so nothing observed can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock so a setter running concurrently
            // schedules a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickClickAndroidViewViewOnClickListener = null;
        PlanDetailsAdapter.BusViewHolder click = mClick;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null holder leaves the local null, and tvStopNum's listener is cleared below.
                // A non-null holder reuses the one cached listener.
                if(click != null) {
                        // read click::click
                        clickClickAndroidViewViewOnClickListener = (((mClickClickAndroidViewViewOnClickListener == null) ? (mClickClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The handler is on tvStopNum only, not on the row root, so taps elsewhere in the item
            // do not reach click.
            this.tvStopNum.setOnClickListener(clickClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PlanDetailsAdapter.BusViewHolder value;
        public OnClickListenerImpl setValue(PlanDetailsAdapter.BusViewHolder value) {
            this.value = value;
            // Returns null for a null holder so that no listener is attached, while still storing
            // the value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is attached only after a non-null
            // setValue.
            this.value.click(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/


    @NonNull
    public static ItemPlanDetailsBusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlanDetailsBusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Builds through DataBindingUtil with the item_plan_details_bus layout, whose tag bind
        // below checks.
        return (ItemPlanDetailsBusBinding)DataBindingUtil.inflate(inflater, R.layout.item_plan_details_bus, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPlanDetailsBusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlanDetailsBusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_plan_details_bus, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPlanDetailsBusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlanDetailsBusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this exact tag, including a null tag, throws RuntimeException instead of
        // being bound.
        if (!"layout/item_plan_details_bus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPlanDetailsBusBinding(bindingComponent, view);
    }
}

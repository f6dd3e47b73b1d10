/*
 * Binds the plan list row layout to a PlanDetailsListAdapter.ViewHolder, whose click method
 * becomes the click handler of the whole row. setClick stores the holder, raises bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags under the object lock and
 * sets or clears the listener on the root LinearLayout. The five text views are only looked up by
 * id and exposed as fields, with no values bound to them here. bind checks the root tag before
 * constructing, and the inflate methods use the layout item_plan_list.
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

import com.rensaNex.view.adapter.PlanDetailsListAdapter;

public class ItemPlanBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // All five TextViews are found by resource id at indices 1 to 5; only the root at index 0
        // receives a binding.
        sViewsWithIds.put(R.id.tv_plan_index, 1);
        sViewsWithIds.put(R.id.tv_minute, 2);
        sViewsWithIds.put(R.id.tv_bus_line1, 3);
        sViewsWithIds.put(R.id.tv_bus_line2, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBusLine1;
    @NonNull
    public final TextView tvBusLine2;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvMinute;
    @NonNull
    public final TextView tvPlanIndex;
    // variables
    @Nullable
    private PlanDetailsListAdapter.ViewHolder mClick;
    // listeners
    private OnClickListenerImpl mClickClickAndroidViewViewOnClickListener;

    public ItemPlanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has six slots, the root plus the five id-mapped text views. Only the root's
        // tag is cleared, because it alone is bound.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBusLine1 = (TextView) bindings[3];
        this.tvBusLine2 = (TextView) bindings[4];
        this.tvDescription = (TextView) bindings[5];
        this.tvMinute = (TextView) bindings[2];
        this.tvPlanIndex = (TextView) bindings[1];
        setRootTag(root);
        // invalidateAll sets flag 0x2, which the 0x3 mask matches, so the first pass assigns the
        // row listener even before setClick is called.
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
        // Id 3 is the only variable this binding accepts. Other ids return false, and a value of
        // the wrong type for id 3 throws ClassCastException.
        if (3 == variableId) {
            setClick((PlanDetailsListAdapter.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable PlanDetailsListAdapter.ViewHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 and the invalidation bit 0x2 together form the mask 0x3 in executeBindings,
            // so either one rebinds the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public PlanDetailsListAdapter.ViewHolder getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local fields, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock keeps a concurrent setClick from being lost:
            // its bit lands on the fresh zero and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickClickAndroidViewViewOnClickListener = null;
        PlanDetailsListAdapter.ViewHolder click = mClick;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null click leaves the local null, so the root's listener is cleared below.
                // Otherwise the single cached listener is reused and pointed at the new holder.
                if(click != null) {
                        // read click::click
                        clickClickAndroidViewViewOnClickListener = (((mClickClickAndroidViewViewOnClickListener == null) ? (mClickClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The handler goes on the row's root view, so a tap on the row reaches the holder's
            // click method.
            this.mboundView0.setOnClickListener(clickClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PlanDetailsListAdapter.ViewHolder value;
        public OnClickListenerImpl setValue(PlanDetailsListAdapter.ViewHolder value) {
            this.value = value;
            // Returns null for a null holder so that no listener is attached; the field still
            // takes the value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings attaches this listener only after a
            // non-null setValue.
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
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout used is item_plan_list, so bind expects the tag built from that name.
        return (ItemPlanBinding)DataBindingUtil.inflate(inflater, R.layout.item_plan_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_plan_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this exact tag, including one with a null tag, throws RuntimeException
        // instead of being bound.
        if (!"layout/item_plan_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPlanBinding(bindingComponent, view);
    }
}

/*
 * Connects the bus-line list item layout to a BusInfo and a PlanDetailsBusLineAdapter.ViewHolder.
 * The line's name goes into tvBusLine, and a click on the whole row is passed to the holder's
 * click method. Setters store a value, set its bit in dirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose inputs
 * changed. Each inflate and bind overload ends in the constructor, which maps the views and marks
 * everything dirty so the first pass fills every view.
 */
package com.rensaNex;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.core.BusInfo;
import com.rensaNex.view.adapter.PlanDetailsBusLineAdapter;

public class ItemPlanDetailsBusLineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_divider is found by id and lands in slot 2 of the array mapBindings returns; the root
        // and tvBusLine fill slots 0 and 1.
        sViewsWithIds.put(R.id.tv_divider, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvBusLine;
    @NonNull
    public final TextView tvDivider;
    @Nullable
    private BusInfo mEntity;
    @Nullable
    private PlanDetailsBusLineAdapter.ViewHolder mClick;
    /**
     * Created the first time a non-null holder is bound, then reused on later passes with only its
     * held ViewHolder replaced.
     */
    private OnClickListenerImpl mClickListener;
    /**
     * Bit 0x1 means entity changed, 0x2 means click changed and 0x4 means everything must be
     * redone; the constructor's invalidateAll replaces this starting -1 with 0x4.
     */
    private long dirtyFlags = -1;

    public ItemPlanDetailsBusLineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root, tvBusLine and tvDivider.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root and tvBusLine have their tags reset to null once mapped; tvDivider,
        // reached by id, is left as is.
        this.rootLayout.setTag(null);
        this.tvBusLine = (TextView) bindings[1];
        this.tvBusLine.setTag(null);
        this.tvDivider = (TextView) bindings[2];
        setRootTag(root);
        // Sets dirtyFlags to 0x4, so the first executeBindings writes both the text and the click
        // listener even if no variable is ever set.
        invalidateAll();
    }

    @NonNull
    public static ItemPlanDetailsBusLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanDetailsBusLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so a layout without the expected
        // root tag fails here.
        return bind(inflater.inflate(R.layout.item_plan_details_bus_line, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPlanDetailsBusLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanDetailsBusLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPlanDetailsBusLineBinding>inflate(inflater, R.layout.item_plan_details_bus_line, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPlanDetailsBusLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanDetailsBusLineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag is exactly this string; any other tag, or none, throws
        // before a binding is built.
        if (!"layout/item_plan_details_bus_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPlanDetailsBusLineBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x4 alone falls inside both masks used in
            // executeBindings (0x5 and 0x6).
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, whether from a setter or from invalidateAll, means a pass has not
            // run since.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is entity and id 3 is click. Any other id returns false and changes nothing, while
        // a value of the wrong type for a matched id fails the cast with ClassCastException.
        if (5 == variableId) {
            setEntity((BusInfo) variable);
        } else if (3 == variableId) {
            setClick((PlanDetailsBusLineAdapter.ViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable BusInfo entity) {
        this.mEntity = entity;
        synchronized (this) {
            // Bit 0x1 reaches only the text update through the 0x5 mask, not the listener through
            // the 0x6 mask.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public BusInfo getEntity() {
        return mEntity;
    }

    public void setClick(@Nullable PlanDetailsBusLineAdapter.ViewHolder click) {
        this.mClick = click;
        synchronized (this) {
            // Bit 0x2 reaches only the listener through the 0x6 mask, so setting click alone
            // leaves tvBusLine as it is.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public PlanDetailsBusLineAdapter.ViewHolder getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the bits in one locked step, so a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String entityName = null;
        com.rensaNex.view.adapter.PlanDetailsBusLineAdapter.ViewHolder click = mClick;
        com.baidu.mapapi.search.core.BusInfo entity = mEntity;
        android.view.View.OnClickListener clickClickAndroidViewViewOnClickListener = null;

        // Example: flags of 0x1 after setEntity give 0x1 & 0x5 = 1, so the name is read, and 0x1 &
        // 0x6 = 0, so the listener blocks are skipped. A null entity leaves entityName null, and
        // that null is what reaches setText.
        if ((dirtyFlags & 0x5L) != 0) {
            if (entity != null) {
                // read entity.name
                entityName = entity.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null click leaves the listener variable null, so the root's listener is set to
            // null and row clicks reach no holder.
            if (click != null) {
                // read click::click
                if (this.mClickListener == null) {
                    this.mClickListener = new OnClickListenerImpl();
                }
                // The return value is not used; the field itself is handed to the view below.
                this.mClickListener.setValue(click);
                clickClickAndroidViewViewOnClickListener = this.mClickListener;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(clickClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvBusLine, entityName);
        }
    }

    /**
     * Forwards each click to the held ViewHolder's click method, passing the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private PlanDetailsBusLineAdapter.ViewHolder value;

        public OnClickListenerImpl setValue(PlanDetailsBusLineAdapter.ViewHolder value) {
            this.value = value;
            // The holder is stored either way, but this is returned only for a non-null holder,
            // otherwise null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.click(arg0);
        }
    }
}

/*
 * Shows a TravelPlanHistory's origin and destination in two TextViews and sends taps on the whole
 * row to a TravelHistoryAdapter.ViewHolder. setEntity and setClick store their value, set a dirty
 * bit and queue a rebind. executeBindings reads and clears the bits atomically, then rewrites the
 * texts, the root's click listener, or both, depending on which bits were set. Views are attached
 * only through the inflate and bind factories, which require the layout's root tag.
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

import com.rensaNex.db.entity.TravelPlanHistory;
import com.rensaNex.view.adapter.TravelHistoryAdapter;

public class ItemTravelHistoryBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * No view here is reached by id alone; all three views are mapped as bound slots 0 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvFrom;
    @NonNull
    public final TextView tvTo;

    private TravelPlanHistory mEntity;

    /**
     * Receives taps on the row root through OnClickListenerImpl; while it is null, the root has no
     * listener from this class.
     */
    private TravelHistoryAdapter.ViewHolder mClick;

    /**
     * Holds a single listener reused across rebinds and re-pointed at the current holder.
     */
    private OnClickListenerImpl mClickClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 is the entity, 0x2 the click holder and 0x4 a full refresh. The all-ones start is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemTravelHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root LinearLayout at 0, tvFrom at 1 and tvTo at 2, matching the casts
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFrom = (TextView) bindings[1];
        this.tvFrom.setTag(null);
        this.tvTo = (TextView) bindings[2];
        this.tvTo.setTag(null);
        setRootTag(root);
        // Guarantees that the first pass fills both texts and the listener, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is caught by both masks used in executeBindings, so a full refresh rewrites the
            // texts and the listener.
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

    /**
     * Id 5 takes the history entity and id 3 the click holder. An object of the wrong type throws
     * ClassCastException, and an unknown id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setEntity((TravelPlanHistory) variable);
        } else if (3 == variableId) {
            setClick((TravelHistoryAdapter.ViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable TravelPlanHistory Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that variable 5 changed before requesting the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public TravelPlanHistory getEntity() {
        return mEntity;
    }

    public void setClick(@Nullable TravelHistoryAdapter.ViewHolder Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers hear of variable 3 before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public TravelHistoryAdapter.ViewHolder getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field was registered with super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one synchronized block keeps bits set by a concurrent
        // setter for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TravelPlanHistory entity = mEntity;
        java.lang.String tvFromGetFrom = null;
        TravelHistoryAdapter.ViewHolder click = mClick;
        OnClickListenerImpl clickClickAndroidViewViewOnClickListener = null;
        java.lang.String entityTo = null;

        // Runs when the entity or a full refresh is pending. For example, flags 0x2 after only
        // setClick give 0x2 & 0x5 = 0, so the texts keep their current values.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null entity both strings stay null, and both TextViews are cleared below.
                if (entity != null) {
                    // read entity.from
                    tvFromGetFrom = entity.getFrom();
                    // read entity.to
                    entityTo = entity.getTo();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null holder leaves the listener null, which removes the row's click handling.
                if (click != null) {
                    // read click::click
                    clickClickAndroidViewViewOnClickListener = (((mClickClickAndroidViewViewOnClickListener == null) ? (mClickClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener goes on the root layout, so a tap anywhere in the row triggers it, not
            // only a tap on a text.
            this.mboundView0.setOnClickListener(clickClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvFrom, tvFromGetFrom);
            TextViewBindingAdapter.setText(this.tvTo, entityTo);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TravelHistoryAdapter.ViewHolder value;
        public OnClickListenerImpl setValue(TravelHistoryAdapter.ViewHolder value) {
            this.value = value;
            // null for a null holder, so no listener that would dereference null is ever
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the holder; value is set before this instance is
            // attached, because executeBindings passes only non-null holders.
            this.value.click(arg0);
        }
    }
    @NonNull
    public static ItemTravelHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTravelHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and returns this binding
        // type for it.
        return (ItemTravelHistoryBinding)DataBindingUtil.<ItemTravelHistoryBinding>inflate(inflater, com.rensaNex.R.layout.item_travel_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTravelHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTravelHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, without a parent, then hands the view to bind, so the root-tag check
        // runs.
        return bind(inflater.inflate(com.rensaNex.R.layout.item_travel_history, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTravelHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTravelHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including untagged views, with a
        // RuntimeException carrying the tag found.
        if (!"layout/item_travel_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTravelHistoryBinding(bindingComponent, view);
    }
}

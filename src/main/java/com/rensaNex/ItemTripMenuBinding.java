/*
 * Binds one trip-menu list item to a TripContent and a TripMenuAdapter.ViewHolder: the entity's
 * time and title fill two texts, and a click on the menu layout goes to the holder. The setters
 * and invalidateAll record dirty bits and ask for a rebind. executeBindings takes and clears those
 * bits under the lock and applies only the parts that changed. Only the day text is found by id
 * and left for the caller, and the static inflate and bind methods tie the class to the
 * item_trip_menu layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensaNex.network.entity.TripContent;
import com.rensaNex.view.adapter.TripMenuAdapter;

public class ItemTripMenuBinding extends ViewDataBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the day text is located by id and takes slot 4; slots 0 to 3 are the tagged views that
     * carry bindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_day, 4);
    }

    private final LinearLayout containerLayout;
    private final RelativeLayout menuLayout;
    public final TextView tvDay;
    public final TextView tvTime;
    public final TextView tvTitle;
    /**
     * Lazily created listener that is reused across passes and pointed at whichever holder was
     * bound last.
     */
    private OnClickListenerImpl mClickOnClickListener;
    // this notes when a listener or image is dirty
    private long mDirtyFlags = -1L;
    @Nullable
    private TripContent mEntity;
    @Nullable
    private TripMenuAdapter.ViewHolder mClick;

    public ItemTripMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses five slots, one per mapped view; the four tagged views have their tags cleared
        // after lookup, and root is then tagged with this binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.menuLayout = (RelativeLayout) bindings[1];
        this.menuLayout.setTag(null);
        this.tvDay = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[2];
        this.tvTime.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x4 alone; both update masks include that bit, so the next pass rewrites
     * the time, the title and the menu click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
     * Only ids 5 (entity) and 3 (click) are accepted; anything else returns false and leaves the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setEntity((TripContent) variable);
        } else if (3 == variableId) {
            setClick((TripMenuAdapter.ViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting bit 0x1 touches only the texts; for example, flags 0x1 match mask 0x5 but not mask
     * 0x6.
     */
    public void setEntity(@Nullable TripContent Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public TripContent getEntity() {
        return mEntity;
    }

    /**
     * Bit 0x2 drives only the menu layout's click listener; passing null removes that listener on
     * the next pass.
     */
    public void setClick(@Nullable TripMenuAdapter.ViewHolder Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public TripMenuAdapter.ViewHolder getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a concurrent setter's bit
        // survives for the following rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTime = null;
        java.lang.String entityTitle = null;
        com.rensaNex.network.entity.TripContent entity = mEntity;
        com.rensaNex.view.adapter.TripMenuAdapter.ViewHolder click = mClick;
        android.view.View.OnClickListener clickOnClickListener = null;

        // Runs after setEntity or invalidateAll; with a null entity both strings stay null and the
        // texts are cleared.
        if ((dirtyFlags & 0x5L) != 0) {


            if (entity != null) {
                // read entity.time
                entityTime = entity.getTime();
                // read entity.title
                entityTitle = entity.getTitle();
            }
        }
        // When the holder is null no listener is prepared, so clickOnClickListener stays null.
        if ((dirtyFlags & 0x6L) != 0) {

            if (click != null) {
                // read click::click

                if (mClickOnClickListener == null) {
                    mClickOnClickListener = new OnClickListenerImpl();
                }
                mClickOnClickListener.setValue(click);
                clickOnClickListener = mClickOnClickListener;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The click target is the whole menu layout, not an arrow row.
            this.menuLayout.setOnClickListener(clickOnClickListener);
        }
        // Time is written before title, each through the text binding adapter.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, entityTime);
            TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
        }
    }

    @NonNull
    public static ItemTripMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTripMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTripMenuBinding>inflate(inflater, com.rensaNex.R.layout.item_trip_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTripMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates item_trip_menu with no parent, and bind then checks the view's tag before building
     * the binding.
     */
    @NonNull
    public static ItemTripMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rensaNex.R.layout.item_trip_menu, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTripMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A mismatched or missing tag throws a RuntimeException that includes the tag found, so a
     * wrong view is caught before any slot is cast.
     */
    @NonNull
    public static ItemTripMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_trip_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTripMenuBinding(bindingComponent, view);
    }

    /**
     * Passes each click and the clicked view straight to the holder's click method.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private TripMenuAdapter.ViewHolder value;

        public OnClickListenerImpl setValue(TripMenuAdapter.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.click(view);
        }
    }
}

/*
 * Binds one item of the user's own trip details to a TripContent and a
 * TripDetailsMineAdapter.ViewHolder, writing its title and time and routing arrow-row clicks to
 * the holder. Setters mark bit 0x1 or 0x2 and request a rebind, and invalidateAll marks 0x4.
 * executeBindings then consumes those bits under the instance lock and refreshes only the affected
 * views. The layout is item_trip_mine_details, and the RecyclerView, cover, day and picture-time
 * views are located by id and handed out for the caller to populate.
 */
package com.rensaNex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensaNex.network.entity.TripContent;
import com.rensaNex.view.adapter.TripDetailsMineAdapter;

public class ItemTripDetailsMineBinding extends ViewDataBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the four id-only views slots 5 to 8, after the five tagged views in slots 0 to 4, for
     * a total of nine slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_day, 5);
        sViewsWithIds.put(R.id.iv_cover, 6);
        sViewsWithIds.put(R.id.rv_foot_record, 7);
        sViewsWithIds.put(R.id.tv_time_pic, 8);
    }

    public final LinearLayout arrowRight;
    public final ImageView ivCover;
    private final LinearLayout containerLayout;
    public final TextView tvDay;
    private final TextView tvTitle;
    public final TextView tvTime;
    public final TextView tvTimePic;
    public final RecyclerView rvFootRecord;
    /**
     * Holds one listener per binding; executeBindings creates it lazily and retargets it to the
     * current holder instead of allocating a new one each pass.
     */
    private OnClickListenerImpl mClickOnClickListener;
    private final LinearLayout detailLayout;
    // this notes when a listener or image is dirty
    private long mDirtyFlags = -1L;
    @Nullable
    private TripContent mEntity;
    @Nullable
    private TripDetailsMineAdapter.ViewHolder mClick;

    public ItemTripDetailsMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Cast failures here would mean the inflated layout does not match this binding, since
        // each slot index is fixed to one view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.arrowRight = (LinearLayout) bindings[2];
        this.arrowRight.setTag(null);
        this.ivCover = (ImageView) bindings[6];
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.tvDay = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.detailLayout = (LinearLayout) bindings[3];
        this.detailLayout.setTag(null);
        this.tvTime = (TextView) bindings[4];
        this.tvTime.setTag(null);
        this.tvTimePic = (TextView) bindings[8];
        this.rvFootRecord = (RecyclerView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, which also drops the initial -1 value set at
     * construction, leaving exactly the all-views bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from a setter call or invalidateAll until executeBindings zeroes the flags.
     */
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
     * Ids 5 and 3 are the only variables this layout declares; other ids return false so a caller
     * can tell the variable was not applied here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setEntity((TripContent) variable);
        } else if (3 == variableId) {
            setClick((TripDetailsMineAdapter.ViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: setEntity(e) on clean flags gives 0x1, so the next pass reads e.getTime() and
     * e.getTitle() and leaves the arrow listener unchanged.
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
     * Bit 0x2 only affects the arrow row's listener, never the texts.
     */
    public void setClick(@Nullable TripDetailsMineAdapter.ViewHolder Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public TripDetailsMineAdapter.ViewHolder getClick() {
        return mClick;
    }

    /**
     * No observables are registered, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot then zero the flags inside the lock; any bit set after this point belongs to
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTime = null;
        java.lang.String entityTitle = null;
        com.rensaNex.network.entity.TripContent entity = mEntity;
        com.rensaNex.view.adapter.TripDetailsMineAdapter.ViewHolder click = mClick;
        android.view.View.OnClickListener clickOnClickListener = null;

        // 0x5 covers the entity bit and the full-rebind bit, so texts refresh after setEntity or
        // invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {


            if (entity != null) {
                // read entity.time
                entityTime = entity.getTime();
                // read entity.title
                entityTitle = entity.getTitle();
            }
        }
        // 0x6 covers the click bit and the full-rebind bit; when the holder is null,
        // clickOnClickListener stays null and the arrow loses its listener.
        if ((dirtyFlags & 0x6L) != 0) {

            if (click != null) {
                // read click::click

                if (mClickOnClickListener == null) {
                    mClickOnClickListener = new OnClickListenerImpl();
                }
                // Retargets the existing listener so the arrow row always calls the newest holder.
                mClickOnClickListener.setValue(click);
                clickOnClickListener = mClickOnClickListener;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.arrowRight.setOnClickListener(clickOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
            TextViewBindingAdapter.setText(this.tvTime, entityTime);
        }
    }

    @NonNull
    public static ItemTripDetailsMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTripDetailsMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTripDetailsMineBinding>inflate(inflater, com.rensaNex.R.layout.item_trip_mine_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTripDetailsMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then relies on bind to confirm the view carries this layout's
     * tag.
     */
    @NonNull
    public static ItemTripDetailsMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rensaNex.R.layout.item_trip_mine_details, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTripDetailsMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view from any other layout, or one with no tag, is rejected with a RuntimeException rather
     * than being bound with mismatched slots.
     */
    @NonNull
    public static ItemTripDetailsMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_trip_mine_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTripDetailsMineBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to the holder's click method with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private TripDetailsMineAdapter.ViewHolder value;

        public OnClickListenerImpl setValue(TripDetailsMineAdapter.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.click(view);
        }
    }
}

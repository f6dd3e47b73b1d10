/*
 * Binds one trip-details list item to a TripContent and a TripDetailsAdapter.ViewHolder: it fills
 * the title and time texts and sends clicks on the arrow row to the holder. Each setter stores its
 * variable, sets a dirty bit and requests a rebind. executeBindings later takes and clears those
 * bits under the instance lock and updates only the views whose inputs changed. The cover, day,
 * picture-time and web-content views are found by id and touched by no binding, so they are public
 * for the caller to fill.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensaNex.network.entity.TripContent;
import com.rensaNex.view.adapter.TripDetailsAdapter;

public class ItemTripDetailsBinding extends ViewDataBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 5 to 8 of the bindings array to views found by id; slots 0 to 4 come from the
     * layout's binding tags, and the constructor reads both ranges by index.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_day, 5);
        sViewsWithIds.put(R.id.iv_cover, 6);
        sViewsWithIds.put(R.id.wv_content, 7);
        sViewsWithIds.put(R.id.tv_time_pic, 8);
    }

    public final LinearLayout arrowRight;
    public final ImageView ivCover;
    private final LinearLayout containerLayout;
    public final TextView tvDay;
    private final TextView tvTitle;
    public final TextView tvTime;
    public final TextView tvTimePic;
    public final WebView wvContent;
    private final LinearLayout detailLayout;
    /**
     * Created on the first pass that sees a non-null click holder and reused afterwards, with only
     * its target changing.
     */
    private OnClickListenerImpl mClickOnClickListener;
    // this notes when a listener or image is dirty
    private long mDirtyFlags = -1L;
    @Nullable
    private TripContent mEntity;
    @Nullable
    private TripDetailsAdapter.ViewHolder mClick;

    /**
     * Collects all nine views in one pass over root, clears the binding tags on the five bound
     * ones, tags root with this binding, then schedules the first full bind.
     */
    public ItemTripDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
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
        this.wvContent = (WebView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with just 0x4, a bit that both masks in executeBindings test, so the next
     * pass rewrites the texts and the listener even if no variable was set.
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
     * Routes variable ids 5 and 3 to setEntity and setClick and returns false for any other id
     * without changing anything; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setEntity((TripContent) variable);
        } else if (3 == variableId) {
            setClick((TripDetailsAdapter.ViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the entity before setting bit 0x1, so the pass that requestRebind schedules reads the
     * new value; a null entity later blanks both texts.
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

    public void setClick(@Nullable TripDetailsAdapter.ViewHolder Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public TripDetailsAdapter.ViewHolder getClick() {
        return mClick;
    }

    /**
     * Always false because the constructor registers no observable fields, so there are no field
     * changes to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the lock so that a setter running during this pass sets
        // fresh bits for another rebind instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTime = null;
        java.lang.String entityTitle = null;
        com.rensaNex.network.entity.TripContent entity = mEntity;
        com.rensaNex.view.adapter.TripDetailsAdapter.ViewHolder click = mClick;
        android.view.View.OnClickListener clickOnClickListener = null;

        // Example: after only setEntity the flags are 0x1; 0x1 & 0x5 is 1, so the texts are read
        // and written, while 0x1 & 0x6 is 0, so the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {


            if (entity != null) {
                // read entity.time
                entityTime = entity.getTime();
                // read entity.title
                entityTitle = entity.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null holder leaves clickOnClickListener null, so setOnClickListener below clears
            // the arrow's listener.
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

            this.arrowRight.setOnClickListener(clickOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
            TextViewBindingAdapter.setText(this.tvTime, entityTime);
        }
    }

    @NonNull
    public static ItemTripDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTripDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTripDetailsBinding>inflate(inflater, com.rensaNex.R.layout.item_trip_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTripDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rensaNex.R.layout.item_trip_details, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTripDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged for this layout; any other tag, null included, raises a
     * RuntimeException that names the tag found.
     */
    @NonNull
    public static ItemTripDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_trip_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTripDetailsBinding(bindingComponent, view);
    }

    /**
     * Forwards each click to the holder set by the latest rebind, so one listener object serves
     * whichever item is currently bound into this view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private TripDetailsAdapter.ViewHolder value;

        public OnClickListenerImpl setValue(TripDetailsAdapter.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.click(view);
        }
    }
}

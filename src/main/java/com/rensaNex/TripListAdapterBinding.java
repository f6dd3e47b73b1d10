/*
 * Binds one trip-list row to a trip DataBean and to a ViewHolder that handles row clicks. setClick
 * sets bit 0x1, setTrip1 sets 0x2 and invalidateAll sets 0x4. executeBindings tests 0x5 to attach
 * the click listener to the row root and 0x6 to write five text views: the author (with a fixed
 * fallback string when the author is empty), the title, and the review, share and like counts. The
 * click listener object is created once and reused, with setValue retargeting it on each rebind.
 * No fields are observed, so only the setters and invalidateAll trigger rebinds.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensaNex.network.entity.TripListEntityResult;
import com.rensaNex.view.adapter.TripListAdapter;

public class TripListAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivTripAvater1;
    @NonNull
    public final ImageView ivTripImg1;
    @NonNull
    public final LinearLayout llComment;
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private TripListAdapter.ViewHolder mClick;
    /**
     * Created lazily on the first bind with a non-null click and reused afterwards; each rebind
     * only changes its target through setValue.
     */
    private OnClickListenerImpl mClickClickAndroidViewViewOnClickListener;
    @Nullable
    private TripListEntityResult.DataBean mTrip1;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Slots 6 to 8 are views found by id; slots 1 to 5 are tagged text views bound in
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_trip_img1, 6);
        sViewsWithIds.put(R.id.iv_trip_avater1, 7);
        sViewsWithIds.put(R.id.ll_comment, 8);
    }

    public TripListAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange always reports no change.
        super(bindingComponent, root, 0);
        // Nine slots, 0 to 8, which must match the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivTripAvater1 = (ImageView) bindings[7];
        this.ivTripImg1 = (ImageView) bindings[6];
        this.llComment = (LinearLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // The row root in slot 0 held the layout tag checked by bind; the constructor clears it
        // here.
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x5 and the 0x6 masks, so a full invalidation rebinds the
            // listener and all the texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no child binding, so only this binding's own flags decide the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the click handler and id 28 is the trip; any other id returns false.
        if (3 == variableId) {
            setClick((TripListAdapter.ViewHolder) variable);
        } else if (28 == variableId) {
            setTrip1((TripListEntityResult.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable TripListAdapter.ViewHolder Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x1 means only the listener needs rebinding; the text views are not rewritten
            // for a click change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public TripListAdapter.ViewHolder getClick() {
        return mClick;
    }

    public void setTrip1(@Nullable TripListEntityResult.DataBean Trip1) {
        this.mTrip1 = Trip1;
        synchronized (this) {
            // Bit 0x2 means only the text views need rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public TripListEntityResult.DataBean getTrip1() {
        return mTrip1;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under one lock, so changes made during this pass mark the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TripListAdapter.ViewHolder click = mClick;
        boolean trip1AutherEmpty = false;
        int trip1LikeCount = 0;
        java.lang.String trip1Auther = null;
        int trip1ReviewCount = 0;
        java.lang.String trip1LikeCountInt = null;
        com.rensaNex.network.entity.TripListEntityResult.DataBean trip1 = mTrip1;
        java.lang.String trip1TripTitle = null;
        int trip1ShareCount = 0;
        java.lang.String trip1ShareCountInt = null;
        java.lang.String trip1AutherNv5 = null;
        java.lang.String trip1ReviewCountInt = null;

        OnClickListenerImpl clickViewHolderClickAndroidViewViewOnClickListener = null;
        // 0x5 covers click set (0x1) and full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null click the local listener stays null, and the row's listener is cleared
            // below.
            if (click != null) {
                // read click::click
                clickViewHolderClickAndroidViewViewOnClickListener = ((mClickClickAndroidViewViewOnClickListener == null) ? (mClickClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickAndroidViewViewOnClickListener).setValue(click);
            }
        }

        // A null trip leaves every count at 0, so each count view shows "0"; a null author is not
        // equal to "", so it is not replaced by the fallback and the author view gets null text.
        if ((dirtyFlags & 0x6L) != 0) {


            if (trip1 != null) {
                // read trip1.likeCount
                trip1LikeCount = trip1.getLike_count();
                // read trip1.auther
                trip1Auther = trip1.getAuther();
                // read trip1.reviewCount
                trip1ReviewCount = trip1.getReview_count();
                // read trip1.title
                trip1TripTitle = trip1.getTitle();
                // read trip1.shareCount
                trip1ShareCount = trip1.getShare_count();
            }


            // read String.valueOf(trip1.likeCount)
            trip1LikeCountInt = java.lang.String.valueOf(trip1LikeCount);
            // read trip1.auther.empty
            trip1AutherEmpty = "".equals(trip1Auther);
            // read String.valueOf(trip1.reviewCount)
            trip1ReviewCountInt = java.lang.String.valueOf(trip1ReviewCount);
            // read String.valueOf(trip1.shareCount)
            trip1ShareCountInt = java.lang.String.valueOf(trip1ShareCount);
            if ((dirtyFlags & 0x6L) != 0) {
                if (trip1AutherEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read trip1.auther.empty ? default author text : trip1.auther
            trip1AutherNv5 = ((trip1AutherEmpty) ? ("\u4e16\u754c\u5168\u57df\u65c5\u6e38") : (trip1Auther));
        }
        // Setting a null listener removes any earlier click handler from the row.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setOnClickListener(clickViewHolderClickAndroidViewViewOnClickListener);
        }
        // Counts are converted with String.valueOf; for example, a like_count of 12 shows "12".
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, trip1AutherNv5);
            TextViewBindingAdapter.setText(this.mboundView2, trip1TripTitle);
            TextViewBindingAdapter.setText(this.mboundView3, trip1ReviewCountInt);
            TextViewBindingAdapter.setText(this.mboundView4, trip1ShareCountInt);
            TextViewBindingAdapter.setText(this.mboundView5, trip1LikeCountInt);
        }
    }

    @NonNull
    public static TripListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TripListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates list_item_trip_list_adapter against the given parent and
        // returns its binding.
        return (TripListAdapterBinding) DataBindingUtil.<TripListAdapterBinding>inflate(inflater, com.rensaNex.R.layout.list_item_trip_list_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TripListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TripListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rensaNex.R.layout.list_item_trip_list_adapter, null, false), bindingComponent);
    }

    @NonNull
    public static TripListAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TripListAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying the list_item_trip_list_adapter layout tag is accepted; any other
        // view throws with the tag that was found.
        if (!"layout/list_item_trip_list_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TripListAdapterBinding(bindingComponent, view);
    }

    /**
     * Reusable click adapter that forwards each tap on the row, together with the tapped view, to
     * the ViewHolder's click method.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private TripListAdapter.ViewHolder value;

        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having stored a non-null holder; executeBindings only attaches
            // this listener after such a call.
            this.value.click(arg0);
        }

        public OnClickListenerImpl setValue(TripListAdapter.ViewHolder value) {
            this.value = value;
            // Returns null for a null holder, so the caller attaches no listener, while the cached
            // instance is kept with its value cleared.
            return value == null ? null : this;
        }
    }
}

/*
 * Binds the trip-details screen layout to a TripDetailsInfo value and keeps a nested loading
 * binding in step with it. The static tables assign each view a slot, and the constructor resolves
 * every view into its final field once through mapBindings. setEntity and invalidateAll only set
 * bits in mDirtyFlags under the instance lock and request a rebind; executeBindings later reads
 * and clears those bits, then writes the entity's title, detail and review-count visibility into
 * three views. Invalidation, pending-binding checks, lifecycle owner and rebinding are each
 * forwarded to the nested loading binding, so it refreshes together with this one.
 */
package com.rensaNex;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensaNex.network.entity.TripDetailsInfo;
import com.rensanex.framework.widget.ObservableScrollView;

public class TripDetailsActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btnMenu;
    @NonNull
    public final DrawerLayout drawer;
    @NonNull
    public final FrameLayout flZan;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivToolbarBack;
    @NonNull
    public final ImageView ivZan;
    @NonNull
    public final ImageView ivZanHeart;
    @NonNull
    public final LinearLayout llCommentList;
    @Nullable
    public final DialogViewLoadingBinding loading;
    @NonNull
    public final NestedScrollView nsMenu;
    @NonNull
    public final RelativeLayout rlComments;
    @NonNull
    public final RelativeLayout rlShare;
    @NonNull
    public final RelativeLayout rlZan;
    @NonNull
    public final RecyclerView rvCommentList;
    @NonNull
    public final RecyclerView rvOverviewList;
    @NonNull
    public final RecyclerView rvTripList;
    @NonNull
    public final RecyclerView rvTripMenu;
    @NonNull
    public final ObservableScrollView scrollview;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final TextView tvAllComments;
    @NonNull
    public final TextView tvAuthorName;
    @NonNull
    public final TextView tvCommentCount;
    @NonNull
    public final TextView tvCommentPoint;
    @NonNull
    public final TextView tvDetails;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvZanPoint;
    /**
     * Bit 0x1 means the loading binding reported a change, 0x2 means the entity was set and 0x4
     * means a full invalidation; the start value -1 has every bit set until the constructor's
     * invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private TripDetailsInfo mEntity;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    static {
        // 31 slots, indexed 0 to 30, which must match the highest index used in both tables and in
        // the constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(2, new String[] {"loading_view"}, new int[] {7}, new int[] {com.rensaNex.R.layout.loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rensaNex.R.id.iv_toolbar_back, 8);
        sViewsWithIds.put(com.rensaNex.R.id.title, 9);
        sViewsWithIds.put(com.rensaNex.R.id.btn_menu, 10);
        sViewsWithIds.put(com.rensaNex.R.id.scrollview, 11);
        sViewsWithIds.put(com.rensaNex.R.id.iv_avatar, 12);
        sViewsWithIds.put(com.rensaNex.R.id.tv_author_name, 13);
        sViewsWithIds.put(com.rensaNex.R.id.iv_cover, 14);
        sViewsWithIds.put(com.rensaNex.R.id.rv_overview_list, 15);
        sViewsWithIds.put(com.rensaNex.R.id.rv_trip_list, 16);
        sViewsWithIds.put(com.rensaNex.R.id.ll_comment_list, 17);
        sViewsWithIds.put(com.rensaNex.R.id.tv_comment_count, 18);
        sViewsWithIds.put(com.rensaNex.R.id.rv_comment_list, 19);
        sViewsWithIds.put(com.rensaNex.R.id.tv_all_comments, 20);
        sViewsWithIds.put(com.rensaNex.R.id.rl_share, 21);
        sViewsWithIds.put(com.rensaNex.R.id.rl_comments, 22);
        sViewsWithIds.put(com.rensaNex.R.id.iv_share, 23);
        sViewsWithIds.put(com.rensaNex.R.id.rl_zan, 24);
        sViewsWithIds.put(com.rensaNex.R.id.fl_zan, 25);
        sViewsWithIds.put(com.rensaNex.R.id.iv_zan, 26);
        sViewsWithIds.put(com.rensaNex.R.id.iv_zan_heart, 27);
        sViewsWithIds.put(com.rensaNex.R.id.tv_zan_point, 28);
        sViewsWithIds.put(com.rensaNex.R.id.ns_menu, 29);
        sViewsWithIds.put(com.rensaNex.R.id.rv_trip_menu, 30);
    }

    public TripDetailsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed local fields; field 0 is the loading binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings fills one array element per slot, and each cast below relies on the slot
        // numbers from the static tables.
        Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        btnMenu = (TextView) bindings[10];
        drawer = (DrawerLayout) bindings[0];
        // The root held the layout tag that bind checks; it is cleared once the view has been
        // captured.
        drawer.setTag(null);
        flZan = (FrameLayout) bindings[25];
        ivAvatar = (ImageView) bindings[12];
        ivCover = (ImageView) bindings[14];
        ivShare = (ImageView) bindings[23];
        ivToolbarBack = (ImageView) bindings[8];
        ivZan = (ImageView) bindings[26];
        ivZanHeart = (ImageView) bindings[27];
        llCommentList = (LinearLayout) bindings[17];
        loading = (DialogViewLoadingBinding) bindings[7];
        // Registers the included binding as a child so that its changes can arrive in
        // onFieldChange.
        setContainedBinding(this.loading);
        // The field names are offset by one from their slots: the FrameLayout in slot 2 is the
        // container that hosts the included loading layout.
        mboundView1 = (FrameLayout) bindings[2];
        mboundView1.setTag(null);
        mboundView2 = (LinearLayout) bindings[3];
        mboundView2.setTag(null);
        nsMenu = (NestedScrollView) bindings[29];
        rlComments = (RelativeLayout) bindings[22];
        rlShare = (RelativeLayout) bindings[21];
        rlZan = (RelativeLayout) bindings[24];
        rvCommentList = (RecyclerView) bindings[19];
        rvOverviewList = (RecyclerView) bindings[15];
        rvTripList = (RecyclerView) bindings[16];
        rvTripMenu = (RecyclerView) bindings[30];
        scrollview = (ObservableScrollView) bindings[11];
        title = (TextView) bindings[9];
        toolbar = (RelativeLayout) bindings[1];
        toolbar.setTag(null);
        tvAllComments = (TextView) bindings[20];
        tvAuthorName = (TextView) bindings[13];
        tvCommentCount = (TextView) bindings[18];
        tvCommentPoint = (TextView) bindings[6];
        tvCommentPoint.setTag(null);
        tvDetails = (TextView) bindings[5];
        tvDetails.setTag(null);
        tvTitle = (TextView) bindings[4];
        tvTitle.setTag(null);
        tvZanPoint = (TextView) bindings[28];
        setRootTag(root);
        // Runs last, after every field is assigned, because the first rebind reads these fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are replaced by 0x4, which
                // still passes the 0x6 test in executeBindings even while mEntity is null.
                mDirtyFlags = 0x4L;
        }
        // The nested loading binding is invalidated as well, so its views are rebuilt on the same
        // pass.
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending when either this binding or the nested loading binding has
        // unprocessed changes.
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the entity; for any other id the method returns false so the caller
        // knows nothing was applied.
        if (5 == variableId) {
            setEntity((TripDetailsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable TripDetailsInfo Entity) {
        // The reference is stored before the dirty bit is set under the lock, so the next
        // executeBindings reads the new value.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners with the same id 5 that setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public TripDetailsInfo getEntity() {
        return mEntity;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The loading binding receives the same owner, so both bindings follow one lifecycle.
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((DialogViewLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(DialogViewLoadingBinding Loading, int fieldId) {
        switch (fieldId) {
            // Property id 0 is the catch-all change id; it sets bit 0x1, which is not part of the
            // 0x6 mask, so the entity views are left alone and only the nested binding rebinds.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setEntity during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int entityReviewCount = 0;
        java.lang.String entityDetail = null;
        java.lang.String entityTitle = null;
        boolean entityReviewCountInt0 = false;
        int entityReviewCountInt0OptionsViewGONEViewVISIBLE0 = 0;

        // mEntity is read once into a local so that every value in this pass comes from the same
        // object.
        com.rensaNex.network.entity.TripDetailsInfo entity = mEntity;

        // 0x6 covers entity set (0x2) and full invalidation (0x4); for example, flags 0x2 give 0x2
        // & 0x6 = 2, so the views refresh.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null entity the count stays 0 and both strings stay null, so the comment
                // badge is hidden and the title and detail views receive null text.
                if (entity != null) {
                    // read entity.reviewCount
                    entityReviewCount = entity.getReview_count();
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.detail
                    entityDetail = entity.getDetail();
                }


                // read entity.reviewCount == 0
                entityReviewCountInt0 = (entityReviewCount) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(entityReviewCountInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read entity.reviewCount == 0 ? View.GONE : View.VISIBLE
                entityReviewCountInt0OptionsViewGONEViewVISIBLE0 = ((entityReviewCountInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The three entity views are always written together, because no separate bit exists for
        // title, detail or count.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvCommentPoint.setVisibility(entityReviewCountInt0OptionsViewGONEViewVISIBLE0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetails, entityDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
        }
        // Runs on every pass, whatever the flags, so pending changes in the loading binding are
        // flushed along with this one.
        executeBindingsOn(loading);
    }
    @NonNull
    public static TripDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TripDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_trip_details against the given parent and returns the
        // binding created for its root.
        return (TripDetailsActivityBinding)DataBindingUtil.<TripDetailsActivityBinding>inflate(inflater, com.rensaNex.R.layout.activity_trip_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TripDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TripDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the same tag check applies.
        return bind(inflater.inflate(com.rensaNex.R.layout.activity_trip_details, null, false), bindingComponent);
    }
    @NonNull
    public static TripDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TripDetailsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag of activity_trip_details; a view from any other
        // layout throws, and the message includes the tag actually found.
        if (!"layout/activity_trip_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TripDetailsActivityBinding(bindingComponent, view);
    }
}

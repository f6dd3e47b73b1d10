/*
 * Binds one list row layout for a location entry. The constructor maps the inflated view tree into
 * typed view fields. setEntity and setClick store the row's record and click handler and raise
 * dirty bits. executeBindings later copies the record's title and time into two text views and
 * points five clickable views at methods of the handler. Bits in mDirtyFlags record which inputs
 * changed, and each output group is rewritten only when its own input bit or the full-refresh bit
 * is set; listener objects are created once per binding and retargeted on each pass.
 */
package com.rensaNex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemMyFootEditLocationBinding extends ViewDataBinding  {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, keyed by resource id with their slot in the
     * bindings array; slots 8 to 10 follow the tagged views in slots 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_location, 8);
        sViewsWithIds.put(R.id.iv_pic, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }
    // views
    @NonNull
    public final android.widget.TextView btnAddressSelect;
    @NonNull
    public final android.widget.ImageView btnDel;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.FrameLayout flPic;
    @NonNull
    public final android.widget.ImageView ivLocation;
    @NonNull
    public final android.widget.ImageView ivPic;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlAddPic;
    @NonNull
    public final android.widget.RelativeLayout rlAddWord;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvDate;
    // variables
    @Nullable
    private com.rensaNex.network.entity.FootRecord mEntity;
    /**
     * Handler that the click listeners forward to; null leaves every bound view without a listener
     * after the next pass.
     */
    @Nullable
    private com.rensaNex.view.adapter.FootRecordEditAdapter.LocationViewHolder mClick;
    // listeners
    private OnClickListenerImpl mClickAddWordAndroidViewViewOnClickListener;
    /**
     * Listener instances are created lazily on the first pass with a non-null handler and then
     * reused, with only their target swapped, so later passes allocate no new listeners.
     */
    private OnClickListenerImpl1 mClickDeleteAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickLocationAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickAddPicAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickUpdatePicAndroidViewViewOnClickListener;

    public ItemMyFootEditLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once and fills an 11-slot array, slot 0 being the root; each cast below
        // depends on its slot holding that widget type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnAddressSelect = (android.widget.TextView) bindings[4];
        // Clearing the tag drops the binding marker that mapBindings matched; views found through
        // the id map keep whatever tag they had.
        this.btnAddressSelect.setTag(null);
        this.btnDel = (android.widget.ImageView) bindings[2];
        this.btnDel.setTag(null);
        this.divider = (android.view.View) bindings[10];
        this.flPic = (android.widget.FrameLayout) bindings[5];
        this.flPic.setTag(null);
        this.ivLocation = (android.widget.ImageView) bindings[8];
        this.ivPic = (android.widget.ImageView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAddPic = (android.widget.RelativeLayout) bindings[7];
        this.rlAddPic.setTag(null);
        this.rlAddWord = (android.widget.RelativeLayout) bindings[6];
        this.rlAddWord.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[3];
        this.tvAddress.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[1];
        this.tvDate.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so text and listeners are set even if no variable is
        // ever supplied.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with bit 2 (0x4), which falls inside both masks 0x5 and
     * 0x6 in executeBindings, so the next pass rewrites both text views and all five listeners;
     * any pending entity or click bits are overwritten but covered by that same result.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including the all-ones initial value, means a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by numeric variable id: 5 goes to setEntity and 3 to setClick; any other id returns
     * false and changes nothing, and an object of the wrong type for its id makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setEntity((com.rensaNex.network.entity.FootRecord) variable);
        }
        else if (3 == variableId) {
            setClick((com.rensaNex.view.adapter.FootRecordEditAdapter.LocationViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the record and sets bit 0; for example 0x1 AND 0x5 is nonzero while 0x1 AND 0x6 is
     * zero, so the next pass refreshes only the two text views and leaves the listeners alone.
     * Passing null makes that pass write null text.
     */
    public void setEntity(@Nullable com.rensaNex.network.entity.FootRecord Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.network.entity.FootRecord getEntity() {
        return mEntity;
    }
    /**
     * Stores the handler and sets bit 1, which meets mask 0x6 but not 0x5, so only the five
     * listeners are reattached on the next pass.
     */
    public void setClick(@Nullable com.rensaNex.view.adapter.FootRecordEditAdapter.LocationViewHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.view.adapter.FootRecordEditAdapter.LocationViewHolder getClick() {
        return mClick;
    }

    /**
     * Always false, because the constructor registers zero observed fields, so no field change can
     * trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The snapshot and reset happen under the same lock the setters use, so a setter running
     * during the pass sets fresh bits and requests another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null, so a null entity or handler flows through to null text and null
        // listeners, clearing whatever an earlier row left on the views.
        java.lang.String entityTitile = null;
        com.rensaNex.network.entity.FootRecord entity = mEntity;
        com.rensaNex.view.adapter.FootRecordEditAdapter.LocationViewHolder click = mClick;
        OnClickListenerImpl clickAddWordAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickDeleteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickLocationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 clickAddPicAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 clickUpdatePicAndroidViewViewOnClickListener = null;
        java.lang.String entityTime = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // Skipping the reads when entity is null avoids a NullPointerException and keeps
                // both strings null.
                if (entity != null) {
                    // read entity.titile
                    entityTitile = entity.getTitile();
                    // read entity.time
                    entityTime = entity.getTime();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null handler none of the setValue calls run, and all five listener locals
                // stay null.
                if (click != null) {
                    // read click::addWord
                    if (mClickAddWordAndroidViewViewOnClickListener == null) {
                        mClickAddWordAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached instance now pointing at click, so any view
                    // already holding it forwards to the new handler at once.
                    clickAddWordAndroidViewViewOnClickListener = mClickAddWordAndroidViewViewOnClickListener.setValue(click);


                    // read click::delete
                    if (mClickDeleteAndroidViewViewOnClickListener == null) {
                        mClickDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    clickDeleteAndroidViewViewOnClickListener = mClickDeleteAndroidViewViewOnClickListener.setValue(click);


                    // read click::location
                    if (mClickLocationAndroidViewViewOnClickListener == null) {
                        mClickLocationAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    clickLocationAndroidViewViewOnClickListener = mClickLocationAndroidViewViewOnClickListener.setValue(click);


                    // read click::addPic
                    if (mClickAddPicAndroidViewViewOnClickListener == null) {
                        mClickAddPicAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    clickAddPicAndroidViewViewOnClickListener = mClickAddPicAndroidViewViewOnClickListener.setValue(click);


                    // read click::updatePic
                    if (mClickUpdatePicAndroidViewViewOnClickListener == null) {
                        mClickUpdatePicAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    clickUpdatePicAndroidViewViewOnClickListener = mClickUpdatePicAndroidViewViewOnClickListener.setValue(click);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The address-select text triggers location, the delete icon triggers delete, the
            // picture frame triggers updatePic, and the two add panels trigger addPic and addWord.
            this.btnAddressSelect.setOnClickListener(clickLocationAndroidViewViewOnClickListener);
            this.btnDel.setOnClickListener(clickDeleteAndroidViewViewOnClickListener);
            this.flPic.setOnClickListener(clickUpdatePicAndroidViewViewOnClickListener);
            this.rlAddPic.setOnClickListener(clickAddPicAndroidViewViewOnClickListener);
            this.rlAddWord.setOnClickListener(clickAddWordAndroidViewViewOnClickListener);
        }
        // Text mask 0x5: the title goes to tvAddress and the time to tvDate.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, entityTitile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, entityTime);
        }
    }

    @NonNull
    public static ItemMyFootEditLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when none is passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyFootEditLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent, adding the view to it when attachToRoot is true, and
        // DataBindingUtil returns the binding for the new tree.
        return DataBindingUtil.<ItemMyFootEditLocationBinding>inflate(inflater, R.layout.item_my_foot_edit_loaction, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyFootEditLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyFootEditLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach gives the root no layout params from a
        // container; bind then checks the tag.
        return bind(inflater.inflate(R.layout.item_my_foot_edit_loaction, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyFootEditLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyFootEditLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker string; any other tag, including null, is
        // rejected with a RuntimeException before the constructor casts any slot.
        if (!"layout/item_my_foot_edit_loaction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyFootEditLocationBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards a click to addWord on the stored handler; value is non-null whenever this
         * instance is attached, because setValue hands back null otherwise.
         */
        private com.rensaNex.view.adapter.FootRecordEditAdapter.LocationViewHolder value;
        /**
         * Returns this for a non-null handler and null for a null one, so the result can go
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.rensaNex.view.adapter.FootRecordEditAdapter.LocationViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addWord(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to delete.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.rensaNex.view.adapter.FootRecordEditAdapter.LocationViewHolder value;
        public OnClickListenerImpl1 setValue(com.rensaNex.view.adapter.FootRecordEditAdapter.LocationViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.delete(arg0);
        }
    }
    /**
     * Same pattern, forwarding to location.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.rensaNex.view.adapter.FootRecordEditAdapter.LocationViewHolder value;
        public OnClickListenerImpl2 setValue(com.rensaNex.view.adapter.FootRecordEditAdapter.LocationViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.location(arg0);
        }
    }
    /**
     * Same pattern, forwarding to addPic.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.rensaNex.view.adapter.FootRecordEditAdapter.LocationViewHolder value;
        public OnClickListenerImpl3 setValue(com.rensaNex.view.adapter.FootRecordEditAdapter.LocationViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addPic(arg0);
        }
    }
    /**
     * Same pattern, forwarding to updatePic.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.rensaNex.view.adapter.FootRecordEditAdapter.LocationViewHolder value;
        public OnClickListenerImpl4 setValue(com.rensaNex.view.adapter.FootRecordEditAdapter.LocationViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.updatePic(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}

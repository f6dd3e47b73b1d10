/*
 * Binds one list row layout for a picture entry whose only input is the row's click handler.
 * setClick stores it and raises a dirty bit. executeBindings later attaches four listeners that
 * forward clicks on the delete icon, a text view and two add panels to the handler's delete,
 * updatePic, addPic and addWord methods. No data is copied into the views; the picture frame,
 * image and divider are only exposed as fields. Listener objects are made once and retargeted on
 * each pass, and the inflate and bind factories build instances after checking the root view's
 * tag.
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

public class ItemMyFootEditPicBinding extends ViewDataBinding  {

    /**
     * No included sub-layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views take slots 5 to 7, after the five tagged views in slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_pic, 5);
        sViewsWithIds.put(R.id.iv_pic, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.FrameLayout flPic;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView ivPic;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.RelativeLayout rlAddPic;
    @NonNull
    public final android.widget.RelativeLayout rlAddWord;
    // variables
    @Nullable
    private com.rensaNex.view.adapter.FootRecordEditAdapter.PicViewHolder mClick;
    // listeners
    private OnClickListenerImpl mClickAddWordAndroidViewViewOnClickListener;
    /**
     * Cached listeners, built on first use with a non-null handler and retargeted on later passes.
     */
    private OnClickListenerImpl1 mClickDeleteAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickAddPicAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickUpdatePicAndroidViewViewOnClickListener;

    public ItemMyFootEditPicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills an 8-slot array from one walk of the tree; slot 0 is the root, and each cast
        // assumes the layout's widget at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.divider = (android.view.View) bindings[7];
        // flPic, ivPic and divider come from the id map and keep their tags; unlike the location
        // row, flPic gets no click listener here.
        this.flPic = (android.widget.FrameLayout) bindings[5];
        this.ivDelete = (android.widget.ImageView) bindings[2];
        this.ivDelete.setTag(null);
        this.ivPic = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This unnamed text view in slot 1 is the one wired to updatePic.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlAddPic = (android.widget.RelativeLayout) bindings[4];
        this.rlAddPic.setTag(null);
        this.rlAddWord = (android.widget.RelativeLayout) bindings[3];
        this.rlAddWord.setTag(null);
        setRootTag(root);
        // Queues the first pass so listeners are wired, or explicitly cleared, even if setClick is
        // never called.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly bit 1 (0x2), which lies in mask 0x3, so the next pass reattaches
     * all four listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True for any nonzero flag, including the all-ones start value.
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
     * Only id 3 is accepted and routed to setClick; other ids return false, and an object of
     * another type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setClick((com.rensaNex.view.adapter.FootRecordEditAdapter.PicViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0, and 0x1 AND 0x3 is nonzero, so the next pass rebinds the listeners; a null
     * handler leaves all four views without listeners.
     */
    public void setClick(@Nullable com.rensaNex.view.adapter.FootRecordEditAdapter.PicViewHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.view.adapter.FootRecordEditAdapter.PicViewHolder getClick() {
        return mClick;
    }

    /**
     * No fields are observed, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock the setter takes, so a concurrent setClick leaves
     * a fresh bit and a new rebind request rather than being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rensaNex.view.adapter.FootRecordEditAdapter.PicViewHolder click = mClick;
        OnClickListenerImpl clickAddWordAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickDeleteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickAddPicAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 clickUpdatePicAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When click is null the locals stay null, and the views below lose their
                // listeners.
                if (click != null) {
                    // read click::addWord
                    if (mClickAddWordAndroidViewViewOnClickListener == null) {
                        mClickAddWordAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue gives back the cached instance retargeted to click, so a view
                    // already holding it calls the new handler without being reset.
                    clickAddWordAndroidViewViewOnClickListener = mClickAddWordAndroidViewViewOnClickListener.setValue(click);


                    // read click::delete
                    if (mClickDeleteAndroidViewViewOnClickListener == null) {
                        mClickDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    clickDeleteAndroidViewViewOnClickListener = mClickDeleteAndroidViewViewOnClickListener.setValue(click);


                    // read click::addPic
                    if (mClickAddPicAndroidViewViewOnClickListener == null) {
                        mClickAddPicAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    clickAddPicAndroidViewViewOnClickListener = mClickAddPicAndroidViewViewOnClickListener.setValue(click);


                    // read click::updatePic
                    if (mClickUpdatePicAndroidViewViewOnClickListener == null) {
                        mClickUpdatePicAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    clickUpdatePicAndroidViewViewOnClickListener = mClickUpdatePicAndroidViewViewOnClickListener.setValue(click);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The delete icon goes to delete, the slot 1 text to updatePic, and the two panels to
            // addPic and addWord.
            this.ivDelete.setOnClickListener(clickDeleteAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(clickUpdatePicAndroidViewViewOnClickListener);
            this.rlAddPic.setOnClickListener(clickAddPicAndroidViewViewOnClickListener);
            this.rlAddWord.setOnClickListener(clickAddWordAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ItemMyFootEditPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyFootEditPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil under the given parent, attaching when attachToRoot is
        // true.
        return DataBindingUtil.<ItemMyFootEditPicBinding>inflate(inflater, R.layout.item_my_foot_edit_pic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyFootEditPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyFootEditPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attach, then goes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.item_my_foot_edit_pic, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyFootEditPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyFootEditPicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a null tag, with a
        // RuntimeException.
        if (!"layout/item_my_foot_edit_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyFootEditPicBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler that clicks go to; it is non-null while attached, since setValue
         * returns null for a null handler.
         */
        private com.rensaNex.view.adapter.FootRecordEditAdapter.PicViewHolder value;
        /**
         * Returns this or null, matching whether a handler was given.
         */
        public OnClickListenerImpl setValue(com.rensaNex.view.adapter.FootRecordEditAdapter.PicViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addWord(arg0);
        }
    }
    /**
     * Same forwarding pattern, to delete.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.rensaNex.view.adapter.FootRecordEditAdapter.PicViewHolder value;
        public OnClickListenerImpl1 setValue(com.rensaNex.view.adapter.FootRecordEditAdapter.PicViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.delete(arg0);
        }
    }
    /**
     * Same forwarding pattern, to addPic.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.rensaNex.view.adapter.FootRecordEditAdapter.PicViewHolder value;
        public OnClickListenerImpl2 setValue(com.rensaNex.view.adapter.FootRecordEditAdapter.PicViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addPic(arg0);
        }
    }
    /**
     * Same forwarding pattern, to updatePic.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.rensaNex.view.adapter.FootRecordEditAdapter.PicViewHolder value;
        public OnClickListenerImpl3 setValue(com.rensaNex.view.adapter.FootRecordEditAdapter.PicViewHolder value) {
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
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds one list-row layout to two values: a FootContent whose value text is shown in tvContent,
 * and a FootRecordEditAdapter.ViewHolder whose edit, delete and addPic methods become the click
 * handlers of rlTextEdit, ivDelete and rlAddPic. Each setter stores its value, raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. The static bind methods check the
 * root tag and call the constructor, which maps the layout's views into fields and marks
 * everything dirty so the first pass fills every bound view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensaNex.network.entity.FootContent;
import com.rensaNex.view.adapter.FootRecordEditAdapter;

public class ItemMyFootEditWordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ivTitleEdit has no binding expression, so it is found by resource id and placed at index
        // 5 of the array that mapBindings fills.
        sViewsWithIds.put(R.id.iv_title_edit, 5);
    }

    // views
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivTitleEdit;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlAddPic;
    @NonNull
    public final RelativeLayout rlTextEdit;
    @NonNull
    public final TextView tvContent;
    // variables
    @Nullable
    private FootContent mEntity;
    @Nullable
    private FootRecordEditAdapter.ViewHolder mClick;
    // listeners
    private OnClickListenerImpl mClickEditAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickDeleteAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickAddPicAndroidViewViewOnClickListener;

    public ItemMyFootEditWordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 6 slots: index 0 is the root LinearLayout, 1 to 4 are the views that
        // executeBindings updates, and 5 is ivTitleEdit from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivDelete = (ImageView) bindings[1];
        // Tags are cleared only on the views read through the binding array's bound slots;
        // ivTitleEdit, found by id, is left as it is.
        this.ivDelete.setTag(null);
        this.ivTitleEdit = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAddPic = (RelativeLayout) bindings[4];
        this.rlAddPic.setTag(null);
        this.rlTextEdit = (RelativeLayout) bindings[3];
        this.rlTextEdit.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvContent.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then replaces the
        // all-ones initial flag value with 0x4, which matches both masks in executeBindings, so
        // the first pass sets the text and all three listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a single setter, counts as pending until
            // executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 selects entity and id 3 selects click. A value of the wrong type throws
        // ClassCastException from the cast, and an unknown id returns false without changing any
        // state.
        if (5 == variableId) {
            setEntity((FootContent) variable);
        }
        else if (3 == variableId) {
            setClick((FootRecordEditAdapter.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable FootContent Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 reaches only the text branch: 0x1 & 0x5 is nonzero but 0x1 & 0x6 is zero, so
            // setting entity alone leaves the listeners untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public FootContent getEntity() {
        return mEntity;
    }
    public void setClick(@Nullable FootRecordEditAdapter.ViewHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 reaches only the listener branch: 0x2 & 0x6 is nonzero and 0x2 & 0x5 is
            // zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public FootRecordEditAdapter.ViewHolder getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local fields, so there are no observed fields whose change
        // could require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock. A setter running during this pass then
            // sets its bit on the fresh zero and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entityValue = null;
        FootContent entity = mEntity;
        android.view.View.OnClickListener clickEditAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickDeleteAndroidViewViewOnClickListener = null;
        FootRecordEditAdapter.ViewHolder click = mClick;
        android.view.View.OnClickListener clickAddPicAndroidViewViewOnClickListener = null;

        // Mask 0x5 means either entity changed or everything was invalidated. A null entity leaves
        // entityValue null, and tvContent is set with that null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (entity != null) {
                    // read entity.value
                    entityValue = entity.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null click the three locals stay null, and the branch below detaches all
                // handlers. Otherwise each cached listener is created once and then repointed at
                // the current holder by setValue, which returns the listener itself.
                if(click != null) {
                        // read click::edit
                        clickEditAndroidViewViewOnClickListener = (((mClickEditAndroidViewViewOnClickListener == null) ? (mClickEditAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickEditAndroidViewViewOnClickListener).setValue(click));
                        // read click::delete
                        clickDeleteAndroidViewViewOnClickListener = (((mClickDeleteAndroidViewViewOnClickListener == null) ? (mClickDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickDeleteAndroidViewViewOnClickListener).setValue(click));
                        // read click::addPic
                        clickAddPicAndroidViewViewOnClickListener = (((mClickAddPicAndroidViewViewOnClickListener == null) ? (mClickAddPicAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickAddPicAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This runs on the same mask even when click is null, so clearing click removes the
            // old handlers instead of leaving them on a stale holder.
            this.ivDelete.setOnClickListener(clickDeleteAndroidViewViewOnClickListener);
            this.rlAddPic.setOnClickListener(clickAddPicAndroidViewViewOnClickListener);
            this.rlTextEdit.setOnClickListener(clickEditAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, entityValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FootRecordEditAdapter.ViewHolder value;
        /**
         * Returns null for a null holder so that no listener gets attached; the field still takes
         * the new value.
         */
        public OnClickListenerImpl setValue(FootRecordEditAdapter.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings attaches this listener only after
            // setValue received a non-null holder.
            this.value.edit(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FootRecordEditAdapter.ViewHolder value;
        public OnClickListenerImpl1 setValue(FootRecordEditAdapter.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.delete(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private FootRecordEditAdapter.ViewHolder value;
        public OnClickListenerImpl2 setValue(FootRecordEditAdapter.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addPic(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/


    @NonNull
    public static ItemMyFootEditWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component; the four-argument form hands inflation of
        // R.layout.item_my_foot_edit_word and the binding to DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyFootEditWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyFootEditWordBinding)DataBindingUtil.inflate(inflater, R.layout.item_my_foot_edit_word, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyFootEditWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyFootEditWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.item_my_foot_edit_word, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyFootEditWordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyFootEditWordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with a null tag,
        // throws RuntimeException before a binding is built.
        if (!"layout/item_my_foot_edit_word_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyFootEditWordBinding(bindingComponent, view);
    }
}

/*
 * Holds one list cell's views (a LinearLayout root, a title TextView and a picture ImageView) and
 * fills them from two variables: an entity whose title becomes the text, and a click target whose
 * click method handles taps on the whole cell. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. The picture view gets no binding
 * here and is public as ivPic. The static inflate and bind factories check the root's layout tag
 * before constructing.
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

/**
 * Binding for one VR panorama cell: picture and the entity's title; a tap goes to click.click.
 */
public class VRAdapterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the picture view is reached by id; its slot 2 in the bindings array is the one the
        // constructor casts to ivPic.
        sViewsWithIds.put(R.id.iv_pic, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivPic;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.rensaNex.network.entity.VRListResult.DataBean mEntity;
    @Nullable
    private com.rensaNex.view.adapter.VRAdapter.ViewHolder mClick;
    // listeners
    private OnClickListenerImpl mClickClickAndroidViewViewOnClickListener;

    public VRAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means this binding observes no objects, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // The array has 3 slots: 0 is the root, 1 the title text and 2 the picture.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivPic = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, which both update masks in executeBindings include, so the first pass
        // fills the title and installs the listener even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, because 0x4 already forces every update and makes
            // any other pending bit redundant.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 5 and 3 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller can tell the variable is not part of this layout.
        if (5 == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setEntity((com.rensaNex.network.entity.VRListResult.DataBean) variable);
        }
        else if (3 == variableId) {
            setClick((com.rensaNex.view.adapter.VRAdapter.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable com.rensaNex.network.entity.VRListResult.DataBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR keeps any other pending bit, so setting the entity and the click target before
            // one pass updates both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // The views change only when executeBindings runs, not inside this setter.
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.network.entity.VRListResult.DataBean getEntity() {
        return mEntity;
    }

    public void setClick(@Nullable com.rensaNex.view.adapter.VRAdapter.ViewHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.view.adapter.VRAdapter.ViewHolder getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing inside one lock means a setter that runs during the pass sets a
            // fresh bit for the next pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        com.rensaNex.network.entity.VRListResult.DataBean entity = mEntity;
        java.lang.String entityTitle = null;
        com.rensaNex.view.adapter.VRAdapter.ViewHolder click = mClick;
        OnClickListenerImpl clickClickAndroidViewViewOnClickListener = null;

        // Mask 0x5 is the entity bit plus the full-refresh bit. For example, after setEntity alone
        // the flags are 0x1: 0x1 & 0x5 is nonzero, so the title updates, while 0x1 & 0x6 is zero,
        // so the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null entity leaves entityTitle null, and the text view is then set to null.
            if (entity != null) {
                // read entity.title
                entityTitle = entity.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null click target leaves the listener null, so the cell loses its tap handler.
            // Otherwise one OnClickListenerImpl is created on first use and reused, with only its
            // target replaced.
            if (click != null) {
                // read click::click
                clickClickAndroidViewViewOnClickListener = ((mClickClickAndroidViewViewOnClickListener == null) ? (mClickClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickAndroidViewViewOnClickListener).setValue(click);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The root layout is the tap target, so a tap anywhere in the cell reaches the holder.
            this.mboundView0.setOnClickListener(clickClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityTitle);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.rensaNex.view.adapter.VRAdapter.ViewHolder value;
        public OnClickListenerImpl setValue(com.rensaNex.view.adapter.VRAdapter.ViewHolder value) {
            this.value = value;
            // Returning null for a null target means no listener is installed, rather than one
            // whose onClick would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped root view on to the holder's click method.
            this.value.click(arg0);
        }
    }

    @NonNull
    public static VRAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VRAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // R.layout.list_item_vr_adapter is the layout this class is bound to; DataBindingUtil
        // builds the binding for it.
        return DataBindingUtil.<VRAdapterBinding>inflate(inflater, R.layout.list_item_vr_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VRAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VRAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout-tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.list_item_vr_adapter, null, false), bindingComponent);
    }

    @NonNull
    public static VRAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VRAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from any other layout raises a
        // RuntimeException naming the tag it actually has.
        if (!"layout/list_item_vr_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VRAdapterBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Shows a PoiInfo's name and address in two TextViews and sends taps on the root RelativeLayout to
 * the click(View) method of a LocationPoiAdapter.ViewHolder. Two variables feed it: entity (id 5,
 * flag 0x1) and click (id 3, flag 0x2), while invalidateAll sets 0x4. executeBindings tests mask
 * 0x5 for the texts and mask 0x6 for the listener, so each setter redoes only its own views.
 * ivSelect is found by id and carries no expression, so callers change it directly. One listener
 * object is created lazily and kept, and each pass swaps its target holder.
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
 * Binding for one nearby place: name and address, a select mark, and a tap to click.click.
 */
public class ItemLocationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_select has no binding expression; listing its id here lets slot 3 of the bindings
        // array receive it.
        sViewsWithIds.put(R.id.iv_select, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.baidu.mapapi.search.core.PoiInfo mEntity;
    @Nullable
    private com.rensaNex.view.adapter.LocationPoiAdapter.ViewHolder mClick;
    // listeners
    private OnClickListenerImpl mClickClickAndroidViewViewOnClickListener;

    public ItemLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With a count of 4, slot 0 is the root, slots 1 and 2 are the name and address TextViews
        // and slot 3 is the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivSelect = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls in both masks, 0x5 and 0x6, so a full invalidate rewrites both texts and
            // the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 selects the entity and id 3 the click holder; any other id returns false and leaves
        // both untouched.
        if (5 == variableId) {
            setEntity((com.baidu.mapapi.search.core.PoiInfo) variable);
        }
        else if (3 == variableId) {
            setClick((com.rensaNex.view.adapter.LocationPoiAdapter.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable com.baidu.mapapi.search.core.PoiInfo Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.baidu.mapapi.search.core.PoiInfo getEntity() {
        return mEntity;
    }

    public void setClick(@Nullable com.rensaNex.view.adapter.LocationPoiAdapter.ViewHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            // Example: setClick alone gives flags 0x2; 0x2 & 0x5 is 0, so the texts are skipped,
            // while 0x2 & 0x6 is 2, so the listener is set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.view.adapter.LocationPoiAdapter.ViewHolder getClick() {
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
            mDirtyFlags = 0;
        }
        com.baidu.mapapi.search.core.PoiInfo entity = mEntity;
        java.lang.String entityName = null;
        java.lang.String entityAddress = null;
        com.rensaNex.view.adapter.LocationPoiAdapter.ViewHolder click = mClick;
        OnClickListenerImpl clickClickAndroidViewViewOnClickListener = null;

        // When entity is null, both strings stay null and the two TextViews are cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            if (entity != null) {
                // read entity.name
                entityName = entity.getName();
                // read entity.address
                entityAddress = entity.getAddress();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The field listener is built on the first non-null holder and reused later; when
            // click is null the local stays null, so the row's listener is removed.
            if (click != null) {
                // read click::click
                clickClickAndroidViewViewOnClickListener = ((mClickClickAndroidViewViewOnClickListener == null) ? (mClickClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickAndroidViewViewOnClickListener).setValue(click);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener goes on the whole row, so a tap anywhere on it reaches the holder.
            this.mboundView0.setOnClickListener(clickClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityAddress);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holder that receives the tap; it is replaced on every pass that has a non-null click.
         */
        private com.rensaNex.view.adapter.LocationPoiAdapter.ViewHolder value;
        public OnClickListenerImpl setValue(com.rensaNex.view.adapter.LocationPoiAdapter.ViewHolder value) {
            this.value = value;
            // Returning null for a null holder lets executeBindings pass null to
            // setOnClickListener instead of attaching a listener that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the tapped view to the holder's click method.
            this.value.click(arg0);
        }
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLocationBinding>inflate(inflater, R.layout.item_location, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind like every other path.
        return bind(inflater.inflate(R.layout.item_location, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or bind throws a RuntimeException that shows the
        // tag found.
        if (!"layout/item_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLocationBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}

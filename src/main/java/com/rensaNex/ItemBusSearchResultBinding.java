/*
 * Binds a search-result row, a LinearLayout root holding one TextView, to two values. A PoiInfo's
 * name fills the text, and a BusSearchResultAdapter.ViewHolder receives clicks on the whole row.
 * Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the object lock and updates only the views whose inputs changed.
 * The static inflate and bind methods all end in the constructor, which maps the views and calls
 * invalidateAll so the first pass applies both values.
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

public class ItemBusSearchResultBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private com.baidu.mapapi.search.core.PoiInfo mEntity;
    @Nullable
    private com.rensaNex.view.adapter.BusSearchResultAdapter.ViewHolder mClick;
    /**
     * A single click listener is reused across rebinds. It is created on the first non-null
     * ViewHolder and afterwards only re-pointed at the current one.
     */
    private OnClickListenerImpl mClickClickAndroidViewViewOnClickListener;
    /**
     * Dirty bits are 0x1 for entity, 0x2 for click and 0x4 for a full refresh. The starting value
     * of -1 has every bit set, but the constructor's invalidateAll replaces it with 0x4 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemBusSearchResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a two-slot array from the tagged views: slot 0 is the root
        // LinearLayout and slot 1 the TextView. sIncludes and sViewsWithIds are null, so nothing
        // is included and no view is looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag records this binding on the root view, so DataBindingUtil can later find the
        // binding from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks that executeBindings tests (0x5 and 0x6). One pass
                // after this therefore rewrites the text and the click listener together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including after a setter whose requested rebind has
            // not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 5 goes to setEntity and 3 to setClick. Any other id returns false
        // and stores nothing. A value of the wrong type for a matched id fails the cast with
        // ClassCastException.
        if (5 == variableId) {
            setEntity((com.baidu.mapapi.search.core.PoiInfo) variable);
        }
        else if (3 == variableId) {
            setClick((com.rensaNex.view.adapter.BusSearchResultAdapter.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.baidu.mapapi.search.core.PoiInfo Entity) {
        this.mEntity = Entity;
        // The bit is ORed in under the same lock that executeBindings uses to swap the flags to
        // zero. Either the current swap sees this change or the next pass does.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks hear about id 5 at once. requestRebind only schedules
        // executeBindings, so the view changes later.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.baidu.mapapi.search.core.PoiInfo getEntity() {
        return mEntity;
    }
    public void setClick(@Nullable com.rensaNex.view.adapter.BusSearchResultAdapter.ViewHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.view.adapter.BusSearchResultAdapter.ViewHolder getClick() {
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
            // Taking and zeroing the flags in one locked step means a setter called during this
            // pass marks a fresh bit for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityName = null;
        boolean androidDatabindingCollectionsEmptyClickInt0 = false;
        com.baidu.mapapi.search.core.PoiInfo entity = mEntity;
        android.view.View.OnClickListener clickClickAndroidViewViewOnClickListener = null;
        com.rensaNex.view.adapter.BusSearchResultAdapter.ViewHolder click = mClick;

        // Mask 0x5 means entity changed or full refresh. For example, after only setClick the
        // flags are 0x2, this test fails and the text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null entity leaves entityName null, so the TextView is cleared rather than
                // keeping the old name.
                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read click != null
                androidDatabindingCollectionsEmptyClickInt0 = (click) != (null);

                // With a non-null holder the shared listener is re-pointed at it, and setValue
                // returns the listener itself. With a null holder the row gets a null listener
                // below, which removes its click handler.
                if (androidDatabindingCollectionsEmptyClickInt0) {
                    // read click::click
                    this.mClickClickAndroidViewViewOnClickListener = (((mClickClickAndroidViewViewOnClickListener == null) ? (mClickClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickAndroidViewViewOnClickListener).setValue(click));
                }
                clickClickAndroidViewViewOnClickListener = ((androidDatabindingCollectionsEmptyClickInt0) ? (mClickClickAndroidViewViewOnClickListener) : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(clickClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rensaNex.view.adapter.BusSearchResultAdapter.ViewHolder value;
        public OnClickListenerImpl setValue(com.rensaNex.view.adapter.BusSearchResultAdapter.ViewHolder value) {
            this.value = value;
            // Returns null for a null holder, so the result can be used directly as "no listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tap, with the tapped view, to the holder's click method.
            this.value.click(view); 
        }
    }
    @NonNull
    public static ItemBusSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBusSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate both inflates the row and builds the binding. The row is
        // attached to root only when attachToRoot is true.
        return (ItemBusSearchResultBinding)DataBindingUtil.inflate(inflater, R.layout.item_bus_search_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBusSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBusSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the tag and builds the binding
        // through bind.
        return bind(inflater.inflate(R.layout.item_bus_search_result, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBusSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBusSearchResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout is rejected with a
        // RuntimeException that reports the tag found.
        if (!"layout/item_bus_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBusSearchResultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}

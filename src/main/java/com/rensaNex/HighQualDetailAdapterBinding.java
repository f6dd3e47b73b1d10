/*
 * Binds one row of a HighQualityStrategtSecondResult list: the entity's title goes into a
 * TextView, and a HighQualDetailAdapter.ViewHolder handles clicks on the whole row. Setters record
 * which variable changed as a bit in mDirtyFlags under this object's lock and request a rebind.
 * executeBindings reads and clears those bits and touches only the affected view. The root
 * LinearLayout carries the click listener, an OnClickListenerImpl built on first need and
 * retargeted on later binds.
 */
package com.rensaNex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensaNex.network.entity.HighQualityStrategtSecondResult;
import com.rensaNex.view.adapter.HighQualDetailAdapter;

public class HighQualDetailAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views are found by their binding tags rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 entity, 0x2 click, 0x4 full rebind; starting at -1L keeps a rebind pending until
     * the constructor resets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView tvTitle;
    // variables
    @Nullable
    private HighQualityStrategtSecondResult.DataBean mEntity;
    @Nullable
    private HighQualDetailAdapter.ViewHolder mClick;
    // listeners
    private OnClickListenerImpl mClickClickAndroidViewViewOnClickListener;

    public HighQualDetailAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, the root at 0 and the title at 1; each has its binding tag cleared right
        // after it is stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 still triggers both update blocks, since they test 0x5 and 0x6.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 sets the entity and id 3 the click handler; any other id gives false.
        if (5 == variableId) {
            setEntity((HighQualityStrategtSecondResult.DataBean) variable);
        } else if (3 == variableId) {
            setClick((HighQualDetailAdapter.ViewHolder) variable);
        } else {
            // Unhandled Variable
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable HighQualityStrategtSecondResult.DataBean Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            // Only the title depends on bit 0x1, so the next rebind leaves the click listener
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public HighQualityStrategtSecondResult.DataBean getEntity() {
        return mEntity;
    }

    public void setClick(@Nullable HighQualDetailAdapter.ViewHolder Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x2 makes the next rebind reinstall the root's click listener from the current
            // mClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public HighQualDetailAdapter.ViewHolder getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTitleTvTitleJavaLangStringGetEntityTitle = null;
        com.rensaNex.network.entity.HighQualityStrategtSecondResult.DataBean entity = mEntity;
        com.rensaNex.view.adapter.HighQualDetailAdapter.ViewHolder click = mClick;
        OnClickListenerImpl clickClickAndroidViewViewOnClickListener = null;

        // Runs when the entity changed or on a full rebind; a null entity leaves the title null,
        // which clears tvTitle.
        if ((dirtyFlags & 0x5L) != 0) {


                if (entity != null) {
                    // read entity.title
                    entityTitleTvTitleJavaLangStringGetEntityTitle = entity.getTitle();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // A null handler skips this block, so the root gets a null listener; a non-null
                // one is wrapped in the cached listener.
                if (click != null) {
                    // read click::click
                    mClickClickAndroidViewViewOnClickListener = (mClickClickAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mClickClickAndroidViewViewOnClickListener;
                    clickClickAndroidViewViewOnClickListener = mClickClickAndroidViewViewOnClickListener.setValue(click);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener sits on layoutRoot, so a tap on the row reaches the ViewHolder.
            this.layoutRoot.setOnClickListener(clickClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityTitleTvTitleJavaLangStringGetEntityTitle);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private HighQualDetailAdapter.ViewHolder value;

        public OnClickListenerImpl setValue(HighQualDetailAdapter.ViewHolder value) {
            this.value = value;
            // Gives back this listener only for a non-null target, letting the caller pass the
            // result directly to setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the tapped view to the ViewHolder set by the most recent setValue.
            this.value.click(arg0);
        }
    }

    @NonNull
    public static HighQualDetailAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HighQualDetailAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HighQualDetailAdapterBinding>inflate(inflater, R.layout.list_item_high_qual_detail_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HighQualDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HighQualDetailAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then verifies the root tag in bind.
        return bind(inflater.inflate(R.layout.list_item_high_qual_detail_adapter, null, false), bindingComponent);
    }

    @NonNull
    public static HighQualDetailAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HighQualDetailAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root whose tag isn't this layout's, null included, with a RuntimeException
        // quoting the tag.
        if (!"layout/list_item_high_qual_detail_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HighQualDetailAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): click
    flag mapping end*/
}

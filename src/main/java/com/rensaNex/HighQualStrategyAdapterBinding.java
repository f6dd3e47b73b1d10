/*
 * Binds one strategy group cell: it writes the name of entity.levelOne into a text view and sends
 * a tap on the framed cover to the holder's click method. Row data arrives through setEntity and
 * setClick, or through setVariable with ids 5 and 3. Each setter sets a dirty bit and requests a
 * rebind; executeBindings then reads the bits, applies only the affected parts and clears them.
 * The tap listener is a single lambda made in the constructor that reads mEntity and mClick at tap
 * time, so it never has to be swapped.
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
 * Binding for one strategy group: its cover and category name (entity.levelOne) and the
 * nested list; a tap on the cover calls click.click(view, entity).
 */
public class HighQualStrategyAdapterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 go to the cover frame and the name text, which are found by their binding
        // tags, so the id'd image and list start at 3.
        sViewsWithIds.put(R.id.img_high, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgHigh;
    @NonNull
    public final android.support.v7.widget.RecyclerView refreshLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.rensaNex.view.entity.HighQualityStrategtResult mEntity;
    @Nullable
    private com.rensaNex.view.adapter.HighQualStrategyAdapter.ViewHolder mClick;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public HighQualStrategyAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 5 covers the root, the two tagged views and the two id'd views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgHigh = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout = (android.support.v7.widget.RecyclerView) bindings[4];
        setRootTag(root);
        // Built once here; source id 1 is the only case that _internalCallbackOnClick handles.
        mCallback1 = v -> _internalCallbackOnClick(1, v);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit; every mask executeBindings tests includes it, so every
            // part is reapplied.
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
        // 5 and 3 are the binding ids for entity and click; any other id changes nothing and
        // returns false.
        if (5 == variableId) {
            setEntity((com.rensaNex.view.entity.HighQualityStrategtResult) variable);
        }
        else if (3 == variableId) {
            setClick((com.rensaNex.view.adapter.HighQualStrategyAdapter.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable com.rensaNex.view.entity.HighQualityStrategtResult Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 marks entity as changed; the lock keeps this from interleaving with
            // executeBindings taking the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding that id 5 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.view.entity.HighQualityStrategtResult getEntity() {
        return mEntity;
    }

    public void setClick(@Nullable com.rensaNex.view.adapter.HighQualStrategyAdapter.ViewHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new click alone changes no view; the next
            // tap still reaches the new holder because the callback reads mClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.view.adapter.HighQualStrategyAdapter.ViewHolder getClick() {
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
            // Copying and then zeroing under the lock means a setter that runs during the rest of
            // this pass sets fresh bits and schedules its own rebind.
            mDirtyFlags = 0;
        }
        com.rensaNex.view.entity.HighQualityStrategtResult entity = mEntity;
        com.rensaNex.network.entity.HighQualityStrategtFirstResult.DataBean entityLevelOne = null;
        java.lang.String entityLevelOneName = null;
        com.rensaNex.view.adapter.HighQualStrategyAdapter.ViewHolder click = mClick;

        // 0x5 is entity 0x1 plus full 0x4. After construction the flags are 0x4, and setEntity
        // makes them 0x5, so the name and the listener are both applied. A later setEntity alone
        // gives 0x1, which updates only the name.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null entity or a null levelOne leaves the name null, and setText receives that
            // null.
            if (entity != null) {
                // read entity.levelOne
                entityLevelOne = entity.getLevelOne();
            }
            if (entityLevelOne != null) {
                // read entity.levelOne.name
                entityLevelOneName = entityLevelOne.getName();
            }
        }
        // Reuses the same mask as the read above, so the text is written only when the name was
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityLevelOneName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind, since the one callback serves every entity and holder.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Fields are read at tap time, so the values used are those of the latest setters, even if
        // no rebind has run yet.
        switch(sourceId) {
            case 1: {
                com.rensaNex.view.entity.HighQualityStrategtResult entity = mEntity;
                com.rensaNex.view.adapter.HighQualStrategyAdapter.ViewHolder click = mClick;
                // Without a holder the tap is ignored; the entity is passed as is, even when null.
                if (click != null) {
                    click.click(callbackArg_0, entity);
                }
                break;
            }
        }
    }

    @NonNull
    public static HighQualStrategyAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HighQualStrategyAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates list_item_high_qual_strate_adapter through DataBindingUtil, which returns this
        // binding type.
        return DataBindingUtil.<HighQualStrategyAdapterBinding>inflate(inflater, R.layout.list_item_high_qual_strate_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HighQualStrategyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HighQualStrategyAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used here, so the view is returned detached after bind() checks its tag.
        return bind(inflater.inflate(R.layout.list_item_high_qual_strate_adapter, null, false), bindingComponent);
    }

    @NonNull
    public static HighQualStrategyAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HighQualStrategyAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry the marker for this layout; a reused root, whose marker the
        // constructor cleared, also throws.
        if (!"layout/list_item_high_qual_strate_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HighQualStrategyAdapterBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}

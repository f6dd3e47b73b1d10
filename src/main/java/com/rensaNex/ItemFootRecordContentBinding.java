/*
 * Binds a FootContent entity to a row whose only bound data is one TextView showing the entity's
 * value. The constructor maps the root LinearLayout and the TextView, clears their tags and calls
 * invalidateAll, so the first rebind writes the text even before any entity is set. setEntity, or
 * setVariable with id 5, stores the entity, raises bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and writes the text only if bit
 * 0x1 or 0x2 was raised. The static inflate and bind methods build instances, and bind refuses
 * views whose tag does not match this layout.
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
 * Binding for a text entry of a foot record; the entity's value is the text.
 */
public class ItemFootRecordContentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.rensaNex.network.entity.FootContent mEntity;

    public ItemFootRecordContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With a count of 2, bindings[0] receives the root LinearLayout and bindings[1] the
        // TextView; both tables are null because this layout has no included layouts and no views
        // found by id alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only serves to find the view while mapping, so it is cleared once the field
        // holds the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: only the 0x2 flag is set, and because executeBindings
            // tests mask 0x3, this alone forces the text to be rewritten from whatever mEntity
            // holds.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters and executeBindings use, so a flag raised
            // on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the entity variable; any other id returns false to say this layout has no such
        // variable, and an object of the wrong type for id 5 fails the cast with
        // ClassCastException.
        if (5 == variableId) {
            setEntity((com.rensaNex.network.entity.FootContent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable com.rensaNex.network.entity.FootContent Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR keeps any flag raised earlier and not yet consumed by executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.network.entity.FootContent getEntity() {
        return mEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter running after this point
            // raises a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rensaNex.network.entity.FootContent entity = mEntity;
        java.lang.String entityValue = null;

        // Example: setEntity(null) leaves the flags at 0x1, 0x1 & 0x3 is nonzero, entityValue
        // stays null and the TextView is given null text, which empties it.
        if ((dirtyFlags & 0x3L) != 0) {
            if (entity != null) {
                // read entity.value
                entityValue = entity.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityValue);
        }
    }

    @NonNull
    public static ItemFootRecordContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFootRecordContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFootRecordContentBinding>inflate(inflater, R.layout.item_foot_record_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFootRecordContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFootRecordContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_foot_record_content, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFootRecordContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFootRecordContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout makes bind throw a
        // RuntimeException that shows the tag it found.
        if (!"layout/item_foot_record_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFootRecordContentBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}

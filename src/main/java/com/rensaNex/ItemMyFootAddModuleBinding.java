/*
 * Sends taps on the TextView of an add row to the click(View) method of a
 * FootDetailsEditAdapter.AddViewHolder. The layout has one variable, click (id 3), which raises
 * flag 0x1, while invalidateAll sets 0x2. executeBindings takes the flags under the lock and, when
 * mask 0x3 matches, reattaches or clears the listener. The listener object is created once and
 * kept, with its target holder replaced on each pass. The root LinearLayout holds no expression,
 * so only the TextView reacts to taps.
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
 * Binding for the add-a-record row at the end of the foot edit list; a tap goes to click.click.
 */
public class ItemMyFootAddModuleBinding extends ViewDataBinding {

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
    private com.rensaNex.view.adapter.FootDetailsEditAdapter.AddViewHolder mClick;
    // listeners
    private OnClickListenerImpl mClickClickAndroidViewViewOnClickListener;

    public ItemMyFootAddModuleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With a count of 2, slot 0 is the root and slot 1 the TextView; no included layouts or
        // id-only views exist.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is inside mask 0x3, so a full invalidate reapplies the listener from the current
            // mClick.
            mDirtyFlags = 0x2L;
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
        // Id 3 is the only variable this layout accepts; any other id returns false.
        if (3 == variableId) {
            setClick((com.rensaNex.view.adapter.FootDetailsEditAdapter.AddViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable com.rensaNex.view.adapter.FootDetailsEditAdapter.AddViewHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR keeps an earlier invalidate flag, so both reasons end in the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.view.adapter.FootDetailsEditAdapter.AddViewHolder getClick() {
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
            // Copying and zeroing in one locked step keeps a concurrent setClick from being lost;
            // it raises a fresh flag for the next pass.
            mDirtyFlags = 0;
        }
        com.rensaNex.view.adapter.FootDetailsEditAdapter.AddViewHolder click = mClick;
        OnClickListenerImpl clickClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // First non-null holder creates the field listener; later passes reuse it. A null
            // holder leaves the local null, so the TextView loses its listener.
            if (click != null) {
                // read click::click
                clickClickAndroidViewViewOnClickListener = ((mClickClickAndroidViewViewOnClickListener == null) ? (mClickClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickAndroidViewViewOnClickListener).setValue(click);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener goes on the TextView, not on the root row, so only taps on the text
            // reach the holder.
            this.mboundView1.setOnClickListener(clickClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.rensaNex.view.adapter.FootDetailsEditAdapter.AddViewHolder value;
        public OnClickListenerImpl setValue(com.rensaNex.view.adapter.FootDetailsEditAdapter.AddViewHolder value) {
            this.value = value;
            // Null in gives null out, so executeBindings clears the listener rather than attaching
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the tapped TextView to the holder's click method.
            this.value.click(arg0);
        }
    }

    @NonNull
    public static ItemMyFootAddModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyFootAddModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMyFootAddModuleBinding>inflate(inflater, R.layout.item_my_foot_add_module, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyFootAddModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyFootAddModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and sent through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.item_my_foot_add_module, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMyFootAddModuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyFootAddModuleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind accepts only a root carrying this layout's tag and otherwise throws a
        // RuntimeException that shows the tag found.
        if (!"layout/item_my_foot_add_module_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyFootAddModuleBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}

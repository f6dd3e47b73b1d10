/*
 * Binds the views of the foot_bottom_menu layout: a root RelativeLayout holding a background view,
 * a bottom LinearLayout and a RecyclerView. An id table gives each view a slot in the array filled
 * by mapBindings, and the constructor casts each slot into a field. The layout declares no
 * variables, so the binding keeps a single dirty bit that each binding pass clears. The static
 * bind helpers check the root tag before constructing.
 */
package com.rensaNex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FootBottomMenuBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ids use slots 1 to 3 because slot 0 is taken by the root, which is why mapBindings
        // gets a size of 4.
        sViewsWithIds.put(R.id.space_bg, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.menu_list, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.support.v7.widget.RecyclerView menuList;
    @NonNull
    public final android.view.View spaceBg;
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public FootBottomMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llBottom = (android.widget.LinearLayout) bindings[2];
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind() checks, so the same root cannot pass bind() a second
        // time.
        this.rootView.setTag(null);
        this.menuList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.spaceBg = (android.view.View) bindings[1];
        setRootTag(root);
        // Sets the single dirty bit 0x1 in place of the all-ones initial value, then requests a
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first binding pass clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports it as set, although nothing is stored.
        return true;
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
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FootBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FootBottomMenuBinding) DataBindingUtil.inflate(inflater, R.layout.foot_bottom_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FootBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through the tag check in bind().
        return bind(inflater.inflate(R.layout.foot_bottom_menu, null, false), bindingComponent);
    }

    @NonNull
    public static FootBottomMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootBottomMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag throws, and the message shows the tag it
        // found.
        if (!"layout/foot_bottom_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootBottomMenuBinding(bindingComponent, view);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the fragment_foot layout: a toolbar and a content frame that holds a list view and an
 * included loading layout with its own child binding. The layout declares no variables of its own,
 * so its work is to keep that child binding in step. Invalidation, pending checks, the lifecycle
 * owner and binding passes are each passed on to loading. A change that loading reports raises a
 * dirty bit here and schedules a pass, which runs the child's pending bindings.
 */
package com.rensaNex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FootFragmentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // There are seven slots, matching mapBindings below. The view in slot 2 contains one
        // include of loading_view, and its binding is stored in slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"loading_view"},
            new int[] {3},
            new int[] {R.layout.loading_view});
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.btn_my_foot, 5);
        sViewsWithIds.put(R.id.lr_foot_list, 6);
    }
    @NonNull
    public final android.widget.TextView btnMyFoot;
    @Nullable
    public final DialogViewLoadingBinding loading;
    @NonNull
    public final com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout lrFootList;
    @NonNull
    private final android.widget.FrameLayout flContent;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FootFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A value of 1 registers one observed local field, id 0, which setContainedBinding uses
        // for loading.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnMyFoot = (android.widget.TextView) bindings[5];
        this.loading = (DialogViewLoadingBinding) bindings[3];
        // Registers loading as a child, so its changes reach onFieldChange with local id 0.
        setContainedBinding(this.loading);
        this.lrFootList = (com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flContent = (android.widget.FrameLayout) bindings[2];
        this.flContent.setTag(null);
        this.title = (android.widget.TextView) bindings[4];
        this.toolbar = (android.widget.RelativeLayout) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates the child as well, so both bindings rewrite everything on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // unhandled
            return true;
    }

    /**
     * Passed on so that the included binding follows the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((DialogViewLoadingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any change in loading (BR._all) raises bit 0x1 and returns true, which asks for a rebind.
     * Other field ids return false.
     */
    private boolean onChangeLoading(DialogViewLoadingBinding Loading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears this binding's flags, then runs any pending bindings in loading. There are no
     * expressions of its own to evaluate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(loading);
    }

    @NonNull
    public static FootFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FootFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_foot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FootFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_foot, null, false), bindingComponent);
    }

    @NonNull
    public static FootFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException unless the view carries the fragment_foot layout marker tag.
     */
    @NonNull
    public static FootFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootFragmentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

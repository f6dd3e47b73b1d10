/*
 * Holds typed references to the toolbar, the start and end text views and two RecyclerViews of the
 * activity_plan_deatils layout. Creation goes through a static inflate or bind method. Its
 * constructor call has mapBindings place the root and five id'd views in a six-slot array, casts
 * them into final fields and asks for a full rebind. Nothing is bound from data, so each pass only
 * resets mDirtyFlags to zero.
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
 * Binding for activity_plan_deatils: toolbar, start and end, the plan tabs and the step list.
 */
public class PlanDetailsActivityBinding extends ViewDataBinding {

    /**
     * No included bound layouts, hence null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot mapping; slots 1 to 5 follow the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_start, 2);
        sViewsWithIds.put(R.id.tv_end, 3);
        sViewsWithIds.put(R.id.rv_plan_list, 4);
        sViewsWithIds.put(R.id.rv_plan_details, 5);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPlanDetails;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPlanList;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvEnd;
    @NonNull
    public final android.widget.TextView tvStart;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PlanDetailsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root and the five id'd views. A cast below throws ClassCastException if a
        // view in the layout is not of the field's type.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root after it has served to find it.
        this.mboundView0.setTag(null);
        this.rvPlanDetails = (android.support.v7.widget.RecyclerView) bindings[5];
        this.rvPlanList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvEnd = (android.widget.TextView) bindings[3];
        this.tvStart = (android.widget.TextView) bindings[2];
        // Tags the root with this binding so a later lookup on that view returns it.
        setRootTag(root);
        // Overwrites the all-ones value mDirtyFlags got from its initializer with 0x1, so the
        // first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single flag here; it is written under the same lock used to read and
            // clear mDirtyFlags.
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, since the start value and invalidateAll
            // both leave bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock; after this, hasPendingBindings
            // returns false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PlanDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlanDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches to root only if attachToRoot is true.
        return DataBindingUtil.<PlanDetailsActivityBinding>inflate(inflater, R.layout.activity_plan_deatils, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PlanDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlanDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, then checked by bind.
        return bind(inflater.inflate(R.layout.activity_plan_deatils, null, false), bindingComponent);
    }

    @NonNull
    public static PlanDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlanDetailsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, null tag included, with a
        // RuntimeException naming the tag.
        if (!"layout/activity_plan_deatils_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlanDetailsActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Connects the walking-step item layout to a PlanDetailsAdapter.WalkViewHolder, wiring only
 * tvFollowMe so that its clicks call the holder's click method. setClick stores the holder, marks
 * bit 0x1 and asks for a rebind. executeBindings takes the bits and, when either the click bit or
 * the full-refresh bit is set, reattaches or clears that listener. rlWalk, tvContent and
 * tvOldTransfer are mapped for outside code to fill, and no binding step writes to them. The
 * inflate and bind overloads all pass the root tag check before the constructor maps the five
 * views.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensaNex.view.adapter.PlanDetailsAdapter;

public class ItemPlanDetailsWalkBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_walk, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        // These three are found by id at slots 2 to 4; the root and tvFollowMe take slots 0 and 1.
        sViewsWithIds.put(R.id.tv_old_transfer, 4);
    }

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final RelativeLayout rlWalk;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvFollowMe;
    @NonNull
    public final TextView tvOldTransfer;
    @Nullable
    private PlanDetailsAdapter.WalkViewHolder mClick;
    /**
     * Created on the first pass that has a non-null holder and then kept, with only its holder
     * swapped on later passes.
     */
    private OnClickListenerImpl mClickListener;
    /**
     * Bit 0x1 means click changed and 0x2 means full refresh; the constructor's invalidateAll
     * turns this -1 into 0x2.
     */
    private long dirtyFlags = -1;

    public ItemPlanDetailsWalkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root, tvFollowMe, rlWalk, tvContent and tvOldTransfer.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlWalk = (RelativeLayout) bindings[2];
        this.tvContent = (TextView) bindings[3];
        this.tvFollowMe = (TextView) bindings[1];
        // Only the root and tvFollowMe have their tags reset; the three views found by id are left
        // as is.
        this.tvFollowMe.setTag(null);
        this.tvOldTransfer = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemPlanDetailsWalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanDetailsWalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_plan_details_walk, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPlanDetailsWalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanDetailsWalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPlanDetailsWalkBinding>inflate(inflater, R.layout.item_plan_details_walk, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPlanDetailsWalkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanDetailsWalkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tag other than this exact string throws, so a view from another layout cannot
        // be bound here.
        if (!"layout/item_plan_details_walk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPlanDetailsWalkBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough because executeBindings tests the 0x3 mask, which covers it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is handled. Other ids return false, and a value of another type fails the
        // cast.
        if (3 == variableId) {
            setClick((PlanDetailsAdapter.WalkViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable PlanDetailsAdapter.WalkViewHolder click) {
        this.mClick = click;
        synchronized (this) {
            // Bit 0x1 falls inside the 0x3 mask, so the next pass resets tvFollowMe's listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public PlanDetailsAdapter.WalkViewHolder getClick() {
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
            dirtyFlags = this.dirtyFlags;
            // The bits are read and cleared together under the lock, so a setClick during this
            // pass marks the next one instead of being dropped.
            this.dirtyFlags = 0;
        }
        com.rensaNex.view.adapter.PlanDetailsAdapter.WalkViewHolder click = mClick;
        android.view.View.OnClickListener clickClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setClick(null) the flags are 0x1. The mask test passes but this
            // branch is skipped, so tvFollowMe gets a null listener and its clicks no longer reach
            // any holder.
            if (click != null) {
                // read click::click
                if (this.mClickListener == null) {
                    this.mClickListener = new OnClickListenerImpl();
                }
                this.mClickListener.setValue(click);
                clickClickAndroidViewViewOnClickListener = this.mClickListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvFollowMe.setOnClickListener(clickClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards each click on tvFollowMe to the held WalkViewHolder's click method, passing the
     * clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private PlanDetailsAdapter.WalkViewHolder value;

        public OnClickListenerImpl setValue(PlanDetailsAdapter.WalkViewHolder value) {
            this.value = value;
            // Stores the holder either way, but returns this only for a non-null holder.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.click(arg0);
        }
    }
}

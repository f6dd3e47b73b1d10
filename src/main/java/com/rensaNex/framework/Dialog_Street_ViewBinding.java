/*
 * Binds the dialog_street_view layout to a CustomRecyclerViewDialog and two nullable Boolean
 * flags, then pushes them into the views on the next rebind. Each setter stores its value, sets
 * one bit in mDirtyFlags (vm 1, isLastVisible 2, isPositiveVisible 4) and requests a rebind, while
 * invalidateAll sets bit 8 to mean everything. executeBindings takes and clears the flags under
 * the lock and updates only the views whose masks overlap them: click listeners for 9, the
 * last-button visibility for 10, and the positive button plus the divider line for 12. Instances
 * come from the static inflate and bind methods, which accept only a root view carrying this
 * layout's tag.
 */
package com.rensanex.framework;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensanex.framework.support.dialog.CustomRecyclerViewDialog;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

public class Dialog_Street_ViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding-array slots 4 to 6; slots 0 to 3 go to the views the layout tags
     * for binding, and no included layouts exist.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.layout_bottom, 6);
    }

    @NonNull
    public final LinearLayout layoutBottom;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 8 before any
     * binding runs; every read and write of it shown here holds the lock on this.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private Boolean mIsLastVisible;
    @Nullable
    private Boolean mIsPositiveVisible;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private CustomRecyclerViewDialog mVm;
    @NonNull
    public final LoadMoreSwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvTitle;

    public Dialog_Street_ViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects 7 views in one pass. Indices 0 to 3 are the tagged views and 4 to 6 come from
        // sViewsWithIds, so the casts below depend on this fixed slot order.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutBottom = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout = (LoadMoreSwipeRefreshLayout) bindings[5];
        this.tvLine = (TextView) bindings[2];
        this.tvLine.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        // Attaches this binding to the root, so DataBindingUtil lookups on that view find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies visibility and listeners
        // even if no variable is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 overlaps masks 9, 10 and 12, so every block in executeBindings runs on the
            // next pass.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any setter or invalidateAll has set bits that executeBindings has
            // not yet taken.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Dispatches by variable id: 34 goes to setVm, 15 to setIsLastVisible and 16 to
     * setIsPositiveVisible. Any other id returns false, so the caller learns that this layout has
     * no such variable. A value of the wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (34 == variableId) {
            setVm((CustomRecyclerViewDialog) variable);
        } else if (15 == variableId) {
            setIsLastVisible((Boolean) variable);
        } else if (16 != variableId) {
            return false;
        } else {
            setIsPositiveVisible((Boolean) variable);
        }
        return true;
    }

    public void setVm(@Nullable CustomRecyclerViewDialog Vm) {
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Only the property-change event fires here; the views change later, when executeBindings
        // consumes bit 1.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public CustomRecyclerViewDialog getVm() {
        return this.mVm;
    }

    public void setIsLastVisible(@Nullable Boolean isLastVisible) {
        this.mIsLastVisible = isLastVisible;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsLastVisible() {
        return this.mIsLastVisible;
    }

    public void setIsPositiveVisible(@Nullable Boolean isPositiveVisible) {
        this.mIsPositiveVisible = isPositiveVisible;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsPositiveVisible() {
        return this.mIsPositiveVisible;
    }

    /**
     * Created once and reused, then re-pointed at the current Vm on each rebind that touches mask
     * 9.
     */
    private OnClickListenerImpl1 lastClickListener;
    private OnClickListenerImpl positiveClickListener;
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a setter racing with this method sets fresh
        // bits that trigger another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CustomRecyclerViewDialog Vm = this.mVm;
        Boolean isLastVisible = this.mIsLastVisible;
        Boolean isPositiveVisible = this.mIsPositiveVisible;
        OnClickListenerImpl vmOnPositiveClickListener = null;
        OnClickListenerImpl1 vmOnLastClickListener = null;
        int isLastVisibleViewVISIBLEViewGONE = 0;
        int isPositiveVisibleViewVISIBLEViewGONE = 0;
        // Mask 9 means vm or invalidate-all. With a null Vm both listeners stay null, so the block
        // at mask 9 below removes the click listeners from both views.
        if ((dirtyFlags & 9) != 0 && Vm != null) {
            if (this.positiveClickListener == null) {
                positiveClickListener = new OnClickListenerImpl();
            }
            vmOnPositiveClickListener = positiveClickListener.setValue(Vm);
            if (this.lastClickListener == null) {
                lastClickListener = new OnClickListenerImpl1();
            }
            vmOnLastClickListener = lastClickListener.setValue(Vm);
        }
        if ((dirtyFlags & 10) != 0) {
            // safeUnbox turns null into false, so a never-set flag hides the view. For example,
            // null gives false and then 8 (View.GONE), while TRUE gives 0 (View.VISIBLE).
            boolean isLastVisibleBoolean = ViewDataBinding.safeUnbox(isLastVisible);
            if ((dirtyFlags & 10) != 0) {
                if (isLastVisibleBoolean) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if (!isLastVisibleBoolean) {
                isLastVisibleViewVISIBLEViewGONE = 8;
            } else {
                isLastVisibleViewVISIBLEViewGONE = 0;
            }
        }
        if ((dirtyFlags & 12) != 0) {
            // Same mapping as for isLastVisible: null or FALSE gives 8 (View.GONE) and TRUE gives
            // 0.
            boolean isPositiveVisibleBoolean = ViewDataBinding.safeUnbox(isPositiveVisible);
            if ((dirtyFlags & 12) != 0) {
                if (isPositiveVisibleBoolean) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if (!isPositiveVisibleBoolean) {
                isPositiveVisibleViewVISIBLEViewGONE = 8;
            } else {
                isPositiveVisibleViewVISIBLEViewGONE = 0;
            }
        }
        // Views are touched only when their mask matched. Setting just isPositiveVisible (dirty 4)
        // therefore leaves the listeners and the last-button visibility as they were.
        if ((dirtyFlags & 9) != 0) {
            this.mboundView1.setOnClickListener(vmOnLastClickListener);
            this.mboundView3.setOnClickListener(vmOnPositiveClickListener);
        }
        if ((dirtyFlags & 10) != 0) {
            this.mboundView1.setVisibility(isLastVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 12) != 0) {
            this.mboundView3.setVisibility(isPositiveVisibleViewVISIBLEViewGONE);
            // The divider line takes the same visibility value as the positive button.
            this.tvLine.setVisibility(isPositiveVisibleViewVISIBLEViewGONE);
        }
    }

    /**
     * Forwards clicks to the Vm's onLast. setValue returns null for a null Vm, so no listener is
     * installed that could call through a null reference.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CustomRecyclerViewDialog value;

        public OnClickListenerImpl1 setValue(CustomRecyclerViewDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.onLast(view);
        }
    }

    /**
     * Forwards clicks to the Vm's onPositive, with the same null handling in setValue as the
     * onLast listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CustomRecyclerViewDialog value;

        public OnClickListenerImpl setValue(CustomRecyclerViewDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.onPositive(view);
        }
    }

    @NonNull
    public static Dialog_Street_ViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Dialog_Street_ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.dialog_street_view, null, false), bindingComponent);
    }

    @NonNull
    public static Dialog_Street_ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Dialog_Street_ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so the cast holds for
        // R.layout.dialog_street_view.
        return (Dialog_Street_ViewBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_street_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Dialog_Street_ViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Dialog_Street_ViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies the layout. Any other view, including one with no tag, gets a
        // RuntimeException instead of a binding whose casts would not match.
        if ("layout/dialog_street_view_0".equals(view.getTag())) {
            return new Dialog_Street_ViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * The super constructor was given 0 observable local fields, so no field change ever needs
     * handling here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

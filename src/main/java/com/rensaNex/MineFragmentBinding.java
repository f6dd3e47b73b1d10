/*
 * Binds the fragment_mine layout to typed view fields and carries no data variables. The
 * constructor has mapBindings walk the inflated tree into 17 slots: slot 0 is the root
 * LinearLayout, and sViewsWithIds maps each tracked view id to one of slots 1 to 16, from which
 * each field is cast. Every static inflate and bind overload ends in bind(View, component), which
 * checks the root's layout tag before constructing. With no variables or observed fields,
 * executeBindings only clears the dirty flag and never writes to a view.
 */
package com.rensaNex;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MineFragmentBinding extends ViewDataBinding  {

    /**
     * No included layouts are merged into this binding, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers run from 1 to 16 because slot 0 is reserved for the root; the array size 17
     * passed to mapBindings must stay one above the highest slot.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_setting, 2);
        sViewsWithIds.put(R.id.divider_view, 3);
        sViewsWithIds.put(R.id.userface, 4);
        sViewsWithIds.put(R.id.ll_isnotlogin, 5);
        sViewsWithIds.put(R.id.ll_islogin, 6);
        sViewsWithIds.put(R.id.account, 7);
        sViewsWithIds.put(R.id.edit_info, 8);
        sViewsWithIds.put(R.id.rl_mine_msg, 9);
        sViewsWithIds.put(R.id.iv_mine_mess, 10);
        sViewsWithIds.put(R.id.rl_consult, 11);
        sViewsWithIds.put(R.id.iv_mine_consult, 12);
        sViewsWithIds.put(R.id.rl_my_foot, 13);
        sViewsWithIds.put(R.id.iv_mine_foot, 14);
        sViewsWithIds.put(R.id.rl_my_trip, 15);
        sViewsWithIds.put(R.id.iv_mine_trip, 16);
    }
    // views
    @NonNull
    public final TextView account;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView editInfo;
    @NonNull
    public final ImageView ivMineConsult;
    @NonNull
    public final ImageView ivMineFoot;
    @NonNull
    public final ImageView ivMineMess;
    @NonNull
    public final ImageView ivMineTrip;
    @NonNull
    public final LinearLayout ivSetting;
    @NonNull
    public final LinearLayout llIslogin;
    @NonNull
    public final LinearLayout llIsnotlogin;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlConsult;
    @NonNull
    public final RelativeLayout rlMineMsg;
    @NonNull
    public final RelativeLayout rlMyFoot;
    @NonNull
    public final RelativeLayout rlMyTrip;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView userface;

    /**
     * Starting at -1 (every bit set) makes hasPendingBindings report true before the constructor's
     * invalidateAll runs; afterwards only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;

    public MineFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array holds 17 entries, slots 0 to 16, and each cast below must match the view type
        // at that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.account = (TextView) bindings[7];
        this.dividerView = (View) bindings[3];
        this.editInfo = (ImageView) bindings[8];
        this.ivMineConsult = (ImageView) bindings[12];
        this.ivMineFoot = (ImageView) bindings[14];
        this.ivMineMess = (ImageView) bindings[10];
        this.ivMineTrip = (ImageView) bindings[16];
        this.ivSetting = (LinearLayout) bindings[2];
        this.llIslogin = (LinearLayout) bindings[6];
        this.llIsnotlogin = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag has already been checked by bind, so it is cleared here; setRootTag below
        // then associates this binding with the root view.
        this.mboundView0.setTag(null);
        this.rlConsult = (RelativeLayout) bindings[11];
        this.rlMineMsg = (RelativeLayout) bindings[9];
        this.rlMyFoot = (RelativeLayout) bindings[13];
        this.rlMyTrip = (RelativeLayout) bindings[15];
        this.toolbar = (Toolbar) bindings[1];
        this.userface = (ImageView) bindings[4];
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses and stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a scheduled pass has not run yet; there are no child bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id even though nothing is stored, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock as invalidateAll, so a
            // concurrent invalidate is not lost; nothing is then applied to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only while fragment_mine maps to this binding class.
        return (MineFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so it stays unattached, and it still passes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }
    @NonNull
    public static MineFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException instead of casting the wrong
        // layout's views.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineFragmentBinding(bindingComponent, view);
    }

}

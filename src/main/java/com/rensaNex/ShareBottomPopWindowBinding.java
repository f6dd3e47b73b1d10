/*
 * Holds references to the views of the share_bottom_pop layout, all found by id through
 * mapBindings for other code to wire up: a background view, a bottom container, four button
 * layouts and a cancel text. It declares no bound variables. Its only state is one dirty bit,
 * which invalidateAll sets and executeBindings clears without touching any view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ShareBottomPopWindowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views at slots 1 to 7 are found by id; slot 0, the root, is not in this map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout btnCircle;
    @NonNull
    public final LinearLayout btnCopy;
    @NonNull
    public final LinearLayout btnQq;
    @NonNull
    public final LinearLayout btnWx;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final View spaceBg;
    @NonNull
    public final TextView tvCancel;
    /**
     * Starts fully set; the constructor's invalidateAll then sets it to 0x1, the only bit in use.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_bg, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.btn_qq, 3);
        sViewsWithIds.put(R.id.btn_circle, 4);
        sViewsWithIds.put(R.id.btn_wx, 5);
        sViewsWithIds.put(R.id.btn_copy, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
    }

    public ShareBottomPopWindowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots cover indexes 0 to 7, with 7 being the cancel text.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnCircle = (LinearLayout) bindings[4];
        this.btnCopy = (LinearLayout) bindings[6];
        this.btnQq = (LinearLayout) bindings[3];
        this.btnWx = (LinearLayout) bindings[5];
        this.llBottom = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; setRootTag then marks the root as belonging to this
        // binding.
        this.mboundView0.setTag(null);
        this.spaceBg = (View) bindings[1];
        this.tvCancel = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only records that a pass is due; no view depends on it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True only until the next executeBindings clears the bit.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and returns true without storing anything, since the class has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clears the bit and does nothing more; all view setup is left to whoever holds the
            // public fields.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ShareBottomPopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareBottomPopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the share_bottom_pop layout and casts the result.
        return (ShareBottomPopWindowBinding) DataBindingUtil.inflate(inflater, R.layout.share_bottom_pop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShareBottomPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareBottomPopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root gets no layout params from one, then checked by
        // bind.
        return bind(inflater.inflate(R.layout.share_bottom_pop, null, false), bindingComponent);
    }

    @NonNull
    public static ShareBottomPopWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareBottomPopWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/share_bottom_pop_0"; otherwise a RuntimeException
        // reports the tag it found.
        if (!"layout/share_bottom_pop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShareBottomPopWindowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

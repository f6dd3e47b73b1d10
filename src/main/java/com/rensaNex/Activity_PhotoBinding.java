/*
 * Binds the photo screen's views from the activity_photo layout: a root RelativeLayout, an
 * included centered-title toolbar, a bottom bar with confirm and original-image controls, and an
 * image container. It declares no variables, so the only data flow is through the included toolbar
 * binding: a change there sets bit 0x1, and executeBindings forwards the pass to that binding. The
 * constructor resolves the views once through mapBindings and then invalidates both this binding
 * and the toolbar, so the first pass runs.
 */
package com.rensaNex;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensaNex.databinding.ToolbarTitleCenterBinding;

public class Activity_PhotoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 10 is the size of the bindings array. The root at index 0 includes toolbar_title_center,
        // whose binding takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                0, new String[]{"toolbar_title_center"},
                new int[]{1}, new int[]{R.layout.toolbar_title_center});
        // Id-based views fill slots 2 through 9, which the constructor reads back with matching
        // casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.ll_bottom_confirm, 3);
        sViewsWithIds.put(R.id.iv_actionbar_comfir, 4);
        sViewsWithIds.put(R.id.tv_action_bottom_confirm, 5);
        sViewsWithIds.put(R.id.ll_bottom_original, 6);
        sViewsWithIds.put(R.id.cb_original, 7);
        sViewsWithIds.put(R.id.tv_action_bottom_original, 8);
        sViewsWithIds.put(R.id.fl_image_contain, 9);
    }

    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final CheckBox cbOriginal;
    @NonNull
    public final FrameLayout flImageContain;
    @NonNull
    public final ImageView ivActionbarComfir;
    @NonNull
    public final LinearLayout llBottomConfirm;
    @NonNull
    public final LinearLayout llBottomOriginal;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    public final ToolbarTitleCenterBinding toolbarLayout;
    @NonNull
    public final TextView tvActionBottomConfirm;
    @NonNull
    public final TextView tvActionBottomOriginal;
    /**
     * 0x1 marks a toolbar change and 0x2 a full invalidation. The initial -1 sets every bit, so
     * work is pending before the first pass.
     */
    private long mDirtyFlags = -1;

    public Activity_PhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observed local field: the toolbar binding at local id 0.
        super(bindingComponent, root, 1);
        // Walks the tree once; the root is found by its binding tag and the rest by the id slots
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bottomLayout = (LinearLayout) bindings[2];
        this.cbOriginal = (CheckBox) bindings[7];
        this.flImageContain = (FrameLayout) bindings[9];
        this.ivActionbarComfir = (ImageView) bindings[4];
        this.llBottomConfirm = (LinearLayout) bindings[3];
        this.llBottomOriginal = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's binding tag was only needed for lookup and is cleared afterwards.
        this.mboundView0.setTag(null);
        this.toolbarLayout = (ToolbarTitleCenterBinding) bindings[1];
        // Registers the included toolbar so that it shares this binding's rebinds and lifecycle
        // owner.
        setContainedBinding(this.toolbarLayout);
        this.tvActionBottomConfirm = (TextView) bindings[5];
        this.tvActionBottomOriginal = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar as well, because hasPendingBindings checks its pending state
        // separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending when an own bit is set, or otherwise when the toolbar binding
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared here; any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the toolbar as well, so both observe the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarLayout((ToolbarTitleCenterBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarLayout(ToolbarTitleCenterBinding ToolbarLayout, int fieldId) {
        // Field id 0 means any property of the toolbar binding changed; the change is recorded as
        // bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are cleared under the lock, so changes made during the pass set fresh bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work left is the toolbar's own pending bindings.
        executeBindingsOn(toolbarLayout);
    }

    @NonNull
    public static Activity_PhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_PhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<Activity_PhotoBinding>inflate(inflater, R.layout.activity_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Activity_PhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_PhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_photo, null, false), bindingComponent);
    }

    @NonNull
    public static Activity_PhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_PhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not the one recorded for activity_photo, with a
        // RuntimeException naming the tag found.
        if (!"layout/activity_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Activity_PhotoBinding(bindingComponent, view);
    }
}

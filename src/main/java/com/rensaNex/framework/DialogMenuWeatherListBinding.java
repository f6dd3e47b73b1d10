/*
 * Mirrors DialogMenuListBinding for the dialog_menu_list_weather layout, handing out the title
 * TextView and the LoadMoreSwipeRefreshLayout list as public fields and binding no variables.
 * invalidateAll sets its one dirty bit and executeBindings clears it. executeBindings does nothing
 * else, so this class never writes to the views.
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
import android.widget.TextView;

import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

public class DialogMenuWeatherListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LoadMoreSwipeRefreshLayout dialogList;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogMenuWeatherListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root LinearLayout, and slots 1 and 2 are found by the ids registered in
        // the static block, which runs before any instance is built.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dialogList = (LoadMoreSwipeRefreshLayout) bindings[2];
        this.dialogTitle = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once the root is captured; the title and list views keep their
        // tags.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so hasPendingBindings returns true until executeBindings runs
        // once.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings hold when
        // they write the field.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0 to the superclass,
        // so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/

    @NonNull
    public static DialogMenuWeatherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMenuWeatherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogMenuWeatherListBinding) DataBindingUtil.<DialogMenuWeatherListBinding>inflate(inflater, com.rensaNex.R.layout.dialog_menu_list_weather, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogMenuWeatherListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMenuWeatherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rensaNex.R.layout.dialog_menu_list_weather, null, false), bindingComponent);
    }

    @NonNull
    public static DialogMenuWeatherListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMenuWeatherListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's marker string, including a null tag,
        // causes a RuntimeException that shows the tag found.
        if (!"layout/dialog_menu_list_weather_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogMenuWeatherListBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        // Maps the title id to slot 1 and the list id to slot 2, matching the TextView and
        // LoadMoreSwipeRefreshLayout casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.dialog_list, 2);
    }
}

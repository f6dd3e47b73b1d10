/*
 * Holds the views of the activity_trip_list layout, a toolbar with a title, a divider, a
 * SmartTabLayout tab strip and a ViewPager, under a root LinearLayout. No variables are bound, so
 * after construction the only work left is clearing the dirty flags. sViewsWithIds assigns each
 * view id a slot, mapBindings fills a six-slot array from the root, and the constructor casts each
 * slot into a field. Instances come from the static inflate and bind methods, and bind accepts
 * only a root carrying this layout's tag.
 */
package com.rensaNex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class Activity_Trip_ListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View dividerView;
    /**
     * Starts at -1, every bit set; the constructor's invalidateAll sets it to 1 and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartTabLayout tab;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewpager;

    static {
        // Slots 1 to 5 are filled by id; slot 0 is the root, which has no entry here and is taken
        // directly in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.divider_view, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }

    public Activity_Trip_ListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots cover index 0 for the root plus indices 1 through 5 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.dividerView = (View) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tab = (SmartTabLayout) bindings[4];
        this.title = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.viewpager = (ViewPager) bindings[5];
        setRootTag(root);
        // Marks the binding dirty so a first pass runs, even though that pass writes nothing.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The single flag bit means a rebind is pending; there are no variables to mark
            // separately.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for any id without storing the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only resets the flags under the lock; hasPendingBindings then reports false.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * No observable fields are tracked, so this never asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static Activity_Trip_ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_Trip_ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil returns this class's binding for activity_trip_list.
        return (Activity_Trip_ListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_trip_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Activity_Trip_ListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_Trip_ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and lets bind verify the root's tag.
        return bind(inflater.inflate(R.layout.activity_trip_list, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static Activity_Trip_ListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_Trip_ListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the tag layout/activity_trip_list_0, including an untagged one, makes
        // bind throw a RuntimeException naming the tag found.
        if ("layout/activity_trip_list_0".equals(view.getTag())) {
            return new Activity_Trip_ListBinding(bindingComponent, view);
        }
        RuntimeException runtimeException = new RuntimeException("view tag isn't correct on view:" + view.getTag());
        throw runtimeException;
    }
}

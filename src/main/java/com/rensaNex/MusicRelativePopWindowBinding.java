/*
 * Holds typed references to the views of the music relative popup layout: a RelativeLayout root
 * with spaceBg, llTop, list and llCancel. The layout binds no variables, so the dirty mask only
 * records the first invalidation, and executeBindings does nothing but clear it. The public fields
 * expose the four child views for other code to configure after inflate or bind returns the
 * binding.
 */
package com.rensaNex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class MusicRelativePopWindowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * All four child views are listed because none has a binding expression. They take slots 1 to
     * 4, and the root takes slot 0.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout llCancel;
    @NonNull
    public final LinearLayout llTop;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final View spaceBg;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.space_bg, 1);
        viewsWithIds.put(R.id.ll_top, 2);
        viewsWithIds.put(R.id.list, 3);
        viewsWithIds.put(R.id.ll_cancel, 4);
    }

    public MusicRelativePopWindowBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Overwritten with 1 by invalidateAll before the constructor returns.
        mDirtyFlags = -1;
        // Fills 5 slots, one for the root and one for each mapped child.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.list = (RecyclerView) bindings[3];
        this.llCancel = (LinearLayout) bindings[4];
        this.llTop = (LinearLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.spaceBg = (View) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * One bit is enough because there is no variable whose changes need tracking apart.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * True only between construction or invalidateAll and the next executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Stores nothing and returns true for any id and value.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        final boolean variableSet = true;
        return variableSet;
    }

    /**
     * Zeroing the mask under the lock is the only work done, which makes hasPendingBindings return
     * false afterwards.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static MusicRelativePopWindowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MusicRelativePopWindowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class registered for this
        // popup layout.
        return (MusicRelativePopWindowBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.music_relative_popup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MusicRelativePopWindowBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MusicRelativePopWindowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.music_relative_popup, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static MusicRelativePopWindowBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MusicRelativePopWindowBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry this popup's layout tag. Otherwise the five-slot mapping would not
        // fit, so binding throws.
        if (!"layout/music_relative_popup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MusicRelativePopWindowBinding(bindingComponent, view);
    }

    /**
     * No observable fields exist, so field changes never trigger a rebind.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}

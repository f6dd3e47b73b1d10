/*
 * Holds typed references to the views of the activity_travel_query layout: the start and
 * destination rows, a bus search button, a reverse icon and a history list. No variables or
 * expressions are bound. The constructor maps the tree once through mapBindings, clears the
 * binding tags of the views found by tag, and marks the binding dirty. executeBindings only clears
 * that flag. The static inflate methods create the view and binding, and bind checks the root tag
 * first.
 */
package com.rensaNex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TravelQueryActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBusSearch;
    @NonNull
    public final ImageView ivReverseLine;
    @NonNull
    public final LinearLayout llBusLine;
    @NonNull
    public final LinearLayout llHistory;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Covers slots 3 to 13. Slots 0 to 2, the root, rlStart and rlDestination, are not listed here
     * because they are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlDestination;
    @NonNull
    public final RelativeLayout rlStart;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvDestination;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvMyLocation;
    @NonNull
    public final TextView tvStart;
    /**
     * Only bit 1 is set by invalidateAll, while the constructor briefly sets all bits.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.ll_bus_line, 5);
        sViewsWithIds.put(R.id.tv_start, 6);
        sViewsWithIds.put(R.id.tv_my_location, 7);
        sViewsWithIds.put(R.id.tv_end, 8);
        sViewsWithIds.put(R.id.tv_destination, 9);
        sViewsWithIds.put(R.id.iv_reverse_line, 10);
        sViewsWithIds.put(R.id.btn_bus_search, 11);
        sViewsWithIds.put(R.id.ll_history, 12);
        sViewsWithIds.put(R.id.rv_history, 13);
    }

    public TravelQueryActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No local fields are observed, so onFieldChange has nothing to dispatch and returns
        // false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Makes 14 slots: three tagged views (0 to 2) and eleven ID-mapped views (3 to 13).
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnBusSearch = (Button) bindings[11];
        this.ivReverseLine = (ImageView) bindings[10];
        this.llBusLine = (LinearLayout) bindings[5];
        this.llHistory = (LinearLayout) bindings[12];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root, rlStart and rlDestination were found by their binding tags, and each of those
        // tags is cleared after mapping.
        this.rootLayout.setTag(null);
        this.rlDestination = (RelativeLayout) bindings[2];
        this.rlDestination.setTag(null);
        this.rlStart = (RelativeLayout) bindings[1];
        this.rlStart.setTag(null);
        this.rvHistory = (RecyclerView) bindings[13];
        this.title = (TextView) bindings[4];
        this.toolbar = (Toolbar) bindings[3];
        this.tvDestination = (TextView) bindings[9];
        this.tvEnd = (TextView) bindings[8];
        this.tvMyLocation = (TextView) bindings[7];
        this.tvStart = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and schedules a pass, which only clears the bit again.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True only between an invalidateAll and the next executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Takes and clears the flags under the lock; no view is written, because the layout binds
        // no data.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for every id while storing nothing, so callers cannot tell whether an id was
     * known.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static TravelQueryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TravelQueryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, optionally attaching the view to root, and casts the
        // result to this binding type.
        return (TravelQueryActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_travel_query, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TravelQueryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TravelQueryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so a view with the wrong tag is
        // rejected here too.
        return bind(inflater.inflate(R.layout.activity_travel_query, null, false), bindingComponent);
    }

    @NonNull
    public static TravelQueryActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TravelQueryActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view fails with a
        // RuntimeException naming the tag it carried.
        if ("layout/activity_travel_query_0".equals(view.getTag())) {
            return new TravelQueryActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Gives typed access to the views of the activity_bus_line_details layout. A view tree arrives
 * through one of the inflate overloads or through bind, which checks the root's layout tag. The
 * constructor then has mapBindings walk the tree into a 23-slot array, using sViewsWithIds to
 * place views by resource id, and casts each slot into a field. No bound variables are held, so
 * the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and
 * clears bit 0x1 and writes nothing to any view.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class BusLineDetailsActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Every index here must agree with the cast in the constructor: R.id.toolbar goes to slot
        // 2, which is read back as a Toolbar. Moving an id to another slot without changing the
        // matching constructor line gives a ClassCastException or binds the wrong view.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv_start_station, 4);
        sViewsWithIds.put(R.id.tv_end_station, 5);
        sViewsWithIds.put(R.id.tv_start_time, 6);
        sViewsWithIds.put(R.id.tv_end_time, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.ll_gap1, 9);
        sViewsWithIds.put(R.id.tv_gap_station1, 10);
        sViewsWithIds.put(R.id.tv_current_station1, 11);
        sViewsWithIds.put(R.id.tv_arrive1, 12);
        sViewsWithIds.put(R.id.tv_depart1, 13);
        sViewsWithIds.put(R.id.ll_gap2, 14);
        sViewsWithIds.put(R.id.tv_gap_station2, 15);
        sViewsWithIds.put(R.id.tv_current_station2, 16);
        sViewsWithIds.put(R.id.tv_arrive2, 17);
        sViewsWithIds.put(R.id.tv_depart2, 18);
        sViewsWithIds.put(R.id.rv_bus_station, 19);
        sViewsWithIds.put(R.id.rl_change_orientation, 20);
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.rl_refresh, 22);
    }

    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout llGap1;
    @NonNull
    public final LinearLayout llGap2;
    @NonNull
    public final RelativeLayout rlChangeOrientation;
    @NonNull
    public final RelativeLayout rlRefresh;
    @NonNull
    public final RecyclerView rvBusStation;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvArrive1;
    @NonNull
    public final TextView tvArrive2;
    @NonNull
    public final TextView tvCurrentStation1;
    @NonNull
    public final TextView tvCurrentStation2;
    @NonNull
    public final TextView tvDepart1;
    @NonNull
    public final TextView tvDepart2;
    @NonNull
    public final TextView tvEndStation;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvGapStation1;
    @NonNull
    public final TextView tvGapStation2;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStartStation;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Starts with every bit set, so hasPendingBindings answers true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public BusLineDetailsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 23 is the array length, one more than the highest slot used (22); a view given a new
        // slot needs this count raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[21];
        this.llGap1 = (LinearLayout) bindings[9];
        this.llGap2 = (LinearLayout) bindings[14];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The two private views have their tags cleared once they are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlChangeOrientation = (RelativeLayout) bindings[20];
        this.rlRefresh = (RelativeLayout) bindings[22];
        this.rvBusStation = (RecyclerView) bindings[19];
        this.title = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        this.tvArrive1 = (TextView) bindings[12];
        this.tvArrive2 = (TextView) bindings[17];
        this.tvCurrentStation1 = (TextView) bindings[11];
        this.tvCurrentStation2 = (TextView) bindings[16];
        this.tvDepart1 = (TextView) bindings[13];
        this.tvDepart2 = (TextView) bindings[18];
        this.tvEndStation = (TextView) bindings[5];
        this.tvEndTime = (TextView) bindings[7];
        this.tvGapStation1 = (TextView) bindings[10];
        this.tvGapStation2 = (TextView) bindings[15];
        this.tvPrice = (TextView) bindings[8];
        this.tvStartStation = (TextView) bindings[4];
        this.tvStartTime = (TextView) bindings[6];
        // setRootTag ties this binding to the root view, so DataBindingUtil.getBinding on that
        // view can find it again.
        setRootTag(root);
        // Runs last, after every field is assigned, so the pass it schedules sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit this class uses; setting it marks the whole layout for a
            // rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so every id is reported as accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags inside the lock, so an invalidateAll arriving after this
            // point survives for the next pass. The copy goes no further because no view here
            // takes a bound value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BusLineDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BusLineDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BusLineDetailsActivityBinding) DataBindingUtil.<BusLineDetailsActivityBinding>inflate(inflater, R.layout.activity_bus_line_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BusLineDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BusLineDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the new tree is detached; bind then
        // checks its tag.
        return bind(inflater.inflate(R.layout.activity_bus_line_details, null, false), bindingComponent);
    }

    @NonNull
    public static BusLineDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BusLineDetailsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag this class expects. Calling equals on the literal
        // means a view with no tag also fails here with a RuntimeException showing the tag it
        // found, rather than a NullPointerException.
        if (!"layout/activity_bus_line_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusLineDetailsActivityBinding(bindingComponent, view);
    }
}

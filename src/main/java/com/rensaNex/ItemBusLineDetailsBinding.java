/*
 * Binds one bus-line stop row to a RouteNode and a BusLineDetailsAdapter ViewHolder. The node's
 * title is shown in tvStationName, and clicks on that same text view go to the holder. setEntity
 * and setClick each store a value, set their own bit in mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears the bits, then reapplies only the text or the
 * listener, depending on which bits were set. Instances come from the static inflate and bind
 * methods, which check the root's layout tag first.
 */
package com.rensaNex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.core.RouteNode;
import com.rensaNex.view.adapter.BusLineDetailsAdapter.ViewHolder;

public class ItemBusLineDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivArrived;
    @NonNull
    public final ImageView ivBusStation;
    @NonNull
    public final ImageView ivRun;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final TextView tvStationName;
    /**
     * Created the first time a non-null holder is bound and reused on later passes; setValue only
     * swaps the holder it forwards to.
     */
    private OnClickListenerImpl mClickListener;
    @Nullable
    private RouteNode mEntity;
    @Nullable
    private ViewHolder mClick;
    /**
     * Bit 1 marks the entity dirty, bit 2 the click holder and bit 4 a full refresh; the
     * constructor's invalidateAll replaces this initial value with 4.
     */
    private long mDirtyFlags = -1L;

    public ItemBusLineDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five views are resolved: the root (0) and tvStationName (1) by tag, and ivRun (2),
        // ivArrived (3) and ivBusStation (4) through the ids in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivArrived = (ImageView) bindings[3];
        this.ivBusStation = (ImageView) bindings[4];
        this.ivRun = (ImageView) bindings[2];
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvStationName = (TextView) bindings[1];
        this.tvStationName.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 4 alone refreshes both text and listener, because both masks in executeBindings include
     * it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Variable id 5 routes to setEntity and id 3 to setClick; other ids return false. A mismatched
     * value type fails its cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            this.setEntity((RouteNode) variable);
        } else if (3 == variableId) {
            this.setClick((ViewHolder) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setEntity(@Nullable RouteNode Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public RouteNode getEntity() {
        return this.mEntity;
    }

    public void setClick(@Nullable ViewHolder Click) {
        this.mClick = Click;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public ViewHolder getClick() {
        return this.mClick;
    }

    /**
     * The flags are read and zeroed under the lock, so a setter called while this runs sets a new
     * bit and triggers another pass.
     */
    protected void executeBindings() {
        String entityTitle = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RouteNode entity = this.mEntity;
        ViewHolder click = this.mClick;
        // Mask 5 combines the entity bit (1) and the refresh bit (4). After only setClick the
        // flags are 2, 2 & 5 is 0, and the title is not rewritten.
        long entityDirtyFlags = dirtyFlags & 5L;
        // With a null entity, entityTitle stays null and that null is written to the text view.
        if (entityDirtyFlags != 0L) {
            if (entity != null) {
                entityTitle = entity.getTitle();
            }
        }

        // Mask 6 combines the click bit (2) and the refresh bit (4). After only setEntity the
        // flags are 1, 1 & 6 is 0, and the listener is kept.
        long clickDirtyFlags = dirtyFlags & 6L;
        OnClickListenerImpl ClickSetListenerImpl = null;
        if (clickDirtyFlags != 0L && click != null) {
            if (this.mClickListener == null) {
                this.mClickListener = new OnClickListenerImpl();
            }

            ClickSetListenerImpl = this.mClickListener.setValue(click);
        }

        // Runs even when the holder is null, then passing a null listener that removes any earlier
        // handler from tvStationName.
        if (clickDirtyFlags != 0L) {
            this.tvStationName.setOnClickListener(ClickSetListenerImpl);
        }

        if (entityDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvStationName, entityTitle);
        }

    }

    @NonNull
    public static ItemBusLineDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBusLineDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil.inflate inflates the layout and creates the binding.
        return (ItemBusLineDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.item_bus_line_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBusLineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBusLineDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the layout-tag check still applies.
        return bind(inflater.inflate(R.layout.item_bus_line_details, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBusLineDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBusLineDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this exact layout tag, including a null tag, makes bind throw a
        // RuntimeException naming the tag found.
        if (!"layout/item_bus_line_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemBusLineDetailsBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Maps the three image ids to their slots 2 to 4 in the constructor's bindings array; no
        // included layouts are registered.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_run, 2);
        sViewsWithIds.put(R.id.iv_arrived, 3);
        sViewsWithIds.put(R.id.iv_bus_station, 4);
    }

    /**
     * Forwards the clicked view to the holder's click method. setValue returns null for a null
     * holder, so that case installs no listener, and onClick relies on the last holder given being
     * non-null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ViewHolder value;

        public OnClickListenerImpl() {
        }

        public OnClickListenerImpl setValue(ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.click(view);
        }
    }
}

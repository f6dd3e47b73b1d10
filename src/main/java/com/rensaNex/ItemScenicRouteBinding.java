/*
 * Connects the scenic-route list item layout to a ScenicRouteAdapter.ViewHolder and turns three
 * views into buttons. openMenuView calls the holder's openMenu, routeView calls route and
 * detailsView calls details. setClick stores the holder, marks bit 0x1 and asks for a rebind. When
 * the click bit or the full-refresh bit is set, executeBindings points all three listeners at the
 * current holder or clears all three. The index, name, count and menu views are mapped by id for
 * outside code to fill and are never written by a binding pass.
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
import android.widget.TextView;

import com.rensaNex.view.adapter.ScenicRouteAdapter;

public class ItemScenicRouteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_index, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_scenic_counts, 6);
        // These four are found by id at slots 4 to 7; the root and the three clickable views take
        // slots 0 to 3.
        sViewsWithIds.put(R.id.ll_menu, 7);
    }

    @NonNull
    public final LinearLayout llMenu;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout openMenuView;
    @NonNull
    private final TextView routeView;
    @NonNull
    private final TextView detailsView;
    @NonNull
    public final TextView tvIndex;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvScenicCounts;
    @Nullable
    private ScenicRouteAdapter.ViewHolder mClick;
    /**
     * There is one reusable listener per target method. Each is created the first time a non-null
     * holder is bound and afterwards is only given the new holder.
     */
    private OnClickListenerImpl mOpenMenuListener;
    private OnClickListenerImpl1 mDetailsListener;
    private OnClickListenerImpl2 mRouteListener;
    /**
     * Bit 0x1 means click changed and 0x2 means full refresh; the constructor's invalidateAll
     * turns this -1 into 0x2.
     */
    private long dirtyFlags = -1;

    public ItemScenicRouteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: root, openMenuView, routeView, detailsView, tvIndex, tvName, tvScenicCounts
        // and llMenu.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llMenu = (LinearLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.openMenuView = (LinearLayout) bindings[1];
        this.openMenuView.setTag(null);
        this.routeView = (TextView) bindings[2];
        this.routeView.setTag(null);
        this.detailsView = (TextView) bindings[3];
        // Only the root and the three clickable views have their tags reset; the views found by id
        // are left as is.
        this.detailsView.setTag(null);
        this.tvIndex = (TextView) bindings[4];
        this.tvName = (TextView) bindings[5];
        this.tvScenicCounts = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemScenicRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScenicRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_scenic_route, null, false), bindingComponent);
    }

    @NonNull
    public static ItemScenicRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScenicRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemScenicRouteBinding>inflate(inflater, R.layout.item_scenic_route, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemScenicRouteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScenicRouteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with exactly this string is accepted; any other tag throws before
        // construction.
        if (!"layout/item_scenic_route_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemScenicRouteBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask that executeBindings tests, so this one bit refreshes
            // all three listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the holder, as in the other item bindings here. Other ids return false, and a
        // value of the wrong type fails the cast.
        if (3 == variableId) {
            setClick((ScenicRouteAdapter.ViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable ScenicRouteAdapter.ViewHolder click) {
        this.mClick = click;
        synchronized (this) {
            // Any call, even with the same holder again, marks bit 0x1 and so resets all three
            // listeners on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public ScenicRouteAdapter.ViewHolder getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taken and zeroed in one locked step, so a setClick made during the pass lands in the
            // next one.
            this.dirtyFlags = 0;
        }
        // The unnumbered variable ends up holding the route listener, the one ending in 1 the
        // details listener, and the one ending in 2 the openMenu listener.
        android.view.View.OnClickListener clickClickAndroidViewViewOnClickListener = null;
        com.rensaNex.view.adapter.ScenicRouteAdapter.ViewHolder click = mClick;
        android.view.View.OnClickListener clickClickAndroidViewViewOnClickListener1 = null;
        android.view.View.OnClickListener clickClickAndroidViewViewOnClickListener2 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null holder none of the three is filled, so all three views get null
            // listeners below. With a holder all three are set in the same pass.
            if (click != null) {
                // read click::openMenu
                if (this.mOpenMenuListener == null) {
                    this.mOpenMenuListener = new OnClickListenerImpl();
                }
                this.mOpenMenuListener.setValue(click);
                clickClickAndroidViewViewOnClickListener2 = this.mOpenMenuListener;

                // read click::details
                if (this.mDetailsListener == null) {
                    this.mDetailsListener = new OnClickListenerImpl1();
                }
                this.mDetailsListener.setValue(click);
                clickClickAndroidViewViewOnClickListener1 = this.mDetailsListener;

                // read click::route
                if (this.mRouteListener == null) {
                    this.mRouteListener = new OnClickListenerImpl2();
                }
                this.mRouteListener.setValue(click);
                clickClickAndroidViewViewOnClickListener = this.mRouteListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three listeners are replaced together, so a pass never leaves one view pointing
            // at an old holder while the others move on.
            this.openMenuView.setOnClickListener(clickClickAndroidViewViewOnClickListener2);
            this.routeView.setOnClickListener(clickClickAndroidViewViewOnClickListener);
            this.detailsView.setOnClickListener(clickClickAndroidViewViewOnClickListener1);
        }
    }

    /**
     * Forwards clicks on openMenuView to the holder's openMenu, passing the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ScenicRouteAdapter.ViewHolder value;

        public OnClickListenerImpl setValue(ScenicRouteAdapter.ViewHolder value) {
            this.value = value;
            // Stores the holder either way but returns this only for a non-null one;
            // executeBindings does not use the result.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.openMenu(arg0);
        }
    }

    /**
     * Forwards clicks on detailsView to the holder's details, passing the clicked view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private ScenicRouteAdapter.ViewHolder value;

        public OnClickListenerImpl1 setValue(ScenicRouteAdapter.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.details(arg0);
        }
    }

    /**
     * Forwards clicks on routeView to the holder's route, passing the clicked view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private ScenicRouteAdapter.ViewHolder value;

        public OnClickListenerImpl2 setValue(ScenicRouteAdapter.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.route(arg0);
        }
    }
}

/*
 * Binds one row of the list_item_scenic_area_adapter layout to a ScenicAreaInfo and a
 * ScenicAreaAdapter.ViewHolder. The constructor finds the row's views through mapBindings.
 * setEntity and setClick each store a value, set a dirty bit and request a rebind. executeBindings
 * later puts the entity's name into the first text view and sets a click listener on the root
 * layout. The only shared state is a long of dirty bits, read and written under a lock on the
 * binding: 0x1 for the entity, 0x2 for the holder, 0x4 for a full refresh. The image views and the
 * review, share and like text views are found by id and exposed as public fields; nothing here
 * writes to them.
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

import com.rensaNex.network.entity.ScenicAreaInfo;
import com.rensaNex.view.adapter.ScenicAreaAdapter;

public class ScenicAreaAdapterBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 are not
     * listed here; they are found as bound views instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView actionDown;
    @NonNull
    public final ImageView actionUp;
    @NonNull
    public final ImageView imageDown;
    @NonNull
    public final ImageView imageUp;
    @NonNull
    public final ImageView iv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvReview;
    @NonNull
    public final TextView tvShare;
    // variables
    @Nullable
    private ScenicAreaAdapter.ViewHolder mClick;
    @Nullable
    private ScenicAreaInfo mEntity;
    // listeners
    private OnClickListenerImpl mClickClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first binding pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.image_up, 3);
        sViewsWithIds.put(R.id.action_up, 4);
        sViewsWithIds.put(R.id.image_down, 5);
        sViewsWithIds.put(R.id.action_down, 6);
        sViewsWithIds.put(R.id.tv_review, 7);
        sViewsWithIds.put(R.id.tv_share, 8);
        sViewsWithIds.put(R.id.tv_like, 9);
    }

    public ScenicAreaAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count 10 is one more than the highest index used, which is 9 for tv_like, so
        // every cast below reads inside the array.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.actionDown = (ImageView) bindings[6];
        this.actionUp = (ImageView) bindings[4];
        this.imageDown = (ImageView) bindings[5];
        this.imageUp = (ImageView) bindings[3];
        this.iv = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used to find this view during mapBindings; setRootTag then marks the root
        // so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvLike = (TextView) bindings[9];
        this.tvReview = (TextView) bindings[7];
        this.tvShare = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value instead of OR-ing it. 0x4 lies in both masks used by
            // executeBindings (0x4 & 0x5 = 0x4, 0x4 & 0x6 = 0x4), so the next pass rewrites the
            // text and the listener whatever else was pending.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit not yet consumed means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 goes to setEntity and id 3 to setClick, matching the ids each setter passes to
        // notifyPropertyChanged. Any other id returns false and stores nothing, and a value of the
        // wrong type fails the cast.
        if (5 == variableId) {
            setEntity((com.rensaNex.network.entity.ScenicAreaInfo) variable);
        } else if (3 == variableId) {
            setClick((com.rensaNex.view.adapter.ScenicAreaAdapter.ViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null entity is allowed; the next pass then sets the name text to null.
     */
    public void setEntity(@Nullable ScenicAreaInfo Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            // OR-ing keeps bits already pending, so a click change made just before is not
            // dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public ScenicAreaInfo getEntity() {
        return mEntity;
    }

    public void setClick(@Nullable ScenicAreaAdapter.ViewHolder Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public ScenicAreaAdapter.ViewHolder getClick() {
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
            // Reading and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String EntityName = null;
        ScenicAreaInfo Entity = mEntity;
        OnClickListenerImpl ClickClickAndroidViewViewOnClickListener = null;
        ScenicAreaAdapter.ViewHolder Click = mClick;

        // Mask 0x5 covers an entity change or a full refresh. Example: after only setEntity the
        // flags are 0x1, so 0x1 & 0x5 runs this branch, while 0x1 & 0x6 = 0 leaves the listener
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Entity != null) {
                // read entity.name
                EntityName = Entity.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null holder the local listener stays null, and the later
            // setOnClickListener(null) removes any listener installed before.
            if (Click != null) {
                // read click::click
                if (mClickClickAndroidViewViewOnClickListener == null) {
                    // Created once and reused; each pass only retargets it through setValue.
                    mClickClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                ClickClickAndroidViewViewOnClickListener = mClickClickAndroidViewViewOnClickListener.setValue(Click);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only on click changes and full refreshes, so an entity update does not
            // reinstall the listener.
            this.mboundView0.setOnClickListener(ClickClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // EntityName is still null when the entity is null, and that null is passed straight
            // to the adapter.
            TextViewBindingAdapter.setText(this.mboundView1, EntityName);
        }
    }

    @NonNull
    public static ScenicAreaAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScenicAreaAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding; the cast relies on that
        // layout mapping to this class.
        return (ScenicAreaAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_scenic_area_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ScenicAreaAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScenicAreaAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from one, then goes through
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.list_item_scenic_area_adapter, null, false), bindingComponent);
    }

    @NonNull
    public static ScenicAreaAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScenicAreaAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout must carry the tag "layout/list_item_scenic_area_adapter_0". Any
        // other view, or one with no tag, throws with the tag it actually has.
        if (!"layout/list_item_scenic_area_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScenicAreaAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The holder that receives taps; each setValue replaces it.
         */
        private ScenicAreaAdapter.ViewHolder value;

        public OnClickListenerImpl setValue(ScenicAreaAdapter.ViewHolder value) {
            this.value = value;
            // Returns null for a null holder, so the caller's setOnClickListener installs nothing.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // executeBindings only hands this listener to a view after setValue received a
            // non-null holder, so along that path value is set when a tap arrives.
            this.value.click(arg0);
        }
    }
}

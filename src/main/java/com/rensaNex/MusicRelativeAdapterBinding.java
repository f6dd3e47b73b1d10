/*
 * Binds one related-music row that shows an entity's name and routes row clicks to a holder. It
 * uses the same dirty-bit scheme as the list row binding: setEntity and setClick OR a bit into
 * mDirtyFlags and request a rebind, and executeBindings clears the mask under the lock and updates
 * only what changed. Here the root layout itself receives the click listener, so a tap anywhere on
 * the row reaches the holder.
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

import com.rensaNex.network.entity.MusicRelativeResult;
import com.rensaNex.view.adapter.MusicRelativeAdapter;

public class MusicRelativeAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Only the image has no binding expression, so it is the single entry and takes slot 2, after
     * the root at 0 and the title at 1.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final ImageView image;
    /**
     * Reused across rebinds and only repointed at the current holder.
     */
    private OnClickListenerImpl clickListener;
    // 0x1: entity changed, 0x2: click changed, 0x4: everything invalidated
    private long mDirtyFlags;
    @Nullable
    private MusicRelativeResult.DataBean mEntity;
    @Nullable
    private MusicRelativeAdapter.ViewHolder mClick;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image, 2);
    }

    public MusicRelativeAdapterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        // Fills 3 slots: the root at 0, the title text at 1, and the image at 2 through
        // viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.image = (ImageView) bindings[2];
        this.image.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * 4 is caught by both masks, 0x5 for the title and 0x6 for the listener, so the next bind
     * refreshes everything.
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
     * Id 5 stores the entity and id 3 the click holder. Other ids return false, and a mistyped
     * value fails at the cast.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            this.setEntity((MusicRelativeResult.DataBean) variable);
        } else if (3 == variableId) {
            this.setClick((MusicRelativeAdapter.ViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null entity makes executeBindings pass a null name, clearing titleView.
     */
    public void setEntity(@Nullable final MusicRelativeResult.DataBean Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public MusicRelativeResult.DataBean getEntity() {
        return this.mEntity;
    }

    /**
     * A null holder detaches the root layout's listener on the next bind.
     */
    public void setClick(@Nullable final MusicRelativeAdapter.ViewHolder Click) {
        this.mClick = Click;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public MusicRelativeAdapter.ViewHolder getClick() {
        return this.mClick;
    }

    /**
     * With only setEntity called, the mask is 0x1: 0x1 & 0x5 is nonzero, so the title updates,
     * while 0x1 & 0x6 is 0, so the listener stays as it was.
     */
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MusicRelativeResult.DataBean Entity = this.mEntity;
        final MusicRelativeAdapter.ViewHolder Click = this.mClick;
        String getName = null;
        OnClickListenerImpl clickListener = null;
        if ((dirtyFlags & 0x5L) != 0x0L && Entity != null) {
            getName = Entity.getName();
        }
        if ((dirtyFlags & 0x6L) != 0x0L && Click != null) {
            if (this.clickListener == null) {
                clickListener = new OnClickListenerImpl();
                this.clickListener = clickListener;
            } else {
                clickListener = this.clickListener;
            }
            // Click is non-null at this point, so setValue returns the listener itself.
            clickListener = clickListener.setValue(Click);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // Runs even for a null holder and then passes null, removing any earlier listener from
            // the row.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, getName);
        }
    }

    @NonNull
    public static MusicRelativeAdapterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MusicRelativeAdapterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (MusicRelativeAdapterBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.list_item_music_relative_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MusicRelativeAdapterBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MusicRelativeAdapterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.list_item_music_relative_adapter, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static MusicRelativeAdapterBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MusicRelativeAdapterBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view from any other layout would not match the three-slot mapping, so binding throws
        // instead.
        if (!"layout/list_item_music_relative_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MusicRelativeAdapterBinding(bindingComponent, view);
    }

    /**
     * Nothing observable is registered, so this always reports no change.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private MusicRelativeAdapter.ViewHolder value;

        public OnClickListenerImpl setValue(final MusicRelativeAdapter.ViewHolder value) {
            this.value = value;
            // Returns null for a null holder, letting the result be passed straight to
            // setOnClickListener.
            return (this.value == null) ? null : this;
        }

        public void onClick(final View arg0) {
            this.value.click(arg0);
        }
    }
}

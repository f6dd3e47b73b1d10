/*
 * Binds one music list row. It keeps typed references to the row's views and stores an entity and
 * a click holder. On rebind it copies the entity's title and short content into two text views and
 * sets a click listener on an inner layout. Setters OR a bit into mDirtyFlags and request a
 * rebind. executeBindings then reads and clears that mask under the object lock and refreshes only
 * the views whose inputs changed. Instances come from the static inflate or bind methods, which
 * check the root view's layout tag before building the binding.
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

import com.rensaNex.network.entity.MusicListResult;
import com.rensaNex.view.adapter.MusicListAdapter;

public class MusicListAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps the ids of views with no binding expression to their slots in the array filled by
     * mapBindings. Slots 4 to 8 follow slots 0 to 3, which hold the root, clickLayout, tvTitle and
     * tvContent.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout llComment;
    /**
     * Kept across rebinds, so a listener object is created only on the first bind with a non-null
     * click holder and is then repointed.
     */
    private OnClickListenerImpl clickListener;
    // 0x1: entity changed, 0x2: click changed, 0x4: everything invalidated
    private long mDirtyFlags;
    @Nullable
    private MusicListResult.DataBean mEntity;
    @Nullable
    private MusicListAdapter.ViewHolder mClick;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout clickLayout;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvPlay;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvTitle;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_play, 4);
        viewsWithIds.put(R.id.ll_comment, 5);
        viewsWithIds.put(R.id.tv_comment, 6);
        viewsWithIds.put(R.id.tv_share, 7);
        viewsWithIds.put(R.id.image, 8);
    }

    public MusicListAdapterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit, but invalidateAll at the end of the constructor overwrites it with 4,
        // so the first executeBindings refreshes all views.
        mDirtyFlags = -1;
        // Fills 9 slots from the view tree. Tagged views land at slots 0 to 3, and the views
        // listed in viewsWithIds land at their mapped slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.image = (ImageView) bindings[8];
        this.image.setTag((Object) null);
        this.llComment = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.clickLayout = (LinearLayout) bindings[1];
        this.clickLayout.setTag((Object) null);
        this.tvComment = (TextView) bindings[6];
        this.tvContent = (TextView) bindings[3];
        this.tvContent.setTag((Object) null);
        this.tvPlay = (TextView) bindings[4];
        this.tvShare = (TextView) bindings[7];
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag((Object) null);
        // Links this binding to the root view so DataBindingUtil can look it up from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Assigns 4 rather than ORing it in. Bit 4 matches both test masks in executeBindings (4 & 0x5
     * and 4 & 0x6 are nonzero), so every view refreshes on the next bind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after any setter until the
     * next one.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Variable id 5 is routed to setEntity and id 3 to setClick. Any other id stores nothing and
     * returns false. A value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            this.setEntity((MusicListResult.DataBean) variable);
        } else if (3 == variableId) {
            this.setClick((MusicListAdapter.ViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted and leaves both strings null in executeBindings, which clears tvContent and
     * tvTitle on the next bind. The field is written before the lock is taken, and only the flag
     * update is synchronized.
     */
    public void setEntity(@Nullable final MusicListResult.DataBean Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public MusicListResult.DataBean getEntity() {
        return this.mEntity;
    }

    /**
     * Null is accepted. executeBindings then skips setValue and passes null to setOnClickListener,
     * which detaches the listener from clickLayout.
     */
    public void setClick(@Nullable final MusicListAdapter.ViewHolder Click) {
        this.mClick = Click;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public MusicListAdapter.ViewHolder getClick() {
        return this.mClick;
    }

    /**
     * The mask is snapshotted and zeroed under the lock, so setter calls made during binding set
     * fresh bits for the next pass. For example, after only setClick the mask is 0x2: 0x2 & 0x5 is
     * 0, so the texts are left alone, while 0x2 & 0x6 is nonzero, so the listener is reset.
     */
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MusicListResult.DataBean Entity = this.mEntity;
        final MusicListAdapter.ViewHolder Click = this.mClick;
        String getShort_content = null;
        OnClickListenerImpl clickListener = null;
        String getTitle = null;
        // Reads the getters only when bit 0x1 or 0x4 is set. A null entity leaves both strings
        // null.
        if ((dirtyFlags & 0x5L) != 0x0L && Entity != null) {
            getShort_content = Entity.getShort_content();
            getTitle = Entity.getTitle();
        }
        if ((dirtyFlags & 0x6L) != 0x0L && Click != null) {
            if (this.clickListener == null) {
                clickListener = new OnClickListenerImpl();
                this.clickListener = clickListener;
            } else {
                clickListener = this.clickListener;
            }
            // Click is non-null here, so setValue returns the same listener, now pointing at this
            // holder.
            clickListener = clickListener.setValue(Click);
        }
        // Runs even when Click is null, in which case null is passed and the previous listener is
        // removed.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.clickLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvContent, getShort_content);
            TextViewBindingAdapter.setText(this.tvTitle, getTitle);
        }
    }

    @NonNull
    public static MusicListAdapterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MusicListAdapterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class registered for this
        // layout.
        return (MusicListAdapterBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.list_item_music_list_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MusicListAdapterBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MusicListAdapterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag is checked here as
        // well.
        return bind(inflater.inflate(R.layout.list_item_music_list_adapter, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static MusicListAdapterBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MusicListAdapterBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view would not match the slot layout
        // that mapBindings fills, so binding throws at once.
        if (!"layout/list_item_music_list_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MusicListAdapterBinding(bindingComponent, view);
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Bridges View.OnClickListener to the holder's click method, passing along the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MusicListAdapter.ViewHolder value;

        public OnClickListenerImpl setValue(final MusicListAdapter.ViewHolder value) {
            this.value = value;
            // Returns null for a null holder so the result can go straight to setOnClickListener.
            return (this.value == null) ? null : this;
        }

        public void onClick(final View arg0) {
            this.value.click(arg0);
        }
    }
}

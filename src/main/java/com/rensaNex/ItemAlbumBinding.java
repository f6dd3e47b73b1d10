/*
 * Binds the item_album layout, whose root is the single ImageView ivPic, to an AlbumAdapter
 * ViewHolder that receives clicks on that image. setClick stores the holder, sets dirty bit 1
 * under the lock and requests a rebind. executeBindings then takes and clears the bits and
 * installs or clears the click listener on ivPic. The static inflate and bind methods create
 * instances, and bind first checks the view's layout tag.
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
import android.widget.ImageView;

import com.rensaNex.view.adapter.AlbumAdapter.ViewHolder;

public class ItemAlbumBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivPic;
    /**
     * Made on the first pass that has a non-null holder and reused later, with setValue replacing
     * the holder it forwards to.
     */
    private OnClickListenerImpl mClickListener;
    @Nullable
    private ViewHolder mClick;
    /**
     * Bit 1 marks the holder dirty and bit 2 a full refresh; the constructor's invalidateAll
     * overwrites this initial value with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemAlbumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One view is resolved, index 0, which is the root ImageView itself; sViewsWithIds is
        // null, so no child ids are looked up.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.ivPic = (ImageView) bindings[0];
        this.ivPic.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Setting bit 2 alone is enough to refresh, because executeBindings masks with 3, which
     * includes it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 3 is accepted, and its value is cast to AlbumAdapter's ViewHolder; other ids return
     * false and leave state unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (3 == variableId) {
            variableSet = true;
            this.setClick((ViewHolder) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setClick(@Nullable ViewHolder Click) {
        this.mClick = Click;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public ViewHolder getClick() {
        return this.mClick;
    }

    /**
     * The flags are snapshotted and zeroed inside the lock, so a setClick that runs mid-pass sets
     * a new bit for the next pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ViewHolder click = this.mClick;
        // Mask 3 covers both bits. For example, flags 2 from invalidateAll give 2 & 3 = 2, so the
        // listener is reapplied even if setClick was never called.
        long clickDirtyFlags = dirtyFlags & 3L;
        OnClickListenerImpl ClickSetListenerImpl = null;
        if (clickDirtyFlags != 0L && click != null) {
            if (this.mClickListener == null) {
                this.mClickListener = new OnClickListenerImpl();
            }

            ClickSetListenerImpl = this.mClickListener.setValue(click);
        }

        // With a null holder this installs a null listener, which removes any previous click
        // handler from ivPic.
        if (clickDirtyFlags != 0L) {
            this.ivPic.setOnClickListener(ClickSetListenerImpl);
        }

    }

    @NonNull
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAlbumBinding) DataBindingUtil.inflate(inflater, R.layout.item_album, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_album, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise bind throws a RuntimeException quoting
        // the tag found.
        if (!"layout/item_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemAlbumBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Forwards the clicked view to the holder's click method. setValue returns null when given
     * null, so a null holder installs no listener.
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

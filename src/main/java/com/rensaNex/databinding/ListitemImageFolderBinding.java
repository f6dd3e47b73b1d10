/*
 * Binds a folder list item to a nullable ImageFolder. The folder's name goes into tvName, while
 * the cover image and count views are only exposed for other code to fill. Callers set the folder
 * with setEntity or setVariable with id 5, which sets a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits under the lock, asks the entity for its name and
 * writes the result. A null entity leads to null being passed to setText, not to a call on the
 * entity.
 */
package com.rensaNex.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensaNex.R;
import com.rensanex.framework.image.ImageFolder;

public class ListitemImageFolderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivFrontCover;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvName;
    /**
     * Bit 0x1 marks a new entity and bit 0x2 marks a full invalidation. The mask 0x3 in
     * executeBindings covers both.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ImageFolder mEntity;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // The cover image and count views are located by id at slots 2 and 3. The root and tvName
        // come from binding tags at slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        ListitemImageFolderBinding.sViewsWithIds.put(R.id.iv_front_cover, 2);
        ListitemImageFolderBinding.sViewsWithIds.put(R.id.tv_count, 3);
    }

    public ListitemImageFolderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Four slots in total, matching the highest index 3 read below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, ListitemImageFolderBinding.sIncludes, ListitemImageFolderBinding.sViewsWithIds);
        this.ivFrontCover = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount = (TextView) bindings[3];
        this.tvName = (TextView) bindings[1];
        // Only tag-matched views have their tag cleared here. ivFrontCover and tvCount, matched by
        // id, keep theirs.
        this.tvName.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 5 is the only id accepted and any other returns false. A value of another type throws
        // ClassCastException.
        if (5 == variableId) {
            this.setEntity((ImageFolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The entity is stored outside the lock, and only the dirty bit is set under it.
     */
    public void setEntity(@Nullable final ImageFolder entity) {
        this.mEntity = entity;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public ImageFolder getEntity() {
        return this.mEntity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means an entity set during the pass
        // raises a new bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final ImageFolder entity = this.mEntity;
        String entityTypeName = null;
        // getName is called only when a relevant bit is set and the entity is non-null. After
        // setEntity(null) the flags are 0x1, entityTypeName stays null, and null reaches setText
        // below.
        if ((dirtyFlags & 0x3) != 0x0 && entity != null) {
            entityTypeName = entity.getName();
        }
        // Same mask as above but without the null check, so a cleared entity still updates tvName.
        if ((dirtyFlags & 0x3) != 0x0) {
            TextViewBindingAdapter.setText(this.tvName, entityTypeName);
        }
    }

    @NonNull
    public static ListitemImageFolderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemImageFolderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the folder layout, optionally attaches it to root, and returns
        // this binding type.
        return DataBindingUtil.<ListitemImageFolderBinding>inflate(inflater, R.layout.listitem_image_folder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListitemImageFolderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemImageFolderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached, then goes through bind so the root tag is validated.
        return bind(inflater.inflate(R.layout.listitem_image_folder, null, false), bindingComponent);
    }

    @NonNull
    public static ListitemImageFolderBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemImageFolderBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A root without this exact layout tag throws RuntimeException.
        if (!"layout/listitem_image_folder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemImageFolderBinding(bindingComponent, view);
    }

    /**
     * No observable fields are bound, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}

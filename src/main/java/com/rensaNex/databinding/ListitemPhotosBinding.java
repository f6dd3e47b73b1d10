/*
 * Binds one list item layout (a root frame, the photo image and a delete image) to three
 * variables: a click holder, an edit flag and a photo. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * touches only the views they affect. Edit toggles the delete image between VISIBLE and GONE, and
 * action rewires both click listeners through two reusable listener objects. Instances come from
 * the static inflate and bind methods, which end in the constructor.
 */
package com.rensaNex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.rensaNex.R;

/**
 * Binding for one chosen photo: a tap previews it (action.preview); in edit mode a delete
 * mark calls action.delete. The photo variable is set but not shown by the layout itself.
 */
public class ListitemPhotosBinding extends ViewDataBinding {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views found by
     * id alone, so all three views are located through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView ivDisplay;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Delete image: its visibility follows edit and its click is routed to the holder's delete
     * method.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private com.rensaNex.view.album.SelectPhotoAdapter.ContentHolder mAction;
    private boolean mEdit;
    @Nullable
    private com.rensaNex.view.album.SelectPhoto mPhoto;
    // listeners
    private OnClickListenerImpl mActionPreviewAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActionDeleteAndroidViewViewOnClickListener;

    public ListitemPhotosBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills three slots from the tagged views: index 0 is the root frame, 1 the
        // photo image and 2 the delete image; their tags are cleared afterwards because they are
        // no longer needed.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivDisplay = (android.widget.ImageView) bindings[1];
        this.ivDisplay.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view is set even if no variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is included in both masks checked in executeBindings (0xa and 0x9), so a
            // full invalidation reruns the visibility branch and the listener branch together.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the variable id; ids other than 2, 4 and 22 leave the state untouched and
        // return false so the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (2 == variableId) {
            setAction((com.rensaNex.view.album.SelectPhotoAdapter.ContentHolder) variable);
        }
        else if (4 == variableId) {
            setEdit((Boolean) variable);
        }
        else if (22 == variableId) {
            setPhoto((com.rensaNex.view.album.SelectPhoto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAction(@Nullable com.rensaNex.view.album.SelectPhotoAdapter.ContentHolder Action) {
        this.mAction = Action;
        synchronized(this) {
            // The flag is raised under the lock before requestRebind, so a pending pass cannot
            // miss this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.view.album.SelectPhotoAdapter.ContentHolder getAction() {
        return mAction;
    }

    public void setEdit(boolean Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public boolean getEdit() {
        return mEdit;
    }

    public void setPhoto(@Nullable com.rensaNex.view.album.SelectPhoto Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            // Bit 0x4 is in neither mask that executeBindings checks, so setting photo schedules a
            // pass that changes no view; the value is only kept for getPhoto.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.view.album.SelectPhoto getPhoto() {
        return mPhoto;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked (the constructor registers zero
        // local fields), so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during binding marks a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rensaNex.view.album.SelectPhotoAdapter.ContentHolder action = mAction;
        boolean edit = mEdit;
        int editViewVISIBLEViewGONE = 0;
        com.rensaNex.view.album.SelectPhoto photo = mPhoto;
        OnClickListenerImpl actionPreviewAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 actionDeleteAndroidViewViewOnClickListener = null;

        // Example: setEdit(true) leaves flags 0x2; 0x2 & 0xa is non-zero, so the delete image
        // becomes VISIBLE, and 0x2 & 0x9 is zero, so the listeners stay as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            // read edit ? View.VISIBLE : View.GONE
            editViewVISIBLEViewGONE = ((edit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null action both local listeners stay null, and the setOnClickListener calls
            // below remove any earlier click handling.
            if (action != null) {
                // read action::preview
                actionPreviewAndroidViewViewOnClickListener = ((mActionPreviewAndroidViewViewOnClickListener == null) ? (mActionPreviewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActionPreviewAndroidViewViewOnClickListener).setValue(action);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (action != null) {
                // read action::delete
                actionDeleteAndroidViewViewOnClickListener = ((mActionDeleteAndroidViewViewOnClickListener == null) ? (mActionDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActionDeleteAndroidViewViewOnClickListener).setValue(action);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setVisibility(editViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivDisplay.setOnClickListener(actionPreviewAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(actionDeleteAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.rensaNex.view.album.SelectPhotoAdapter.ContentHolder value;
        public OnClickListenerImpl setValue(com.rensaNex.view.album.SelectPhotoAdapter.ContentHolder value) {
            this.value = value;
            // Returning null for a null holder lets the caller pass the result straight to
            // setOnClickListener, clearing the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, since this object is only attached after setValue received a
            // non-null holder.
            this.value.preview(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.rensaNex.view.album.SelectPhotoAdapter.ContentHolder value;
        public OnClickListenerImpl1 setValue(com.rensaNex.view.album.SelectPhotoAdapter.ContentHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.delete(arg0);
        }
    }

    @NonNull
    public static ListitemPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListitemPhotosBinding>inflate(inflater, R.layout.listitem_photos, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListitemPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_photos, null, false), bindingComponent);
    }

    @NonNull
    public static ListitemPhotosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemPhotosBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout's binding tag; a view from another layout fails fast here
        // instead of miscasting in mapBindings.
        if (!"layout/listitem_photos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemPhotosBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): edit
        flag 2 (0x4L): photo
        flag 3 (0x8L): null
    flag mapping end*/
}

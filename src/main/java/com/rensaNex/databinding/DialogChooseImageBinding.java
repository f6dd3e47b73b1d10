/*
 * Connects two TextViews of a dialog layout to a ChooseImageDialog supplied as vm. Tapping the
 * first calls its camera method and tapping the second its gallery method, each with the tapped
 * view. setVm stores the dialog, sets bit 0x1 and requests a rebind; executeBindings then installs
 * or removes both listeners together. Each listener object is created once and reused, with only
 * its target replaced on later passes. No view here is reached by id, so all three views are
 * private and found by slot.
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
 * Binding for dialog_choose_image; the vm (the dialog) receives the camera and gallery taps.
 */
public class DialogChooseImageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is looked up by id; the views come only from their slots in the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.rensaNex.view.album.ChooseImageDialog mVm;
    // listeners
    private OnClickListenerImpl mVmCameraAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmGalleryAndroidViewViewOnClickListener;

    public DialogChooseImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed objects, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // The array has 3 slots: 0 is the root, 1 the camera text and 2 the gallery text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x3, so the first pass attaches both listeners whether or
            // not setVm has been called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from setVm or invalidateAll until the next executeBindings clears the
                // flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 34 is the same id setVm passes to notifyPropertyChanged; any other id returns false.
        if (34 == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setVm((com.rensaNex.view.album.ChooseImageDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.rensaNex.view.album.ChooseImageDialog Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a pending full-refresh bit, so a full pass is not cut down to a partial
            // one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        // The listeners change only when executeBindings runs.
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.view.album.ChooseImageDialog getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing inside one lock means a setVm call during the pass sets a new
            // bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.rensaNex.view.album.ChooseImageDialog vm = mVm;
        OnClickListenerImpl vmCameraAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmGalleryAndroidViewViewOnClickListener = null;
        // Mask 0x3 is the vm bit plus the full-refresh bit. For example, after setVm the flags are
        // 0x1, and 0x1 & 0x3 is nonzero, so both listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null vm both listener locals stay null, so both text views lose their click
            // handlers below.
            if (vm != null) {
                // read vm::camera
                vmCameraAndroidViewViewOnClickListener = ((mVmCameraAndroidViewViewOnClickListener == null) ? (mVmCameraAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmCameraAndroidViewViewOnClickListener).setValue(vm);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                // read vm::gallery
                vmGalleryAndroidViewViewOnClickListener = ((mVmGalleryAndroidViewViewOnClickListener == null) ? (mVmGalleryAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmGalleryAndroidViewViewOnClickListener).setValue(vm);
            }
        }
        // Both views are updated in one block because both depend on the same inputs, vm and the
        // full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(vmCameraAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmGalleryAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.rensaNex.view.album.ChooseImageDialog value;
        public OnClickListenerImpl setValue(com.rensaNex.view.album.ChooseImageDialog value) {
            this.value = value;
            // Returning null for a null dialog means no listener is installed, rather than one
            // whose onClick would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view on to the dialog's camera method.
            this.value.camera(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.rensaNex.view.album.ChooseImageDialog value;
        public OnClickListenerImpl1 setValue(com.rensaNex.view.album.ChooseImageDialog value) {
            this.value = value;
            // Same rule as the camera listener: a null dialog gives no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view on to the dialog's gallery method.
            this.value.gallery(arg0);
        }
    }

    @NonNull
    public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // R.layout.dialog_choose_image is the layout this class is bound to.
        return DataBindingUtil.<DialogChooseImageBinding>inflate(inflater, R.layout.dialog_choose_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.dialog_choose_image, null, false), bindingComponent);
    }

    @NonNull
    public static DialogChooseImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChooseImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag raises a RuntimeException naming the tag it actually
        // has.
        if (!"layout/dialog_choose_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogChooseImageBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the views of the dialog_view_version_progress layout. A static id table gives the text
 * view and the progress bar each a slot in the array that mapBindings fills, and the constructor
 * casts those slots into the public fields. The static inflate and bind helpers either go through
 * DataBindingUtil or check the root tag before constructing. A progress number can be set through
 * setVariable or setProgress, but a binding pass only clears the dirty flags and writes nothing to
 * the views.
 */
package com.rensaNex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DialogViewVersionProgressBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 of the bindings array is the root view, so the two ids take slots 1 and 2 and
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.tv_progress, 1);
        sViewsWithIds.put(R.id.progress, 2);
    }
    // views
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.TextView tvProgress;
    @NonNull
    private final android.widget.LinearLayout rootView;
    // variables
    @Nullable
    private int mProgress;

    public DialogViewVersionProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.progress = (android.widget.ProgressBar) bindings[2];
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked once the root has been mapped, so a second
        // bind() on the same root fails the tag check.
        this.rootView.setTag(null);
        this.tvProgress = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Replaces the all-ones initial flag value with bit 0x2 and requests a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so the result stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only variable id 23 is accepted. The (int) cast unboxes, so a null variable throws
            // NullPointerException and a non-Integer value throws ClassCastException.
            if (23 == variableId) {
                setProgress((int) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setProgress(int Progress) {
        this.mProgress = Progress;
    }
    public int getProgress() {
        return mProgress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under this object's lock; with no bound expressions, nothing
        // else happens in the pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogViewVersionProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogViewVersionProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogViewVersionProgressBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_view_version_progress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogViewVersionProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogViewVersionProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the result through the tag check
        // in bind().
        return bind(inflater.inflate(R.layout.dialog_view_version_progress, null, false), bindingComponent);
    }

    @NonNull
    public static DialogViewVersionProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogViewVersionProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws with its
        // actual tag in the message.
        if (!"layout/dialog_view_version_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogViewVersionProgressBinding(bindingComponent, view);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the dialog_save_draft layout to a SaveDraftPopWindow. Two text views forward clicks to
 * the window's cancel and confirm methods. The content text and the space_bg view are exposed as
 * fields but are not bound. setClick stores the window and flags bit 0x1, invalidateAll flags bit
 * 0x2, and either one makes executeBindings rebuild both click listeners. The inflate overloads
 * funnel into bind, which checks the root's layout tag and then calls the constructor.
 */
package com.rensaNex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for dialog_save_draft; the click variable (the pop window) gets cancel and confirm.
 */
public class DialogSaveDraftBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * space_bg and content have ids but no expressions, so they are mapped through this table into
     * slots 3 and 4. The root and the two clickable texts take slots 0 to 2 from their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_bg, 3);
        sViewsWithIds.put(R.id.content, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.view.View spaceBg;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.rensaNex.view.custom.SaveDraftPopWindow mClick;
    // listeners
    private OnClickListenerImpl mClickCancelAndroidViewViewOnClickListener;
    /**
     * Kept together with the cancel listener field so that one listener object of each kind serves
     * every rebind. Only its target window changes.
     */
    private OnClickListenerImpl1 mClickConfirmAndroidViewViewOnClickListener;

    public DialogSaveDraftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the RelativeLayout root, two bound TextViews, the space_bg view and the
        // content TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.content = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags that mapBindings needed are cleared here on the views that carry expressions.
        // The id-only views keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.spaceBg = (android.view.View) bindings[3];
        setRootTag(root);
        // Raises the full-rebind flag so the listeners are attached on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-rebind flag. It is separate from the click flag 0x1, but
            // executeBindings treats both alike through the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidate or setClick until the next executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the click variable's id, and it is the only id this binding accepts. Others return
        // false.
        if (3 == variableId) {
            setClick((com.rensaNex.view.custom.SaveDraftPopWindow) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable com.rensaNex.view.custom.SaveDraftPopWindow Click) {
        // The field is assigned before the dirty bit is set, so the queued rebind picks up this
        // window.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Signals variable 3 to registered property callbacks, then asks the base class to rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.view.custom.SaveDraftPopWindow getClick() {
        return mClick;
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
            // The snapshot is taken and the flags are zeroed under one lock. Anything flagged
            // after this point triggers another pass.
            mDirtyFlags = 0;
        }
        // Read once so both listeners in this pass target the same window.
        com.rensaNex.view.custom.SaveDraftPopWindow click = mClick;
        OnClickListenerImpl clickCancelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickConfirmAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setClick(null) gives flags 0x1, and 0x1 & 0x3 is non-zero. Both null checks
            // fail, so the listener locals stay null and the views are cleared below.
            if (click != null) {
                // read click::cancel
                clickCancelAndroidViewViewOnClickListener = ((mClickCancelAndroidViewViewOnClickListener == null) ? (mClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickCancelAndroidViewViewOnClickListener).setValue(click);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (click != null) {
                // read click::confirm
                clickConfirmAndroidViewViewOnClickListener = ((mClickConfirmAndroidViewViewOnClickListener == null) ? (mClickConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickConfirmAndroidViewViewOnClickListener).setValue(click);
            }
        }
        // The flag test matches the read steps, so listeners are only replaced on a pass that also
        // read the window.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(clickCancelAndroidViewViewOnClickListener);
            // Slot 2 is the confirm button. Slot 1, set just above, is the cancel button.
            this.mboundView2.setOnClickListener(clickConfirmAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.rensaNex.view.custom.SaveDraftPopWindow value;
        public OnClickListenerImpl setValue(com.rensaNex.view.custom.SaveDraftPopWindow value) {
            this.value = value;
            // Null in gives null out, so a missing window removes the click listener instead of
            // attaching one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped view is passed to the window's cancel method. This listener is only
            // attached after setValue received a non-null window.
            this.value.cancel(arg0);
        }
    }
    /**
     * Same pattern as the listener above, but it forwards to confirm.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.rensaNex.view.custom.SaveDraftPopWindow value;
        public OnClickListenerImpl1 setValue(com.rensaNex.view.custom.SaveDraftPopWindow value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to confirm on the window held in value.
            this.value.confirm(arg0);
        }
    }

    @NonNull
    public static DialogSaveDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSaveDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates dialog_save_draft and returns this binding, attaching it to
        // root only when asked.
        return DataBindingUtil.<DialogSaveDraftBinding>inflate(inflater, R.layout.dialog_save_draft, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogSaveDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSaveDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then checked and bound by bind.
        return bind(inflater.inflate(R.layout.dialog_save_draft, null, false), bindingComponent);
    }

    @NonNull
    public static DialogSaveDraftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSaveDraftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's marker, including a null tag, is rejected
        // with a RuntimeException.
        if (!"layout/dialog_save_draft_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSaveDraftBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}

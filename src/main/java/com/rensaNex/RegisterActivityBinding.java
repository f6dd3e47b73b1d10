/*
 * Connects two EditTexts of the activity_register layout to a RegisterViewModel in both
 * directions, and gives typed access to the back button and the register text. setVm watches the
 * vm as local field 0 and raises a flag, while vm property changes arrive in onChangeVm, which
 * raises one flag per property. executeBindings copies and clears the flags, then writes account
 * and password into the boxes only where a mask matches. On a full rebind it also attaches text
 * watchers whose inverse listeners push typed text back into the vm's setters. mDirtyFlags is
 * shared by all of these and guarded by the binding's own lock.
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
 * Binding for activity_register: account and password boxes bound two-way to the vm, and the
 * register button.
 */
public class RegisterActivityBinding extends ViewDataBinding {

    /**
     * Null: the layout includes no bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 go to the two EditTexts, which are found by their tags instead of ids, so
        // the id'd views start at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_toolbar_back, 3);
        sViewsWithIds.put(R.id.tv_register, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivToolbarBack;
    @NonNull
    public final android.widget.TextView tvRegister;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    // variables
    @Nullable
    private com.rensaNex.view.vm.RegisterViewModel mVm;
    // Two-way text: the typed text goes back to vm.account.
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box's current text; mVm is read once into a local so the null check and
            // the setter call see the same object.
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.rensaNex.view.vm.RegisterViewModel vm = mVm;
            // mVm stays null until setVm is called, and while it is null the typed text is not
            // stored anywhere.
            if (vm != null) {
                vm.setAccount(text);
            }
        }
    };
    // Two-way text: the typed text goes back to vm.password.
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Mirrors the account listener, but reads the password box and calls setPassword.
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.rensaNex.view.vm.RegisterViewModel vm = mVm;
            if (vm != null) {
                vm.setPassword(text);
            }
        }
    };

    public RegisterActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the count of watched observable fields; the vm is field 0.
        super(bindingComponent, root, 1);
        // 5 slots: the root, the two EditTexts, the back button and the register text.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivToolbarBack = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        // The EditTexts' lookup tags are cleared too, once they have been found.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.tvRegister = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // mDirtyFlags is all ones from its initializer here; invalidateAll replaces that with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind flag; both masks in executeBindings, 0xb and 0xd, include it,
            // so both texts and both watchers are redone.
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
        boolean variableSet = true;
        // Only this id is accepted, the same one setVm announces through notifyPropertyChanged;
        // any other id returns false and the value is ignored.
        if (34 == variableId) {
            setVm((com.rensaNex.view.vm.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.rensaNex.view.vm.RegisterViewModel Vm) {
        // Registers the new vm as field 0 before storing it, replacing any vm watched there, so
        // its property changes reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in both read masks, so account and password are both re-read from the new vm.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that the vm changed, then schedules a pass.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.view.vm.RegisterViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the vm, is ever registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.rensaNex.view.vm.RegisterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.rensaNex.view.vm.RegisterViewModel Vm, int fieldId) {
        // BR._all means every vm property may have changed, so it raises 0x1 as a new vm does.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.account) {
            // account maps to 0x2, which only the account mask 0xb contains.
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            // password maps to 0x4, seen only by the password mask 0xd.
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property is ignored; false tells the base class no pass is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works from one vm; if it is null both values stay null and
        // the boxes are set to null text.
        com.rensaNex.view.vm.RegisterViewModel vm = mVm;
        java.lang.String vmAccount = null;
        java.lang.String vmPassword = null;

        // 0xf catches any flag. Example: a vm account change sets 0x2; 0x2 & 0xb is 2, so the
        // account is read and written, while 0x2 & 0xd and 0x2 & 0x8 are 0, so the password box
        // and the watchers are left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.account
                    vmAccount = vm.getAccount();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.password
                    vmPassword = vm.getPassword();
                }
            }
        }
        // Each box is written only when its mask matched above, so the value written is the one
        // just read for it.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPassword);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmAccount);
        }
        // Only invalidateAll sets 0x8, so the watchers are attached on a full rebind, not on each
        // vm change; the last argument routes edits to the inverse listener that calls the vm
        // setter.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
        }
    }

    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RegisterActivityBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    @NonNull
    public static RegisterActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag unless the view is this layout's root, so a
        // null tag fails as well.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.account
        flag 2 (0x4L): vm.password
        flag 3 (0x8L): null
    flag mapping end*/
}

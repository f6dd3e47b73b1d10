/*
 * Connects the login layout's views to a LoginViewModel in both directions: the model's account
 * and password are written into the two EditText fields, and text typed into those fields is
 * written back through setAccount and setPassword. Pending work is tracked as bits in mDirtyFlags.
 * setVm, onChangeVm and invalidateAll set these bits, and executeBindings consumes them once
 * requestRebind has scheduled it. A binding comes from the static inflate or bind methods, and
 * bind rejects a root view whose tag is not the expected layout tag. The remaining views are
 * exposed as fields for the screen's own code to wire.
 */
package com.rensaNex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensaNex.view.vm.LoginViewModel;

public class LoginActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_toolbar_back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.btn_register, 6);
        sViewsWithIds.put(R.id.tv_login, 7);
        sViewsWithIds.put(R.id.btn_login_qq, 8);
        sViewsWithIds.put(R.id.btn_login_wechat, 9);
    }

    @NonNull
    public final ImageView btnLoginQq;
    @NonNull
    public final ImageView btnLoginWechat;
    @NonNull
    public final TextView btnRegister;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etPassword;
    /**
     * Pushes each edit of the account field into the model; if no model is set, the typed text is
     * dropped. It is attached to etAccount only in an executeBindings pass with bit 0x8 set.
     */
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etAccountgetTextString = TextViewBindingAdapter.getTextString(etAccount);
            LoginViewModel androidTextvmJavaLangObjectNull = mVm;
            boolean androidTextvmJavaLangObjectNullJavaLangObjectNull = (androidTextvmJavaLangObjectNull) != (null);
            if (androidTextvmJavaLangObjectNullJavaLangObjectNull) {
                androidTextvmJavaLangObjectNull.setAccount(etAccountgetTextString);
            }
        }
    };
    /**
     * Works like the account listener, but writes the password field's text through setPassword.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etPasswordgetTextString = TextViewBindingAdapter.getTextString(etPassword);
            LoginViewModel androidTextvmJavaLangObjectNull = mVm;
            boolean androidTextvmJavaLangObjectNullJavaLangObjectNull = (androidTextvmJavaLangObjectNull) != (null);
            if (androidTextvmJavaLangObjectNullJavaLangObjectNull) {
                androidTextvmJavaLangObjectNull.setPassword(etPasswordgetTextString);
            }
        }
    };
    @NonNull
    public final ImageView ivToolbarBack;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final TextView tvLogin;
    @Nullable
    private LoginViewModel mVm;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 means the model was replaced or all its properties changed, 0x2 means account
     * changed, 0x4 means password changed, and 0x8 means a full refresh that also installs the
     * text watchers. The value starts as all ones, but the constructor's invalidateAll replaces it
     * with 0x8.
     */
    private long mDirtyFlags = -1;

    public LoginActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed slots; slot 0 holds the model registered in setVm.
        super(bindingComponent, root, 1);
        // Asks for 10 slots, indexes 0 to 9, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnLoginQq = (ImageView) bindings[8];
        this.btnLoginWechat = (ImageView) bindings[9];
        this.btnRegister = (TextView) bindings[6];
        this.etAccount = (EditText) bindings[1];
        // The two EditTexts and the root were located by their tags, which are cleared once
        // captured.
        this.etAccount.setTag(null);
        this.etPassword = (EditText) bindings[2];
        this.etPassword.setTag(null);
        this.ivToolbarBack = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[5];
        this.toolbar = (RelativeLayout) bindings[3];
        this.tvLogin = (TextView) bindings[7];
        setRootTag(root);
        // Schedules the first pass, which fills both fields and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone selects every block in executeBindings:
            // both masks 0xb and 0xd include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings clears the flags, and becomes
            // true again after any new change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34: the "vm" variable id
        if (34 == variableId) {
            // A value of another type fails the cast with ClassCastException; an unknown id leaves
            // the binding unchanged and returns false.
            setVm((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable LoginViewModel Vm) {
        // Moves the observer from the old model to this one, so the new model's property
        // notifications reach onFieldChange under slot 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        // Only schedules work: the fields update when executeBindings runs, and a null model
        // writes null text into both.
        super.requestRebind();
    }

    @Nullable
    public LoginViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot, registered by setVm.
                return onChangeVm((LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(LoginViewModel VmObj, int fieldId) {
        // Returning true marks the change as relevant so a rebind is scheduled; an unknown
        // property id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 1: account property id
        else if (fieldId == 1) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 21: password property id
        else if (fieldId == 21) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears under the lock, so a change that arrives while the views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmAccount = null;
        String vmPassword = null;
        com.rensaNex.view.vm.LoginViewModel vm = mVm;

        // Example: if only the account changed, dirtyFlags is 0x2. Since 0x2 & 0xb is nonzero, the
        // account is read and set. Since 0x2 & 0xd is zero, the password field and the watchers
        // are left alone.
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
        // vmAccount stays null when no model is set, so the field then receives null text.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.etAccount, vmAccount);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Watchers are installed only on a full refresh (bit 0x8), not on ordinary property
            // changes.
            TextViewBindingAdapter.setTextWatcher(this.etAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, vmPassword);
        }
    }
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create this binding for it.
        return DataBindingUtil.<LoginActivityBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static LoginActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout throws; a matching view gets a new binding that
        // captures its child views.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginActivityBinding(bindingComponent, view);
    }
}

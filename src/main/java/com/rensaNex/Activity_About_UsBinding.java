/*
 * Binds the activity_about_us layout, exposing the toolbar, title and version row and pushing the
 * versionname string into the unnamed text view at slot 1. setVersionname, or setVariable with id
 * 33, stores the string, sets dirty bit 0x1 and requests a rebind; invalidateAll instead sets bit
 * 0x2. executeBindings copies and clears the flags under the instance lock and calls setText when
 * either bit is set. bind checks the root tag, and the constructor maps the five slots, clears the
 * tags on the two unnamed views and starts a full rebind.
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
 * Binding for activity_about_us; the versionname variable fills the version text.
 */
public class Activity_About_UsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1, the version text, has no id and is not listed here, yet the constructor still
        // reads it from the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.rl_version, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rlVersion;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private java.lang.String mVersionname;

    public Activity_About_UsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Its tag is cleared once the view sits in its field.
        this.mboundView1.setTag(null);
        this.rlVersion = (android.widget.RelativeLayout) bindings[4];
        this.title = (android.widget.TextView) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-rebind bit; assigning it wipes any pending 0x1, which does no
            // harm since executeBindings treats either bit the same.
            mDirtyFlags = 0x2L;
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
        // Id 33 is the only one this binding accepts; any other id returns false and leaves the
        // state untouched.
        if (33 == variableId) {
            // A non-String value here throws ClassCastException before anything is stored.
            setVersionname((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVersionname(@Nullable java.lang.String Versionname) {
        this.mVersionname = Versionname;
        synchronized(this) {
            // ORs bit 0x1 so a pending full rebind (0x2) stays set.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change listeners that id 33 changed, then asks for the
        // deferred executeBindings pass.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getVersionname() {
        return mVersionname;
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
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared, so a value set in between is applied now
        // and again on the next pass.
        java.lang.String versionname = mVersionname;
        // 0x3 covers both the versionname bit and the full-rebind bit: after setVersionname alone
        // the flags are 0x1, after invalidateAll 0x2, and either gives a nonzero result, so
        // setText runs; a null versionname is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, versionname);
        }
    }

    @NonNull
    public static Activity_About_UsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_About_UsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<Activity_About_UsBinding>inflate(inflater, R.layout.activity_about_us, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Activity_About_UsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_About_UsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_about_us, null, false), bindingComponent);
    }

    @NonNull
    public static Activity_About_UsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_About_UsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and fails here.
        if (!"layout/activity_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Activity_About_UsBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): versionname
        flag 1 (0x2L): null
    flag mapping end*/
}

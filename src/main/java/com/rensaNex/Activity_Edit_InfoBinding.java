/*
 * Binds the activity_edit_info layout, exposing the face image view and writing the name and sex
 * strings into two unnamed text views at slots 1 and 2. Each setter, reached directly or through
 * setVariable with id 20 or 24, stores its value, sets its own dirty bit (0x1 for name, 0x2 for
 * sex) and requests a rebind, while invalidateAll sets the full-rebind bit 0x4. executeBindings
 * takes and clears the flags under the instance lock and updates only the text views whose own bit
 * or the full-rebind bit is set. The constructor maps four slots, clears the view tags and starts
 * a full rebind.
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
 * Binding for activity_edit_info; the name and sex variables fill the profile rows.
 */
public class Activity_Edit_InfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 3 has an id; slots 1 and 2 are mapped without one and reached only through
        // private fields.
        sViewsWithIds.put(R.id.userface, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView userface;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private java.lang.String mName;
    @Nullable
    private java.lang.String mSex;

    public Activity_Edit_InfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root 0, name text 1, sex text 2, face image 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.userface = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 replaces any pending name or sex bits, which does no harm because 0x4
            // alone makes executeBindings update both text views.
            mDirtyFlags = 0x4L;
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
        // Dispatches on variable id: 20 goes to setName, 24 to setSex, and any other id returns
        // false with no change.
        if (20 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setSex((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x1 marks only the name as changed; notifying id 20 and requesting a rebind
            // follow.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    public void setSex(@Nullable java.lang.String Sex) {
        this.mSex = Sex;
        synchronized(this) {
            // Bit 0x2 marks only the sex as changed, so the name view is left alone on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getSex() {
        return mSex;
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
        // Both fields are read even when only one bit is set; each is used only under its own mask
        // below.
        java.lang.String name = mName;
        java.lang.String sex = mSex;
        // 0x6 is the sex bit plus the full-rebind bit; after setName alone the flags are 0x1, 0x1
        // & 0x6 is 0, and the sex view keeps its text.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sex);
        }
        // 0x5 is the name bit plus the full-rebind bit; with flags 0x4 from invalidateAll both
        // this check and the sex check pass.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }

    @NonNull
    public static Activity_Edit_InfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_Edit_InfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<Activity_Edit_InfoBinding>inflate(inflater, R.layout.activity_edit_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Activity_Edit_InfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_Edit_InfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_edit_info, null, false), bindingComponent);
    }

    @NonNull
    public static Activity_Edit_InfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_Edit_InfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for activity_edit_info with a RuntimeException naming the
        // tag it found.
        if (!"layout/activity_edit_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Activity_Edit_InfoBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): sex
        flag 2 (0x4L): null
    flag mapping end*/
}

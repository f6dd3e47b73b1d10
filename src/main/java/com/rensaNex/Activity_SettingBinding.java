/*
 * Binds the activity_setting layout's views to public fields and writes one string variable, the
 * language, into the TextView held in binding slot 1. The static sViewsWithIds table tells
 * mapBindings which view id fills which slot, and the constructor casts each slot into its field.
 * setLanguage stores the string, sets bit 1 in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears the flags under the object lock, and writes the text only when bit 1 or
 * bit 2 is set. The static inflate and bind methods build an instance, and bind first checks the
 * root view's tag.
 */
package com.rensaNex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Activity_SettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View dividerView1;
    @NonNull
    public final View dividerView2;
    @NonNull
    public final ImageView ivLanguage;
    @NonNull
    public final LinearLayout llBottom;
    /**
     * Bit 1 marks a changed language and bit 2 marks a full invalidation. The starting value -1
     * sets every bit, and the constructor's invalidateAll then replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Written without the lock in setLanguage; the dirty bit set afterward under the lock is what
     * tells executeBindings to read it.
     */
    @Nullable
    private String mLanguage;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final RelativeLayout rlAboutUs;
    @NonNull
    public final RelativeLayout rlChooseLanguage;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;

    static {
        // Each id maps to its slot in the bindings array. Slots 0 and 1 (the root and mboundView1)
        // have no entry here; the constructor takes them from the array and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.divider_view, 5);
        sViewsWithIds.put(R.id.rl_choose_language, 6);
        sViewsWithIds.put(R.id.iv_language, 7);
        sViewsWithIds.put(R.id.divider_view1, 8);
        sViewsWithIds.put(R.id.rl_about_us, 9);
        sViewsWithIds.put(R.id.divider_view2, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
    }

    public Activity_SettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 is the slot count, indices 0 through 11, which covers the highest slot (11,
        // ll_bottom) in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.dividerView = (View) bindings[5];
        this.dividerView1 = (View) bindings[8];
        this.dividerView2 = (View) bindings[10];
        this.ivLanguage = (ImageView) bindings[7];
        this.llBottom = (LinearLayout) bindings[11];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.rlAboutUs = (RelativeLayout) bindings[9];
        this.rlChooseLanguage = (RelativeLayout) bindings[6];
        this.rlTitle = (RelativeLayout) bindings[2];
        this.title = (TextView) bindings[4];
        this.toolbar = (Toolbar) bindings[3];
        // Binding-less fields are ready at this point; invalidateAll schedules the first
        // executeBindings, so the text is written once even if setLanguage is never called, in
        // which case a null language is passed to setText.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 2, which falls inside executeBindings' mask of 3, so the next pass rewrites
     * the language text whatever its value.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * True from any setLanguage or invalidateAll until the next executeBindings zeroes the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 18 (BR.language) is handled, and its value is cast to String, so a non-string value
     * throws ClassCastException; null passes the cast. Any other id returns false to tell the
     * caller this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setLanguage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLanguage(@Nullable String Language) {
        this.mLanguage = Language;
        synchronized (this) {
            // OR keeps any bit already pending, such as bit 2 from invalidateAll, so both reasons
            // survive until the next pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public String getLanguage() {
        return this.mLanguage;
    }

    /**
     * The flags are copied and zeroed in one locked step, so a setLanguage arriving during the
     * pass sets a fresh bit and gets its own pass. Example: after the constructor the flags are 2,
     * and 2 & 3 = 2, so the text is set; after setLanguage alone they are 1, and 1 & 3 = 1.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String language2 = this.mLanguage;
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, language2);
        }
    }

    /**
     * No observable objects are registered, so a field change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static Activity_SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for it; the cast relies on
        // activity_setting's binding being this class.
        return (Activity_SettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Activity_SettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind, which
        // performs the tag check.
        return bind(inflater.inflate(R.layout.activity_setting, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static Activity_SettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_SettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_setting_0; any other tag, null included,
        // throws a RuntimeException naming the tag found.
        if ("layout/activity_setting_0".equals(view.getTag())) {
            return new Activity_SettingBinding(bindingComponent, view);
        }
        RuntimeException runtimeException = new RuntimeException("view tag isn't correct on view:" + view.getTag());
        throw runtimeException;
    }
}

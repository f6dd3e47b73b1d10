/*
 * Binds the activity_my_foot_edit layout to one observable view model and copies its title and
 * shortContent strings into two text views. setVm registers the model as observed slot 0. Its
 * property-change events then come back through onFieldChange to onChangeVm, which turns each
 * property into a dirty bit. executeBindings takes and clears those bits under the lock. It calls
 * only the getters that a dirty bit needs and writes only the matching text view. The remaining
 * views are exposed as fields, and the static factories build the binding after checking the
 * root's layout tag.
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
 * Binding for activity_my_foot_edit: title bar, cover, title and foreword rows (bound to vm.title
 * and vm.shortContent, observed) and the record list.
 */
public class MyFootEditActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 10 hold views found by id. Slots 0, 1 and 2 are the root, tvTitle and tvForeword,
     * located through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_toolbar_back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
        sViewsWithIds.put(R.id.fl_cover, 6);
        sViewsWithIds.put(R.id.iv_cover, 7);
        sViewsWithIds.put(R.id.title_edit, 8);
        sViewsWithIds.put(R.id.foreword_edit, 9);
        sViewsWithIds.put(R.id.rv_foot_list, 10);
    }
    // views
    @NonNull
    public final android.widget.TextView btnNext;
    @NonNull
    public final android.widget.FrameLayout flCover;
    @NonNull
    public final android.widget.LinearLayout forewordEdit;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.ImageView ivToolbarBack;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvFootList;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.LinearLayout titleEdit;
    @NonNull
    public final android.widget.TextView tvForeword;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.rensaNex.view.vm.MyFootEditViewModel mVm;

    /**
     * The 1 passed to super reserves the single observed-object slot used by setVm. The 11 is the
     * slot count, the highest index 10 plus one.
     */
    public MyFootEditActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.TextView) bindings[5];
        this.flCover = (android.widget.FrameLayout) bindings[6];
        this.forewordEdit = (android.widget.LinearLayout) bindings[9];
        this.ivCover = (android.widget.ImageView) bindings[7];
        this.ivToolbarBack = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFootList = (android.support.v7.widget.RecyclerView) bindings[10];
        this.title = (android.widget.TextView) bindings[4];
        this.titleEdit = (android.widget.LinearLayout) bindings[8];
        this.tvForeword = (android.widget.TextView) bindings[2];
        this.tvForeword.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit. It lies inside both the title mask 0xb and the foreword
            // mask 0xd, so one bit refreshes both texts.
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
        // Only id 34 is known here; any other id returns false and leaves the binding unchanged.
        if (34 == variableId) {
            setVm((com.rensaNex.view.vm.MyFootEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the model in slot 0 before storing it, which moves listening off any earlier
     * model. Passing null clears the slot, and the next bind writes null into both text views.
     */
    public void setVm(@Nullable com.rensaNex.view.vm.MyFootEditViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 lies inside both 0xb and 0xd, so a new model refreshes the title and the
            // foreword together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.view.vm.MyFootEditViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object; events for any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.rensaNex.view.vm.MyFootEditViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a change event into a dirty bit: a fieldId of BR._all sets 0x1, BR.title sets 0x2, and
     * BR.shortContent sets 0x4. Returning true tells the base class a rebind is needed. Any other
     * fieldId returns false and marks nothing.
     */
    private boolean onChangeVm(com.rensaNex.view.vm.MyFootEditViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.shortContent) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rensaNex.view.vm.MyFootEditViewModel vm = mVm;
        java.lang.String vmTitle = null;
        java.lang.String vmShortContent = null;

        // 0xf covers every bit. The inner masks split it: 0xb is vm, title and full rebind, and
        // 0xd is vm, shortContent and full rebind.
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a title change sets 0x2. Then 0x2 & 0xb is nonzero but 0x2 & 0xd is zero,
            // so only getTitle runs and only tvTitle is written.
            if ((dirtyFlags & 0xbL) != 0) {
                // With no model the string stays null, and the text view is still written with
                // that null.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.shortContent
                    vmShortContent = vm.getShortContent();
                }
            }
        }
        // Uses the same mask as the read above, so the view is written only when its string was
        // freshly read.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvForeword, vmShortContent);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
        }
    }

    @NonNull
    public static MyFootEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout, optionally attaches it to root, and builds this binding
     * from the root's layout tag.
     */
    @NonNull
    public static MyFootEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MyFootEditActivityBinding>inflate(inflater, R.layout.activity_my_foot_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyFootEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and goes through bind, so the layout tag is still checked.
     */
    @NonNull
    public static MyFootEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_foot_edit, null, false), bindingComponent);
    }

    @NonNull
    public static MyFootEditActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root view tagged "layout/activity_my_foot_edit_0". Any other tag, null
     * included, throws a RuntimeException naming the tag it found.
     */
    @NonNull
    public static MyFootEditActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_foot_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyFootEditActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.shortContent
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds the dialog_daily_list_choose layout, a root LinearLayout with two TextViews, to a
 * DailyChooseDialog so that taps reach its onYes and onNo methods. A caller inflates or binds the
 * view and then supplies the dialog through setClick or setVariable. Each change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits and
 * attaches the click listeners. The two listener objects are cached and reused, and only their
 * target dialog is swapped.
 */
package com.rensanex.framework;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensanex.framework.support.dialog.DailyChooseDialog;

public class DailyChooseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // click
    @Nullable
    private DailyChooseDialog mClick;
    /**
     * Created on the first bind that has a non-null dialog and reused after that, so rebinding
     * allocates no new listeners.
     */
    private OnClickListenerImpl mClickOnNoAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickOnYesAndroidViewViewOnClickListener;
    /**
     * Bit 0 marks a changed click dialog and bit 1 a full rebind; the constructor's invalidateAll
     * call replaces the -1L start value.
     */
    private long mDirtyFlags = -1L;

    public DailyChooseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Gathers three views into slots 0 to 2; because sIncludes and sViewsWithIds are null, no
        // included layouts or id-only views are looked up.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first executeBindings runs and, with no dialog set yet,
        // gives both TextViews a null listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing, so a pending click bit is dropped; the rebind
            // still happens because executeBindings tests both bits with 0x3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is BR.click, the only variable this binding accepts; any other id returns false and
        // leaves the state unchanged.
        if (3 == variableId) {
            setClick((DailyChooseDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable DailyChooseDialog click) {
        this.mClick = click;
        synchronized (this) {
            // Done under the lock because executeBindings reads and zeroes the same field under
            // that lock.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Nullable
    public DailyChooseDialog getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DailyChooseDialog click = mClick;
        OnClickListenerImpl clickOnNoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickOnYesAndroidViewViewOnClickListener = null;

        // Example: after setClick(d) the flags are 1, so 1 & 0x3 is nonzero, and d is non-null, so
        // both cached listeners are pointed at d; with a null dialog the block is skipped and both
        // locals stay null.
        if ((dirtyFlags & 0x3L) != 0 && click != null) {
            if (mClickOnNoAndroidViewViewOnClickListener == null) {
                mClickOnNoAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            clickOnNoAndroidViewViewOnClickListener = mClickOnNoAndroidViewViewOnClickListener.setValue(click);

            if (mClickOnYesAndroidViewViewOnClickListener == null) {
                mClickOnYesAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            clickOnYesAndroidViewViewOnClickListener = mClickOnYesAndroidViewViewOnClickListener.setValue(click);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The first TextView triggers onYes and the second onNo; passing null removes any
            // listener left from an earlier dialog.
            this.mboundView1.setOnClickListener(((View.OnClickListener) (clickOnYesAndroidViewViewOnClickListener)));
            this.mboundView2.setOnClickListener(((View.OnClickListener) (clickOnNoAndroidViewViewOnClickListener)));
        }
    }

    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
      flag mapping end*/

    @NonNull
    public static DailyChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailyChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DailyChooseBinding) DataBindingUtil.<DailyChooseBinding>inflate(inflater, com.rensaNex.R.layout.dialog_daily_list_choose, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DailyChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailyChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rensaNex.R.layout.dialog_daily_list_choose, null, false), bindingComponent);
    }

    @NonNull
    public static DailyChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailyChooseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs from this exact marker, including a null tag, is never bound
        // and causes a RuntimeException that shows the tag found.
        if (!"layout/dialog_daily_list_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DailyChooseBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private DailyChooseDialog value;

        public OnClickListenerImpl setValue(DailyChooseDialog value) {
            this.value = value;
            // Returns null for a null dialog, so the caller clears the view's listener instead of
            // keeping one that has no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Needs a non-null dialog from setValue; executeBindings attaches this listener only
            // in that case.
            this.value.onNo(view);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private DailyChooseDialog value;

        public OnClickListenerImpl1 setValue(DailyChooseDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onYes(view);
        }
    }
}

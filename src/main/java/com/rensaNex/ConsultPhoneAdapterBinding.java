/*
 * Binds one list_item_consult_phone_adapter row: the name and telephone of a
 * MyConsultResult.DataBean go into two TextViews, and taps on a RelativeLayout are forwarded to a
 * ConsultPhoneAdapter.ViewHolder. setEntity sets dirty bit 0x1, setClick sets 0x2 and
 * invalidateAll sets 0x4, and each requests a rebind. executeBindings rewrites the texts when 0x1
 * or 0x4 is set and reattaches the click listener when 0x2 or 0x4 is set. It reuses a single
 * OnClickListenerImpl that holds the current ViewHolder.
 */
package com.rensaNex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensaNex.network.entity.MyConsultResult;
import com.rensaNex.view.adapter.ConsultPhoneAdapter;

public class ConsultPhoneAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private ConsultPhoneAdapter.ViewHolder mClick;
    /**
     * Created on first use and then reused; each binding pass only swaps the ViewHolder it
     * forwards to.
     */
    private OnClickListenerImpl mClickClickListener;
    @Nullable
    private MyConsultResult.DataBean mEntity;
    /**
     * All bits are set at start, so the first pass writes both texts and the listener.
     */
    private long mDirtyFlags = -1L;

    public ConsultPhoneAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 belongs to no variable and is covered by both masks in executeBindings, so it
            // forces the texts and the listener to be rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 5 and 3 dispatch to setEntity and setClick, each casting the object and throwing
            // ClassCastException on a wrong type; any other id returns false.
            case 5:
                setEntity((com.rensaNex.network.entity.MyConsultResult.DataBean) variable);
                break;
            case 3:
                setClick((com.rensaNex.view.adapter.ConsultPhoneAdapter.ViewHolder) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEntity(@Nullable com.rensaNex.network.entity.MyConsultResult.DataBean Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public com.rensaNex.network.entity.MyConsultResult.DataBean getEntity() {
        return mEntity;
    }

    public void setClick(@Nullable com.rensaNex.view.adapter.ConsultPhoneAdapter.ViewHolder Click) {
        this.mClick = Click;
        synchronized (this) {
            // A new click target has its own bit, 0x2, so only the listener is refreshed: 0x2 &
            // 0x6 is nonzero while 0x2 & 0x5 is zero, which leaves the texts untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public com.rensaNex.view.adapter.ConsultPhoneAdapter.ViewHolder getClick() {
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
            // The flags are copied and cleared together under the lock; setters that run during
            // the pass set their bits again for a later pass.
            mDirtyFlags = 0;
        }
        com.rensaNex.network.entity.MyConsultResult.DataBean entity = mEntity;
        OnClickListenerImpl clickClickListener = null;
        java.lang.String entityName = null;
        com.rensaNex.view.adapter.ConsultPhoneAdapter.ViewHolder click = mClick;
        java.lang.String entityTelephone = null;

        // 0x5 = entity (0x1) | invalidate-all (0x4). With a null entity, both strings stay null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (entity != null) {
                // read entity.getName()
                entityName = entity.getName();
                // read entity.getTelephone()
                entityTelephone = entity.getTelephone();
            }
        }
        // 0x6 = click (0x2) | invalidate-all (0x4). A null holder leaves clickClickListener null.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a holder present, the single OnClickListenerImpl is created if needed and
                // pointed at it; setValue returns the listener itself because the holder is
                // non-null here.
                if (click != null) {
                    // read click::click
                    clickClickListener = (((mClickClickListener == null) ? (mClickClickListener = new OnClickListenerImpl()) : mClickClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null when no holder is set removes any earlier listener from the row.
            this.mboundView1.setOnClickListener(clickClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, entityName);
            TextViewBindingAdapter.setText(this.mboundView3, entityTelephone);
        }
    }

    @NonNull
    public static ConsultPhoneAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsultPhoneAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ConsultPhoneAdapterBinding) DataBindingUtil.<ConsultPhoneAdapterBinding>inflate(inflater, R.layout.list_item_consult_phone_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConsultPhoneAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsultPhoneAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_consult_phone_adapter, null, false), bindingComponent);
    }

    @NonNull
    public static ConsultPhoneAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsultPhoneAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry layout/list_item_consult_phone_adapter_0. Otherwise, or with no tag
        // at all, a RuntimeException shows the tag found.
        if (!"layout/list_item_consult_phone_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConsultPhoneAdapterBinding(bindingComponent, view);
    }
    /**
     * Forwards a view click to the ViewHolder held in value, calling its click method with the
     * tapped view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ConsultPhoneAdapter.ViewHolder value;
        public OnClickListenerImpl setValue(ConsultPhoneAdapter.ViewHolder value) {
            this.value = value;
            // Returns null for a null holder, so the result can be used directly as "no listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set by setValue before executeBindings hands this listener to the view.
            this.value.click(arg0); 
        }
    }
}

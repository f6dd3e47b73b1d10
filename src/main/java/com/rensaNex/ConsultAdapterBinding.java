/*
 * Binds one list_item_my_consult_adapter row: the name of a MyConsultResult.DataBean goes into the
 * TextView at slot 1, and a RecyclerView is exposed as refreshLayout. The entity comes in through
 * setEntity or setVariable(5, …), which sets dirty bit 0x1 and requests a rebind. executeBindings
 * later copies entity.getName() into the text view when bit 0x1 or the invalidate-all bit 0x4 is
 * set. A ConsultAdapter.ViewHolder can be stored through setClick but has no part in the binding
 * pass.
 */
package com.rensaNex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensaNex.network.entity.MyConsultResult;
import com.rensaNex.view.adapter.ConsultAdapter;

public class ConsultAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only refresh_layout is found by id, in slot 2. Slots 0 (the root LinearLayout) and 1
        // (the name TextView) are read by the constructor without an entry here.
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }

    @NonNull
    public final RecyclerView refreshLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private ConsultAdapter.ViewHolder mClick;
    @Nullable
    private MyConsultResult.DataBean mEntity;
    /**
     * Every bit is set at start, so the first executeBindings passes the mask and writes the text
     * even if no entity was ever set.
     */
    private long mDirtyFlags = -1L;

    public ConsultAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No setter uses 0x4, so it means "rebind everything": 0x4 & 0x5 is nonzero, so the
            // name text is rewritten.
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
            // Ids 5 and 3 dispatch to setEntity and setClick, and a wrongly typed object throws
            // ClassCastException in the cast. Any other id returns false, which reports the
            // variable as not taken.
            case 5:
                setEntity((com.rensaNex.network.entity.MyConsultResult.DataBean) variable);
                break;
            case 3:
                setClick((com.rensaNex.view.adapter.ConsultAdapter.ViewHolder) variable);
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
            // Bit 0x1 marks the entity as changed; it is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(5) tells registered callbacks that the entity property changed
        // before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public com.rensaNex.network.entity.MyConsultResult.DataBean getEntity() {
        return mEntity;
    }

    public void setClick(@Nullable com.rensaNex.view.adapter.ConsultAdapter.ViewHolder Click) {
        // Only stores the holder for getClick: no dirty bit is set and no rebind is requested.
        this.mClick = Click;
    }

    @Nullable
    public com.rensaNex.view.adapter.ConsultAdapter.ViewHolder getClick() {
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
            // Copying and then zeroing under the lock means a setEntity arriving during the pass
            // sets 0x1 again and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityName = null;
        com.rensaNex.network.entity.MyConsultResult.DataBean entity = mEntity;

        // 0x5 is entity (0x1) plus invalidate-all (0x4). For example, after setEntity the flags
        // are 0x1, and 0x1 & 0x5 = 0x1, so the name is read; a null entity leaves entityName null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (entity != null) {
                // read entity.getName()
                entityName = entity.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null name, whether from a null entity or from getName() returning null, is passed
            // to the text view as null.
            TextViewBindingAdapter.setText(this.mboundView1, entityName);
        }
    }

    @NonNull
    public static ConsultAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsultAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ConsultAdapterBinding) DataBindingUtil.<ConsultAdapterBinding>inflate(inflater, R.layout.list_item_my_consult_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConsultAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsultAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_my_consult_adapter, null, false), bindingComponent);
    }

    @NonNull
    public static ConsultAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsultAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry layout/list_item_my_consult_adapter_0. Otherwise, or with no tag at
        // all, a RuntimeException shows the tag found.
        if (!"layout/list_item_my_consult_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConsultAdapterBinding(bindingComponent, view);
    }
}

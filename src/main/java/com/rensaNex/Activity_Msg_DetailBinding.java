/*
 * Shows one message in the activity_msg_detail layout. It copies the title, creation time and
 * content of the entity variable into three TextViews. setEntity stores the object, sets dirty bit
 * 0x1 and asks for a rebind; invalidateAll sets bit 0x2 instead. executeBindings snapshots the
 * flags and rewrites the three texts whenever either bit is set. The toolbar and title views are
 * only exposed as fields and are never bound.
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
 * Binding for activity_msg_detail; the entity variable fills title, time and content.
 */
public class Activity_Msg_DetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only toolbar and title are mapped by id, into slots 4 and 5. Slots 1 to 3 hold the three
     * text views bound to the entity, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.rensaNex.network.entity.UserNewMsgResult.DataBean mEntity;

    public Activity_Msg_DetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root, three bound TextViews and two id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared after mapBindings has used it to place the view in its
        // slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title = (android.widget.TextView) bindings[5];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit 0x2 is set alone. Because executeBindings tests the mask 0x3,
            // this still rewrites all three texts.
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
        // 5 is the variable id for entity. Any other id leaves state alone and returns false, so
        // the caller sees that the id was not handled.
        if (5 == variableId) {
            setEntity((com.rensaNex.network.entity.UserNewMsgResult.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable com.rensaNex.network.entity.UserNewMsgResult.DataBean Entity) {
        // The new value is stored before the flag is raised, so the rebind that follows reads it.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that variable 5 changed, then schedules the
        // rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.network.entity.UserNewMsgResult.DataBean getEntity() {
        return mEntity;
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
        // The field is read once into a local, so all three getters run on the same object even if
        // setEntity runs meanwhile.
        com.rensaNex.network.entity.UserNewMsgResult.DataBean entity = mEntity;
        java.lang.String entityTitle = null;
        java.lang.String entityCreateTime = null;
        java.lang.String entityContent = null;

        // Example: after setEntity, the flags are 0x1, and 0x1 & 0x3 = 0x1, so the getters run.
        // After invalidateAll, the flags are 0x2, and 0x2 & 0x3 = 0x2, so they run too.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null entity skips the getters, leaving all three strings null. The texts are then
            // set to null and the views show nothing.
            if (entity != null) {
                // read entity.title
                entityTitle = entity.getTitle();
                // read entity.createTime
                entityCreateTime = entity.getCreate_time();
                // read entity.content
                entityContent = entity.getContent();
            }
        }
        // This uses the same mask as the read step, so values read above are always applied in the
        // same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // Slot 1 shows the title, slot 2 the creation time and slot 3 the content.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityContent);
        }
    }

    @NonNull
    public static Activity_Msg_DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_Msg_DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<Activity_Msg_DetailBinding>inflate(inflater, R.layout.activity_msg_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Activity_Msg_DetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_Msg_DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_msg_detail, null, false), bindingComponent);
    }

    @NonNull
    public static Activity_Msg_DetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_Msg_DetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root must carry this layout's exact tag string, or construction is refused with a
        // RuntimeException.
        if (!"layout/activity_msg_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Activity_Msg_DetailBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a comment row to one CommentInfo: its content, creation time and true name fill three
 * TextViews inside a LinearLayout root. An avatar ImageView is exposed for code outside the
 * binding to fill. setEntity marks a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock and pushes the three strings into their views. The static inflate
 * and bind methods all lead to the constructor, which maps the views and calls invalidateAll so
 * the first pass always runs.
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

public class ItemCommentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The avatar has no binding expression, so it is found by its id and placed in slot 4 of
        // the mapped array. The bound views take slots 0 to 3 from their tags.
        sViewsWithIds.put(R.id.iv_avatar, 4);
    }

    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvName;
    @Nullable
    private com.rensaNex.network.entity.CommentInfo mEntity;
    /**
     * Bit 0x1 marks a new entity and 0x2 a full refresh. executeBindings tests both through the
     * mask 0x3.
     */
    private long mDirtyFlags = -1L;

    public ItemCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 the name, 2 the date, 3 the content and 4 the avatar.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The avatar was found by id rather than by tag, so unlike the other views its tag is not
        // cleared.
        this.ivAvatar = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[3];
        this.tvContent.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[2];
        this.tvDate.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own still passes the 0x3 mask, so the next pass rebinds all three
                // texts.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is recognised. Any other id returns false and nothing is stored.
        if (5 == variableId) {
            setEntity((com.rensaNex.network.entity.CommentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.rensaNex.network.entity.CommentInfo Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // The rebind is only requested here; the texts change on the next executeBindings.
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.network.entity.CommentInfo getEntity() {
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
            // Because the flags are cleared under the lock, a setEntity during this pass raises a
            // new bit for the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String entityContent = null;
        java.lang.String entityCreateTime = null;
        com.rensaNex.network.entity.CommentInfo entity = mEntity;
        java.lang.String entityTrueName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity all three strings stay null, so every TextView is emptied.
                if (entity != null) {
                    // read entity.content
                    entityContent = entity.getContent();
                    // read entity.create_time
                    entityCreateTime = entity.getCreate_time();
                    // read entity.true_name
                    entityTrueName = entity.getTrue_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Any set bit in 0x3 rewrites all three views together. For example, flags of 0x1
            // after setEntity update content, date and name in one pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, entityContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, entityCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityTrueName);
        }
    }
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommentBinding)DataBindingUtil.inflate(inflater, R.layout.item_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag and builds the binding through bind.
        return bind(inflater.inflate(R.layout.item_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException that reports the
        // tag found.
        if (!"layout/item_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}

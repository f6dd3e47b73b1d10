/*
 * Binds a footprint list row to a FootMarkInfo and a FootListAdapter.ViewHolder. The title, short
 * content and true name fill three TextViews, and the holder receives clicks on the whole
 * RelativeLayout row. Four more views are mapped by id and exposed for code outside the binding:
 * two images, a layout and a day-count TextView. Setters store a value, raise a dirty bit and
 * request a rebind. executeBindings takes and clears the bits under the lock and updates only the
 * views whose inputs changed, after the constructor's invalidateAll forces a complete first pass.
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

public class ItemFootBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expression take slots 4 to 7 of the mapped array. The
        // tagged views take slots 0 to 3.
        sViewsWithIds.put(R.id.ll_text, 4);
        sViewsWithIds.put(R.id.user_avatar, 5);
        sViewsWithIds.put(R.id.iv_pic, 6);
        sViewsWithIds.put(R.id.tv_days, 7);
    }

    @NonNull
    public final android.widget.ImageView ivPic;
    @NonNull
    public final android.widget.LinearLayout llText;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvDays;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.ImageView userAvatar;
    @Nullable
    private com.rensaNex.view.adapter.FootListAdapter.ViewHolder mClick;
    @Nullable
    private com.rensaNex.network.entity.FootMarkInfo mEntity;
    /**
     * One listener instance is shared by all passes. It is created on the first non-null holder
     * and re-pointed afterwards.
     */
    private OnClickListenerImpl mClickClickAndroidViewViewOnClickListener;
    /**
     * Bits are 0x1 for entity, 0x2 for click and 0x4 for a full refresh. The -1 start is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemFootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 root, 1 title, 2 content, 3 user name, 4 text layout, 5 avatar, 6 picture
        // and 7 days.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Views found by id keep their tags; only the four tagged views have theirs cleared below.
        this.ivPic = (android.widget.ImageView) bindings[6];
        this.llText = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvDays = (android.widget.TextView) bindings[7];
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[3];
        this.tvUserName.setTag(null);
        this.userAvatar = (android.widget.ImageView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x5 and 0x6, so the next pass refreshes the texts and
                // the click listener together.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 goes to setEntity and 3 to setClick, and any other id returns false. A wrong-typed
        // value for a matched id throws ClassCastException at the cast.
        if (5 == variableId) {
            setEntity((com.rensaNex.network.entity.FootMarkInfo) variable);
        }
        else if (3 == variableId) {
            setClick((com.rensaNex.view.adapter.FootListAdapter.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.rensaNex.network.entity.FootMarkInfo Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // The bit is raised under the same lock that executeBindings uses to swap the flags,
            // so either the current swap or the next one sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.network.entity.FootMarkInfo getEntity() {
        return mEntity;
    }
    public void setClick(@Nullable com.rensaNex.view.adapter.FootListAdapter.ViewHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property callbacks hear about id 3 at once. The view itself is updated only when the
        // requested rebind runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.view.adapter.FootListAdapter.ViewHolder getClick() {
        return mClick;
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
            // The snapshot and reset happen in one locked step, so a setter running during this
            // pass marks a bit for the next one.
            mDirtyFlags = 0;
        }
        com.rensaNex.network.entity.FootMarkInfo entity = mEntity;
        boolean androidDatabindingCollectionsEmptyClickInt0 = false;
        android.view.View.OnClickListener clickClickAndroidViewViewOnClickListener = null;
        java.lang.String entityTitle = null;
        java.lang.String entityTrueName = null;
        com.rensaNex.view.adapter.FootListAdapter.ViewHolder click = mClick;
        java.lang.String entityShortContent = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null entity leaves all three strings null, and the TextViews are emptied.
                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.true_name
                    entityTrueName = entity.getTrue_name();
                    // read entity.short_content
                    entityShortContent = entity.getShort_content();
                }
        }
        // Mask 0x6 means click changed or full refresh. For example, flags of 0x1 after only
        // setEntity skip this block and leave the current listener on the row.
        if ((dirtyFlags & 0x6L) != 0) {



                // read click != null
                androidDatabindingCollectionsEmptyClickInt0 = (click) != (null);

                // The shared listener is pointed at the current holder. With a null holder the row
                // gets null below and loses its click handler.
                if (androidDatabindingCollectionsEmptyClickInt0) {
                    // read click::click
                    this.mClickClickAndroidViewViewOnClickListener = (((mClickClickAndroidViewViewOnClickListener == null) ? (mClickClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickAndroidViewViewOnClickListener).setValue(click));
                }
                clickClickAndroidViewViewOnClickListener = ((androidDatabindingCollectionsEmptyClickInt0) ? (mClickClickAndroidViewViewOnClickListener) : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener goes on the root, so a tap anywhere on the row reaches the holder.
            this.mboundView0.setOnClickListener(clickClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, entityShortContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, entityTrueName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rensaNex.view.adapter.FootListAdapter.ViewHolder value;
        public OnClickListenerImpl setValue(com.rensaNex.view.adapter.FootListAdapter.ViewHolder value) {
            this.value = value;
            // A null result stands for "no listener" when no holder is given.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the tapped view to the holder's click method.
            this.value.click(view); 
        }
    }
    @NonNull
    public static ItemFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates and binds in one step. The row joins root only when attachToRoot is true.
        return (ItemFootBinding)DataBindingUtil.inflate(inflater, R.layout.item_foot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag and builds the binding through bind.
        return bind(inflater.inflate(R.layout.item_foot, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFootBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this layout's tag is rejected with a RuntimeException that reports the
        // tag found.
        if (!"layout/item_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFootBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}

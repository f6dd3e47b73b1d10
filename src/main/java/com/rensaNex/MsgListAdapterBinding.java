/*
 * Binds a message list item: the root LinearLayout takes a click listener and two TextViews show
 * an entity's title and content. setEntity and setClick each store a variable, set its dirty bit
 * and request a rebind. executeBindings later copies and clears the bits and updates only the
 * views whose inputs changed. Bit 0x1 is the entity, 0x2 the click holder and 0x4 a full
 * invalidate, so masks 0x5 and 0x6 pair each variable with the full-invalidate bit. One
 * OnClickListenerImpl is created lazily and pointed at the current ViewHolder on every rebind.
 */
package com.rensaNex;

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

import com.rensaNex.network.entity.UserNewMsgResult;
import com.rensaNex.view.adapter.MsgListAdapter;

public class MsgListAdapterBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view is tracked by id, so all three views are found through their binding tags and each
     * tag is cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private UserNewMsgResult.DataBean mEntity;
    @Nullable
    private MsgListAdapter.ViewHolder mClick;
    // listeners
    private MsgListAdapterBinding.OnClickListenerImpl mClickClickAndroidViewViewOnClickListener;

    /**
     * Starting at -1 makes every mask test pass until the constructor's invalidateAll narrows the
     * flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public MsgListAdapterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 the title text and 2 the content text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x4 appears in both masks 0x5 and 0x6, the first pass refreshes the text
                // and the listener even if no setter was called, writing null text and a null
                // listener.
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
        // Id 5 maps to the entity and id 3 to the click holder; any other id returns false, which
        // tells the caller this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (5 == variableId) {
            setEntity((UserNewMsgResult.DataBean) variable);
        }
        else if (3 == variableId) {
            setClick((MsgListAdapter.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The bit is set under the lock before requestRebind, so the scheduled pass is sure to see it.
     */
    public void setEntity(@Nullable UserNewMsgResult.DataBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for property id 5.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public UserNewMsgResult.DataBean getEntity() {
        return mEntity;
    }
    public void setClick(@Nullable MsgListAdapter.ViewHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public MsgListAdapter.ViewHolder getClick() {
        return mClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTitle = null;
        android.view.View.OnClickListener clickClickAndroidViewViewOnClickListener = null;
        // Both variables are read once into locals so the whole pass works from one consistent
        // pair of values.
        com.rensaNex.view.adapter.MsgListAdapter.ViewHolder click = mClick;
        com.rensaNex.network.entity.UserNewMsgResult.DataBean entity = mEntity;
        java.lang.String entityContent = null;

        // 0x5 is the entity bit 0x1 combined with the full-invalidate bit 0x4. For example, after
        // only setClick the flags are 0x2: 0x2 & 0x5 is 0, so the text is skipped, while 0x2 & 0x6
        // is 2, so the listener is rebound.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null entity leaves both strings null, so the TextViews are cleared rather than
                // keeping the previous item's text.
                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.content
                    entityContent = entity.getContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null holder the listener local stays null, so the root's click listener
                // is removed.
                if (click != null) {
                    // read click::click
                    clickClickAndroidViewViewOnClickListener = (((mClickClickAndroidViewViewOnClickListener == null) ? (mClickClickAndroidViewViewOnClickListener = new MsgListAdapterBinding.OnClickListenerImpl()) : mClickClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs under the same 0x6 mask as the block above, so the listener is only reassigned
            // when it was recomputed.
            this.mboundView0.setOnClickListener(clickClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityTitle);
            // Title and content always change together because both read the same entity.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityContent);
        }
    }
    @NonNull
    public static MsgListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only while list_item_msg_list_adapter maps to this binding class.
        return (MsgListAdapterBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_msg_list_adapter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MsgListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_msg_list_adapter, null, false), bindingComponent);
    }
    @NonNull
    public static MsgListAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgListAdapterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view of any other layout, or one with no tag, throws instead of being bound.
        if (!"layout/list_item_msg_list_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MsgListAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MsgListAdapter.ViewHolder value;
        /**
         * Returns null for a null holder, so the view gets no listener rather than one that would
         * fail on click.
         */
        public OnClickListenerImpl setValue(MsgListAdapter.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings calls setValue only with a non-null holder, so value is set whenever
            // this listener is attached.
            this.value.click(view); 
        }
    }
}

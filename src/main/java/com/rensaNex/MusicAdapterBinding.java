/*
 * Binds a music list item: one TextView shows the entity's category name, and three containers
 * pass clicks to the adapter's ViewHolder. The views in slots 5 to 18, found by id, are public
 * fields that executeBindings never writes, so code outside this binding must fill them. setEntity
 * and setClick store a variable, set bit 0x1 or 0x2 and request a rebind, and 0x4 marks a full
 * invalidate. executeBindings copies and clears the bits, then updates the category text under
 * mask 0x5 and the three listeners under mask 0x6. Each listener class forwards to a different
 * holder method, and each instance is created once and reused.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensaNex.view.adapter.MusicAdapter;
import com.rensaNex.view.entity.ListenEntity;

public class MusicAdapterBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 5 to 18 are views found by id; slots 0 to 4 are found through binding tags and are the
     * ones executeBindings updates.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_play, 7);
        sViewsWithIds.put(R.id.ll_comment1, 8);
        sViewsWithIds.put(R.id.tv_comment, 9);
        sViewsWithIds.put(R.id.tv_share, 10);
        sViewsWithIds.put(R.id.image, 11);
        sViewsWithIds.put(R.id.tv_title2, 12);
        sViewsWithIds.put(R.id.tv_content2, 13);
        sViewsWithIds.put(R.id.tv_play2, 14);
        sViewsWithIds.put(R.id.ll_comment2, 15);
        sViewsWithIds.put(R.id.tv_comment2, 16);
        sViewsWithIds.put(R.id.tv_share2, 17);
        sViewsWithIds.put(R.id.image2, 18);
    }
    // views
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final LinearLayout llComment1;
    @NonNull
    public final LinearLayout llComment2;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    public final LinearLayout toListLL;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvComment2;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvContent2;
    @NonNull
    public final TextView tvPlay;
    @NonNull
    public final TextView tvPlay2;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvShare2;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle2;
    // variables
    @Nullable
    private ListenEntity mEntity;
    @Nullable
    private MusicAdapter.ViewHolder mClick;
    // listeners
    private OnClickListenerImpl mClickForListClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickClickTwoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickClickOneAndroidViewViewOnClickListener;

    /**
     * Starting at -1 makes every mask test pass until the constructor's invalidateAll narrows the
     * flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public MusicAdapterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array needs 19 entries to cover slots 0 to 18, and each cast below must match the
        // view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[11];
        this.image2 = (ImageView) bindings[18];
        this.llComment1 = (LinearLayout) bindings[8];
        this.llComment2 = (LinearLayout) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the binding tags on slots 0 to 4 removes the markers mapBindings used to find
        // them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // toListLL is public but also tag-bound, and it receives the forListClick listener.
        this.toListLL = (LinearLayout) bindings[2];
        this.toListLL.setTag(null);
        this.tvComment = (TextView) bindings[9];
        this.tvComment2 = (TextView) bindings[16];
        this.tvContent = (TextView) bindings[6];
        this.tvContent2 = (TextView) bindings[13];
        this.tvPlay = (TextView) bindings[7];
        this.tvPlay2 = (TextView) bindings[14];
        this.tvShare = (TextView) bindings[10];
        this.tvShare2 = (TextView) bindings[17];
        this.tvTitle = (TextView) bindings[5];
        this.tvTitle2 = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate bit matches both masks, so the first pass sets the category
                // text and all three listeners, possibly to null.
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
        // Id 5 maps to the entity and id 3 to the click holder; any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (5 == variableId) {
            setEntity((ListenEntity) variable);
        }
        else if (3 == variableId) {
            setClick((MusicAdapter.ViewHolder) variable);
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
     * The bit is set under the lock before requestRebind, so the scheduled pass is sure to see the
     * change.
     */
    public void setEntity(@Nullable ListenEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public ListenEntity getEntity() {
        return mEntity;
    }
    /**
     * Changing the holder rebinds all three listeners, because they share bit 0x2.
     */
    public void setClick(@Nullable MusicAdapter.ViewHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public MusicAdapter.ViewHolder getClick() {
        return mClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so the pass uses consistent values even if a
        // setter runs meanwhile.
        com.rensaNex.view.entity.ListenEntity entity = mEntity;
        android.view.View.OnClickListener clickForListClickAndroidViewViewOnClickListener = null;
        com.rensaNex.view.adapter.MusicAdapter.ViewHolder click = mClick;
        android.view.View.OnClickListener clickClickTwoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickClickOneAndroidViewViewOnClickListener = null;
        com.rensaNex.network.entity.MusicCategoryResult.DataBean entityCategory = null;
        java.lang.String entityCategoryName = null;

        // For example, after only setEntity the flags are 0x1: 0x1 & 0x5 is 1, so the category
        // text is refreshed, while 0x1 & 0x6 is 0, so the listeners are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {



                if (entity != null) {
                    // read entity.category
                    entityCategory = entity.getCategory();
                }


                // entityCategory is null when the entity is null or has no category; the name then
                // stays null and the TextView is cleared.
                if (entityCategory != null) {
                    // read entity.category.name
                    entityCategoryName = entityCategory.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // All three listeners are created or retargeted only for a non-null holder;
                // otherwise all three locals stay null.
                if (click != null) {
                    // read click::forListClick
                    clickForListClickAndroidViewViewOnClickListener = (((mClickForListClickAndroidViewViewOnClickListener == null) ? (mClickForListClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickForListClickAndroidViewViewOnClickListener).setValue(click));
                    // read click::clickTwo
                    clickClickTwoAndroidViewViewOnClickListener = (((mClickClickTwoAndroidViewViewOnClickListener == null) ? (mClickClickTwoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickClickTwoAndroidViewViewOnClickListener).setValue(click));
                    // read click::clickOne
                    clickClickOneAndroidViewViewOnClickListener = (((mClickClickOneAndroidViewViewOnClickListener == null) ? (mClickClickOneAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickClickOneAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null holder sets null listeners on all three containers, removing any click
            // handling left from an earlier holder.
            this.mboundView3.setOnClickListener(clickClickOneAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clickClickTwoAndroidViewViewOnClickListener);
            this.toListLL.setOnClickListener(clickForListClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the category name is bound from the entity; the entity is not used for any
            // other view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityCategoryName);
        }
    }
    @NonNull
    public static MusicAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MusicAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only while list_item_music_adapter maps to this binding class.
        return (MusicAdapterBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_music_adapter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MusicAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MusicAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and then checked by bind, like the other overloads.
        return bind(inflater.inflate(R.layout.list_item_music_adapter, null, false), bindingComponent);
    }
    @NonNull
    public static MusicAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MusicAdapterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view of any other layout, or one with no tag, throws instead of having its slots cast
        // to the wrong types.
        if (!"layout/list_item_music_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MusicAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MusicAdapter.ViewHolder value;
        /**
         * Returns null for a null holder, so the view gets no listener; the other two listener
         * classes follow the same rule.
         */
        public OnClickListenerImpl setValue(MusicAdapter.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The toListLL container's click goes to forListClick; value is set because setValue
            // is only called with a non-null holder.
            this.value.forListClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MusicAdapter.ViewHolder value;
        public OnClickListenerImpl1 setValue(MusicAdapter.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The click on the slot 4 container goes to clickTwo.
            this.value.clickTwo(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MusicAdapter.ViewHolder value;
        public OnClickListenerImpl2 setValue(MusicAdapter.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The click on the slot 3 container goes to clickOne.
            this.value.clickOne(view); 
        }
    }
}

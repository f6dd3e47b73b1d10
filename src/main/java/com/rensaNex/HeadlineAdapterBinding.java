/*
 * Binds one headline list row: a HeadlineListResult.DataBean supplies the title, datafrom and
 * create_time texts and the visibility of imageHead, and a HeadlineAdapter.ViewHolder receives
 * clicks on layoutClick. setEntity and setClick, or setVariable with ids 5 and 3, store the value,
 * mark a dirty bit and request a rebind. executeBindings then takes the bits and updates only the
 * views that depend on what changed. The entity bit 0x1, the click bit 0x2 and the full-invalidate
 * bit 0x4 share mDirtyFlags, which is guarded by this object's lock, and one OnClickListenerImpl
 * is created lazily and reused across rebinds.
 */
package com.rensaNex;

import android.databinding.DataBindingComponent;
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

import com.rensaNex.network.entity.HeadlineListResult;
import com.rensaNex.view.adapter.HeadlineAdapter;

public class HeadlineAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_content and image are located by id into slots 6 and 7; executeBindings never fills
        // them, and they keep their own tags.
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.image, 7);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvPlay;
    @NonNull
    public final TextView tvTitle;
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final ImageView imageHead;
    @NonNull
    private final LinearLayout layoutClick;
    // variables
    @Nullable
    private HeadlineListResult.DataBean mEntity;
    @Nullable
    private HeadlineAdapter.ViewHolder mClick;
    // listeners
    private OnClickListenerImpl mClickClickAndroidViewViewOnClickListener;

    public HeadlineAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 to 5 are tagged views whose binding tags are cleared below, and 6 and 7
        // are the id lookups registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[7];
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutClick = (LinearLayout) bindings[1];
        this.layoutClick.setTag(null);
        this.imageHead = (ImageView) bindings[3];
        this.imageHead.setTag(null);
        this.tvComment = (TextView) bindings[5];
        this.tvComment.setTag(null);
        this.tvContent = (TextView) bindings[6];
        this.tvPlay = (TextView) bindings[4];
        this.tvPlay.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first executeBindings fills every bound view and sets
        // the listener from whatever variables are present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone forces both the entity-driven and the click-driven updates, because the
            // checks in executeBindings test 0x5 and 0x6.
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
        // Ids 5 and 3 select entity and click; any other id returns false and changes nothing.
        if (5 == variableId) {
            setEntity((HeadlineListResult.DataBean) variable);
        } else if (3 == variableId) {
            setClick((HeadlineAdapter.ViewHolder) variable);
        } else {
            // Unhandled Variable
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable HeadlineListResult.DataBean Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            // Marking bit 0x1 limits the next rebind to the text views and imageHead, unless
            // another bit is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public HeadlineListResult.DataBean getEntity() {
        return mEntity;
    }

    public void setClick(@Nullable HeadlineAdapter.ViewHolder Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x2 limits the next rebind to the click listener on layoutClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public HeadlineAdapter.ViewHolder getClick() {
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
        String entityDatafromTvPlayJavaLangStringGetEntityDatafrom = null;
        java.lang.String stringValueOfEntityCreateTimeToString = null;
        int imageHeadVisibility = 0;
        String entityTitleTvTitleJavaLangStringGetEntityTitle = null;
        // Fields are copied to locals once and the views below use those copies; a setter called
        // meanwhile sets its bit again for a later pass.
        com.rensaNex.network.entity.HeadlineListResult.DataBean entity = mEntity;
        com.rensaNex.view.adapter.HeadlineAdapter.ViewHolder click = mClick;
        OnClickListenerImpl clickClickAndroidViewViewOnClickListener = null;

        // With a null entity every text stays null and is_head counts as null, so the texts are
        // cleared and imageHead is made INVISIBLE. For example, an is_head of "1" gives VISIBLE,
        // while a null one gives INVISIBLE, which hides the icon but keeps its space.
        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String entityIsHead = null;

                if (entity != null) {
                    // read entity.datafrom
                    entityDatafromTvPlayJavaLangStringGetEntityDatafrom = entity.getDatafrom();
                    // read entity.title
                    entityTitleTvTitleJavaLangStringGetEntityTitle = entity.getTitle();
                    // read entity.create_time
                    stringValueOfEntityCreateTimeToString = entity.getCreate_time();
                    // read entity.is_head
                    entityIsHead = entity.getIs_head();
                }


                // read entity.is_head == null
                boolean entityIsHeadNull = (entityIsHead) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(entityIsHeadNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read entity.is_head == null ? View.INVISIBLE : View.VISIBLE
                imageHeadVisibility = ((entityIsHeadNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // A null click leaves the local listener null, so layoutClick loses its listener;
                // otherwise the cached OnClickListenerImpl is created once and retargeted.
                if (click != null) {
                    // read click::click
                    mClickClickAndroidViewViewOnClickListener = (mClickClickAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mClickClickAndroidViewViewOnClickListener;
                    clickClickAndroidViewViewOnClickListener = mClickClickAndroidViewViewOnClickListener.setValue(click);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs whenever bit 0x2 or 0x4 is set, installing either the listener or null.
            this.layoutClick.setOnClickListener(clickClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageHead.setVisibility(imageHeadVisibility);
            // tvComment shows create_time and tvPlay shows datafrom, each set to null when the
            // entity is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, stringValueOfEntityCreateTimeToString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlay, entityDatafromTvPlayJavaLangStringGetEntityDatafrom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityTitleTvTitleJavaLangStringGetEntityTitle);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private HeadlineAdapter.ViewHolder value;

        public OnClickListenerImpl setValue(HeadlineAdapter.ViewHolder value) {
            this.value = value;
            // Returns itself only when given a target, so a caller can pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the ViewHolder's click method; value is the one passed
            // in the latest setValue.
            this.value.click(arg0);
        }
    }

    @NonNull
    public static HeadlineAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadlineAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeadlineAdapterBinding>inflate(inflater, R.layout.list_item_headline_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeadlineAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadlineAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates list_item_headline_adapter without a parent, then checks its tag in bind.
        return bind(inflater.inflate(R.layout.list_item_headline_adapter, null, false), bindingComponent);
    }

    @NonNull
    public static HeadlineAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadlineAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag differs from this layout's, null included, raises a RuntimeException.
        if (!"layout/list_item_headline_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadlineAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): click
    flag mapping end*/
}

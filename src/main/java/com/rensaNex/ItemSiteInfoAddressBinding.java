/*
 * Binds one address row of a site-info list: the SiteInfo's info text goes into tvContent, and a
 * SiteInfoAdapter.AddressViewHolder receives clicks on tvGoto. setEntity and setClick record bits
 * 1 and 2 in mDirtyFlags and request a rebind. invalidateAll records bit 4. executeBindings takes
 * and clears the flags under lock, then updates the text for mask 5 and the listener for mask 6.
 * The static inflate and bind methods build instances through the constructor, which performs the
 * first full invalidation.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensaNex.network.entity.SiteInfo;
import com.rensaNex.view.adapter.SiteInfoAdapter;

public class ItemSiteInfoAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivCategory;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvGoto;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private SiteInfo mEntity;
    @Nullable
    private SiteInfoAdapter.AddressViewHolder mClick;
    private OnClickListenerImpl mClickClickListener;
    /**
     * Overwritten with 4 by invalidateAll inside the constructor, so its start value is never read
     * by a binding pass.
     */
    private long mDirtyFlags = -1L;

    public ItemSiteInfoAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root layout, 1 and 2 are the two text views located by tag, and 3
        // is the category image located through the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivCategory = (ImageView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the locating tag on each view after capture; ivCategory is found by id, so it has
        // no such step.
        this.rootLayout.setTag(null);
        this.tvContent = (TextView) bindings[1];
        this.tvContent.setTag(null);
        this.tvGoto = (TextView) bindings[2];
        this.tvGoto.setTag(null);
        this.setRootTag(root);
        // Forces an initial pass that writes tvContent and the tvGoto listener from whatever
        // variables are set by then.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 overlaps both masks, 5 for the text and 6 for the listener.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Ids 5 and 3 select the entity and the click holder; an unknown id returns false and stores
     * nothing. A mismatched type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            this.setEntity((SiteInfo) variable);
        } else if (3 == variableId) {
            this.setClick((SiteInfoAdapter.AddressViewHolder) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setEntity(@Nullable SiteInfo Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            // Entity changes affect only the content text, mask 5.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public SiteInfo getEntity() {
        return this.mEntity;
    }

    public void setClick(@Nullable SiteInfoAdapter.AddressViewHolder Click) {
        this.mClick = Click;
        synchronized (this) {
            // Click-holder changes affect only the tvGoto listener, mask 6.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public SiteInfoAdapter.AddressViewHolder getClick() {
        return this.mClick;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken and zeroed atomically, so a concurrent setter's bit lands in
            // the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String entityEntityGetInfo;
        SiteInfo entity = this.mEntity;
        SiteInfoAdapter.AddressViewHolder mClick2 = this.mClick;
        // Null when the entity is null or the entity bits are clear; the null is written only when
        // mask 5 matches, and then tvContent is cleared.
        entityEntityGetInfo = (dirtyFlags & 5L) != 0L && entity != null ? entity.getInfo() : null;
        ItemSiteInfoAddressBinding.OnClickListenerImpl tvGotoAndroidViewViewOnClickListenerClickClickListener = null;

        // Example: after setClick only the flags are 2, so 2 & 6 is nonzero and the listener is
        // refreshed, while 2 & 5 is zero and the text is left as it is.
        if ((dirtyFlags & 6L) != 0L && mClick2 != null) {
            // Creates the listener once and reuses it on every later pass by retargeting it.
            if (this.mClickClickListener == null) {
                this.mClickClickListener = new ItemSiteInfoAddressBinding.OnClickListenerImpl();
            }

            tvGotoAndroidViewViewOnClickListenerClickClickListener = this.mClickClickListener.setValue(mClick2);
        }

        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.tvContent, entityEntityGetInfo);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // A null holder leaves the listener variable null, which detaches any earlier listener
            // from tvGoto.
            this.tvGoto.setOnClickListener(tvGotoAndroidViewViewOnClickListenerClickClickListener);
        }
    }

    @NonNull
    public static ItemSiteInfoAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSiteInfoAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSiteInfoAddressBinding) DataBindingUtil.<ItemSiteInfoAddressBinding>inflate(inflater, R.layout.item_site_info_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSiteInfoAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSiteInfoAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_site_info_address, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemSiteInfoAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSiteInfoAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this exact layout tag; a null or different tag raises a
        // RuntimeException that names the tag.
        if (!"layout/item_site_info_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemSiteInfoAddressBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so every field change is reported as not handled.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivCategory is resolved by id, and it lands in slot 3 of the bindings array.
        sViewsWithIds.put(R.id.iv_category, 3);
    }

    /**
     * Adapts the address holder to View.OnClickListener. setValue hands back null for a null
     * holder so that no listener is installed.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SiteInfoAdapter.AddressViewHolder value;

        public ItemSiteInfoAddressBinding.OnClickListenerImpl setValue(SiteInfoAdapter.AddressViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // Reached only after executeBindings installed this listener with a non-null holder.
            this.value.click(arg0);
        }
    }
}

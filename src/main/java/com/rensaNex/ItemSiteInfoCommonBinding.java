/*
 * Binds one general site-info row: the SiteInfo's info text goes into tvContent, while ivCategory
 * and tvCategory are only exposed as fields for the caller to fill. setEntity sets bit 1 and
 * requests a rebind, invalidateAll sets bit 4, and executeBindings, which reads and clears the
 * flags under lock, writes the text whenever mask 5 matches. setClick only stores the holder; it
 * sets no flag and requests no rebind, and no binding pass reads it. The static inflate and bind
 * methods all construct through the tag-checked bind path or the inflater.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensaNex.network.entity.SiteInfo;
import com.rensaNex.view.adapter.SiteInfoAdapter;

public class ItemSiteInfoCommonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivCategory;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvContent;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private SiteInfo mEntity;
    @Nullable
    private SiteInfoAdapter.ViewHolder mClick;
    /**
     * Replaced by 4 in the constructor's invalidateAll call before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemSiteInfoCommonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 root, 1 the content text found by tag, and 2 and 3 the category image and text
        // found through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivCategory = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCategory = (TextView) bindings[3];
        this.tvContent = (TextView) bindings[1];
        // Only views located by tag have that tag cleared; the two views found by id keep theirs.
        this.tvContent.setTag(null);
        this.setRootTag(root);
        // Guarantees tvContent is written once, and cleared if no entity has been set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 matches mask 5, so a full refresh rewrites the content text.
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
     * Id 5 maps to setEntity and id 3 to setClick; other ids return false. Casting a value of the
     * wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            this.setEntity((SiteInfo) variable);
        } else if (3 == variableId) {
            this.setClick((SiteInfoAdapter.ViewHolder) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setEntity(@Nullable SiteInfo Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            // Bit 1 feeds the mask-5 test that guards the text update.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public SiteInfo getEntity() {
        return this.mEntity;
    }

    public void setClick(@Nullable SiteInfoAdapter.ViewHolder Click) {
        this.mClick = Click;
    }

    @Nullable
    public SiteInfoAdapter.ViewHolder getClick() {
        return this.mClick;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags together keeps a setEntity made during this pass from
            // being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SiteInfo entity = this.mEntity;
        String entityEntityGetInfo = null;
        if ((dirtyFlags & 5L) != 0L) {
            // A null entity yields null, which clears tvContent. After invalidateAll the flags are
            // 4, and 4 & 5 is nonzero, so the text is still rewritten.
            entityEntityGetInfo = entity != null ? entity.getInfo() : null;
        }

        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.tvContent, entityEntityGetInfo);
        }
    }

    @NonNull
    public static ItemSiteInfoCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSiteInfoCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSiteInfoCommonBinding) DataBindingUtil.<ItemSiteInfoCommonBinding>inflate(inflater, R.layout.item_site_info_common, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSiteInfoCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSiteInfoCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_site_info_common, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemSiteInfoCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSiteInfoCommonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag string, reporting the tag it found.
        if (!"layout/item_site_info_common_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemSiteInfoCommonBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields bound, field changes never cause a rebind.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two views are resolved by id here: the image goes to slot 2 and the text to slot 3.
        sViewsWithIds.put(R.id.iv_category, 2);
        sViewsWithIds.put(R.id.tv_category, 3);
    }
}

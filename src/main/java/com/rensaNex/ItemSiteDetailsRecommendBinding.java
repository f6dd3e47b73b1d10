/*
 * Binds one recommendation row: a SiteRecommendInfo fills the name and short-content text views,
 * and a SiteRecommendAdapter.ViewHolder becomes the click target of the whole row. Each setter
 * stores its variable, sets its bit in mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears the flags under the same lock and touches only the views whose bits are set.
 * Bit 1 marks the entity, bit 2 the click holder and bit 4 a full refresh, so mask 5 covers the
 * texts and mask 6 covers the listener. Instances come from the static inflate or bind methods,
 * which all end in the constructor.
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

import com.rensaNex.network.entity.SiteRecommendInfo;
import com.rensaNex.view.adapter.SiteRecommendAdapter;

public class ItemSiteDetailsRecommendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView shortContentView;
    @Nullable
    private SiteRecommendInfo mEntity;
    @Nullable
    private SiteRecommendAdapter.ViewHolder mClick;
    private OnClickListenerImpl mClickClickListener;
    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces it with 4 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemSiteDetailsRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a four-slot array: slot 0 is the root, slots 1 and 2 are views found
        // by their binding tags, and slot 3 is the cover image found through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivCover = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag that located each view is cleared once the view has been captured.
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.shortContentView = (TextView) bindings[2];
        this.shortContentView.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first pass sets both texts and the listener even if no
        // variable is ever set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough because it falls inside both masks, 5 and 6, tested in
            // executeBindings.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings resets the flags to zero.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Routes a variable by its id: 5 goes to setEntity and 3 goes to setClick. Any other id
     * returns false, so the caller knows it was not consumed. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            this.setEntity((SiteRecommendInfo) variable);
        } else if (3 == variableId) {
            this.setClick((SiteRecommendAdapter.ViewHolder) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setEntity(@Nullable SiteRecommendInfo Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            // Bit 1 selects only the text updates (mask 5) and leaves the listener alone.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public SiteRecommendInfo getEntity() {
        return this.mEntity;
    }

    public void setClick(@Nullable SiteRecommendAdapter.ViewHolder Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 2 selects only the listener update (mask 6).
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public SiteRecommendAdapter.ViewHolder getClick() {
        return this.mClick;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass adds its bit to a fresh word and schedules another pass, so its change is
            // not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SiteRecommendInfo entity = this.mEntity;
        String nameViewString = null;
        String shortContentViewEntityGetShort_content = null;
        SiteRecommendAdapter.ViewHolder click = this.mClick;
        ItemSiteDetailsRecommendBinding.OnClickListenerImpl clickClickListener = null;

        // With a null entity both strings stay null and the text views are cleared. For example,
        // after only setEntity the flags are 1: 1 & 5 is nonzero and 1 & 6 is zero, so only the
        // texts change.
        if ((dirtyFlags & 5L) != 0L && entity != null) {
            nameViewString = entity.getName();
            shortContentViewEntityGetShort_content = entity.getShort_content();
        }
        if ((dirtyFlags & 6L) != 0L && click != null) {
            // One listener object is kept and retargeted through setValue, so a rebind does not
            // allocate a new one.
            if (this.mClickClickListener == null) {
                this.mClickClickListener = new ItemSiteDetailsRecommendBinding.OnClickListenerImpl();
            }

            clickClickListener = this.mClickClickListener.setValue(click);
        }

        // When the holder is null, clickClickListener stays null and the row's click listener is
        // removed.
        if ((dirtyFlags & 6L) != 0L) {
            this.rootLayout.setOnClickListener(clickClickListener);
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, nameViewString);
            TextViewBindingAdapter.setText(this.shortContentView, shortContentViewEntityGetShort_content);
        }
    }

    @NonNull
    public static ItemSiteDetailsRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSiteDetailsRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSiteDetailsRecommendBinding) DataBindingUtil.inflate(inflater, R.layout.item_site_details_recommend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSiteDetailsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSiteDetailsRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_site_details_recommend, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemSiteDetailsRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSiteDetailsRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this exact tag string is accepted; any other tag, including null,
        // throws.
        if (!"layout/item_site_details_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemSiteDetailsRecommendBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the cover image id to slot 3, the only slot that mapBindings fills by id rather
        // than by tag.
        sViewsWithIds.put(R.id.iv_cover, 3);
    }

    /**
     * Forwards row clicks to the adapter's view holder. setValue returns null for a null holder,
     * so its result can go straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SiteRecommendAdapter.ViewHolder value;

        public ItemSiteDetailsRecommendBinding.OnClickListenerImpl setValue(SiteRecommendAdapter.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // executeBindings calls setValue only with a non-null holder, so value is set whenever
            // this listener is installed.
            this.value.click(arg0);
        }
    }
}

/*
 * Connects one row view to a SiteInfo and a SiteInfoAdapter.PhoneViewHolder: the entity's info
 * string is shown in tvContent, and taps on tvContent go to the holder's click(View). Each setter
 * marks a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object's lock, then touches only the views whose inputs changed. The static
 * inflate and bind methods are the entry points, and bind refuses any view whose tag is not this
 * layout's marker.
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

public class ItemSiteInfoPhoneBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Puts the two id-only views in slots 2 and 3 of the array that mapBindings fills; slots 0 and
     * 1 hold the root and tvContent, the views this class writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_category, 2);
        sViewsWithIds.put(R.id.tv_category, 3);
    }

    @NonNull
    public final ImageView ivCategory;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvContent;

    private SiteInfo mEntity;

    /**
     * Holder whose click(View) receives taps on tvContent; while it is null, no listener is
     * installed.
     */
    private SiteInfoAdapter.PhoneViewHolder mClick;

    /**
     * Holds one listener instance, created the first time it is needed and re-pointed with
     * setValue on later rebinds, so each pass does not allocate a new one.
     */
    private OnClickListenerImpl mClickClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 marks the entity as changed, 0x2 the click holder and 0x4 a full refresh. The value
     * starts with all bits set, and the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemSiteInfoPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 covers slots 0 through 3. The casts below throw ClassCastException if the
        // layout's view types do not match these slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivCategory = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategory = (TextView) bindings[3];
        this.tvContent = (TextView) bindings[1];
        this.tvContent.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write both the text and the listener, even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 alone matches both the 0x5 and 0x6 masks in
            // executeBindings, so every bound view is rewritten.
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

    /**
     * Routes by variable id, 5 to the entity and 3 to the click holder. A wrong object type for a
     * known id fails the cast, and any other id returns false so the caller knows it was not
     * taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setEntity((SiteInfo) variable);
        } else if (3 == variableId) {
            setClick((SiteInfoAdapter.PhoneViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable SiteInfo Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 5 changed before the rebind is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public SiteInfo getEntity() {
        return mEntity;
    }

    public void setClick(@Nullable SiteInfoAdapter.PhoneViewHolder Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public SiteInfoAdapter.PhoneViewHolder getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0 to super, so there
        // is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock. A setter that runs while
            // the views are being updated then sets fresh bits for the next pass instead of having
            // them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SiteInfo entity = mEntity;
        java.lang.String tvContentGetInfo = null;
        SiteInfoAdapter.PhoneViewHolder click = mClick;
        OnClickListenerImpl clickClickAndroidViewViewOnClickListener = null;

        // 0x5 means the entity changed or a full refresh is due. For example, after only setEntity
        // the flags are 0x1: 0x1 & 0x5 = 0x1, so the text is refreshed, while 0x1 & 0x6 = 0, so
        // the listener is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null entity leaves the text null, so tvContent is cleared rather than keeping
                // the previous value.
                if (entity != null) {
                    // read entity.info
                    tvContentGetInfo = entity.getInfo();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null holder the local stays null, and the listener is removed from
                // tvContent below.
                if (click != null) {
                    // read click::click
                    clickClickAndroidViewViewOnClickListener = (((mClickClickAndroidViewViewOnClickListener == null) ? (mClickClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvContent.setOnClickListener(clickClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvContent, tvContentGetInfo);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SiteInfoAdapter.PhoneViewHolder value;
        public OnClickListenerImpl setValue(SiteInfoAdapter.PhoneViewHolder value) {
            this.value = value;
            // Returning null for a null holder lets the caller install no listener at all instead
            // of one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings installed this instance, because
            // executeBindings only calls setValue with a non-null holder.
            this.value.click(arg0);
        }
    }
    @NonNull
    public static ItemSiteInfoPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSiteInfoPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the inflated layout,
        // honouring the given parent and attach choice.
        return (ItemSiteInfoPhoneBinding)DataBindingUtil.<ItemSiteInfoPhoneBinding>inflate(inflater, com.rensaNex.R.layout.item_site_info_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSiteInfoPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSiteInfoPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.rensaNex.R.layout.item_site_info_phone, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSiteInfoPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSiteInfoPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other view, including one
        // with no tag, throws RuntimeException.
        if (!"layout/item_site_info_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSiteInfoPhoneBinding(bindingComponent, view);
    }
}

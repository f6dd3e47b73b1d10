/*
 * Binds the item_menu layout to three nullable variables: an unread-badge flag, an unread-count
 * string and a name. Each setter stores its value, sets a bit in mDirtyFlags (isUnReadShow 1,
 * unread 2, name 4) and requests a rebind, while invalidateAll sets bit 8 for everything.
 * executeBindings takes and clears the flags under the lock and touches only the views whose masks
 * overlap them: the name text and visibility for 12, the unread text for 10 and the unread
 * visibility for 9. The static inflate and bind methods create instances, and bind accepts only
 * the item_menu root tag.
 */
package com.rensanex.framework;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ItemMenuBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 and 4 hold views that are exposed as fields but receive no bound values.
        sViewsWithIds.put(R.id.item_menu_rl, 3);
        sViewsWithIds.put(R.id.icon, 4);
    }

    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout itemMenuRl;
    private long mDirtyFlags = -1;
    @Nullable
    private Boolean mIsUnReadShow;
    @Nullable
    private String mName;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView name;
    @Nullable
    private String mUnread;
    @NonNull
    public final TextView unreadCount;

    public ItemMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 to 2 are the root, the name and the unread count tagged for binding, and 3
        // and 4 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[4];
        this.itemMenuRl = (LinearLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.unreadCount = (TextView) bindings[2];
        this.unreadCount.setTag(null);
        setRootTag(root);
        // The first pass applies the defaults: the name is visible and the unread count is hidden.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Dispatches by variable id: 17 goes to setIsUnReadShow, 30 to setUnread and 20 to setName.
     * Unknown ids return false, and a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 == variableId) {
            setIsUnReadShow((Boolean) variable);
        } else if (30 == variableId) {
            setUnread((String) variable);
        } else if (20 != variableId) {
            return false;
        } else {
            setName((String) variable);
        }
        return true;
    }

    public void setIsUnReadShow(@Nullable Boolean isUnReadShow) {
        this.mIsUnReadShow = isUnReadShow;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsUnReadShow() {
        return this.mIsUnReadShow;
    }

    public void setUnread(@Nullable String unread) {
        this.mUnread = unread;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public String getUnread() {
        return this.mUnread;
    }

    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public String getName() {
        return this.mName;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared atomically, so bits set by a concurrent setter survive
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean isUnReadShow = this.mIsUnReadShow;
        String unread = this.mUnread;
        String name = this.mName;
        int isUnReadShowViewVISIBLEViewGONE = 0;
        boolean nameIsEmpty = false;
        int nameVisibility = 0;
        if ((dirtyFlags & 9) != 0) {
            // Null and FALSE both hide the unread count with 8 (View.GONE); only TRUE shows it.
            // For example, setIsUnReadShow(null) leaves it hidden.
            boolean isUnReadShowBoolean = ViewDataBinding.safeUnbox(isUnReadShow);
            if ((dirtyFlags & 9) != 0) {
                if (isUnReadShowBoolean) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if (!isUnReadShowBoolean) {
                isUnReadShowViewVISIBLEViewGONE = 8;
            } else {
                isUnReadShowViewVISIBLEViewGONE = 0;
            }
        }
        if ((dirtyFlags & 12) != 0) {
            // A null name counts as not empty, so nameVisibility stays 0 (visible) with no text.
            // Only "" sets nameIsEmpty and leads to 4.
            nameIsEmpty = name != null ? name.isEmpty() : false;
            if ((dirtyFlags & 12) != 0) {
                if (nameIsEmpty) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // an empty name keeps its space but is hidden (INVISIBLE)
            if (nameIsEmpty) {
                nameVisibility = 4;
            }
        }
        // Visibility and text both derive from the name, so they are applied together whenever bit
        // 4 or 8 is set.
        if ((dirtyFlags & 12) != 0) {
            this.name.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(this.name, name);
        }
        if ((dirtyFlags & 10) != 0) {
            // The text is updated even while the view is hidden, so a later TRUE for isUnReadShow
            // shows the latest count.
            TextViewBindingAdapter.setText(this.unreadCount, unread);
        }
        if ((dirtyFlags & 9) != 0) {
            this.unreadCount.setVisibility(isUnReadShowViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, and then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.item_menu, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMenuBinding) DataBindingUtil.inflate(inflater, R.layout.item_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag is rejected with a RuntimeException
        // rather than bound with mismatched casts.
        if ("layout/item_menu_0".equals(view.getTag())) {
            return new ItemMenuBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * The binding was created with 0 observable local fields, so there is never a field change to
     * react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds one list item to an AppMenuDictionary entry and a ThemeLookAdapter ViewHolder. The entry's
 * name is shown in tvName, and clicks on the root LinearLayout go to the holder. Each setter
 * stores its value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Instances come from the static inflate and bind methods, which reach the constructor
 * only after the root view's layout tag is checked.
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

import com.rensaNex.db.entity.AppMenuDictionary;
import com.rensaNex.view.adapter.ThemeLookAdapter.ViewHolder;

public class HotRecomAdapterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView tvHitCount;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView tvName;
    /**
     * Created on the first pass that has a non-null holder and reused afterwards, so a rebind
     * swaps the holder instead of allocating a new listener.
     */
    private OnClickListenerImpl mClickListener;
    @Nullable
    private AppMenuDictionary mEntity;
    @Nullable
    private ViewHolder mClick;
    /**
     * Bit 1 marks the entity dirty, bit 2 the click holder and bit 4 a full refresh; the
     * constructor's invalidateAll replaces this initial value with 4.
     */
    private long mDirtyFlags = -1L;

    public HotRecomAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four views are resolved here: the root (0) and tvName (1) by tag, and img (2) and
        // tvHitCount (3) through the ids registered in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[2];
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvHitCount = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Setting only bit 4 is enough to refresh everything, because both masks in executeBindings
     * include it.
     */
    public void invalidateAll() {
        synchronized (this) {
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
     * Variable id 5 routes to setEntity and id 3 to setClick; any other id returns false, so the
     * caller knows the value was not taken. A value of the wrong type fails its cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            this.setEntity((AppMenuDictionary) variable);
        } else if (3 == variableId) {
            this.setClick((ViewHolder) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setEntity(@Nullable AppMenuDictionary Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public AppMenuDictionary getEntity() {
        return this.mEntity;
    }

    public void setClick(@Nullable ViewHolder Click) {
        this.mClick = Click;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public ViewHolder getClick() {
        return this.mClick;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a setter that runs during this pass sets
     * a fresh bit and schedules another pass instead of being lost.
     */
    protected void executeBindings() {
        String entityName = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AppMenuDictionary entity = this.mEntity;
        ViewHolder click = this.mClick;
        // Mask 5 combines the entity bit (1) and the refresh bit (4). For example, after only
        // setClick the flags are 2, 2 & 5 is 0, and the name text is left alone.
        long entityDirtyFlags = dirtyFlags & 5L;
        if (entityDirtyFlags != 0L) {
            if (entity != null) {
                entityName = entity.getName();
            }
        }

        // Mask 6 combines the click bit (2) and the refresh bit (4). After only setEntity the
        // flags are 1, 1 & 6 is 0, and the listener is not touched.
        long clickDirtyFlags = dirtyFlags & 6L;
        OnClickListenerImpl ClickSetListenerImpl = null;
        if (clickDirtyFlags != 0L && click != null) {
            if (this.mClickListener == null) {
                this.mClickListener = new OnClickListenerImpl();
            }

            ClickSetListenerImpl = this.mClickListener.setValue(click);
        }

        // When the holder is null this still runs with a null listener, which clears any earlier
        // click handler on the root.
        if (clickDirtyFlags != 0L) {
            this.layoutRoot.setOnClickListener(ClickSetListenerImpl);
        }

        if (entityDirtyFlags != 0L) {
            // A null entity leaves entityName null, and that null is what reaches the text view.
            TextViewBindingAdapter.setText(this.tvName, entityName);
        }

    }

    @NonNull
    public static HotRecomAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotRecomAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HotRecomAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_theme_look_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HotRecomAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then goes through bind, so the tag check still applies.
     */
    @NonNull
    public static HotRecomAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_theme_look_adapter, null, false), bindingComponent);
    }

    @NonNull
    public static HotRecomAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotRecomAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other view, including one with no tag,
        // throws a RuntimeException that names the tag it found.
        if (!"layout/list_item_theme_look_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new HotRecomAdapterBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.tv_hit_count, 3);
    }

    /**
     * Forwards clicks to the holder's click method. setValue returns null for a null holder, so
     * that case yields no listener; onClick relies on the last holder given being non-null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ViewHolder value;

        public OnClickListenerImpl() {
        }

        public OnClickListenerImpl setValue(ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.click(view);
        }
    }
}

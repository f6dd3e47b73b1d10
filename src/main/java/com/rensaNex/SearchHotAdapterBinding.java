/*
 * Binds one row of list_item_search_hot_adapter to a plain String and a
 * SearchHotAdapter.ViewHolder. The string is shown as the row's only text, and the holder receives
 * taps on the root layout. Each setter stores its value, sets a dirty bit under a lock on the
 * binding and requests a rebind. executeBindings later applies only the parts those bits call for:
 * 0x1 for the string, 0x2 for the holder, 0x4 for a full refresh.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensaNex.view.adapter.SearchHotAdapter;

public class SearchHotAdapterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private SearchHotAdapter.ViewHolder mClick;
    @Nullable
    private String mEntity;
    // listeners
    private OnClickListenerImpl mClickClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No view here is looked up by id; both views are bound views, so the map is null.
        sViewsWithIds = null;
    }

    public SearchHotAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root layout and 1 for the text view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites whatever was pending with 0x4, which both masks in executeBindings
            // include, so the next pass redoes everything.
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
        // Id 5 sets the string and id 3 the holder. A non-String value for id 5 fails the cast,
        // and any other id returns false.
        if (5 == variableId) {
            setEntity((java.lang.String) variable);
        } else if (3 == variableId) {
            setClick((com.rensaNex.view.adapter.SearchHotAdapter.ViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed and is later handed straight to the text view.
     */
    public void setEntity(@Nullable String Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            // OR-ing keeps a pending holder change from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public String getEntity() {
        return mEntity;
    }

    public void setClick(@Nullable SearchHotAdapter.ViewHolder Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public SearchHotAdapter.ViewHolder getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this reports no change every time.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a concurrent setter's bit survive
            // into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The string is shown as it is, with no getter call or null check before the text is set.
        String Entity = mEntity;
        OnClickListenerImpl ClickClickAndroidViewViewOnClickListener = null;
        SearchHotAdapter.ViewHolder Click = mClick;

        // 0x6 means the holder changed or a full refresh is due. Example: flags of 0x1 from
        // setEntity alone give 0x1 & 0x6 = 0, so the listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            if (Click != null) {
                // read click::click
                if (mClickClickAndroidViewViewOnClickListener == null) {
                    // Reused across passes, so a rebind only retargets the listener and does not
                    // allocate a new one.
                    mClickClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                ClickClickAndroidViewViewOnClickListener = mClickClickAndroidViewViewOnClickListener.setValue(Click);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes null when the holder is null, which removes the old listener.
            this.mboundView0.setOnClickListener(ClickClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs on the string bit or the refresh bit. Example: 0x4 & 0x5 = 0x4 on the first
            // pass.
            TextViewBindingAdapter.setText(this.mboundView1, Entity);
        }
    }

    @NonNull
    public static SearchHotAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchHotAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, which is cast to this class.
        return (SearchHotAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_search_hot_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchHotAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchHotAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root's tag.
        return bind(inflater.inflate(R.layout.list_item_search_hot_adapter, null, false), bindingComponent);
    }

    @NonNull
    public static SearchHotAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchHotAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/list_item_search_hot_adapter_0" passes; otherwise the
        // exception reports the tag it found.
        if (!"layout/list_item_search_hot_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchHotAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements View.OnClickListener {
        private SearchHotAdapter.ViewHolder value;

        public OnClickListenerImpl setValue(SearchHotAdapter.ViewHolder value) {
            this.value = value;
            // Returns null for a null holder, so executeBindings installs no listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls click on the stored holder with the tapped view; executeBindings only installs
            // this listener after setValue got a non-null holder.
            this.value.click(arg0);
        }
    }
}

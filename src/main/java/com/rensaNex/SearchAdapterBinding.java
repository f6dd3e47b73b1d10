/*
 * Binds one row of the list_item_search_adapter layout to a ScenicAreaSearchResult.DataBean and a
 * SearchAdapter.ViewHolder. setEntity and setClick store their value, set a dirty bit and request
 * a rebind. executeBindings then writes the bean's name and short content into two text views and
 * sets a click listener on the root layout. The dirty bits, read and cleared under a lock on the
 * binding, are the only shared state: 0x1 for the bean, 0x2 for the holder, 0x4 for a full
 * refresh. The image view is found by id and exposed for other code to fill; nothing here writes
 * to it.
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

import com.rensaNex.network.entity.ScenicAreaSearchResult;
import com.rensaNex.view.adapter.SearchAdapter;

public class SearchAdapterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the image view is looked up by id, at slot 3; slots 0 to 2 hold the bound root and the
     * two text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView iv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private SearchAdapter.ViewHolder mClick;
    @Nullable
    private ScenicAreaSearchResult.DataBean mEntity;
    // listeners
    private OnClickListenerImpl mClickClickAndroidViewViewOnClickListener;
    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 3);
    }

    public SearchAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots cover indexes 0 to 3, the highest being the image view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iv = (ImageView) bindings[3];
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
        synchronized (this) {
            // 0x4 matches both 0x5 and 0x6, so the first pass fills both texts and the listener
            // even though no setter has run.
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
        // Ids 5 and 3 go to the two setters. An unknown id returns false, so the caller can tell
        // that nothing was stored.
        if (5 == variableId) {
            setEntity((com.rensaNex.network.entity.ScenicAreaSearchResult.DataBean) variable);
        } else if (3 == variableId) {
            setClick((com.rensaNex.view.adapter.SearchAdapter.ViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable ScenicAreaSearchResult.DataBean Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            // OR-ing keeps a pending click change. notifyPropertyChanged(5) then tells callbacks
            // registered on this binding that the entity changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public ScenicAreaSearchResult.DataBean getEntity() {
        return mEntity;
    }

    public void setClick(@Nullable SearchAdapter.ViewHolder Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public SearchAdapter.ViewHolder getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field callbacks never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits in one locked step. A setter racing this pass adds its bit
            // back and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String EntityName = null;
        ScenicAreaSearchResult.DataBean Entity = mEntity;
        OnClickListenerImpl ClickClickAndroidViewViewOnClickListener = null;
        SearchAdapter.ViewHolder Click = mClick;
        String EntityShortContent = null;

        // Both strings are read only when the entity bit or the refresh bit is set. Example: flags
        // of 0x2 after only setClick give 0x2 & 0x5 = 0, so both texts keep their current values.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Entity != null) {
                // read entity.name
                EntityName = Entity.getName();
                // read entity.short_content
                EntityShortContent = Entity.getShort_content();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null holder leaves the local listener null, which clears the root's listener
            // below.
            if (Click != null) {
                // read click::click
                if (mClickClickAndroidViewViewOnClickListener == null) {
                    mClickClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue retargets the one reused listener and returns it, or returns null for a
                // null holder.
                ClickClickAndroidViewViewOnClickListener = mClickClickAndroidViewViewOnClickListener.setValue(Click);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(ClickClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both texts are written together; a null entity sets both to null.
            TextViewBindingAdapter.setText(this.mboundView1, EntityName);
            TextViewBindingAdapter.setText(this.mboundView2, EntityShortContent);
        }
    }

    @NonNull
    public static SearchAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SearchAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_search_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root carries no layout params from a parent; bind
        // still checks its tag.
        return bind(inflater.inflate(R.layout.list_item_search_adapter, null, false), bindingComponent);
    }

    @NonNull
    public static SearchAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/list_item_search_adapter_0" is accepted; anything else throws
        // with the tag it found.
        if (!"layout/list_item_search_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements View.OnClickListener {
        private SearchAdapter.ViewHolder value;

        public OnClickListenerImpl setValue(SearchAdapter.ViewHolder value) {
            this.value = value;
            // Null in gives null out, so no listener is installed when the holder is missing.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to the holder's click method; the holder is non-null
            // whenever executeBindings installed this listener.
            this.value.click(arg0);
        }
    }
}

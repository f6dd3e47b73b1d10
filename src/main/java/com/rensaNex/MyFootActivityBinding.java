/*
 * Binds the activity_my_foot layout to two inputs, a click handler and a selected tab index, and
 * pushes them into the three tab text views. Each setter ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the object's lock, and touches
 * only the views whose inputs changed. The three tab listeners are built once in the constructor
 * and attached only when bit 0x4 is set. Each listener forwards to _internalCallbackOnClick, which
 * reads mClick at tap time, so the handler can be set before or after the views are bound.
 * Instances come from the static inflate and bind factories, and bind first checks the root view's
 * layout tag.
 */
package com.rensaNex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for activity_my_foot: title bar, the three state tabs (published, finished, drafts) and
 * the list. Tab taps call click.changeTab(i); tabIndex colours the selected tab.
 */
public class MyFootActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots (4 to 6) in the array from
     * mapBindings. Slots 0 to 3 are the root and the three tabs, found through their binding tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_toolbar_back, 4);
        sViewsWithIds.put(R.id.btn_menu, 5);
        sViewsWithIds.put(R.id.rv_foot_list, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView btnMenu;
    @NonNull
    public final android.widget.ImageView ivToolbarBack;
    @NonNull
    public final com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout rvFootList;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1, 2 and 3 are the tabs for index 0, 1 and 2, in that order; executeBindings and the
     * click callbacks both rely on this pairing.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.rensaNex.view.view.MyFootActivity mClick;
    /**
     * Stays 0 until setTabIndex is called, so the first bind shows tab 0 in common_blue and the
     * other two in text_common_gray.
     */
    private int mTabIndex;
    /**
     * Each listener passes a fixed source id (1, 2 or 3) that _internalCallbackOnClick turns into
     * a tab number. Because the objects are kept, a rebind re-attaches the same listeners.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    /**
     * The 0 passed to super means no object is observed for field changes. The 7 is the slot
     * count: the highest index in sViewsWithIds (6) plus one.
     */
    public MyFootActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnMenu = (android.widget.TextView) bindings[5];
        this.ivToolbarBack = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, which leaves the view's
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvFootList = (com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout) bindings[6];
        // Stores this binding on the root view so DataBindingUtil can look it up again from that
        // view.
        setRootTag(root);
        mCallback1 = v -> _internalCallbackOnClick(1, v);
        mCallback2 = v -> _internalCallbackOnClick(2, v);
        mCallback3 = v -> _internalCallbackOnClick(3, v);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 drops any pending 0x1 or 0x2 bits. That loses nothing, because 0x4
            // alone passes both the colour mask 0x6 and the listener mask 0x4 in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting for executeBindings; the binding has no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setClick((com.rensaNex.view.view.MyFootActivity) variable);
        }
        else if (26 == variableId) {
            setTabIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1, which no branch in executeBindings tests. The tab listeners don't need a
     * rebind to pick up the new handler, because they read mClick when tapped.
     */
    public void setClick(@Nullable com.rensaNex.view.view.MyFootActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.view.view.MyFootActivity getClick() {
        return mClick;
    }

    /**
     * Marks bit 0x2, which falls inside the 0x6 mask, so the next bind recolours all three tabs. A
     * value other than 0, 1 or 2 leaves every tab in text_common_gray.
     */
    public void setTabIndex(int TabIndex) {
        this.mTabIndex = TabIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public int getTabIndex() {
        return mTabIndex;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during the bind
        // sets bits in a fresh word and schedules another pass, rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rensaNex.view.view.MyFootActivity click = mClick;
        int tabIndex = mTabIndex;
        // These colours stay 0 when the 0x6 bits are clear; that is harmless, because the
        // setTextColor block tests the same mask.
        int tabIndexInt0Color = 0;
        int tabIndexInt1Color = 0;
        int tabIndexInt2Color = 0;

        // Example: after setTabIndex(2) the flags are 0x2, and 0x2 & 0x6 is nonzero. Tabs 0 and 1
        // get text_common_gray and tab 2 gets common_blue, each colour resolved through that tab's
        // own view.
        if ((dirtyFlags & 0x6L) != 0) {
            // read tabIndex == 0 ? @color/common_blue : @color/text_common_gray
            tabIndexInt0Color = ((tabIndex) == (0)) ? (getColorFromResource(this.mboundView1, R.color.common_blue)) : (getColorFromResource(this.mboundView1, R.color.text_common_gray));
            // read tabIndex == 1 ? @color/common_blue : @color/text_common_gray
            tabIndexInt1Color = ((tabIndex) == (1)) ? (getColorFromResource(this.mboundView2, R.color.common_blue)) : (getColorFromResource(this.mboundView2, R.color.text_common_gray));
            // read tabIndex == 2 ? @color/common_blue : @color/text_common_gray
            tabIndexInt2Color = ((tabIndex) == (2)) ? (getColorFromResource(this.mboundView3, R.color.common_blue)) : (getColorFromResource(this.mboundView3, R.color.text_common_gray));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setTextColor(tabIndexInt0Color);
            this.mboundView2.setTextColor(tabIndexInt1Color);
            this.mboundView3.setTextColor(tabIndexInt2Color);
        }
        // Only bit 0x4, set by invalidateAll, attaches the listeners. setClick and setTabIndex
        // alone never re-attach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids 1, 2 and 3 become changeTab(0), changeTab(1) and changeTab(2). A tap while no
        // handler is set does nothing, and the tapped view is not used.
        switch(sourceId) {
            case 1: {
                // Reads mClick into a local once, so the null check and the call see the same
                // handler.
                com.rensaNex.view.view.MyFootActivity click = mClick;
                if (click != null) {
                    click.changeTab(0);
                }
                break;
            }
            case 2: {
                com.rensaNex.view.view.MyFootActivity click = mClick;
                if (click != null) {
                    click.changeTab(1);
                }
                break;
            }
            case 3: {
                com.rensaNex.view.view.MyFootActivity click = mClick;
                if (click != null) {
                    click.changeTab(2);
                }
                break;
            }
        }
    }

    @NonNull
    public static MyFootActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout, optionally attaches it to root, and builds this binding
     * from the root's layout tag.
     */
    @NonNull
    public static MyFootActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MyFootActivityBinding>inflate(inflater, R.layout.activity_my_foot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyFootActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then goes through bind, so the layout tag is still checked.
     */
    @NonNull
    public static MyFootActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_foot, null, false), bindingComponent);
    }

    @NonNull
    public static MyFootActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root view tagged "layout/activity_my_foot_0". Any other tag, null included,
     * throws a RuntimeException that names the tag it found.
     */
    @NonNull
    public static MyFootActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyFootActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): tabIndex
        flag 2 (0x4L): null
    flag mapping end*/
}

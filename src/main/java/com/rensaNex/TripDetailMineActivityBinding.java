/*
 * Binds the activity_trip_detail_mine layout: it exposes the layout's views, nests the binding of
 * the included loading view, and copies the title and detail text of a TripDetailsInfo entity into
 * two text views. Setting the entity through setEntity or setVariable marks a dirty flag and
 * requests a rebind. executeBindings later reads the flags, refreshes the two texts when the
 * entity or a full invalidate is flagged, and always runs the nested loading binding. Pending
 * state, invalidation and the lifecycle owner are passed on to that nested binding so the two stay
 * in step.
 */
package com.rensaNex;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.network.entity.TripDetailsInfo;

public class TripDetailMineActivityBinding extends ViewDataBinding {

  /**
   * Sized to the same 22 slots as the bindings array, so include entries can be placed by slot
   * index.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The frame layout in slot 2 includes loading_view, whose binding goes into slot 7 and becomes
    // the loading field.
    sIncludes.setIncludes(2, 
            new String[] {"loading_view"},
            new int[] {7},
            new int[] {R.layout.loading_view});
    // Slots 0 to 7 are not listed here. They hold the root drawer, the toolbar, the tagged
    // containers and text views, and the include, all of which are found without this id table.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_toolbar_back, 8);
    sViewsWithIds.put(R.id.title, 9);
    sViewsWithIds.put(R.id.iv_toolbar_menu, 10);
    sViewsWithIds.put(R.id.scrollview, 11);
    sViewsWithIds.put(R.id.iv_avatar, 12);
    sViewsWithIds.put(R.id.tv_author_name, 13);
    sViewsWithIds.put(R.id.iv_cover, 14);
    sViewsWithIds.put(R.id.rv_overview_list, 15);
    sViewsWithIds.put(R.id.rv_trip_list, 16);
    sViewsWithIds.put(R.id.excel, 17);
    sViewsWithIds.put(R.id.btn_menu, 18);
    sViewsWithIds.put(R.id.iv_share, 19);
    sViewsWithIds.put(R.id.ns_menu, 20);
    sViewsWithIds.put(R.id.rv_trip_menu, 21);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout btnMenu;
  @NonNull
  public final android.support.v4.widget.DrawerLayout drawer;
  @NonNull
  public final android.widget.LinearLayout excel;
  @NonNull
  public final android.widget.ImageView ivAvatar;
  @NonNull
  public final android.widget.ImageView ivCover;
  @NonNull
  public final android.widget.ImageView ivShare;
  @NonNull
  public final android.widget.ImageView ivToolbarBack;
  @NonNull
  public final android.widget.ImageView ivToolbarMenu;
  /**
   * Binding of the included loading view. invalidateAll, hasPendingBindings, setLifecycleOwner and
   * executeBindings all use it without a null check, so it must be present.
   */
  @Nullable
  public final DialogViewLoadingBinding loading;
  @NonNull
  private final android.widget.FrameLayout mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final android.widget.LinearLayout mboundView6;
  @NonNull
  public final android.support.v4.widget.NestedScrollView nsMenu;
  @NonNull
  public final android.support.v7.widget.RecyclerView rvOverviewList;
  @NonNull
  public final android.support.v7.widget.RecyclerView rvTripList;
  @NonNull
  public final android.support.v7.widget.RecyclerView rvTripMenu;
  @NonNull
  public final com.rensanex.framework.widget.ObservableScrollView scrollview;
  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final android.widget.RelativeLayout toolbar;
  @NonNull
  public final android.widget.TextView tvAuthorName;
  @NonNull
  public final android.widget.TextView tvDetails;
  @NonNull
  public final android.widget.TextView tvTitle;
  // variables
  @Nullable
  private TripDetailsInfo mEntity;

  public TripDetailMineActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One local field slot, which is used for the loading binding as flag 0.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
    this.btnMenu = (android.widget.LinearLayout) bindings[18];
    this.drawer = (android.support.v4.widget.DrawerLayout) bindings[0];
    this.drawer.setTag(null);
    this.excel = (android.widget.LinearLayout) bindings[17];
    this.ivAvatar = (android.widget.ImageView) bindings[12];
    this.ivCover = (android.widget.ImageView) bindings[14];
    this.ivShare = (android.widget.ImageView) bindings[19];
    this.ivToolbarBack = (android.widget.ImageView) bindings[8];
    this.ivToolbarMenu = (android.widget.ImageView) bindings[10];
    this.loading = (DialogViewLoadingBinding) bindings[7];
    // Registers loading as a child of this binding.
    setContainedBinding(this.loading);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.nsMenu = (android.support.v4.widget.NestedScrollView) bindings[20];
    this.rvOverviewList = (android.support.v7.widget.RecyclerView) bindings[15];
    this.rvTripList = (android.support.v7.widget.RecyclerView) bindings[16];
    this.rvTripMenu = (android.support.v7.widget.RecyclerView) bindings[21];
    this.scrollview = (com.rensanex.framework.widget.ObservableScrollView) bindings[11];
    this.title = (android.widget.TextView) bindings[9];
    this.toolbar = (android.widget.RelativeLayout) bindings[1];
    this.toolbar.setTag(null);
    this.tvAuthorName = (android.widget.TextView) bindings[13];
    // tvDetails and tvTitle are the only views with bound values; executeBindings fills them from
    // the entity.
    this.tvDetails = (android.widget.TextView) bindings[5];
    this.tvDetails.setTag(null);
    this.tvTitle = (android.widget.TextView) bindings[4];
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Sets the full-invalidate flag and schedules the first pass, which writes the entity texts
    // even before any entity is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit. It lies outside the flag mapping below but is included
        // in the 0x6 mask that executeBindings tests.
        mDirtyFlags = 0x4L;
    }
    // Invalidates the nested binding too, so that both rebind together.
    loading.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Also reports pending when only the nested loading binding has work left, even if this
    // binding's own flags are clear.
    if (loading.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Id 5 is the entity variable, the same id that setEntity announces through
        // notifyPropertyChanged. Any other id returns false, telling the caller it was not
        // handled.
        if (5 == variableId) {
            setEntity((TripDetailsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

  public void setEntity(@Nullable TripDetailsInfo Entity) {
    this.mEntity = Entity;
    synchronized(this) {
        // Sets flag 1 (0x2), which falls inside the 0x6 mask, so the next pass rewrites both
        // texts.
        mDirtyFlags |= 0x2L;
    }
    // Tells property listeners that variable 5 changed, before the rebind is scheduled.
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Nullable
  public TripDetailsInfo getEntity() {
    return mEntity;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner to the nested loading binding so that both follow the same lifecycle.
    loading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the loading binding, as in the flag mapping.
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((DialogViewLoadingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoading(DialogViewLoadingBinding LoadingViewBinding, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change counts. Any other field id returns false and marks nothing.
      case BR._all: {
        synchronized(this) {
                // Flag 0 (0x1) is outside the 0x6 mask, so a loading change leaves the entity
                // texts alone. It only leads to a rebind that runs executeBindingsOn(loading).
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are copied and cleared under the lock, so changes made during this pass are kept
        // for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.String entityDetail = null;
        com.rensaNex.network.entity.TripDetailsInfo entity = mEntity;
        java.lang.String entityTitle = null;

        // Mask 0x6 combines flag 1 (entity) and the 0x4 invalidate bit. For example, after
        // setEntity the flags are 0x2, and 0x2 & 0x6 = 0x2, so the texts are refreshed. After only
        // a loading change the flags are 0x1, and 0x1 & 0x6 = 0, so they are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null entity leaves both strings null, and they are then written to the views
                // as null.
                if (entity != null) {
                    // read entity.detail
                    entityDetail = entity.getDetail();
                    // read entity.title
                    entityTitle = entity.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetails, entityDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
        }
        // Runs regardless of the flags, letting the nested binding apply its own pending changes.
        executeBindingsOn(loading);
  }

  @NonNull
  public static TripDetailMineActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TripDetailMineActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (TripDetailMineActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_trip_detail_mine, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TripDetailMineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TripDetailMineActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached with no parent, then validates and wraps the result through bind.
    return bind(inflater.inflate(R.layout.activity_trip_detail_mine, null, false), bindingComponent);
  }

  @NonNull
  public static TripDetailMineActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TripDetailMineActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view not tagged as this layout's root, including untagged views, before the
    // constructor casts its slots.
    if (!"layout/activity_trip_detail_mine_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TripDetailMineActivityBinding(bindingComponent, view);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loading
      flag 1 (0x2L): entity
    flag mapping end*/
}

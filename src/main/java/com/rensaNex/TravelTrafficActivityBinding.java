/*
 * Holds typed references to the views of the activity_travel_traffic layout, so callers can reach
 * them without looking them up. The static factories either inflate that layout or take an
 * existing root view. The tag check in bind confirms that the view came from this layout, and the
 * constructor then reads every view from one slot array filled by mapBindings. The layout has no
 * variables, so the dirty-flag methods only track whether a rebind is pending, and a bind pass
 * does nothing but clear the flags.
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

public class TravelTrafficActivityBinding extends ViewDataBinding {

  /**
   * No other layouts are included, so mapBindings gets no include table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the constructor's bindings array. Slots 0 to 2 (the root
   * frame, the linear layout and the toolbar) are not listed here and are located without this id
   * table.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.map, 3);
    sViewsWithIds.put(R.id.iv_toolbar_back, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.btn_search, 6);
    sViewsWithIds.put(R.id.tab, 7);
    sViewsWithIds.put(R.id.rl_search, 8);
    sViewsWithIds.put(R.id.iv_search, 9);
    sViewsWithIds.put(R.id.divider, 10);
    sViewsWithIds.put(R.id.tv_hint, 11);
    sViewsWithIds.put(R.id.iv_location, 12);
    sViewsWithIds.put(R.id.btn_bus_search, 13);
  }
  // views
  @NonNull
  public final android.widget.TextView btnBusSearch;
  @NonNull
  public final android.widget.ImageView btnSearch;
  @NonNull
  public final android.view.View divider;
  @NonNull
  public final android.widget.ImageView ivLocation;
  @NonNull
  public final android.widget.ImageView ivSearch;
  @NonNull
  public final android.widget.ImageView ivToolbarBack;
  @NonNull
  public final com.baidu.mapapi.map.MapView map;
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  public final android.widget.RelativeLayout rlSearch;
  @NonNull
  public final android.support.design.widget.TabLayout tab;
  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final android.widget.RelativeLayout toolbar;
  @NonNull
  public final android.widget.TextView tvHint;

  public TravelTrafficActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observable local fields, since the layout binds no variables.
    super(bindingComponent, root, 0);
    // Walks the tree from root into 14 slots, indexes 0 through 13, where 13 is btn_bus_search. A
    // slot count below the largest index plus one would overflow the array at the reads below.
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.btnBusSearch = (android.widget.TextView) bindings[13];
    this.btnSearch = (android.widget.ImageView) bindings[6];
    this.divider = (android.view.View) bindings[10];
    this.ivLocation = (android.widget.ImageView) bindings[12];
    this.ivSearch = (android.widget.ImageView) bindings[9];
    this.ivToolbarBack = (android.widget.ImageView) bindings[4];
    this.map = (com.baidu.mapapi.map.MapView) bindings[3];
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Tags that only served to locate bound views are cleared once the view is found, leaving the
    // view untagged.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.rlSearch = (android.widget.RelativeLayout) bindings[8];
    this.tab = (android.support.design.widget.TabLayout) bindings[7];
    this.title = (android.widget.TextView) bindings[5];
    this.toolbar = (android.widget.RelativeLayout) bindings[2];
    this.toolbar.setTag(null);
    this.tvHint = (android.widget.TextView) bindings[11];
    // Stores this binding on the root so that later lookups on that view return it.
    setRootTag(root);
    // Marks everything dirty and schedules the first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x1 is the only flag in use. Setting it keeps hasPendingBindings true until
        // executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes a snapshot and resets under the lock, so a change arriving after this point sets
        // fresh flags for the next pass. With nothing to bind, the reset is the whole effect of
        // the pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @NonNull
  public static TravelTrafficActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TravelTrafficActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (TravelTrafficActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_travel_traffic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TravelTrafficActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TravelTrafficActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then validates and wraps the result through
    // bind.
    return bind(inflater.inflate(R.layout.activity_travel_traffic, null, false), bindingComponent);
  }

  @NonNull
  public static TravelTrafficActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TravelTrafficActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root of this layout carries this tag once inflated for binding. Any other view,
    // including one with no tag, is rejected before the casts in the constructor could fail.
    if (!"layout/activity_travel_traffic_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TravelTrafficActivityBinding(bindingComponent, view);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

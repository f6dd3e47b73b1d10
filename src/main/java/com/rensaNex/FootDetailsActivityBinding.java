/*
 * Binds the activity_foot_details layout to a FootDetailsInfo entity and to an included
 * loading_view layout. Static tables give each view a slot in the array filled by mapBindings:
 * slot 8 holds the included binding, the other views with ids take slots 7 and 9 to 30, and slots
 * 1 to 6 hold views whose tags the constructor clears. Setting the entity marks a dirty bit and
 * requests a rebind. executeBindings then copies the title, short content, creation time and a
 * review-count visibility into those views. Invalidation, pending checks, lifecycle owner and
 * every binding pass are also forwarded to the included binding.
 */
package com.rensaNex;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.network.entity.FootDetailsInfo;

public class FootDetailsActivityBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 31 slots. Its entry for slot 0 says the root holds one include tagged
        // loading_view, placed in slot 8 and inflated from R.layout.loading_view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"loading_view"},
            new int[] {8},
            new int[] {R.layout.loading_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 are not in this table; the constructor clears the tag on each of those
        // views, as it does for the root.
        sViewsWithIds.put(R.id.toolbar_line, 7);
        sViewsWithIds.put(R.id.scrollview, 9);
        sViewsWithIds.put(R.id.iv_top, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.iv_user_avatar, 12);
        sViewsWithIds.put(R.id.tv_author, 13);
        sViewsWithIds.put(R.id.tv_days, 14);
        sViewsWithIds.put(R.id.mv_location, 15);
        sViewsWithIds.put(R.id.rv_foot_list, 16);
        sViewsWithIds.put(R.id.ll_comment_list, 17);
        sViewsWithIds.put(R.id.tv_comment_count, 18);
        sViewsWithIds.put(R.id.rv_comment_list, 19);
        sViewsWithIds.put(R.id.tv_all_comments, 20);
        sViewsWithIds.put(R.id.iv_toolbar_back, 21);
        sViewsWithIds.put(R.id.rl_share, 22);
        sViewsWithIds.put(R.id.rl_comments, 23);
        sViewsWithIds.put(R.id.iv_share, 24);
        sViewsWithIds.put(R.id.rl_zan, 25);
        sViewsWithIds.put(R.id.fl_zan, 26);
        sViewsWithIds.put(R.id.iv_zan, 27);
        sViewsWithIds.put(R.id.iv_zan_heart, 28);
        sViewsWithIds.put(R.id.tv_zan_point, 29);
        sViewsWithIds.put(R.id.rl_directories, 30);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flZan;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.ImageView ivToolbarBack;
    @NonNull
    public final android.widget.ImageView ivTop;
    @NonNull
    public final android.widget.ImageView ivUserAvatar;
    @NonNull
    public final android.widget.ImageView ivZan;
    @NonNull
    public final android.widget.ImageView ivZanHeart;
    @NonNull
    public final android.widget.LinearLayout llCommentList;
    /**
     * Binding of the included loading layout, which this class drives along with its own views.
     */
    @Nullable
    public final DialogViewLoadingBinding loading;
    @NonNull
    public final com.baidu.mapapi.map.TextureMapView mvLocation;
    @NonNull
    public final android.widget.RelativeLayout rlComments;
    @NonNull
    public final android.widget.RelativeLayout rlDirectories;
    @NonNull
    public final android.widget.RelativeLayout rlShare;
    @NonNull
    public final android.widget.RelativeLayout rlZan;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCommentList;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvFootList;
    @NonNull
    public final com.rensanex.framework.widget.ObservableScrollView scrollview;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    @Nullable
    public final View toolbarLine;
    @NonNull
    public final android.widget.TextView tvAllComments;
    @NonNull
    public final android.widget.TextView tvAuthor;
    @NonNull
    public final android.widget.TextView tvCommentCount;
    @NonNull
    public final android.widget.TextView tvCommentPoint;
    @NonNull
    public final android.widget.TextView tvDays;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvZanPoint;
    @NonNull
    private final android.widget.FrameLayout rootView;
    @NonNull
    private final android.widget.TextView tvShortContent;
    // variables
    @Nullable
    private FootDetailsInfo mEntity;

    public FootDetailsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The argument 1 reserves one observed local field, id 0, which onFieldChange maps to the
        // included loading binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.flZan = (android.widget.FrameLayout) bindings[26];
        this.ivBack = (android.widget.ImageView) bindings[11];
        this.ivShare = (android.widget.ImageView) bindings[24];
        this.ivToolbarBack = (android.widget.ImageView) bindings[21];
        this.ivTop = (android.widget.ImageView) bindings[10];
        this.ivUserAvatar = (android.widget.ImageView) bindings[12];
        this.ivZan = (android.widget.ImageView) bindings[27];
        this.ivZanHeart = (android.widget.ImageView) bindings[28];
        this.llCommentList = (android.widget.LinearLayout) bindings[17];
        this.loading = (DialogViewLoadingBinding) bindings[8];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.loading);
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvShortContent = (android.widget.TextView) bindings[3];
        this.tvShortContent.setTag(null);
        this.mvLocation = (com.baidu.mapapi.map.TextureMapView) bindings[15];
        this.rlComments = (android.widget.RelativeLayout) bindings[23];
        this.rlDirectories = (android.widget.RelativeLayout) bindings[30];
        this.rlShare = (android.widget.RelativeLayout) bindings[22];
        this.rlZan = (android.widget.RelativeLayout) bindings[25];
        this.rvCommentList = (android.support.v7.widget.RecyclerView) bindings[19];
        this.rvFootList = (android.support.v7.widget.RecyclerView) bindings[16];
        this.scrollview = (com.rensanex.framework.widget.ObservableScrollView) bindings[9];
        this.title = (android.widget.TextView) bindings[5];
        this.title.setTag(null);
        this.toolbar = (android.widget.RelativeLayout) bindings[4];
        this.toolbar.setTag(null);
        this.toolbarLine = (android.view.View) bindings[7];
        this.tvAllComments = (android.widget.TextView) bindings[20];
        this.tvAuthor = (android.widget.TextView) bindings[13];
        this.tvCommentCount = (android.widget.TextView) bindings[18];
        this.tvCommentPoint = (android.widget.TextView) bindings[6];
        this.tvCommentPoint.setTag(null);
        this.tvDays = (android.widget.TextView) bindings[14];
        this.tvTime = (android.widget.TextView) bindings[2];
        this.tvTime.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvZanPoint = (android.widget.TextView) bindings[29];
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and also invalidates the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh; executeBindings tests it through mask 0x6 together
                // with the entity bit 0x2.
                mDirtyFlags = 0x4L;
        }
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
        // A pending pass in the included layout counts as pending here, even when this binding's
        // own flags are zero.
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Id 5 is the entity variable and also the property id that setEntity notifies. A
            // value of another type makes the cast throw ClassCastException.
            if (5 == variableId) {
                setEntity((FootDetailsInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setEntity(@Nullable FootDetailsInfo Entity) {
        // The entity is stored before bit 0x2 is set, and executeBindings reads mEntity only after
        // it has taken the flags.
        this.mEntity = Entity;
        synchronized(this) {
            // Flags change under this object's lock, so a set made during a pass is either in that
            // pass's snapshot or stays for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public FootDetailsInfo getEntity() {
        return mEntity;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same owner as this one.
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((DialogViewLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(DialogViewLoadingBinding Loading, int fieldId) {
        // Only a change of all properties (BR._all) marks bit 0x1; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so bits set from here on wait for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false, so a null entity yields null texts and, through a
        // review count of 0, a hidden comment count.
        java.lang.String entityShortContent = null;
        int entityReviewCount = 0;
        boolean entityReviewCount0 = false;
        java.lang.String entityTitle = null;
        com.rensaNex.network.entity.FootDetailsInfo entity = mEntity;
        java.lang.String entityCreateTime = null;
        int androidDatabindingViewDataBindingSafeUnboxLoadingVisibleViewVISIBLEViewGONE = 0;


        // Mask 0x6 covers the entity bit 0x2 and the full-refresh bit 0x4; a pass set off only by
        // bit 0x1 skips all entity work.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null entity, the getters are skipped and the defaults above stand.
                if (entity != null) {
                    // read entity.reviewCount
                    entityReviewCount = entity.getReview_count();
                    // read entity.shortContent
                    entityShortContent = entity.getShort_content();
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.createTime
                    entityCreateTime = entity.getCreate_time();
                }


                // read entity.reviewCount == 0
                entityReviewCount0 = (entityReviewCount) == (0);
            // For example, a review count of 3 gives false, which sets bit 0x8 and later VISIBLE,
            // while 0 gives true, bit 0x10 and GONE. These bits go only into the local copy.
            if((dirtyFlags & 0x6L) != 0) {
                if(entityReviewCount0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read entity.reviewCount == 0 ? View.GONE : View.VISIBLE
                androidDatabindingViewDataBindingSafeUnboxLoadingVisibleViewVISIBLEViewGONE = ((entityReviewCount0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The same mask gates the writes, so the views change only when the entity was set or
        // everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShortContent, entityShortContent);
            // The title is written to both the title view and tvTitle, so both show the same text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, entityTitle);
            // Holds GONE when the review count is zero and VISIBLE otherwise.
            this.tvCommentPoint.setVisibility(androidDatabindingViewDataBindingSafeUnboxLoadingVisibleViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, entityCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
        }
        // Runs on every pass, including one set off only by bit 0x1, so the included layout's
        // pending bindings are executed here.
        executeBindingsOn(loading);
    }

    @NonNull
    public static FootDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FootDetailsActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_foot_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FootDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the root through the tag check in
        // bind().
        return bind(inflater.inflate(R.layout.activity_foot_details, null, false), bindingComponent);
    }

    @NonNull
    public static FootDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootDetailsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A root whose tag a constructor has already
        // cleared, or a view from another layout, throws.
        if (!"layout/activity_foot_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootDetailsActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}

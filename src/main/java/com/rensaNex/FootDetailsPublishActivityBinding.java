/*
 * Binds the views of the activity_foot_details_publish layout to one FootDetailsInfo entity and
 * keeps their texts and visibility in step with it. The constructor looks up each view once
 * through mapBindings, into fixed slots, and then marks everything dirty. setEntity or setVariable
 * stores the entity and raises a dirty bit. requestRebind later runs executeBindings, which takes
 * and clears mDirtyFlags under the lock, reads review_count, short_content, title, state and
 * create_time, and pushes text and visibility to the bound views. The static inflate and bind
 * methods are the entry points, and they refuse a root view whose tag does not name this layout.
 */
package com.rensaNex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.network.entity.FootDetailsInfo;

public class FootDetailsPublishActivityBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layout has a binding of its own here, so mapBindings gets null for this.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots in the array returned by mapBindings. Slots 11 to 33 are found
     * by id, and the views assigned from slots 0 to 10 are found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_line, 11);
        sViewsWithIds.put(R.id.scrollview, 12);
        sViewsWithIds.put(R.id.iv_top, 13);
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.iv_menu, 15);
        sViewsWithIds.put(R.id.iv_user_avatar, 16);
        sViewsWithIds.put(R.id.tv_author, 17);
        sViewsWithIds.put(R.id.tv_days, 18);
        sViewsWithIds.put(R.id.mv_location, 19);
        sViewsWithIds.put(R.id.rv_foot_list, 20);
        sViewsWithIds.put(R.id.ll_comment_list, 21);
        sViewsWithIds.put(R.id.rv_comment_list, 22);
        sViewsWithIds.put(R.id.iv_toolbar_back, 23);
        sViewsWithIds.put(R.id.iv_toolbar_menu, 24);
        sViewsWithIds.put(R.id.rl_share, 25);
        sViewsWithIds.put(R.id.rl_comments, 26);
        sViewsWithIds.put(R.id.iv_share, 27);
        sViewsWithIds.put(R.id.rl_zan, 28);
        sViewsWithIds.put(R.id.fl_zan, 29);
        sViewsWithIds.put(R.id.iv_zan, 30);
        sViewsWithIds.put(R.id.iv_zan_heart, 31);
        sViewsWithIds.put(R.id.tv_zan_point, 32);
        sViewsWithIds.put(R.id.rl_directories, 33);
    }
    @NonNull
    public final android.widget.FrameLayout flZan;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivMenu;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.ImageView ivToolbarBack;
    @NonNull
    public final android.widget.ImageView ivToolbarMenu;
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
    @NonNull
    private final android.widget.FrameLayout rootLayout;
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
    public final android.view.View toolbarLine;
    @NonNull
    public final android.widget.TextView tvAllComments;
    @NonNull
    public final android.widget.TextView tvAuthor;
    @NonNull
    public final android.widget.TextView tvCommentCount;
    /**
     * Set to GONE when review_count is 0, which is also the case while no entity is set.
     */
    @NonNull
    public final android.widget.TextView tvCommentPoint;
    @NonNull
    public final android.widget.TextView tvDays;
    /**
     * Visible only while entity.state is 1.
     */
    @NonNull
    public final android.widget.TextView tvPublish;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvZanPoint;
    /**
     * Receives entity.short_content in executeBindings.
     */
    @NonNull
    private final android.widget.TextView tvContent;
    /**
     * Visible only while entity.state is 2, together with tvAllComments and tvCommentCount.
     */
    @NonNull
    private final android.widget.LinearLayout llState;
    /**
     * Null until setEntity is called. While it is null, executeBindings uses null texts, a review
     * count of 0 and a state of 0.
     */
    @Nullable
    private FootDetailsInfo mEntity;

    /**
     * A super argument of 0 registers no observed local fields, so changes made inside a bound
     * FootDetailsInfo go unseen. Only setEntity or invalidateAll schedules a new pass.
     */
    public FootDetailsPublishActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 34 slots cover indexes 0 to 33. Each cast below relies on its slot index matching
        // the layout, so a new view needs consistent numbers here and in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.flZan = (android.widget.FrameLayout) bindings[29];
        this.ivBack = (android.widget.ImageView) bindings[14];
        this.ivMenu = (android.widget.ImageView) bindings[15];
        this.ivShare = (android.widget.ImageView) bindings[27];
        this.ivToolbarBack = (android.widget.ImageView) bindings[23];
        this.ivToolbarMenu = (android.widget.ImageView) bindings[24];
        this.ivTop = (android.widget.ImageView) bindings[13];
        this.ivUserAvatar = (android.widget.ImageView) bindings[16];
        this.ivZan = (android.widget.ImageView) bindings[30];
        this.ivZanHeart = (android.widget.ImageView) bindings[31];
        this.llCommentList = (android.widget.LinearLayout) bindings[21];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout marker tag that bind checked on the root. setRootTag below then
        // attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[3];
        // A view that carries expressions loses the binding tag that mapBindings found it by. A
        // view found only by id keeps its tag.
        this.tvContent.setTag(null);
        this.llState = (android.widget.LinearLayout) bindings[9];
        this.llState.setTag(null);
        this.mvLocation = (com.baidu.mapapi.map.TextureMapView) bindings[19];
        this.rlComments = (android.widget.RelativeLayout) bindings[26];
        this.rlDirectories = (android.widget.RelativeLayout) bindings[33];
        this.rlShare = (android.widget.RelativeLayout) bindings[25];
        this.rlZan = (android.widget.RelativeLayout) bindings[28];
        this.rvCommentList = (android.support.v7.widget.RecyclerView) bindings[22];
        this.rvFootList = (android.support.v7.widget.RecyclerView) bindings[20];
        this.scrollview = (com.rensanex.framework.widget.ObservableScrollView) bindings[12];
        this.title = (android.widget.TextView) bindings[7];
        this.title.setTag(null);
        this.toolbar = (android.widget.RelativeLayout) bindings[6];
        this.toolbar.setTag(null);
        this.toolbarLine = (android.view.View) bindings[11];
        this.tvAllComments = (android.widget.TextView) bindings[5];
        this.tvAllComments.setTag(null);
        this.tvAuthor = (android.widget.TextView) bindings[17];
        this.tvCommentCount = (android.widget.TextView) bindings[4];
        this.tvCommentCount.setTag(null);
        this.tvCommentPoint = (android.widget.TextView) bindings[10];
        this.tvCommentPoint.setTag(null);
        this.tvDays = (android.widget.TextView) bindings[18];
        this.tvPublish = (android.widget.TextView) bindings[8];
        this.tvPublish.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[2];
        this.tvTime.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvZanPoint = (android.widget.TextView) bindings[32];
        // Attaches this binding to the root view, then invalidateAll schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones start value with bit 0x2. Because executeBindings tests the 0x3 mask,
     * this bit forces every bound view to be rewritten, just as an entity change does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flags, and again after any
     * setEntity or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for variable id 5, and any other id leaves the binding untouched. A
     * non-null value that is not a FootDetailsInfo makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the "entity" variable
        if (5 == variableId) {
            setEntity((FootDetailsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before bit 0x1 is raised, so the pass that requestRebind schedules
     * reads the new entity. notifyPropertyChanged(5) tells listeners on this binding that the
     * entity changed. Null is accepted and resets the views to their empty state.
     */
    public void setEntity(@Nullable FootDetailsInfo Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public FootDetailsInfo getEntity() {
        return mEntity;
    }

    /**
     * Returns false because no observed fields are registered, so nothing here marks the binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags inside the lock. A setEntity that arrives during a pass then
     * raises fresh bits and leads to another pass, instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityContent = null;
        int method_reviewCount_intValue_0 = 0;
        int method_reviewCount_intValue_0_int2Gone_entityShortContent_1_int2Gone_int_0 = 0;
        java.lang.String entityCreateTime = null;
        java.lang.String entityTitle = null;
        int entityState = 0;
        boolean method_reviewCount_isZero_booleanViewNo = false;
        boolean entityState2Done = false;
        int entityState2ViewVisible = 0;
        boolean entityState2Publish = false;
        int entityState1ViewVisible = 0;

        FootDetailsInfo entity = mEntity;

        // 0x3 combines the entity bit 0x1 with the invalidateAll bit 0x2, and either bit
        // recomputes all values.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity the locals keep their defaults.
                if (entity != null) {
                    // read entity.review_count
                    method_reviewCount_intValue_0 = entity.getReview_count();
                    // read entity.short_content
                    entityContent = entity.getShort_content();
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.state
                    entityState = entity.getState();
                    // read entity.create_time
                    entityCreateTime = entity.getCreate_time();
                }


                // read (entity.review_count) == (int) (0)
                method_reviewCount_isZero_booleanViewNo = (method_reviewCount_intValue_0) == ((int) (0));
                // read (entity.state) == (int) (2)
                entityState2Done = (entityState) == ((int) (2));
                // read (entity.state) == (int) (1)
                entityState2Publish = (entityState) == ((int) (1));
            // The bits from 0x4 upward only mark, in this local copy, which side of each test was
            // taken. mDirtyFlags itself is not changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(method_reviewCount_isZero_booleanViewNo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityState2Done) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityState2Publish) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read method_reviewCount_isZero_booleanViewNo ? 8 : 0
                method_reviewCount_intValue_0_int2Gone_entityShortContent_1_int2Gone_int_0 = ((method_reviewCount_isZero_booleanViewNo) ? (8) : (0));
                // read entityState2Done ? 0 : 8
                entityState2ViewVisible = ((entityState2Done) ? (0) : (8));
                // read entityState2Publish ? 0 : 8
                entityState1ViewVisible = ((entityState2Publish) ? (0) : (8));
        }
        // The values 8 and 0 are View.GONE and View.VISIBLE. For example, state 2 with
        // review_count 0 shows llState, tvAllComments and tvCommentCount and hides tvPublish and
        // tvCommentPoint. State 1 with review_count 3 shows tvPublish and tvCommentPoint and hides
        // the other three. Any other state hides all four views that depend on state.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, entityContent);
            this.llState.setVisibility(entityState2ViewVisible);
            // The same title text goes to both title and tvTitle.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, entityTitle);
            this.tvAllComments.setVisibility(entityState2ViewVisible);
            this.tvCommentCount.setVisibility(entityState2ViewVisible);
            this.tvCommentPoint.setVisibility(method_reviewCount_intValue_0_int2Gone_entityShortContent_1_int2Gone_int_0);
            this.tvPublish.setVisibility(entityState1ViewVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, entityCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
        }
    }

    /**
     * Uses the component set as the default on DataBindingUtil, which is null when none was set.
     */
    @NonNull
    public static FootDetailsPublishActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootDetailsPublishActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate chooses the binding for the layout and builds it through the
        // constructor, and the cast depends on this layout mapping to this class.
        return (FootDetailsPublishActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_foot_details_publish, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FootDetailsPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then binds the new root directly.
     */
    @NonNull
    public static FootDetailsPublishActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_foot_details_publish, null, false), bindingComponent);
    }

    @NonNull
    public static FootDetailsPublishActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException naming the tag it found, for an untagged view as well, unless the
     * view carries this layout's marker tag.
     */
    @NonNull
    public static FootDetailsPublishActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_foot_details_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootDetailsPublishActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

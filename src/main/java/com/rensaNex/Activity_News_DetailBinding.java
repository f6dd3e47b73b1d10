/*
 * Binds the news detail screen's views from the activity_news_detail layout and fills in its
 * title, its source-and-time line and its comment and like counts from a
 * CommonNewsDetailResult.DataBean. The constructor resolves every view once through mapBindings,
 * then invalidateAll marks everything dirty and schedules a rebind. setEntity stores the bean,
 * sets a dirty bit and requests a rebind. executeBindings later snapshots and clears the bits, and
 * it writes text and visibility only when the entity bit or the full-invalidate bit is set. The
 * included loading binding is observed as local field 0, so its changes only set a bit and are
 * flushed through executeBindingsOn.
 */
package com.rensaNex;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensaNex.network.entity.CommonNewsDetailResult;

/**
 * Every view field is assigned once in the constructor and never reassigned. Of the private
 * root-tagged views, only mboundView2 and mboundView3 receive values in executeBindings.
 */
public class Activity_News_DetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 27 matches the size of the bindings array that mapBindings fills. The view at index 1,
        // the FrameLayout, holds one include, loading_view, and that include's binding lands at
        // index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(
                1, new String[]{"loading_view"},
                new int[]{6}, new int[]{R.layout.loading_view});
        // Maps each view id to its slot in the bindings array, slots 7 through 26. The constructor
        // reads those same slots with matching casts, so an id added here needs a slot and a cast
        // there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.divider_view, 10);
        sViewsWithIds.put(R.id.webview, 11);
        sViewsWithIds.put(R.id.ll_praise_action, 12);
        sViewsWithIds.put(R.id.tv_praise_count, 13);
        sViewsWithIds.put(R.id.ll_comment_list, 14);
        sViewsWithIds.put(R.id.tv_comment, 15);
        sViewsWithIds.put(R.id.rv_comment_list, 16);
        sViewsWithIds.put(R.id.tv_all_comments, 17);
        sViewsWithIds.put(R.id.bottom_divider, 18);
        sViewsWithIds.put(R.id.bottom_layout, 19);
        sViewsWithIds.put(R.id.rl_share, 20);
        sViewsWithIds.put(R.id.rl_comments, 21);
        sViewsWithIds.put(R.id.iv_share, 22);
        sViewsWithIds.put(R.id.rl_zan, 23);
        sViewsWithIds.put(R.id.fl_zan, 24);
        sViewsWithIds.put(R.id.iv_zan, 25);
        sViewsWithIds.put(R.id.iv_zan_heart, 26);
    }

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final FrameLayout flZan;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivZan;
    @NonNull
    public final ImageView ivZanHeart;
    @NonNull
    public final LinearLayout llCommentList;
    @NonNull
    public final LinearLayout llPraiseAction;
    @Nullable
    public final DialogViewLoadingBinding loading;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final RelativeLayout rlComments;
    @NonNull
    public final RelativeLayout rlShare;
    @NonNull
    public final RelativeLayout rlZan;
    @NonNull
    public final RecyclerView rvCommentList;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout top;
    @NonNull
    public final TextView tvAllComments;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvCommentPoint;
    @NonNull
    public final TextView tvPraiseCount;
    @NonNull
    public final TextView tvZanPoint;
    @NonNull
    public final WebView webview;
    /**
     * Bit set of pending work: 0x1 means the loading binding changed, 0x2 means a new entity and
     * 0x4 means full invalidation. Starting at -1 sets every bit, so hasPendingBindings reports
     * true before the first executeBindings.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private CommonNewsDetailResult.DataBean mEntity;

    public Activity_News_DetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields. Only the loading binding, at local id 0, is
        // observed, which is why onFieldChange has a single case.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns the views indexed by binding tag (slots 0 to 5) or
        // by their sViewsWithIds slot, with the included loading binding at 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.bottomDivider = (View) bindings[18];
        this.bottomLayout = (LinearLayout) bindings[19];
        this.dividerView = (View) bindings[10];
        this.flZan = (FrameLayout) bindings[24];
        this.ivShare = (ImageView) bindings[22];
        this.ivZan = (ImageView) bindings[25];
        this.ivZanHeart = (ImageView) bindings[26];
        this.llCommentList = (LinearLayout) bindings[14];
        this.llPraiseAction = (LinearLayout) bindings[12];
        this.loading = (DialogViewLoadingBinding) bindings[6];
        // Registers the included binding so that it follows this binding's rebinds and lifecycle
        // owner.
        setContainedBinding(this.loading);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tag only served as the lookup key for mapBindings, so it is cleared once the view is
        // found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlComments = (RelativeLayout) bindings[21];
        this.rlShare = (RelativeLayout) bindings[20];
        this.rlZan = (RelativeLayout) bindings[23];
        this.rvCommentList = (RecyclerView) bindings[16];
        this.title = (TextView) bindings[9];
        this.toolbar = (Toolbar) bindings[8];
        this.top = (RelativeLayout) bindings[7];
        this.tvAllComments = (TextView) bindings[17];
        this.tvComment = (TextView) bindings[15];
        this.tvCommentPoint = (TextView) bindings[4];
        this.tvCommentPoint.setTag(null);
        this.tvPraiseCount = (TextView) bindings[13];
        this.tvZanPoint = (TextView) bindings[5];
        this.tvZanPoint.setTag(null);
        this.webview = (WebView) bindings[11];
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings fills every bound view even
        // before an entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x6 mask in executeBindings, so a full invalidation recomputes
            // every bound text and visibility just as a new entity does.
            mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated too, because hasPendingBindings checks its pending
        // state separately.
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending when any of this binding's own bits is set, or otherwise when the
            // included loading binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is handled, and the value is cast to DataBean, so a value of another
        // type throws ClassCastException. Any other id returns false.
        if (5 == variableId) {
            setEntity((CommonNewsDetailResult.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable CommonNewsDetailResult.DataBean Entity) {
        // The field is written before the dirty bit, so the executeBindings pass that sees 0x2
        // reads the new bean. Null is accepted.
        this.mEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 5, the same id that setVariable matches, then schedules
        // executeBindings rather than binding at once.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public CommonNewsDetailResult.DataBean getEntity() {
        return mEntity;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the included binding as well, so both observe the same lifecycle.
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((DialogViewLoadingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(DialogViewLoadingBinding Loading, int fieldId) {
        // Field id 0 means any property changed. It sets 0x1, which only triggers
        // executeBindingsOn(loading) and does not recompute the entity texts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setEntity arriving during binding sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass sees the same bean.
        final CommonNewsDetailResult.DataBean entity = mEntity;

        java.lang.String entityDatafrom = null;
        java.lang.String entityTitle = null;
        java.lang.String entityReviewCountInt0mDataBindingComAndroidDatabindingCollectionsGetEntityLikeCount = null;
        java.lang.String entityDatafrom31 = null;
        java.lang.String entityReviewCountInt0Int02 = null;
        java.lang.String entityDatafromEntityCreateTime = null;
        boolean entityReviewCountInt0Flag = false;
        int entityReviewCountInt0Int00 = 0;
        int entityLikeCount = 0;
        int entityReviewCount = 0;

        // 0x6 covers a new entity (0x2) and full invalidation (0x4). With a null entity the locals
        // keep their defaults: both counts become the text "0", the comment point is hidden, and
        // string concatenation writes the null source and time as the text "null".
        if ((dirtyFlags & 0x6L) != 0) {
            if (entity != null) {
                // read entity.datafrom
                entityDatafrom = entity.getDatafrom();
                // read entity.title
                entityTitle = entity.getTitle();
                // read entity.review_count
                entityReviewCount = entity.getReview_count();
                // read entity.create_time
                entityDatafromEntityCreateTime = entity.getCreate_time();
                // read entity.like_count
                entityLikeCount = entity.getLike_count();
            }


            // read entity.review_count == 0
            entityReviewCountInt0Flag = (entityReviewCount) == (0);
            // read entity.datafrom + " "
            entityDatafrom31 = entityDatafrom + " ";
            // read entity.like_count String
            entityReviewCountInt0Int02 = String.valueOf(entityLikeCount);
            if ((dirtyFlags & 0x6L) != 0) {
                if (entityReviewCountInt0Flag) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read entity.review_count String
            entityReviewCountInt0mDataBindingComAndroidDatabindingCollectionsGetEntityLikeCount = String.valueOf(entityReviewCount);
            // read (entity.datafrom + " ") + entity.create_time
            entityDatafromEntityCreateTime = entityDatafrom31 + entityDatafromEntityCreateTime;

            // read entity.review_count == 0 ? View.GONE : View.VISIBLE
            entityReviewCountInt0Int00 = entityReviewCountInt0Flag ? (View.GONE) : (View.VISIBLE);
        }

        // Example: datafrom "Daily", create_time "T", review_count 0 and like_count 12 give the
        // line "Daily T", a comment point with text "0" set to GONE, and a like point "12". With
        // review_count 3, the comment point shows "3" and is VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, entityTitle);
            TextViewBindingAdapter.setText(this.mboundView3, entityDatafromEntityCreateTime);
            TextViewBindingAdapter.setText(this.tvCommentPoint, entityReviewCountInt0mDataBindingComAndroidDatabindingCollectionsGetEntityLikeCount);
            this.tvCommentPoint.setVisibility(entityReviewCountInt0Int00);
            TextViewBindingAdapter.setText(this.tvZanPoint, entityReviewCountInt0Int02);
        }
        // Runs after this layout's own views, so pending work in the included loading binding,
        // including changes marked by 0x1, is flushed in the same pass.
        executeBindingsOn(loading);
    }

    @NonNull
    public static Activity_News_DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; the four-argument overload can pass a
        // different one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_News_DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when asked, and builds this
        // binding for it.
        return DataBindingUtil.<Activity_News_DetailBinding>inflate(inflater, R.layout.activity_news_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Activity_News_DetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_News_DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, then goes through bind,
        // which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_news_detail, null, false), bindingComponent);
    }

    @NonNull
    public static Activity_News_DetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Activity_News_DetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag that the data binding library records for this layout. A
        // view from another layout fails here with a RuntimeException naming the tag it found.
        if (!"layout/activity_news_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Activity_News_DetailBinding(bindingComponent, view);
    }
}

/*
 * Wraps the inflated music detail layout, exposing its views as fields and pushing one nullable
 * MusicDetailResult.DataBean into the title and the two count labels. Setting the entity,
 * invalidating, or a change reported by the included loading binding sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits, and writes text and
 * visibility only when the entity bit (2) or the full-invalidation bit (4) is set. The included
 * loading binding shares this lifecycle: invalidation, pending checks, the lifecycle owner and
 * each binding pass are forwarded to it.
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.rensaNex.network.entity.MusicDetailResult;

public class ActivityMusicDetailBinding extends ViewDataBinding {
    /**
     * Describes which slot holds an included layout; the static block fills it so that slot 1
     * nests the loading view binding at index 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices 6 to 28, so mapBindings can find views that carry an id but no
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView controler;
    @NonNull
    public final View dividerView;
    @NonNull
    public final FrameLayout flZan;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final ImageView ivZan;
    @NonNull
    public final ImageView ivZanHeart;
    @NonNull
    public final LinearLayout llCommentList;
    /**
     * Binding of the included loading view, registered as a contained binding and observed as
     * local field 0, whose changes arrive in onFieldChange.
     */
    @Nullable
    public final DialogViewLoadingBinding loading;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    public final TextView playedTime;
    @NonNull
    public final RelativeLayout rlComments;
    @NonNull
    public final RelativeLayout rlShare;
    @NonNull
    public final RelativeLayout rlZan;
    @NonNull
    public final RecyclerView rvCommentList;
    @NonNull
    public final SeekBar seekbar;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout top;
    @NonNull
    public final TextView totalTime;
    @NonNull
    public final TextView tvAllComments;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvCommentPoint;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvZanPoint;
    @NonNull
    public final WebView webview;
    /**
     * Bit set of pending work: 1 means the loading binding changed, 2 means the entity was
     * replaced, 4 means full invalidation; executeBindings reads and clears it under the instance
     * lock.
     */
    private long mDirtyFlags;
    @Nullable
    private MusicDetailResult.DataBean mEntity;

    public ActivityMusicDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed local field, used for the loading binding at id
        // 0.
        super(bindingComponent, root, 1);
        // All bits are set so that every expression counts as dirty until invalidateAll below
        // narrows the value.
        this.mDirtyFlags = -1L;
        // Collects the 29 views of the layout into one array: indices 0 to 4 come from binding
        // tags, 5 is the included layout, and 6 to 28 come from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.bottomDivider = (View) bindings[20];
        this.bottomLayout = (LinearLayout) bindings[21];
        this.controler = (TextView) bindings[14];
        this.dividerView = (View) bindings[10];
        this.flZan = (FrameLayout) bindings[26];
        this.ivShare = (ImageView) bindings[24];
        this.ivStatus = (ImageView) bindings[9];
        this.ivZan = (ImageView) bindings[27];
        this.ivZanHeart = (ImageView) bindings[28];
        this.llCommentList = (LinearLayout) bindings[16];
        this.loading = (DialogViewLoadingBinding) bindings[5];
        // Lets this binding forward lifecycle and rebinding to the included layout.
        this.setContainedBinding(this.loading);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that located this bound view once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.playedTime = (TextView) bindings[12];
        this.rlComments = (RelativeLayout) bindings[23];
        this.rlShare = (RelativeLayout) bindings[22];
        this.rlZan = (RelativeLayout) bindings[25];
        this.rvCommentList = (RecyclerView) bindings[18];
        this.seekbar = (SeekBar) bindings[11];
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.toolbar = (Toolbar) bindings[7];
        this.top = (RelativeLayout) bindings[6];
        this.totalTime = (TextView) bindings[13];
        this.tvAllComments = (TextView) bindings[19];
        this.tvComment = (TextView) bindings[17];
        this.tvCommentPoint = (TextView) bindings[3];
        this.tvCommentPoint.setTag(null);
        this.tvStatus = (TextView) bindings[8];
        this.tvZanPoint = (TextView) bindings[4];
        this.tvZanPoint.setTag(null);
        this.webview = (WebView) bindings[15];
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Schedules the first pass, so the labels are written even if setEntity is never called.
        this.invalidateAll();
    }

    public static ActivityMusicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return ActivityMusicDetailBinding.inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil, which inflates the layout and builds this binding from its
     * root.
     */
    public static ActivityMusicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_music_detail, container, attachToParent, bindingComponent);
    }

    public static ActivityMusicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityMusicDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMusicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind, which checks its tag.
        return ActivityMusicDetailBinding.bind(inflater.inflate(R.layout.activity_music_detail, null, false), bindingComponent);
    }

    public static ActivityMusicDetailBinding bind(@NonNull View view) {
        return ActivityMusicDetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMusicDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects with a RuntimeException any view whose root tag is not the one for this layout,
        // such as a view inflated from another layout.
        if (!"layout/activity_music_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMusicDetailBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with 4, which executeBindings handles like an entity change.
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The included binding is invalidated too, so it rewrites its own views.
        this.loading.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit of its own answers true before the included binding is asked.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5, the same id setEntity passes to notifyPropertyChanged, is accepted; any other
        // id returns false and leaves the binding untouched. A value that is not a DataBean fails
        // the cast with ClassCastException.
        if (5 == variableId) {
            this.setEntity((MusicDetailResult.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable MusicDetailResult.DataBean Entity) {
        // Null is allowed; executeBindings then writes a null title and zero counts.
        this.mEntity = Entity;
        synchronized (this) {
            // Bit 2 marks the entity as changed; the lock keeps this from racing with
            // executeBindings clearing the flags.
            this.mDirtyFlags = this.mDirtyFlags | 2;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public MusicDetailResult.DataBean getEntity() {
        return this.mEntity;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        this.loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading binding; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0: {
                return this.onChangeLoading((DialogViewLoadingBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeLoading(DialogViewLoadingBinding Loading, int fieldId) {
        // Only field id 0 of the loading binding sets bit 1 and returns true, asking the base
        // class for a rebind; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setEntity arriving while views are written
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String tvCommentPointAndroidStringTvComment = null;
        String tvZanPointAndroidStringTvZan = null;
        MusicDetailResult.DataBean entity = this.mEntity;
        int entityReviewCount = 0;
        String entityTitle = null;
        int tvCommentPointVisibility = 0;
        int entityLikeCount = 0;
        boolean entityReviewCountIsNull = false;
        // Mask 6 covers bit 2 (entity set) and bit 4 (full invalidation); a pass triggered by bit
        // 1 alone skips all entity work.
        if ((dirtyFlags & 6) != 0) {
            // A null entity leaves the title null and both counts at 0.
            if (entity != null) {
                entityReviewCount = entity.getReview_count();
                entityTitle = entity.getTitle();
                entityLikeCount = entity.getLike_count();
            }
            // True when the review count is 0, which includes the null-entity case.
            entityReviewCountIsNull = entityReviewCount == 0;
            tvCommentPointAndroidStringTvComment = String.valueOf(entityReviewCount);
            tvZanPointAndroidStringTvZan = String.valueOf(entityLikeCount);
            if ((dirtyFlags & 6) != 0) {
                if (entityReviewCountIsNull) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // Example: review_count 0 gives visibility 8 (View.GONE) and hides the comment badge;
            // review_count 12 keeps 0 (View.VISIBLE) and shows "12".
            if (entityReviewCountIsNull) {
                tvCommentPointVisibility = 8;
            }
        }
        // Labels are written only on an entity change or full invalidation, so a change from the
        // loading binding leaves them as they are.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.title, entityTitle);
            TextViewBindingAdapter.setText(this.tvCommentPoint, tvCommentPointAndroidStringTvComment);
            this.tvCommentPoint.setVisibility(tvCommentPointVisibility);
            TextViewBindingAdapter.setText(this.tvZanPoint, tvZanPointAndroidStringTvZan);
        }
        // Runs on every pass whatever bits were set, so the included loading layout stays current.
        ViewDataBinding.executeBindingsOn(this.loading);
    }

    static {
        // Twenty-nine slots, matching the count given to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Slot 1, the FrameLayout, holds the loading_view layout, whose binding lands at index 5.
        sIncludes.setIncludes(1, new String[]{"loading_view"}, new int[]{5}, new int[]{R.layout.loading_view});
        // Each entry below ties an id to the array index that the constructor casts.
        sViewsWithIds = new SparseIntArray();
        ActivityMusicDetailBinding.sViewsWithIds.put(R.id.top, 6);
        ActivityMusicDetailBinding.sViewsWithIds.put(R.id.toolbar, 7);
        ActivityMusicDetailBinding.sViewsWithIds.put(R.id.tv_status, 8);
        ActivityMusicDetailBinding.sViewsWithIds.put(R.id.iv_status, 9);
        ActivityMusicDetailBinding.sViewsWithIds.put(R.id.divider_view, 10);
        ActivityMusicDetailBinding.sViewsWithIds.put(R.id.seekbar, 11);
        ActivityMusicDetailBinding.sViewsWithIds.put(R.id.played_time, 12);
        ActivityMusicDetailBinding.sViewsWithIds.put(R.id.total_time, 13);
        ActivityMusicDetailBinding.sViewsWithIds.put(R.id.controler, 14);
        ActivityMusicDetailBinding.sViewsWithIds.put(R.id.webview, 15);
        ActivityMusicDetailBinding.sViewsWithIds.put(R.id.ll_comment_list, 16);
        ActivityMusicDetailBinding.sViewsWithIds.put(R.id.tv_comment, 17);
        ActivityMusicDetailBinding.sViewsWithIds.put(R.id.rv_comment_list, 18);
        ActivityMusicDetailBinding.sViewsWithIds.put(R.id.tv_all_comments, 19);
        ActivityMusicDetailBinding.sViewsWithIds.put(R.id.bottom_divider, 20);
        ActivityMusicDetailBinding.sViewsWithIds.put(R.id.bottom_layout, 21);
        ActivityMusicDetailBinding.sViewsWithIds.put(R.id.rl_share, 22);
        ActivityMusicDetailBinding.sViewsWithIds.put(R.id.rl_comments, 23);
        ActivityMusicDetailBinding.sViewsWithIds.put(R.id.iv_share, 24);
        ActivityMusicDetailBinding.sViewsWithIds.put(R.id.rl_zan, 25);
        ActivityMusicDetailBinding.sViewsWithIds.put(R.id.fl_zan, 26);
        ActivityMusicDetailBinding.sViewsWithIds.put(R.id.iv_zan, 27);
        ActivityMusicDetailBinding.sViewsWithIds.put(R.id.iv_zan_heart, 28);
    }
}

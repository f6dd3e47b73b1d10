/*
 * Binds the fragment_home layout to eleven nullable data objects and copies their text fields into
 * 28 text views. The constructor resolves the views once through mapBindings into an array of 78
 * slots. Views found by id become public fields, and the tag-bound text views become private
 * mboundView fields. Each setter stores its object, sets one bit in mDirtyFlags under the instance
 * lock and requests a rebind. executeBindings later takes and clears those bits and refreshes only
 * the views whose own bit, or the invalidate-all bit 0x800, is set. Instances come from the static
 * inflate and bind factories, and bind checks the root view's layout tag first.
 */
package com.rensaNex;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Extends ViewDataBinding, which owns the rebind cycle: requestRebind leads to a call of
 * executeBindings. mDirtyFlags, declared at the end of the class, records which variables changed
 * since the last pass.
 */
public class HomeFragmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because no included sub-layouts are mapped; the constructor passes it straight
     * into mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block below and afterwards only read by the constructor, so every
     * instance shares the same table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table covers only views that carry an id. The tag-bound text views in slots 0 to 28
        // are not listed here, and mapBindings places them by their binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with a fixed slot in the bindings array. For example,
        // R.id.rl_search goes to slot 29, which the constructor casts to a RelativeLayout for
        // rlSearch. Changing a number here without changing the matching index in the constructor
        // would hand a field the wrong view or cause a ClassCastException.
        sViewsWithIds.put(R.id.rl_search, 29);
        sViewsWithIds.put(R.id.tv_search, 30);
        sViewsWithIds.put(R.id.convenientBanner, 31);
        sViewsWithIds.put(R.id.app_menu_list, 32);
        sViewsWithIds.put(R.id.to_headline, 33);
        sViewsWithIds.put(R.id.view_fliper, 34);
        sViewsWithIds.put(R.id.to_headlineLL, 35);
        sViewsWithIds.put(R.id.rl_hot1, 36);
        sViewsWithIds.put(R.id.img_hot1, 37);
        sViewsWithIds.put(R.id.rl_hot2, 38);
        sViewsWithIds.put(R.id.img_hot2, 39);
        sViewsWithIds.put(R.id.rl_hot3, 40);
        sViewsWithIds.put(R.id.img_hot3, 41);
        sViewsWithIds.put(R.id.rl_hot4, 42);
        sViewsWithIds.put(R.id.img_hot4, 43);
        sViewsWithIds.put(R.id.hot_recom_list, 44);
        sViewsWithIds.put(R.id.trip_recom_list, 45);
        sViewsWithIds.put(R.id.tripClick, 46);
        sViewsWithIds.put(R.id.ll_trip1, 47);
        sViewsWithIds.put(R.id.iv_trip_img1, 48);
        sViewsWithIds.put(R.id.iv_trip_avater1, 49);
        sViewsWithIds.put(R.id.ll_comment1, 50);
        sViewsWithIds.put(R.id.ll_trip2, 51);
        sViewsWithIds.put(R.id.iv_trip_img2, 52);
        sViewsWithIds.put(R.id.iv_trip_avater2, 53);
        sViewsWithIds.put(R.id.ll_comment2, 54);
        sViewsWithIds.put(R.id.ll_scenery, 55);
        sViewsWithIds.put(R.id.tv_scenery, 56);
        sViewsWithIds.put(R.id.v_scenery, 57);
        sViewsWithIds.put(R.id.ll_food, 58);
        sViewsWithIds.put(R.id.tv_food, 59);
        sViewsWithIds.put(R.id.v_food, 60);
        sViewsWithIds.put(R.id.ll_lodge, 61);
        sViewsWithIds.put(R.id.tv_lodge, 62);
        sViewsWithIds.put(R.id.v_lodge, 63);
        sViewsWithIds.put(R.id.guess1_ll, 64);
        sViewsWithIds.put(R.id.gyl_view1, 65);
        sViewsWithIds.put(R.id.gyl_img1, 66);
        sViewsWithIds.put(R.id.guess2_ll, 67);
        sViewsWithIds.put(R.id.gyl_view2, 68);
        sViewsWithIds.put(R.id.gyl_img2, 69);
        sViewsWithIds.put(R.id.guess3_ll, 70);
        sViewsWithIds.put(R.id.gyl_view3, 71);
        sViewsWithIds.put(R.id.gyl_img3, 72);
        sViewsWithIds.put(R.id.more_high_quality, 73);
        sViewsWithIds.put(R.id.high1_ll, 74);
        sViewsWithIds.put(R.id.iv_highstrategy1, 75);
        sViewsWithIds.put(R.id.high2_ll, 76);
        // Slot 77 is the highest index, which is why the constructor asks mapBindings for 78
        // slots. A new entry at 78 would need that count raised too.
        sViewsWithIds.put(R.id.iv_highstrategy2, 77);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView appMenuList;
    /**
     * The public view fields hold views found by id. executeBindings never writes to any of them;
     * this class only exposes them.
     */
    @NonNull
    public final com.bigkoo.convenientbanner.ConvenientBanner convenientBanner;
    @NonNull
    public final android.widget.LinearLayout guess1Ll;
    @NonNull
    public final android.widget.LinearLayout guess2Ll;
    @NonNull
    public final android.widget.LinearLayout guess3Ll;
    @NonNull
    public final android.widget.ImageView gylImg1;
    @NonNull
    public final android.widget.ImageView gylImg2;
    @NonNull
    public final android.widget.ImageView gylImg3;
    @NonNull
    public final android.widget.TextView gylView1;
    @NonNull
    public final android.widget.TextView gylView2;
    @NonNull
    public final android.widget.TextView gylView3;
    @NonNull
    public final android.widget.LinearLayout high1Ll;
    @NonNull
    public final android.widget.LinearLayout high2Ll;
    @NonNull
    public final android.support.v7.widget.RecyclerView hotRecomList;
    @NonNull
    public final android.widget.ImageView imgHot1;
    @NonNull
    public final android.widget.ImageView imgHot2;
    @NonNull
    public final android.widget.ImageView imgHot3;
    @NonNull
    public final android.widget.ImageView imgHot4;
    @NonNull
    public final android.widget.ImageView ivHighstrategy1;
    @NonNull
    public final android.widget.ImageView ivHighstrategy2;
    @NonNull
    public final android.widget.ImageView ivTripAvater1;
    @NonNull
    public final android.widget.ImageView ivTripAvater2;
    @NonNull
    public final android.widget.ImageView ivTripImg1;
    @NonNull
    public final android.widget.ImageView ivTripImg2;
    @NonNull
    public final android.widget.LinearLayout llComment1;
    @NonNull
    public final android.widget.LinearLayout llComment2;
    @NonNull
    public final android.widget.LinearLayout llFood;
    @NonNull
    public final android.widget.LinearLayout llLodge;
    @NonNull
    public final android.widget.LinearLayout llScenery;
    @NonNull
    public final android.widget.LinearLayout llTrip1;
    @NonNull
    public final android.widget.LinearLayout llTrip2;
    /**
     * The private mboundView fields are the id-less views whose content comes from binding
     * expressions. The number in each name is its slot in the bindings array, and slot 0 is the
     * root LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView8 show name and sub_name of hot1 to hot4 in pairs. 9 to 13 show
     * trip1's author, title, review, share and like counts, and 14 to 18 show the same for trip2
     * in the same order. 19 to 24 show name and short_content of guess1 to guess3, and 25 to 28
     * show title and short_content of high1 and high2.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.TextView moreHighQuality;
    @NonNull
    public final android.widget.RelativeLayout rlHot1;
    /**
     * rlHot2 to rlHot4 are LinearLayouts, while rlHot1 is a RelativeLayout, matching the casts in
     * the constructor. Code that handles all four together can only rely on their common ViewGroup
     * type.
     */
    @NonNull
    public final android.widget.LinearLayout rlHot2;
    @NonNull
    public final android.widget.LinearLayout rlHot3;
    @NonNull
    public final android.widget.LinearLayout rlHot4;
    @NonNull
    public final android.widget.RelativeLayout rlSearch;
    @NonNull
    public final android.widget.TextView toHeadline;
    @NonNull
    public final android.widget.LinearLayout toHeadlineLL;
    @NonNull
    public final android.widget.TextView tripClick;
    /**
     * Slot 45 is cast to a LinearLayout here, whereas hotRecomList in slot 44 is a RecyclerView,
     * so the two lists are filled through different APIs.
     */
    @NonNull
    public final android.widget.LinearLayout tripRecomList;
    @NonNull
    public final android.widget.TextView tvFood;
    @NonNull
    public final android.widget.TextView tvLodge;
    @NonNull
    public final android.widget.TextView tvScenery;
    @NonNull
    public final android.widget.TextView tvSearch;
    /**
     * vFood, vLodge and vScenery are typed only as View, so anything beyond base View methods
     * needs a cast.
     */
    @NonNull
    public final android.view.View vFood;
    @NonNull
    public final android.view.View vLodge;
    @NonNull
    public final android.view.View vScenery;
    @NonNull
    public final android.widget.ViewFlipper viewFliper;
    // variables
    @Nullable
    private com.rensaNex.db.entity.AppMenuDictionary mHot4;
    /**
     * Like mHot4 above, each data field stays null until its setter runs. executeBindings turns a
     * null object into null text for its strings and 0 for its counts. The declaration order
     * follows the flag bits 0x1 to 0x400, not the variable ids.
     */
    @Nullable
    private com.rensaNex.db.entity.AppMenuDictionary mHot3;
    @Nullable
    private com.rensaNex.network.entity.GuessYouLikeResult.DataBean mGuess2;
    @Nullable
    private com.rensaNex.network.entity.GuessYouLikeResult.DataBean mGuess3;
    /**
     * mTrip2 and mTrip1 feed the only derived values in this class: their three counts become
     * strings, and an author that is exactly "" is swapped for a string resource.
     */
    @Nullable
    private com.rensaNex.network.entity.TripHomeResult.DataBean mTrip2;
    @Nullable
    private com.rensaNex.network.entity.TripHomeResult.DataBean mTrip1;
    @Nullable
    private com.rensaNex.network.entity.HighQualityStrategyHomeResult.DataBean mHigh2;
    @Nullable
    private com.rensaNex.network.entity.HighQualityStrategyHomeResult.DataBean mHigh1;
    @Nullable
    private com.rensaNex.network.entity.GuessYouLikeResult.DataBean mGuess1;
    @Nullable
    private com.rensaNex.db.entity.AppMenuDictionary mHot2;
    /**
     * mHot1 owns the highest per-variable bit, 0x400. The next bit, 0x800, is the invalidate-all
     * bit set by invalidateAll.
     */
    @Nullable
    private com.rensaNex.db.entity.AppMenuDictionary mHot1;

    /**
     * Wires every view field from a single mapBindings pass and then schedules a full bind. The
     * third super argument, 0, registers no observable fields, which matches onFieldChange
     * returning false.
     */
    public HomeFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree under root once and fills 78 slots. Tag-bound views land
        // at the slot their binding tag names, and id-bearing views land at the slot sViewsWithIds
        // gives them. Every cast below depends on these slots, so a layout view of a different
        // type fails here with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds);
        this.appMenuList = (android.support.v7.widget.RecyclerView) bindings[32];
        this.convenientBanner = (com.bigkoo.convenientbanner.ConvenientBanner) bindings[31];
        this.guess1Ll = (android.widget.LinearLayout) bindings[64];
        this.guess2Ll = (android.widget.LinearLayout) bindings[67];
        this.guess3Ll = (android.widget.LinearLayout) bindings[70];
        this.gylImg1 = (android.widget.ImageView) bindings[66];
        this.gylImg2 = (android.widget.ImageView) bindings[69];
        this.gylImg3 = (android.widget.ImageView) bindings[72];
        this.gylView1 = (android.widget.TextView) bindings[65];
        this.gylView2 = (android.widget.TextView) bindings[68];
        this.gylView3 = (android.widget.TextView) bindings[71];
        this.high1Ll = (android.widget.LinearLayout) bindings[74];
        this.high2Ll = (android.widget.LinearLayout) bindings[76];
        this.hotRecomList = (android.support.v7.widget.RecyclerView) bindings[44];
        this.imgHot1 = (android.widget.ImageView) bindings[37];
        this.imgHot2 = (android.widget.ImageView) bindings[39];
        this.imgHot3 = (android.widget.ImageView) bindings[41];
        this.imgHot4 = (android.widget.ImageView) bindings[43];
        this.ivHighstrategy1 = (android.widget.ImageView) bindings[75];
        this.ivHighstrategy2 = (android.widget.ImageView) bindings[77];
        this.ivTripAvater1 = (android.widget.ImageView) bindings[49];
        this.ivTripAvater2 = (android.widget.ImageView) bindings[53];
        this.ivTripImg1 = (android.widget.ImageView) bindings[48];
        this.ivTripImg2 = (android.widget.ImageView) bindings[52];
        this.llComment1 = (android.widget.LinearLayout) bindings[50];
        this.llComment2 = (android.widget.LinearLayout) bindings[54];
        this.llFood = (android.widget.LinearLayout) bindings[58];
        this.llLodge = (android.widget.LinearLayout) bindings[61];
        this.llScenery = (android.widget.LinearLayout) bindings[55];
        this.llTrip1 = (android.widget.LinearLayout) bindings[47];
        this.llTrip2 = (android.widget.LinearLayout) bindings[51];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        // Only the mboundView views are cleared; the views found by id keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.moreHighQuality = (android.widget.TextView) bindings[73];
        this.rlHot1 = (android.widget.RelativeLayout) bindings[36];
        this.rlHot2 = (android.widget.LinearLayout) bindings[38];
        this.rlHot3 = (android.widget.LinearLayout) bindings[40];
        this.rlHot4 = (android.widget.LinearLayout) bindings[42];
        this.rlSearch = (android.widget.RelativeLayout) bindings[29];
        this.toHeadline = (android.widget.TextView) bindings[33];
        this.toHeadlineLL = (android.widget.LinearLayout) bindings[35];
        this.tripClick = (android.widget.TextView) bindings[46];
        this.tripRecomList = (android.widget.LinearLayout) bindings[45];
        this.tvFood = (android.widget.TextView) bindings[59];
        this.tvLodge = (android.widget.TextView) bindings[62];
        this.tvScenery = (android.widget.TextView) bindings[56];
        this.tvSearch = (android.widget.TextView) bindings[30];
        this.vFood = (android.view.View) bindings[60];
        this.vLodge = (android.view.View) bindings[63];
        this.vScenery = (android.view.View) bindings[57];
        this.viewFliper = (android.widget.ViewFlipper) bindings[34];
        // Stores this binding on the root view so DataBindingUtil can find it for that view later.
        setRootTag(root);
        // Comes last because the rebind it leads to writes to the mboundView fields, which must
        // all be assigned by now. The field initializer of mDirtyFlags, with all bits set, has
        // already run before this body; invalidateAll narrows it to 0x800.
        invalidateAll();
    }

    /**
     * Marks every bound view stale by setting only bit 0x800, which every mask in executeBindings
     * includes. It assigns rather than ORs because 0x800 alone already makes every block run,
     * whatever other bits were pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Called outside the lock, so the lock is held only for the flag write; requestRebind
        // decides when executeBindings runs.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, meaning a setter or invalidateAll ran after the
     * last executeBindings cleared the flags. The locked read sees bits written by setters on
     * other threads.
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
     * Routes a variable id to its typed setter and reports whether the id belongs to this layout.
     * The ids are the same numbers each setter passes to notifyPropertyChanged, for example 14 for
     * hot4 and 11 for hot1. A value of the wrong type for a known id throws ClassCastException at
     * the cast, while null passes the cast and clears that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setHot4((com.rensaNex.db.entity.AppMenuDictionary) variable);
        }
        else if (13 == variableId) {
            setHot3((com.rensaNex.db.entity.AppMenuDictionary) variable);
        }
        else if (7 == variableId) {
            setGuess2((com.rensaNex.network.entity.GuessYouLikeResult.DataBean) variable);
        }
        else if (8 == variableId) {
            setGuess3((com.rensaNex.network.entity.GuessYouLikeResult.DataBean) variable);
        }
        else if (29 == variableId) {
            setTrip2((com.rensaNex.network.entity.TripHomeResult.DataBean) variable);
        }
        else if (28 == variableId) {
            setTrip1((com.rensaNex.network.entity.TripHomeResult.DataBean) variable);
        }
        else if (10 == variableId) {
            setHigh2((com.rensaNex.network.entity.HighQualityStrategyHomeResult.DataBean) variable);
        }
        else if (9 == variableId) {
            setHigh1((com.rensaNex.network.entity.HighQualityStrategyHomeResult.DataBean) variable);
        }
        else if (6 == variableId) {
            setGuess1((com.rensaNex.network.entity.GuessYouLikeResult.DataBean) variable);
        }
        else if (12 == variableId) {
            setHot2((com.rensaNex.db.entity.AppMenuDictionary) variable);
        }
        else if (11 == variableId) {
            setHot1((com.rensaNex.db.entity.AppMenuDictionary) variable);
        }
        else {
            // An unknown id leaves every field untouched and requests no rebind; the false result
            // tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 and asks for a rebind. There is no equality check, so setting
     * the same object again still rewrites mboundView7 and mboundView8 on the next pass.
     */
    public void setHot4(@Nullable com.rensaNex.db.entity.AppMenuDictionary Hot4) {
        // The field is written before the bit is set under the lock. When executeBindings later
        // sees bit 0x1 under the same lock, it reads this new value.
        this.mHot4 = Hot4;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for id 14, the same id that setVariable routes to setHot4.
        notifyPropertyChanged(14);
        // Requested on every call. Several setters called in a row each add their bit, and the
        // next executeBindings handles all pending bits in one pass.
        super.requestRebind();
    }
    /**
     * Returns the reference as last set, or null before any set. The views may still show the old
     * values until the pending rebind runs.
     */
    @Nullable
    public com.rensaNex.db.entity.AppMenuDictionary getHot4() {
        return mHot4;
    }
    /**
     * Same pattern as setHot4, with bit 0x2 and id 13; it drives mboundView5 and mboundView6.
     */
    public void setHot3(@Nullable com.rensaNex.db.entity.AppMenuDictionary Hot3) {
        this.mHot3 = Hot3;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.db.entity.AppMenuDictionary getHot3() {
        return mHot3;
    }
    /**
     * Bit 0x4 and id 7; guess2's name and short_content go to mboundView21 and mboundView22.
     */
    public void setGuess2(@Nullable com.rensaNex.network.entity.GuessYouLikeResult.DataBean Guess2) {
        this.mGuess2 = Guess2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.network.entity.GuessYouLikeResult.DataBean getGuess2() {
        return mGuess2;
    }
    /**
     * Bit 0x8 and id 8; it drives mboundView23 and mboundView24.
     */
    public void setGuess3(@Nullable com.rensaNex.network.entity.GuessYouLikeResult.DataBean Guess3) {
        this.mGuess3 = Guess3;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.network.entity.GuessYouLikeResult.DataBean getGuess3() {
        return mGuess3;
    }
    /**
     * Bit 0x10 and id 29; it drives mboundView14 to mboundView18, including the author fallback
     * chosen in executeBindings.
     */
    public void setTrip2(@Nullable com.rensaNex.network.entity.TripHomeResult.DataBean Trip2) {
        this.mTrip2 = Trip2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.network.entity.TripHomeResult.DataBean getTrip2() {
        return mTrip2;
    }
    /**
     * Bit 0x20 and id 28; it drives mboundView9 to mboundView13.
     */
    public void setTrip1(@Nullable com.rensaNex.network.entity.TripHomeResult.DataBean Trip1) {
        this.mTrip1 = Trip1;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.network.entity.TripHomeResult.DataBean getTrip1() {
        return mTrip1;
    }
    /**
     * Bit 0x40 and id 10; it drives mboundView27 and mboundView28.
     */
    public void setHigh2(@Nullable com.rensaNex.network.entity.HighQualityStrategyHomeResult.DataBean High2) {
        this.mHigh2 = High2;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.network.entity.HighQualityStrategyHomeResult.DataBean getHigh2() {
        return mHigh2;
    }
    /**
     * Bit 0x80 and id 9; it drives mboundView25 and mboundView26.
     */
    public void setHigh1(@Nullable com.rensaNex.network.entity.HighQualityStrategyHomeResult.DataBean High1) {
        this.mHigh1 = High1;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.network.entity.HighQualityStrategyHomeResult.DataBean getHigh1() {
        return mHigh1;
    }
    /**
     * Bit 0x100 and id 6; it drives mboundView19 and mboundView20.
     */
    public void setGuess1(@Nullable com.rensaNex.network.entity.GuessYouLikeResult.DataBean Guess1) {
        this.mGuess1 = Guess1;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.network.entity.GuessYouLikeResult.DataBean getGuess1() {
        return mGuess1;
    }
    /**
     * Bit 0x200 and id 12; it drives mboundView3 and mboundView4.
     */
    public void setHot2(@Nullable com.rensaNex.db.entity.AppMenuDictionary Hot2) {
        this.mHot2 = Hot2;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.db.entity.AppMenuDictionary getHot2() {
        return mHot2;
    }
    /**
     * Bit 0x400 and id 11; it drives mboundView1 and mboundView2.
     */
    public void setHot1(@Nullable com.rensaNex.db.entity.AppMenuDictionary Hot1) {
        this.mHot1 = Hot1;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public com.rensaNex.db.entity.AppMenuDictionary getHot1() {
        return mHot1;
    }

    /**
     * Applies pending changes to the text views. Each variable's block tests its own bit ORed with
     * 0x800. After setTrip1 alone the flags are 0x20, so only the 0x820 tests pass and only
     * mboundView9 to mboundView13 are rewritten. After invalidateAll the flags are 0x800 and every
     * block runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // sets a fresh bit that the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so a block works on one reference even if a setter
        // replaces the field during the pass.
        com.rensaNex.db.entity.AppMenuDictionary hot4 = mHot4;
        java.lang.String hot4Name = null;
        java.lang.String hot3Name = null;
        java.lang.String hot3SubName = null;
        java.lang.String guess2Name = null;
        java.lang.String guess2ShortContent = null;
        java.lang.String guess3Name = null;
        com.rensaNex.network.entity.TripHomeResult.DataBean trip2 = mTrip2;
        java.lang.String trip2ReviewCountString = null;
        java.lang.String trip1LikeCountString = null;
        int trip1ShareCount = 0;
        java.lang.String hot4SubName = null;
        com.rensaNex.network.entity.HighQualityStrategyHomeResult.DataBean high1 = mHigh1;
        java.lang.String guess1Name = null;
        java.lang.String hot2Name = null;
        java.lang.String hot2SubName = null;
        com.rensaNex.db.entity.AppMenuDictionary hot3 = mHot3;
        com.rensaNex.network.entity.TripHomeResult.DataBean trip1 = mTrip1;
        java.lang.String hot1Name = null;
        java.lang.String hot1SubName = null;
        com.rensaNex.network.entity.GuessYouLikeResult.DataBean guess2 = mGuess2;
        int trip2ShareCount = 0;
        java.lang.String trip1ReviewCountString = null;
        int trip2ReviewCount = 0;
        int trip1ReviewCount = 0;
        java.lang.String trip2Title = null;
        com.rensaNex.db.entity.AppMenuDictionary hot2 = mHot2;
        com.rensaNex.network.entity.GuessYouLikeResult.DataBean guess3 = mGuess3;
        java.lang.String high2Title = null;
        java.lang.String high1Title = null;
        int trip2LikeCount = 0;
        int trip1LikeCount = 0;
        com.rensaNex.network.entity.HighQualityStrategyHomeResult.DataBean high2 = mHigh2;
        java.lang.String trip2LikeCountString = null;
        java.lang.String trip2ShareCountString = null;
        java.lang.String trip1ShareCountString = null;
        com.rensaNex.db.entity.AppMenuDictionary hot1 = mHot1;
        com.rensaNex.network.entity.GuessYouLikeResult.DataBean guess1 = mGuess1;
        java.lang.String guess3ShortContent = null;
        java.lang.String trip2Auther = null;
        boolean trip2AutherEmpty = false;
        java.lang.String trip1Auther = null;
        java.lang.String high2ShortContent = null;
        java.lang.String high1ShortContent = null;
        java.lang.String guess1ShortContent = null;
        java.lang.String trip1Title = null;
        boolean trip1AutherEmpty = false;

        // A null hot4 leaves both strings null, and setText then shows empty text.
        if ((dirtyFlags & 0x801L) != 0) {



                if (hot4 != null) {
                    // read hot4.name
                    hot4Name = hot4.getName();
                    // read hot4.sub_name
                    hot4SubName = hot4.getSub_name();
                }
        }
        if ((dirtyFlags & 0x802L) != 0) {



                if (hot3 != null) {
                    // read hot3.sub_name
                    hot3SubName = hot3.getSub_name();
                    // read hot3.name
                    hot3Name = hot3.getName();
                }
        }
        if ((dirtyFlags & 0x804L) != 0) {



                if (guess2 != null) {
                    // read guess2.short_content
                    guess2ShortContent = guess2.getShort_content();
                    // read guess2.name
                    guess2Name = guess2.getName();
                }
        }
        if ((dirtyFlags & 0x808L) != 0) {



                if (guess3 != null) {
                    // read guess3.name
                    guess3Name = guess3.getName();
                    // read guess3.short_content
                    guess3ShortContent = guess3.getShort_content();
                }
        }
        // Unlike the plain string blocks, the count conversions here run even when trip2 is null.
        // In that case the review, share and like views show "0" rather than blank text.
        if ((dirtyFlags & 0x810L) != 0) {



                if (trip2 != null) {
                    // read trip2.share_count
                    trip2ShareCount = trip2.getShare_count();
                    // read trip2.review_count
                    trip2ReviewCount = trip2.getReview_count();
                    // read trip2.auther
                    trip2Auther = trip2.getAuther();
                    // read trip2.like_count
                    trip2LikeCount = trip2.getLike_count();
                    // read trip2.title
                    trip2Title = trip2.getTitle();
                }


                // read String.valueOf(trip2.share_count)
                trip2ShareCountString = java.lang.String.valueOf(trip2ShareCount);
                // read String.valueOf(trip2.review_count)
                trip2ReviewCountString = java.lang.String.valueOf(trip2ReviewCount);
                // read whether trip2.auther is empty
                trip2AutherEmpty = "".equals(trip2Auther);
                // read String.valueOf(trip2.like_count)
                trip2LikeCountString = java.lang.String.valueOf(trip2LikeCount);
            // Records in the local copy of the flags which branch of the author choice was taken:
            // 0x2000 for empty, 0x1000 for not empty. Only an author equal to "" gets the
            // defalt_username resource. A null author, as when trip2 is null, fails the equals
            // test and stays null, so mboundView14 shows empty text.
            if((dirtyFlags & 0x810L) != 0) {
                if(trip2AutherEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read trip2.auther is empty ? @string/defalt_username : trip2.auther
                trip2Auther = ((trip2AutherEmpty) ? (mboundView14.getResources().getString(R.string.defalt_username)) : (trip2Auther));
        }
        // Mirrors the trip2 block for trip1, reading the fallback through mboundView9's Resources
        // and recording the branch in bits 0x8000 and 0x4000. Example: a trip1 with like_count 12
        // and author "" puts "12" in mboundView13 and the defalt_username text in mboundView9.
        if ((dirtyFlags & 0x820L) != 0) {



                if (trip1 != null) {
                    // read trip1.like_count
                    trip1LikeCount = trip1.getLike_count();
                    // read trip1.title
                    trip1Title = trip1.getTitle();
                    // read trip1.auther
                    trip1Auther = trip1.getAuther();
                    // read trip1.review_count
                    trip1ReviewCount = trip1.getReview_count();
                    // read trip1.share_count
                    trip1ShareCount = trip1.getShare_count();
                }


                // read String.valueOf(trip1.like_count)
                trip1LikeCountString = java.lang.String.valueOf(trip1LikeCount);
                // read whether trip1.auther is empty
                trip1AutherEmpty = "".equals(trip1Auther);
                // read String.valueOf(trip1.review_count)
                trip1ReviewCountString = java.lang.String.valueOf(trip1ReviewCount);
                // read String.valueOf(trip1.share_count)
                trip1ShareCountString = java.lang.String.valueOf(trip1ShareCount);
            if((dirtyFlags & 0x820L) != 0) {
                if(trip1AutherEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read trip1.auther is empty ? @string/defalt_username : trip1.auther
                trip1Auther = ((trip1AutherEmpty) ? (mboundView9.getResources().getString(R.string.defalt_username)) : (trip1Auther));
        }
        // high2 and high1 need no conversion; their title and short_content go to the views as
        // read.
        if ((dirtyFlags & 0x840L) != 0) {



                if (high2 != null) {
                    // read high2.short_content
                    high2ShortContent = high2.getShort_content();
                    // read high2.title
                    high2Title = high2.getTitle();
                }
        }
        if ((dirtyFlags & 0x880L) != 0) {



                if (high1 != null) {
                    // read high1.title
                    high1Title = high1.getTitle();
                    // read high1.short_content
                    high1ShortContent = high1.getShort_content();
                }
        }
        // Mask 0x900 is guess1's bit 0x100 plus the invalidate-all bit.
        if ((dirtyFlags & 0x900L) != 0) {



                if (guess1 != null) {
                    // read guess1.short_content
                    guess1ShortContent = guess1.getShort_content();
                    // read guess1.name
                    guess1Name = guess1.getName();
                }
        }
        // Mask 0xa00 is hot2's bit 0x200 plus 0x800.
        if ((dirtyFlags & 0xa00L) != 0) {



                if (hot2 != null) {
                    // read hot2.sub_name
                    hot2SubName = hot2.getSub_name();
                    // read hot2.name
                    hot2Name = hot2.getName();
                }
        }
        // Mask 0xc00 is hot1's bit 0x400 plus 0x800.
        if ((dirtyFlags & 0xc00L) != 0) {



                if (hot1 != null) {
                    // read hot1.sub_name
                    hot1SubName = hot1.getSub_name();
                    // read hot1.name
                    hot1Name = hot1.getName();
                }
        }
        // The writes start only after every value is computed. Each write block uses exactly the
        // same mask as the read block for its variable, so a view is written only when its value
        // was just read. Changing one mask without the other would write null text into the view.
        if ((dirtyFlags & 0x802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, hot3Name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, hot3SubName);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, hot4Name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, hot4SubName);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, hot1Name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hot1SubName);
        }
        // trip1's author reaches mboundView9 after its title and counts. The view each value lands
        // in is fixed by the field, not by this order.
        if ((dirtyFlags & 0x820L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, trip1Title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, trip1ReviewCountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, trip1ShareCountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, trip1LikeCountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, trip1Auther);
        }
        // trip2Auther here already holds the resource text when the author was "", because the
        // fallback was applied in the read block.
        if ((dirtyFlags & 0x810L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, trip2Auther);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, trip2Title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, trip2ReviewCountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, trip2ShareCountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, trip2LikeCountString);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, guess1Name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, guess1ShortContent);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, guess2Name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, guess2ShortContent);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, guess3Name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, guess3ShortContent);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, high1Title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, high1ShortContent);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, high2Title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, high2ShortContent);
        }
        // hot2's pair comes last, but the order does not matter: each mboundView is written by
        // exactly one block.
        if ((dirtyFlags & 0xa00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, hot2Name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, hot2SubName);
        }
    }

    /**
     * Uses the default binding component. With attachToRoot true the layout is added to root; with
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil, which inflates fragment_home and returns the binding for its
     * root.
     */
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeFragmentBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default binding component and no parent view.
     */
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root gets no layout parameters from a parent, then binds
     * the new view directly instead of going through DataBindingUtil.
     */
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static HomeFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds a binding for a view inflated from fragment_home; the view passed must be that
     * layout's root.
     */
    @NonNull
    public static HomeFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout marker exactly. Any other view fails here with a
        // RuntimeException that names the tag it found.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Creates a new instance on every call and does not look for a binding already attached to
        // the view.
        return new HomeFragmentBinding(bindingComponent, view);
    }

    /**
     * Returns false for every change because no observable fields are registered. Changes made
     * inside a bound object after it was set do not refresh the views until its setter is called
     * again or invalidateAll runs.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): hot4
        flag 1 (0x2L): hot3
        flag 2 (0x4L): guess2
        flag 3 (0x8L): guess3
        flag 4 (0x10L): trip2
        flag 5 (0x20L): trip1
        flag 6 (0x40L): high2
        flag 7 (0x80L): high1
        flag 8 (0x100L): guess1
        flag 9 (0x200L): hot2
        flag 10 (0x400L): hot1
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): trip2.auther is not empty
        flag 13 (0x2000L): trip2.auther is empty
        flag 14 (0x4000L): trip1.auther is not empty
        flag 15 (0x8000L): trip1.auther is empty
    flag mapping end*/
}

/*
 * Translates between Android layout resource ids, the "layout/<name>_0" tags on bound root views,
 * and the binding classes for those layouts. A static block turns the parallel arrays LAYOUTS and
 * LAYOUT_IDS into a reverse map from R.layout id to a 1-based internal number. getDataBinder uses
 * that number three ways: to reject unbound layouts, to find the tag it expects, and to choose a
 * constructor in its switch. getLayoutId goes the other way, from tag to R.layout id, through a
 * map over the same arrays that is built on first use, and convertBrIdToString gives names for
 * binding variable ids. Every lookup fails soft with null or 0, except a known layout with a
 * missing or wrong tag, which throws.
 */
package android.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.rensaNex.R;

import java.util.HashMap;

/**
 * Normally generated: maps each layout that has a binding class (app and framework) to that
 * class. DataBindingUtil creates it in its static initialiser.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // layout names, indexed by the internal layout number minus one
    private static final String[] LAYOUTS = {
            "activity_about_us", "activity_album", "activity_bus_line_details", "activity_bus_line_search",
            "activity_comment", "activity_edit_info", "activity_foot_details", "activity_foot_details_publish",
            "activity_foot_map", "activity_guide", "activity_headline_list", "activity_high_qual_strategy",
            "activity_location", "activity_location_search", "activity_login", "activity_main",
            "activity_menu_home", "activity_menu_second_map", "activity_mine_consult", "activity_mine_msg_list",
            "activity_msg_detail", "activity_music_detail", "activity_music_list", "activity_my_foot",
            "activity_my_foot_edit", "activity_my_foot_edit_text", "activity_my_foot_title_edit", "activity_my_trip",
            "activity_news_detail", "activity_other_place_map", "activity_photo", "activity_place_search",
            "activity_plan_deatils", "activity_public_service", "activity_register", "activity_search",
            "activity_setting", "activity_sites_details", "activity_start_up", "activity_travel_plan",
            "activity_travel_query", "activity_travel_traffic", "activity_trip_detail_mine", "activity_trip_details",
            "activity_trip_list", "activity_trip_recom", "activity_web_view", "dialog_choose_image",
            "dialog_daily_list_choose", "dialog_delete_content", "dialog_menu_list", "dialog_menu_list_weather",
            "dialog_save_draft", "dialog_street_view", "dialog_view_choose_language", "dialog_view_new_version",
            "dialog_view_version_progress", "foot_bottom_menu", "foot_map_point_view", "fragment_foot",
            "fragment_headline_list", "fragment_home", "fragment_listen", "fragment_mine",
            "fragment_trip", "fragment_vr", "image_detail_fragment", "infowindow_circle_menu",
            "item_album", "item_bus_line_details", "item_bus_line_details_end", "item_bus_line_details_start",
            "item_bus_line_search_result", "item_bus_search_history", "item_bus_search_result", "item_comment",
            "item_foot", "item_foot_details", "item_foot_record_content", "item_foot_record_pic",
            "item_location", "item_location_search_result", "item_menu", "item_my_foot",
            "item_my_foot_add_module", "item_my_foot_edit_loaction", "item_my_foot_edit_pic", "item_my_foot_edit_word",
            "item_plan_details_bus", "item_plan_details_bus_line", "item_plan_details_bus_station", "item_plan_details_walk",
            "item_plan_list", "item_scenic_route", "item_site_details_recommend", "item_site_info_address",
            "item_site_info_common", "item_site_info_phone", "item_site_tab", "item_travel_history",
            "item_travel_plan", "item_travel_traffic_tab", "item_trip_details", "item_trip_menu",
            "item_trip_mine_details", "item_trip_overview", "item_vr_tab", "list_item_consult_phone_adapter",
            "list_item_headline_adapter", "list_item_high_qual_detail_adapter", "list_item_high_qual_strate_adapter", "list_item_home_menu_adapter",
            "list_item_home_second_menu_adapter", "list_item_msg_list_adapter", "list_item_music_adapter", "list_item_music_list_adapter",
            "list_item_music_relative_adapter", "list_item_my_consult_adapter", "list_item_scenic_area_adapter", "list_item_search_adapter",
            "list_item_search_hot_adapter", "list_item_theme_look_adapter", "list_item_trip_list_adapter", "list_item_vr_adapter",
            "listitem_ads_banner", "listitem_colleague_header", "listitem_image_folder", "listitem_photos",
            "listitem_photos_add", "loading_view", "menu_top_pop", "music_relative_popup",
            "pullup_menu_popup", "share_bottom_pop", "toolbar_title_center",
    };
    // their R.layout ids, in the same order
    private static final int[] LAYOUT_IDS = {
            R.layout.activity_about_us, R.layout.activity_album, R.layout.activity_bus_line_details,
            R.layout.activity_bus_line_search, R.layout.activity_comment, R.layout.activity_edit_info,
            R.layout.activity_foot_details, R.layout.activity_foot_details_publish, R.layout.activity_foot_map,
            R.layout.activity_guide, R.layout.activity_headline_list, R.layout.activity_high_qual_strategy,
            R.layout.activity_location, R.layout.activity_location_search, R.layout.activity_login,
            R.layout.activity_main, R.layout.activity_menu_home, R.layout.activity_menu_second_map,
            R.layout.activity_mine_consult, R.layout.activity_mine_msg_list, R.layout.activity_msg_detail,
            R.layout.activity_music_detail, R.layout.activity_music_list, R.layout.activity_my_foot,
            R.layout.activity_my_foot_edit, R.layout.activity_my_foot_edit_text, R.layout.activity_my_foot_title_edit,
            R.layout.activity_my_trip, R.layout.activity_news_detail, R.layout.activity_other_place_map,
            R.layout.activity_photo, R.layout.activity_place_search, R.layout.activity_plan_deatils,
            R.layout.activity_public_service, R.layout.activity_register, R.layout.activity_search,
            R.layout.activity_setting, R.layout.activity_sites_details, R.layout.activity_start_up,
            R.layout.activity_travel_plan, R.layout.activity_travel_query, R.layout.activity_travel_traffic,
            R.layout.activity_trip_detail_mine, R.layout.activity_trip_details, R.layout.activity_trip_list,
            R.layout.activity_trip_recom, R.layout.activity_web_view, R.layout.dialog_choose_image,
            R.layout.dialog_daily_list_choose, R.layout.dialog_delete_content, R.layout.dialog_menu_list,
            R.layout.dialog_menu_list_weather, R.layout.dialog_save_draft, R.layout.dialog_street_view,
            R.layout.dialog_view_choose_language, R.layout.dialog_view_new_version, R.layout.dialog_view_version_progress,
            R.layout.foot_bottom_menu, R.layout.foot_map_point_view, R.layout.fragment_foot,
            R.layout.fragment_headline_list, R.layout.fragment_home, R.layout.fragment_listen,
            R.layout.fragment_mine, R.layout.fragment_trip, R.layout.fragment_vr,
            R.layout.image_detail_fragment, R.layout.infowindow_circle_menu, R.layout.item_album,
            R.layout.item_bus_line_details, R.layout.item_bus_line_details_end, R.layout.item_bus_line_details_start,
            R.layout.item_bus_line_search_result, R.layout.item_bus_search_history, R.layout.item_bus_search_result,
            R.layout.item_comment, R.layout.item_foot, R.layout.item_foot_details,
            R.layout.item_foot_record_content, R.layout.item_foot_record_pic, R.layout.item_location,
            R.layout.item_location_search_result, R.layout.item_menu, R.layout.item_my_foot,
            R.layout.item_my_foot_add_module, R.layout.item_my_foot_edit_loaction, R.layout.item_my_foot_edit_pic,
            R.layout.item_my_foot_edit_word, R.layout.item_plan_details_bus, R.layout.item_plan_details_bus_line,
            R.layout.item_plan_details_bus_station, R.layout.item_plan_details_walk, R.layout.item_plan_list,
            R.layout.item_scenic_route, R.layout.item_site_details_recommend, R.layout.item_site_info_address,
            R.layout.item_site_info_common, R.layout.item_site_info_phone, R.layout.item_site_tab,
            R.layout.item_travel_history, R.layout.item_travel_plan, R.layout.item_travel_traffic_tab,
            R.layout.item_trip_details, R.layout.item_trip_menu, R.layout.item_trip_mine_details,
            R.layout.item_trip_overview, R.layout.item_vr_tab, R.layout.list_item_consult_phone_adapter,
            R.layout.list_item_headline_adapter, R.layout.list_item_high_qual_detail_adapter, R.layout.list_item_high_qual_strate_adapter,
            R.layout.list_item_home_menu_adapter, R.layout.list_item_home_second_menu_adapter, R.layout.list_item_msg_list_adapter,
            R.layout.list_item_music_adapter, R.layout.list_item_music_list_adapter, R.layout.list_item_music_relative_adapter,
            R.layout.list_item_my_consult_adapter, R.layout.list_item_scenic_area_adapter, R.layout.list_item_search_adapter,
            R.layout.list_item_search_hot_adapter, R.layout.list_item_theme_look_adapter, R.layout.list_item_trip_list_adapter,
            R.layout.list_item_vr_adapter, R.layout.listitem_ads_banner, R.layout.listitem_colleague_header,
            R.layout.listitem_image_folder, R.layout.listitem_photos, R.layout.listitem_photos_add,
            R.layout.loading_view, R.layout.menu_top_pop, R.layout.music_relative_popup,
            R.layout.pullup_menu_popup, R.layout.share_bottom_pop, R.layout.toolbar_title_center,
    };
    /**
     * The tables are tied by position: LAYOUTS[i], LAYOUT_IDS[i] and switch case i + 1 must all
     * describe the same layout, so adding or removing a layout means editing all three together; a
     * shifted entry would make getDataBinder check the wrong tag or build the wrong class. The
     * sizing hint 135 is the number of entries, and the map still grows if more are added.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(135);
    static {
        // Stores i + 1 rather than i because SparseIntArray.get returns 0 for an absent key, and
        // the offset keeps 0 free to mean "not a bound layout"; for example
        // R.layout.activity_about_us at i = 0 is stored as 1. If the same R.layout id appeared
        // twice, the later put would overwrite the earlier number.
        for (int i = 0; i < LAYOUT_IDS.length; i++) {
            // SparseIntArray keeps its keys sorted, so each lookup in getDataBinder is a binary
            // search over the 135 ids.
            INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_IDS[i], i + 1);
        }
    }

    /**
     * Example for R.layout.activity_main: the lookup yields 16, LAYOUTS[15] is "activity_main",
     * the root's tag must equal "layout/activity_main_0", and case 16 constructs
     * ActivityMainBinding from the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any id that the static block did not put comes back as 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            // Returning before the view is touched means a view from an unbound layout may have no
            // tag at all and still gets null rather than an exception.
            return null;
        }
        final Object tag = view.getTag();
        // For a known layout, a missing tag throws RuntimeException and a wrong one throws
        // IllegalArgumentException, so these cases fail loudly where unknown layouts only give
        // null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Turns the 1-based number back into an array index; the lookup only yields values from 1
        // to 135, so the index stays inside LAYOUTS.
        String layout = LAYOUTS[localizedLayoutId - 1];
        // The expected tag is rebuilt from the layout name and must match the root's tag exactly,
        // so a view inflated from a different layout, or one whose tag was replaced, fails here.
        // The exception message includes the tag that was received.
        if (!("layout/" + layout + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
        }
        // Case numbers follow LAYOUTS order, not class names. Several classes are not named after
        // their layout: case 56, dialog_view_new_version, builds DialogViewCheckVersionBinding,
        // and case 130, loading_view, builds DialogViewLoadingBinding. To find a layout's class,
        // count its position in LAYOUTS.
        switch (localizedLayoutId) {
            // Case 1 pairs with LAYOUTS[0], "activity_about_us".
            case 1: return new com.rensaNex.Activity_About_UsBinding(component, view);
            case 2: return new com.rensaNex.AlbumActivityBinding(component, view);
            case 3: return new com.rensaNex.BusLineDetailsActivityBinding(component, view);
            case 4: return new com.rensaNex.BusLineSearchActivityBinding(component, view);
            case 5: return new com.rensaNex.ActivityCommentBinding(component, view);
            case 6: return new com.rensaNex.Activity_Edit_InfoBinding(component, view);
            case 7: return new com.rensaNex.FootDetailsActivityBinding(component, view);
            case 8: return new com.rensaNex.FootDetailsPublishActivityBinding(component, view);
            case 9: return new com.rensaNex.FootMapActivityBinding(component, view);
            case 10: return new com.rensaNex.Activity_GuideBinding(component, view);
            case 11: return new com.rensaNex.Activity_Headline_ListBinding(component, view);
            case 12: return new com.rensaNex.Activity_High_Qual_StrategyBinding(component, view);
            case 13: return new com.rensaNex.LocationActivityBinding(component, view);
            case 14: return new com.rensaNex.LocationSearchActivityBinding(component, view);
            case 15: return new com.rensaNex.LoginActivityBinding(component, view);
            case 16: return new com.rensaNex.ActivityMainBinding(component, view);
            case 17: return new com.rensaNex.Activity_Menu_HomeBinding(component, view);
            case 18: return new com.rensaNex.MenuSecondMapActivityBinding(component, view);
            case 19: return new com.rensaNex.Activity_Mine_ConsultBinding(component, view);
            case 20: return new com.rensaNex.Activity_Mine_Msg_ListBinding(component, view);
            case 21: return new com.rensaNex.Activity_Msg_DetailBinding(component, view);
            case 22: return new com.rensaNex.ActivityMusicDetailBinding(component, view);
            case 23: return new com.rensaNex.ActivityMusicListBinding(component, view);
            case 24: return new com.rensaNex.MyFootActivityBinding(component, view);
            case 25: return new com.rensaNex.MyFootEditActivityBinding(component, view);
            case 26: return new com.rensaNex.MyFootEditTextActivityBinding(component, view);
            case 27: return new com.rensaNex.MyFootTitleEditActivityBinding(component, view);
            case 28: return new com.rensaNex.MyTripActivityBinding(component, view);
            case 29: return new com.rensaNex.Activity_News_DetailBinding(component, view);
            case 30: return new com.rensaNex.OtherPlaceMapActivityBinding(component, view);
            case 31: return new com.rensaNex.Activity_PhotoBinding(component, view);
            case 32: return new com.rensaNex.PlaceSearchActivityBinding(component, view);
            case 33: return new com.rensaNex.PlanDetailsActivityBinding(component, view);
            case 34: return new com.rensaNex.PublicServiceActivityBinding(component, view);
            case 35: return new com.rensaNex.RegisterActivityBinding(component, view);
            case 36: return new com.rensaNex.Activity_SearchBinding(component, view);
            case 37: return new com.rensaNex.Activity_SettingBinding(component, view);
            case 38: return new com.rensaNex.SitesDetailsActivityBinding(component, view);
            case 39: return new com.rensaNex.Activity_Start_UpBinding(component, view);
            case 40: return new com.rensaNex.TravelPlanActivityBinding(component, view);
            case 41: return new com.rensaNex.TravelQueryActivityBinding(component, view);
            case 42: return new com.rensaNex.TravelTrafficActivityBinding(component, view);
            case 43: return new com.rensaNex.TripDetailMineActivityBinding(component, view);
            case 44: return new com.rensaNex.TripDetailsActivityBinding(component, view);
            case 45: return new com.rensaNex.Activity_Trip_ListBinding(component, view);
            case 46: return new com.rensaNex.ActivityTripRecomBinding(component, view);
            case 47: return new com.rensaNex.ActivityWebViewBinding(component, view);
            case 48: return new com.rensaNex.databinding.DialogChooseImageBinding(component, view);
            // Cases 49, 51, 52, 54 and 83 build classes from com.rensanex.framework, a package
            // whose name differs from com.rensaNex only in letter case, and cases such as 48, 67,
            // 99 and 102 use com.rensaNex.databinding, so the package has to be checked per case.
            case 49: return new com.rensanex.framework.DailyChooseBinding(component, view);
            case 50: return new com.rensaNex.DialogDeleteContentBinding(component, view);
            case 51: return new com.rensanex.framework.DialogMenuListBinding(component, view);
            case 52: return new com.rensanex.framework.DialogMenuWeatherListBinding(component, view);
            case 53: return new com.rensaNex.DialogSaveDraftBinding(component, view);
            case 54: return new com.rensanex.framework.Dialog_Street_ViewBinding(component, view);
            case 55: return new com.rensaNex.DialogViewChooseLanguageBinding(component, view);
            case 56: return new com.rensaNex.DialogViewCheckVersionBinding(component, view);
            case 57: return new com.rensaNex.DialogViewVersionProgressBinding(component, view);
            case 58: return new com.rensaNex.FootBottomMenuBinding(component, view);
            case 59: return new com.rensaNex.FootMapPointViewBinding(component, view);
            case 60: return new com.rensaNex.FootFragmentBinding(component, view);
            case 61: return new com.rensaNex.Fragment_Headline_ListBinding(component, view);
            case 62: return new com.rensaNex.HomeFragmentBinding(component, view);
            case 63: return new com.rensaNex.ListenFragmentBinding(component, view);
            case 64: return new com.rensaNex.MineFragmentBinding(component, view);
            case 65: return new com.rensaNex.FragmentTripBinding(component, view);
            case 66: return new com.rensaNex.VRFragmentBinding(component, view);
            case 67: return new com.rensaNex.databinding.ImageDetailFragmentBinding(component, view);
            case 68: return new com.rensaNex.InfoWindowCircleMenuBinding(component, view);
            case 69: return new com.rensaNex.ItemAlbumBinding(component, view);
            case 70: return new com.rensaNex.ItemBusLineDetailsBinding(component, view);
            case 71: return new com.rensaNex.ItemBusLineDetailsEndBinding(component, view);
            case 72: return new com.rensaNex.ItemBusLineDetailsStartBinding(component, view);
            case 73: return new com.rensaNex.ItemBusLineSearchResultBinding(component, view);
            case 74: return new com.rensaNex.ItemBusSearchHistoryBinding(component, view);
            case 75: return new com.rensaNex.ItemBusSearchResultBinding(component, view);
            case 76: return new com.rensaNex.ItemCommentBinding(component, view);
            case 77: return new com.rensaNex.ItemFootBinding(component, view);
            case 78: return new com.rensaNex.ItemFootDetailsBinding(component, view);
            case 79: return new com.rensaNex.ItemFootRecordContentBinding(component, view);
            case 80: return new com.rensaNex.ItemFootRecordPicBinding(component, view);
            case 81: return new com.rensaNex.ItemLocationBinding(component, view);
            case 82: return new com.rensaNex.ItemLocationSearchResultBinding(component, view);
            case 83: return new com.rensanex.framework.ItemMenuBinding(component, view);
            case 84: return new com.rensaNex.ItemMyFootBinding(component, view);
            case 85: return new com.rensaNex.ItemMyFootAddModuleBinding(component, view);
            case 86: return new com.rensaNex.ItemMyFootEditLocationBinding(component, view);
            case 87: return new com.rensaNex.ItemMyFootEditPicBinding(component, view);
            case 88: return new com.rensaNex.ItemMyFootEditWordBinding(component, view);
            case 89: return new com.rensaNex.ItemPlanDetailsBusBinding(component, view);
            case 90: return new com.rensaNex.ItemPlanDetailsBusLineBinding(component, view);
            case 91: return new com.rensaNex.ItemPlanDetailsBusStationBinding(component, view);
            case 92: return new com.rensaNex.ItemPlanDetailsWalkBinding(component, view);
            case 93: return new com.rensaNex.ItemPlanBinding(component, view);
            case 94: return new com.rensaNex.ItemScenicRouteBinding(component, view);
            case 95: return new com.rensaNex.ItemSiteDetailsRecommendBinding(component, view);
            case 96: return new com.rensaNex.ItemSiteInfoAddressBinding(component, view);
            case 97: return new com.rensaNex.ItemSiteInfoCommonBinding(component, view);
            case 98: return new com.rensaNex.ItemSiteInfoPhoneBinding(component, view);
            case 99: return new com.rensaNex.databinding.ItemSiteTabBinding(component, view);
            case 100: return new com.rensaNex.ItemTravelHistoryBinding(component, view);
            case 101: return new com.rensaNex.ItemTravelPlanBinding(component, view);
            case 102: return new com.rensaNex.databinding.ItemTravelTrafficTabBinding(component, view);
            case 103: return new com.rensaNex.ItemTripDetailsBinding(component, view);
            case 104: return new com.rensaNex.ItemTripMenuBinding(component, view);
            case 105: return new com.rensaNex.ItemTripDetailsMineBinding(component, view);
            case 106: return new com.rensaNex.ItemTripOverviewBinding(component, view);
            case 107: return new com.rensaNex.databinding.ItemVrTabBinding(component, view);
            case 108: return new com.rensaNex.ConsultPhoneAdapterBinding(component, view);
            case 109: return new com.rensaNex.HeadlineAdapterBinding(component, view);
            case 110: return new com.rensaNex.HighQualDetailAdapterBinding(component, view);
            case 111: return new com.rensaNex.HighQualStrategyAdapterBinding(component, view);
            case 112: return new com.rensaNex.HomeMenuAdapterBinding(component, view);
            case 113: return new com.rensaNex.HomeSecondMenuAdapterBinding(component, view);
            case 114: return new com.rensaNex.MsgListAdapterBinding(component, view);
            case 115: return new com.rensaNex.MusicAdapterBinding(component, view);
            case 116: return new com.rensaNex.MusicListAdapterBinding(component, view);
            case 117: return new com.rensaNex.MusicRelativeAdapterBinding(component, view);
            case 118: return new com.rensaNex.ConsultAdapterBinding(component, view);
            case 119: return new com.rensaNex.ScenicAreaAdapterBinding(component, view);
            case 120: return new com.rensaNex.SearchAdapterBinding(component, view);
            case 121: return new com.rensaNex.SearchHotAdapterBinding(component, view);
            case 122: return new com.rensaNex.HotRecomAdapterBinding(component, view);
            case 123: return new com.rensaNex.TripListAdapterBinding(component, view);
            case 124: return new com.rensaNex.VRAdapterBinding(component, view);
            case 125: return new com.rensaNex.Listitem_Ads_BannerBinding(component, view);
            case 126: return new com.rensaNex.databinding.ListitemColleagueHeaderBinding(component, view);
            case 127: return new com.rensaNex.databinding.ListitemImageFolderBinding(component, view);
            case 128: return new com.rensaNex.databinding.ListitemPhotosBinding(component, view);
            case 129: return new com.rensaNex.databinding.ListitemPhotosAddBinding(component, view);
            case 130: return new com.rensaNex.DialogViewLoadingBinding(component, view);
            case 131: return new com.rensaNex.MenuTopPopBinding(component, view);
            case 132: return new com.rensaNex.MusicRelativePopWindowBinding(component, view);
            case 133: return new com.rensaNex.PullupMenuPopWindowBinding(component, view);
            case 134: return new com.rensaNex.ShareBottomPopWindowBinding(component, view);
            // Case 135 belongs to the last entry of LAYOUTS, "toolbar_title_center".
            case 135: return new com.rensaNex.databinding.ToolbarTitleCenterBinding(component, view);
        }
        // Reached only for a number that has no case; a layout appended to the arrays without a
        // matching case would pass the tag check above and still return null here.
        return null;
    }

    /**
     * Gives null for every layoutId and every views array, so no layout can be bound from several
     * root views through this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No bound layout has a <merge> root.
        return null;
    }

    /**
     * Works in reverse of the tag check in getDataBinder, mapping a root tag such as
     * "layout/activity_comment_0" to R.layout.activity_comment. Both a null tag and an unknown tag
     * give 0, so callers must treat 0 as "no bound layout".
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // This is the first access to InnerLayoutIdLookup, so its map is built on the first call
        // rather than when DataBinderMapperImpl is loaded.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Testing for null before returning avoids unboxing a missing entry, which would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Ids 0 through 34 have names in the table below; for example 34 gives "vm", and any other id
     * gives the null that SparseArray.get returns for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * The variable-name table sits in its own class so it is filled only when convertBrIdToString
     * first runs; the capacity 35 matches its 35 entries.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(35);
        static {
            // Ids run consecutively from 0, and the names after "_all" are in alphabetical order.
            sKeys.put(0, "_all");
            sKeys.put(1, "account");
            sKeys.put(2, "action");
            sKeys.put(3, "click");
            sKeys.put(4, "edit");
            sKeys.put(5, "entity");
            sKeys.put(6, "guess1");
            sKeys.put(7, "guess2");
            sKeys.put(8, "guess3");
            sKeys.put(9, "high1");
            sKeys.put(10, "high2");
            sKeys.put(11, "hot1");
            sKeys.put(12, "hot2");
            sKeys.put(13, "hot3");
            sKeys.put(14, "hot4");
            sKeys.put(15, "isLastVisible");
            sKeys.put(16, "isPositiveVisible");
            sKeys.put(17, "isUnReadShow");
            sKeys.put(18, "language");
            sKeys.put(19, "mobile");
            sKeys.put(20, "name");
            sKeys.put(21, "password");
            sKeys.put(22, "photo");
            sKeys.put(23, "progress");
            sKeys.put(24, "sex");
            sKeys.put(25, "shortContent");
            sKeys.put(26, "tabIndex");
            sKeys.put(27, "title");
            sKeys.put(28, "trip1");
            sKeys.put(29, "trip2");
            sKeys.put(30, "unread");
            sKeys.put(31, "version");
            sKeys.put(32, "versioncode");
            sKeys.put(33, "versionname");
            sKeys.put(34, "vm");
        }
    }

    /**
     * Builds the tag-to-id map for getLayoutId from the same two arrays as
     * INTERNAL_LAYOUT_ID_LOOKUP, so both directions agree; it stores real R.layout ids, not the
     * 1-based numbers.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(135);
        static {
            // Reads LAYOUT_IDS at each index of LAYOUTS, so LAYOUT_IDS must be at least as long as
            // LAYOUTS or this initialiser throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < LAYOUTS.length; i++) {
                // Keys use the same "layout/" + name + "_0" form that getDataBinder checks, so
                // "layout/fragment_home_0" maps to R.layout.fragment_home; a name listed twice
                // would keep only the later id.
                sKeys.put("layout/" + LAYOUTS[i] + "_0", LAYOUT_IDS[i]);
            }
        }
    }
}

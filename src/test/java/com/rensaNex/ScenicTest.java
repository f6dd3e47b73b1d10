/*
 * Covers the scenic-spot category list, site details, the image album and the map mode with its
 * markers, info windows, audio guide and tour routes. All of these are reached from the main
 * activity's home page through siteFromHome, categoryList and mapMode. Assertions compare what
 * screens show, the intents they start, map overlays and MediaPlayer shadows against server rows
 * read through field. Fixed idle times after each screen or tab change let the asynchronous loads
 * land. Tests that set the baidu.location fix rely on the @After hook to clear it.
 */
package com.rensaNex;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.rensaNex.db.entity.AppMenuDictionary;
import com.rensaNex.network.entity.ScenicAreasMapInfo;
import com.rensaNex.view.album.ImagePagerActivity;
import com.rensaNex.view.view.Activity_Menu_Second;
import com.rensaNex.view.view.Activity_News_Detail;
import com.rensaNex.view.view.AlbumActivity;
import com.rensaNex.view.view.MainActivity;
import com.rensaNex.view.view.MenuSecondMapActivity;
import com.rensaNex.view.view.SitesDetailsActivity;
import com.rensanex.framework.utils.SharedCacheUtils;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScenicTest extends AppTest {

    @After
    public void clearLocation() {
        // Cleared after every test so a location fix set by one test is not seen by the next.
        System.clearProperty("baidu.location");
    }

    @Test
    public void categoryListShowsTabsAndAreasAndSwitchesCategory() {
        Activity_Menu_Second list = categoryList();
        assertEquals("鹭岛景点游览", text(list, R.id.title));
        assertEquals(Arrays.asList("全部景点", "景区景点", "环岛慢行路线"), texts(list.findViewById(R.id.tab)));
        RecyclerView rows = rows(list);
        // The default tab lists every area of the category, 11 items, which the map test later
        // expects as 11 markers.
        assertEquals(11, rows.getAdapter().getItemCount());

        // Index 2 is the third tab; its list has 4 items.
        tab(list, 2).select();
        idleFor(800);
        assertEquals(4, rows.getAdapter().getItemCount());
        // Each laid-out row contributes its name, share count and like count in that order.
        assertEquals(Arrays.asList("鼓浪屿听涛步道", "18分享", "96赞", "中山路骑楼老街", "25分享", "120赞"), texts(rows));

        // Tapping the title opens a popup of sibling menus for switching category.
        list.findViewById(R.id.title).performClick();
        idleFor(300);
        RecyclerView menus = latestPopup().getContentView().findViewById(R.id.app_menu_list);
        assertEquals(Arrays.asList("景点游览", "美食推荐", "住宿推荐"), texts(menus));
        // The second menu switches the whole screen: the title, the tabs and the same rows list
        // are reloaded for the new category.
        menus.getChildAt(1).performClick();
        idleFor(800);
        assertEquals("鹭岛美食推荐", text(list, R.id.title));
        assertEquals(Arrays.asList("地道美食", "老街美食线"), texts(list.findViewById(R.id.tab)));
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("渔港海鲜排档", texts(rows.getChildAt(0)).get(0));

        rows.getChildAt(1).performClick();
        // Rows pass the area id to SitesDetailsActivity under key_id.
        assertEquals("s6", next(list, SitesDetailsActivity.class).getIntent().getStringExtra("key_id"));

        // Map mode gets both the menu and the selected tab as serializable extras, and the list
        // finishes itself.
        list.findViewById(R.id.tv_navigation).performClick();
        Intent map = shadowOf(list).getNextStartedActivity();
        assertEquals(MenuSecondMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("m_food", ((AppMenuDictionary) map.getSerializableExtra("key_menu_entity")).getId());
        assertEquals("m_food_all", ((AppMenuDictionary) map.getSerializableExtra("key_current_menu_tag")).getId());
        assertTrue(list.isFinishing());
    }

    @Test
    public void siteDetailsShowInfoIntroAndRecommendations() {
        SitesDetailsActivity site = siteFromHome();
        List<String> shown = texts(site.findViewById(R.id.scrollview));
        // The first 11 texts of the scroll view give the header and the info rows in display
        // order.
        assertEquals(Arrays.asList("2张", "鼓浪屿听涛步道", "海岛,步行", "电话", "0592-5550301", "开放时间", "全天开放",
                "门票", "免费", "到这去", "海岛西岸听涛路1号"), shown.subList(0, 11));
        RecyclerView info = site.findViewById(R.id.site_info_list);
        // The info row's icon comes through Glide, hence a GlideBitmapDrawable.
        assertTrue(((ImageView) info.getChildAt(0).findViewById(R.id.iv_category)).getDrawable() instanceof GlideBitmapDrawable);

        WebView intro = site.findViewById(R.id.wv_content);
        // The intro WebView starts with short_content; tv_expend swaps in the full content and its
        // label, and a second tap swaps both back.
        assertEquals(field("app_scenic_areas", "s1", "short_content"), shadowOf(intro).getLastLoadDataWithBaseURL().data);
        site.findViewById(R.id.tv_expend).performClick();
        assertEquals(field("app_scenic_areas", "s1", "content"), shadowOf(intro).getLastLoadDataWithBaseURL().data);
        assertEquals("收起", text(site, R.id.tv_expend));
        site.findViewById(R.id.tv_expend).performClick();
        assertEquals(field("app_scenic_areas", "s1", "short_content"), shadowOf(intro).getLastLoadDataWithBaseURL().data);
        assertEquals("展开", text(site, R.id.tv_expend));

        RecyclerView recommended = site.findViewById(R.id.rv_recommend_list);
        // Each recommendation tab reloads the same list; names takes the first text of each row.
        assertEquals(Arrays.asList("鼓浪屿听涛步道", "中山路骑楼老街", "白鹭湾观海台"), names(recommended));
        ((TabLayout) site.findViewById(R.id.tab)).getTabAt(1).select();
        idleFor(800);
        assertEquals(Arrays.asList("渔港海鲜排档", "闽台小吃坊", "巷尾咖啡厅"), names(recommended));
        ((TabLayout) site.findViewById(R.id.tab)).getTabAt(2).select();
        idleFor(800);
        assertEquals(Arrays.asList("云栖精品民宿", "海风青年旅舍", "椰林度假酒店"), names(recommended));
        recommended.getChildAt(1).performClick();
        // The second row under the third tab opens s10.
        assertEquals("s10", next(site, SitesDetailsActivity.class).getIntent().getStringExtra("key_id"));
    }

    @Test
    public void siteWithoutInfoEntriesShowsItsDetailsWithoutAnError() {
        // Set to English for this site id, and restored in finally so a failing assertion cannot
        // leave later tests in English.
        SharedCacheUtils.getInstance(RuntimeEnvironment.getApplication()).setLanguageParams("english");
        try {
            SitesDetailsActivity site = Robolectric.buildActivity(SitesDetailsActivity.class,
                    SitesDetailsActivity.getIntent(RuntimeEnvironment.getApplication(), "s4_en")).setup().get();
            idleFor(1500);
            assertTrue(texts(site.findViewById(R.id.scrollview)).contains("Light Park"));
            // The site has no info entries: the list stays empty and no error toast appears.
            assertEquals(0, ((RecyclerView) site.findViewById(R.id.site_info_list)).getChildCount());
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            SharedCacheUtils.getInstance(RuntimeEnvironment.getApplication()).setLanguageParams("chinese");
        }
    }

    @Test
    public void sitePhoneDialsOnlyWithPermissionAndAddressNavigatesFromTheFix() {
        System.setProperty("baidu.location", "24.4800,118.0900");
        SitesDetailsActivity site = siteFromHome();
        RecyclerView info = site.findViewById(R.id.site_info_list);
        View phone = info.getChildAt(0);
        assertEquals("0592-5550301", texts(phone).get(1));
        // Without CALL_PHONE the tap only shows a permission toast and starts nothing; after
        // granting it, the same tap starts ACTION_DIAL with the site's number.
        clickable(phone).performClick();
        idleFor(200);
        assertEquals("请开启应用所需的权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(site).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        clickable(phone).performClick();
        idleFor(200);
        Intent dial = shadowOf(site).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0592-5550301", dial.getData().toString());

        // The fourth info row is the address; its go-to button starts navigation.
        info.getChildAt(3).findViewById(R.id.tv_goto).performClick();
        NaviParaOption navi = BaiduMapNavigation.getLastRequest();
        // The start point is the baidu.location fix, 24.4800,118.0900 read as latitude then
        // longitude.
        assertLatLng(24.48, 118.09, navi.getStartPoint());
        assertLatLng(24.4652, 118.0633, navi.getEndPoint());
    }

    @Test
    public void albumShowsTheImagesAndPagesThemFullScreen() {
        SitesDetailsActivity site = siteFromHome();
        site.findViewById(R.id.iv_top).performClick();
        AlbumActivity album = next(site, AlbumActivity.class);
        idleFor(300);
        assertEquals("图集预览", text(album, R.id.title));
        RecyclerView grid = album.findViewById(R.id.rv_img_list);
        // The grid has one item per comma-separated entry of the site's image_list, and two are
        // laid out.
        assertEquals(Arrays.asList(field("app_scenic_areas", "s1", "image_list").split(",")).size(), grid.getAdapter().getItemCount());
        assertEquals(2, grid.getChildCount());

        grid.getChildAt(1).performClick();
        ImagePagerActivity pager = next(album, ImagePagerActivity.class);
        idleFor(300);
        // The indicator shows position plus one over the count: opening the second image gives
        // 2/2, and paging to index 0 gives 1/2.
        assertEquals("2/2", text(pager, R.id.indicator));
        ((ViewPager) pager.findViewById(R.id.pager)).setCurrentItem(0);
        assertEquals("1/2", text(pager, R.id.indicator));
    }

    @Test
    public void mapModeShowsCategoryMarkersAndTheInfoWindowActions() {
        System.setProperty("baidu.location", "24.4800,118.0900");
        MenuSecondMapActivity map = mapMode(0);
        BaiduMap baiduMap = ((MapView) map.findViewById(R.id.map)).getMap();
        List<Marker> markers = markers(baiduMap);
        // Tab 0 gives one marker per area, the same 11 the list shows.
        assertEquals(11, markers.size());
        // Each marker's icon must be the map_icon entry at the area's cate_id, so a cate_id of "3"
        // selects the fourth resource; -1 comes back when that index holds none, which fails the
        // match, and the area name is the failure message.
        TypedArray icons = map.getResources().obtainTypedArray(R.array.map_icon);
        for (Marker marker : markers) {
            ScenicAreasMapInfo area = area(marker);
            assertEquals(area.getName(), icons.getResourceId(Integer.parseInt(area.getCate_id()), -1), marker.getIcon().getResourceId());
        }
        // A TypedArray must be recycled after use.
        icons.recycle();

        // The window's details button opens the tapped area.
        View window = openInfoWindow(map, "鼓浪屿听涛步道");
        assertEquals("鼓浪屿听涛步道", ((TextView) window.findViewById(R.id.tv_title)).getText().toString());
        window.findViewById(R.id.iv_details).performClick();
        assertEquals("s1", next(map, SitesDetailsActivity.class).getIntent().getStringExtra("key_id"));

        // Tapping the cover must set the map zoom to exactly 18.
        openInfoWindow(map, "中山路骑楼老街").findViewById(R.id.iv_cover).performClick();
        assertEquals(18f, baiduMap.getMapStatus().zoom, 0f);

        // Navigation runs from the location fix to the area's coordinates.
        openInfoWindow(map, "中山路骑楼老街").findViewById(R.id.iv_navigation).performClick();
        NaviParaOption navi = BaiduMapNavigation.getLastRequest();
        assertLatLng(24.48, 118.09, navi.getStartPoint());
        assertLatLng(24.4786, 118.0902, navi.getEndPoint());

        // The share popup's copy button puts a share link carrying the area's id, s2, on the
        // clipboard.
        openInfoWindow(map, "中山路骑楼老街").findViewById(R.id.iv_share).performClick();
        PopupWindow share = latestPopup();
        assertTrue(share.isShowing());
        share.getContentView().findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) map.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://share.example:10096/h5/#/scenicDetail/{\"spid\":\"s2\"}",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void audioGuidePlaysPausesResumesAndSwitchesLanguage() {
        List<MediaPlayer> players = new ArrayList<>();
        // The listener collects every MediaPlayer Robolectric creates, in order, so index 0 is the
        // first guide and index 1 the one made on a language switch.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Every source reports a 1000 ms duration and no preparation delay, so players prepare
        // without waiting.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MenuSecondMapActivity map = mapMode(0);

        openInfoWindow(map, "夜游世界灯光公园").findViewById(R.id.iv_explain).performClick();
        // This area's explain button creates no player.
        assertTrue(players.isEmpty());

        openInfoWindow(map, "鼓浪屿听涛步道").findViewById(R.id.iv_explain).performClick();
        idleFor(200);
        ShadowMediaPlayer chinese = shadowOf(players.get(0));
        // The Chinese guide plays the voice stored for v1 and shows the seek bar.
        assertEquals(DataSource.toDataSource(voice("v1")), chinese.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, chinese.getState());
        assertEquals(View.VISIBLE, map.findViewById(R.id.rl_voice_seek).getVisibility());

        // iv_voice_play toggles the same player between PAUSED and STARTED.
        map.findViewById(R.id.iv_voice_play).performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, chinese.getState());
        map.findViewById(R.id.iv_voice_play).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, chinese.getState());

        // Switching language creates a second player for v2 and starts it.
        map.findViewById(R.id.iv_language).performClick();
        idleFor(200);
        assertEquals(2, players.size());
        ShadowMediaPlayer english = shadowOf(players.get(1));
        assertEquals(DataSource.toDataSource(voice("v2")), english.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, english.getState());
    }

    @Test
    public void tourRoutesDrawTheRouteAndOpenItsArticle() {
        MenuSecondMapActivity map = mapMode(2);
        assertEquals(View.VISIBLE, map.findViewById(R.id.iv_route).getVisibility());
        // Opening the route panel lists each route with its number and stop count.
        map.findViewById(R.id.iv_route).performClick();
        idleFor(200);
        assertEquals(Arrays.asList("共2个线路", "收起", "1", "环岛慢行线", "共3个景点", "2", "海湾观景线", "共3个景点"),
                texts(map.findViewById(R.id.ll_bottom_routes)));

        RecyclerView routes = map.findViewById(R.id.rv_routes_list);
        // Tapping a route row reveals its two actions.
        clickable(routes.getChildAt(0)).performClick();
        idleFor(200);
        View actions = routes.getChildAt(0).findViewById(R.id.ll_menu);
        assertEquals(Arrays.asList("路线", "详情"), texts(actions));
        ((ViewGroup) actions).getChildAt(0).performClick();
        idleFor(500);
        BaiduMap baiduMap = ((MapView) map.findViewById(R.id.map)).getMap();
        List<Polyline> lines = new ArrayList<>();
        for (Overlay overlay : baiduMap.getOverlays()) if (overlay instanceof Polyline) lines.add((Polyline) overlay);
        assertEquals(1, lines.size());
        List<LatLng> points = lines.get(0).getPoints();
        assertEquals(5, points.size());
        assertLatLng(24.4712, 118.0698, points.get(0));
        assertLatLng(24.4786, 118.0902, points.get(4));

        ((ViewGroup) actions).getChildAt(1).performClick();
        assertEquals("a9", next(map, Activity_News_Detail.class).getIntent().getStringExtra("key_id"));
    }

    /** Home → the first "guess you like" card (a scenic spot) → its details. */
    private static SitesDetailsActivity siteFromHome() {
        MainActivity main = main();
        home(main).findViewById(R.id.guess1_ll).performClick();
        SitesDetailsActivity site = next(main, SitesDetailsActivity.class);
        // Detail data loads asynchronously; 1.5 s of idle time lets it land before callers assert.
        idleFor(1500);
        return site;
    }

    /** Home → the first menu item (scenic spots, a category) → its list. */
    private static Activity_Menu_Second categoryList() {
        MainActivity main = main();
        ((RecyclerView) home(main).findViewById(R.id.app_menu_list)).getChildAt(0).performClick();
        Activity_Menu_Second list = next(main, Activity_Menu_Second.class);
        idleFor(1500);
        return list;
    }

    /** The category list with the given tab chosen → "map mode". */
    private static MenuSecondMapActivity mapMode(int tab) {
        Activity_Menu_Second list = categoryList();
        // Tab 0 is already selected, so only other tabs need a select and load time.
        if (tab != 0) {
            tab(list, tab).select();
            idleFor(500);
        }
        list.findViewById(R.id.tv_navigation).performClick();
        MenuSecondMapActivity map = next(list, MenuSecondMapActivity.class);
        idleFor(1500);
        return map;
    }

    private static List<Marker> markers(BaiduMap map) {
        List<Marker> markers = new ArrayList<>();
        // Only Marker overlays count; polylines and other overlays are skipped.
        for (Overlay overlay : map.getOverlays()) if (overlay instanceof Marker) markers.add((Marker) overlay);
        return markers;
    }

    private static ScenicAreasMapInfo area(Marker marker) {
        // Each marker carries its area as the serializable extra named entity.
        return (ScenicAreasMapInfo) marker.getExtraInfo().getSerializable("entity");
    }

    /** Taps the marker of the named area and returns the info window it opens. */
    private static View openInfoWindow(MenuSecondMapActivity map, String name) {
        MapView mapView = map.findViewById(R.id.map);
        for (Marker marker : markers(mapView.getMap())) {
            if (area(marker).getName().equals(name)) {
                // performMarkerClick must report the click handled; the info window is then the
                // MapView's last child. The first marker with the name wins, and no match fails
                // the test.
                assertTrue(mapView.getMap().performMarkerClick(marker));
                idleFor(500);
                return mapView.getChildAt(mapView.getChildCount() - 1);
            }
        }
        throw new AssertionError("no marker " + name);
    }

    private String voice(String id) {
        // The voice stored for the given id, used as the expected data source.
        return field("app_scenic_voices", id, "voice");
    }

    private static void assertLatLng(double lat, double lng, LatLng at) {
        // A 1e-9 tolerance makes these effectively exact comparisons of the stored coordinates.
        assertEquals(lat, at.latitude, 1e-9);
        assertEquals(lng, at.longitude, 1e-9);
    }

    private static PopupWindow latestPopup() {
        // Both the category popup and the share popup are found as the application's latest popup
        // window.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static RecyclerView rows(Activity_Menu_Second list) {
        // The list's refresh_layout wraps the RecyclerView rather than being one.
        return ((LoadMoreSwipeRefreshLayout) list.findViewById(R.id.refresh_layout)).getRecyclerView();
    }

    private static TabLayout.Tab tab(Activity activity, int index) {
        return ((TabLayout) activity.findViewById(R.id.tab)).getTabAt(index);
    }

    /** The first text of each row. */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Only laid-out rows are read, and get(0) throws if a row shows no text.
        for (int i = 0; i < list.getChildCount(); i++) out.add(texts(list.getChildAt(i)).get(0));
        return out;
    }
}

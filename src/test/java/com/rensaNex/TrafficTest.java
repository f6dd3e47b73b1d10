/*
 * Tests the traffic and public-service screens reached from the home menu, together with bus line
 * search, live bus positions, place maps and transit plans, all against the test server. Map state
 * is read as marker position strings and the traffic flag; list state is read by laying each
 * RecyclerView out at a fixed size and collecting the texts of its attached rows. fromHomeMenu is
 * the entry point of every test: it builds the main screen, clicks a menu row and returns the next
 * activity of the expected type. The bus strip is checked by posting the same query to the
 * server's "bus" endpoint just before and just after a refresh, retrying while the buses move.
 */
package com.rensaNex;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.rensaNex.db.helper.BusLineSearchHistoryHelper;
import com.rensaNex.view.view.Activity_Mine_Consult;
import com.rensaNex.view.view.BusLineDetailsActivity;
import com.rensaNex.view.view.BusLineSearchActivity;
import com.rensaNex.view.view.OtherPlaceMapActivity;
import com.rensaNex.view.view.PlaceSearchActivity;
import com.rensaNex.view.view.PlanDetailsActivity;
import com.rensaNex.view.view.TravelPlanActivity;
import com.rensaNex.view.view.TravelQueryActivity;
import com.rensaNex.view.view.Activity_News_Detail;
import com.rensaNex.view.view.Activity_WebView;
import com.rensaNex.view.view.MainActivity;
import com.rensaNex.view.view.PublicServiceActivity;
import com.rensaNex.view.view.TravelTrafficActivity;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrafficTest extends AppTest {

    /** Opens the home menu entry with the given name from the main screen. */
    private static <T extends Activity> T fromHomeMenu(String name, Class<T> type) {
        // A fresh main screen is built for each call, and 1.5 s of idling lets the menu list fill
        // before its rows are searched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        idleFor(1500);
        RecyclerView menu = main.findViewById(R.id.app_menu_list);
        clickRow(menu, name);
        T screen = next(main, type);
        idleFor(300);
        return screen;
    }

    /** Lays the list out and clicks the row that shows the text. */
    private static void clickRow(RecyclerView list, String text) {
        // Rows exist as children only once they are laid out. Only rows that fit in the 4000 px
        // height are searched, which is why a later step scrolls before clicking "方案5".
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** Lays the list out wide and tall enough for all its rows. */
    private static void layout(RecyclerView list) {
        idleFor(50);
        // Width is exactly 2000 px and height at most 4000 px; the short idles before and after
        // let pending adapter updates land.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        idleFor(50);
    }

    private static List<String> markers(MapView map) {
        List<String> out = new ArrayList<>();
        // Each overlay is cast to Marker, and its position string, in the "lat,lng" form the
        // assertions use, is listed in overlay order.
        for (Overlay o : map.getMap().getOverlays()) out.add(((Marker) o).getPosition().toString());
        return out;
    }

    /**
     * Matches on the texts of each tab's custom view, selects the first match, then idles 100 ms
     * so the screen reacts; it fails if no tab matches.
     */
    private static void selectTab(TabLayout tabs, String title) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (texts(tabs.getTabAt(i).getCustomView()).contains(title)) {
                tabs.getTabAt(i).select();
                idleFor(100);
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    @Test
    public void trafficShowsNearbyFacilitiesNearestFirst() {
        TravelTrafficActivity traffic = fromHomeMenu("乐游交通", TravelTrafficActivity.class);
        MapView map = traffic.findViewById(R.id.map);
        TabLayout tabs = traffic.findViewById(R.id.tab);
        // The first fix shows the bus stops within 10 km, nearest first.
        List<String> stops = markers(map);
        // Ten stops within 10 km, with the nearest one first.
        assertEquals(10, stops.size());
        assertEquals("24.4814,118.0902", stops.get(0));
        assertEquals(View.VISIBLE, traffic.findViewById(R.id.rl_search).getVisibility());

        selectTab(tabs, "附近停车场");
        assertEquals(asList("24.4819,118.0907", "24.4857,118.0831", "24.4717,118.0861"), markers(map));
        // The search bar shows only on the bus-stop tab.
        assertEquals(View.GONE, traffic.findViewById(R.id.rl_search).getVisibility());
        selectTab(tabs, "附近加油站");
        assertEquals(asList("24.4921,118.0931", "24.4739,118.1012"), markers(map));

        // A marker opens its info window: zoom in, then navigate from the fix to the station.
        assertTrue(map.getMap().performMarkerClick((Marker) map.getMap().getOverlays().get(0)));
        assertEquals("云溪加油站", ((TextView) map.findViewById(R.id.tv_title)).getText().toString());
        map.findViewById(R.id.iv_cover).performClick();
        assertEquals(18f, map.getMap().getMapStatus().zoom, 0f);
        // The marker is clicked again after the zoom so that iv_navigation is reachable in its
        // info window.
        assertTrue(map.getMap().performMarkerClick((Marker) map.getMap().getOverlays().get(0)));
        map.findViewById(R.id.iv_navigation).performClick();
        assertEquals("24.4921,118.0931", BaiduMapNavigation.getLastRequest().getEndPoint().toString());
        assertEquals("24.4812,118.0898", BaiduMapNavigation.getLastRequest().getStartPoint().toString());
        // After the navigation request the info window is gone.
        assertNull(map.findViewById(R.id.tv_title));

        selectTab(tabs, "实时路况");
        assertTrue(map.getMap().isTrafficEnabled());
        assertTrue(markers(map).isEmpty());
        selectTab(tabs, "出行资讯");
        // The news tab starts a detail screen for key_id "a2", and the traffic layer that the
        // previous tab enabled is off again.
        assertEquals("a2", next(traffic, Activity_News_Detail.class).getIntent().getStringExtra("key_id"));
        assertFalse(map.getMap().isTrafficEnabled());
    }

    @Test
    public void publicServicesShowToiletsAndCentresAndOpenWeatherTyphoonAndConsult() {
        PublicServiceActivity service = fromHomeMenu("公共服务", PublicServiceActivity.class);
        MapView map = service.findViewById(R.id.map);
        TabLayout tabs = service.findViewById(R.id.tab);
        // The default tab shows three markers in this order; the centre tab replaces them with
        // one.
        assertEquals(asList("24.4809,118.0896", "24.4719,118.0874", "24.4749,118.0986"), markers(map));
        selectTab(tabs, "旅游集散中心");
        assertEquals(asList("24.4957,118.0797"), markers(map));
        assertTrue(map.getMap().performMarkerClick((Marker) map.getMap().getOverlays().get(0)));
        assertEquals("澜湾旅游集散中心", ((TextView) map.findViewById(R.id.tv_title)).getText().toString());

        selectTab(tabs, "天气预报");
        assertTrue(markers(map).isEmpty());
        Activity_WebView weather = next(service, Activity_WebView.class);
        assertEquals("旅游气象", ((TextView) weather.findViewById(R.id.title)).getText().toString());
        WebView page = findWebView(weather.getWindow().getDecorView());
        // The weather page is loaded from the test server's static path.
        assertEquals(server.url() + "static/page/weather.html", shadowOf(page).getLastLoadedUrl());
        weather.findViewById(R.id.btn_next).performClick();
        assertEquals("http://typhoon.zjwater.gov.cn", shadowOf(weather).getNextStartedActivity().getStringExtra("url"));

        selectTab(tabs, "台风路径");
        Activity_WebView typhoon = next(service, Activity_WebView.class);
        assertEquals("台风预警", ((TextView) typhoon.findViewById(R.id.title)).getText().toString());
        // The typhoon page hides btn_next, which the weather page used to open a further URL.
        assertEquals(View.GONE, typhoon.findViewById(R.id.btn_next).getVisibility());
        selectTab(tabs, "咨询电话");
        next(service, Activity_Mine_Consult.class);
    }

    @Test
    public void busLineShowsDetailsWithRealTimeBusesAndOtherPlacesOnAMap() throws Exception {
        TravelTrafficActivity traffic = fromHomeMenu("乐游交通", TravelTrafficActivity.class);
        traffic.findViewById(R.id.rl_search).performClick();
        BusLineSearchActivity search = next(traffic, BusLineSearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("1路");
        idleFor(100);
        // The result list sits inside LoadMoreSwipeRefreshLayout, and getRecyclerView exposes it
        // for row clicks.
        RecyclerView results = ((LoadMoreSwipeRefreshLayout) search.findViewById(R.id.rv_search_result)).getRecyclerView();
        clickRow(results, "1路");
        idleFor(100);
        BusLineDetailsActivity details = next(search, BusLineDetailsActivity.class);
        idleFor(1000);
        assertEquals("1路", text(details, R.id.title));
        assertEquals("票价：1.0元", text(details, R.id.tv_price));
        assertEquals("首班 06:00", text(details, R.id.tv_start_time));
        assertEquals("末班 22:30", text(details, R.id.tv_end_time));
        RecyclerView strip = details.findViewById(R.id.rv_bus_station);
        assertEquals(asList("澜湾火车站", "石鼓山", "云溪植物园", "市民广场", "望潮岬", "会展中心"), rowTexts(strip));
        // The stop nearest to the fix is chosen, and the strip shows where the server's buses are.
        assertEquals(0xFF2D8CF0, stationName(strip, 3).getCurrentTextColor());
        assertStripShowsServerBuses(details, "1路", "会展中心");

        details.findViewById(R.id.rl_change_orientation).performClick();
        idleFor(1000);
        assertEquals("会展中心", text(details, R.id.tv_start_station));
        assertEquals("澜湾火车站", text(details, R.id.tv_end_station));
        assertEquals(asList("会展中心", "望潮岬", "市民广场", "云溪植物园", "石鼓山", "澜湾火车站"), rowTexts(strip));
        assertEquals(0xFF2D8CF0, stationName(strip, 2).getCurrentTextColor());
        assertStripShowsServerBuses(details, "1路", "澜湾火车站");

        // A place that is not a bus line opens on a map of its own.
        box.setText("望潮岬公园");
        idleFor(100);
        clickRow(results, "望潮岬公园");
        idleFor(100);
        OtherPlaceMapActivity place = next(search, OtherPlaceMapActivity.class);
        MapView map = place.findViewById(R.id.map);
        assertEquals(asList("24.4746,118.0981"), markers(map));
        assertTrue(map.getMap().performMarkerClick((Marker) map.getMap().getOverlays().get(0)));
        assertEquals("望潮岬公园", ((TextView) map.findViewById(R.id.tv_title)).getText().toString());

        // Both choices went into the history, which fills the box and can be cleared.
        box.setText("");
        idleFor(100);
        RecyclerView history = search.findViewById(R.id.rv_history);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_history).getVisibility());
        assertEquals(asList("1路", "望潮岬公园"), rowTexts(history));
        clickRow(history, "望潮岬公园");
        assertEquals("望潮岬公园", box.getText().toString());
        search.findViewById(R.id.tv_clear_history).performClick();
        assertTrue(rowTexts(history).isEmpty());
        // Clearing empties both the visible list and the stored history.
        assertTrue(new BusLineSearchHistoryHelper().getAllHistorys().isEmpty());
    }

    @Test
    public void transitPlanRunsFromTheNearestPlaceToTheChosenDestination() {
        TravelQueryActivity query = travelQuery();
        choosePlace(query, R.id.tv_destination, "云溪植物园");
        assertEquals("云溪植物园", text(query, R.id.tv_destination));
        query.findViewById(R.id.btn_bus_search).performClick();
        TravelPlanActivity plan = next(query, TravelPlanActivity.class);
        idleFor(100);
        // The start is the place nearest to the fix.
        RecyclerView history = query.findViewById(R.id.rv_history);
        // One history row reads start, arrow, destination, where the start is the place nearest to
        // the fix.
        assertEquals(asList("市民广场公共厕所", "→", "云溪植物园"), rowTexts(history));
        RecyclerView plans = plan.findViewById(R.id.rv_plan_list);
        // The first five texts are those of plan 1; the adapter holds 5 plans in all.
        assertEquals(asList("方案1", "7分钟", "票价：1.0元", "1路/6路", "市民广场 上车 途经 1站"), rowTexts(plans).subList(0, 5));
        assertEquals(5, plans.getAdapter().getItemCount());

        clickRow(plans, "方案1");
        PlanDetailsActivity details = next(plan, PlanDetailsActivity.class);
        idleFor(300);
        RecyclerView steps = details.findViewById(R.id.rv_plan_details);
        assertEquals(asList("步行82米至市民广场 约2分钟", "导航", "市民广场", "1路", "/", "6路", "1站", "云溪植物园",
                "步行162米云溪植物园 约3分钟", "导航"), rowTexts(steps));
        layout(steps);
        // The first step row's navigation runs from the start place to the boarding stop.
        find(steps.getChildAt(0), "导航").performClick();
        assertEquals("24.4809,118.0896", BaiduMapNavigation.getLastRequest().getStartPoint().toString());
        assertEquals("24.4814,118.0902", BaiduMapNavigation.getLastRequest().getEndPoint().toString());
        RecyclerView choices = details.findViewById(R.id.rv_plan_list);
        assertEquals(5, choices.getAdapter().getItemCount());
        // Scrolling to position 4 brings plan 5 into the laid-out rows, so clickRow can find it.
        choices.scrollToPosition(4);
        clickRow(choices, "方案5");
        assertTrue(rowTexts(steps).contains("中山大街"));
        assertFalse(rowTexts(steps).contains("1路"));

        // Swapping the ends plans the way back; the history row fills both ends again.
        query.findViewById(R.id.iv_reverse_line).performClick();
        query.findViewById(R.id.btn_bus_search).performClick();
        Intent back = shadowOf(query).getNextStartedActivity();
        assertEquals("云溪植物园", back.getStringExtra("key_start"));
        assertEquals("市民广场公共厕所", back.getStringExtra("key_to"));
        // Six texts are two history rows of three each: the new way back and the earlier way
        // there.
        assertEquals(6, rowTexts(history).size());
        clickRow(history, "市民广场公共厕所");
        assertEquals("市民广场公共厕所", text(query, R.id.tv_my_location));
        assertEquals("云溪植物园", text(query, R.id.tv_destination));
    }

    @Test
    public void transitQueryIgnoresABlankOrEqualEnd() {
        TravelQueryActivity query = travelQuery();
        query.findViewById(R.id.btn_bus_search).performClick();
        assertNull(shadowOf(query).getNextStartedActivity());
        choosePlace(query, R.id.tv_destination, "云溪植物园");
        choosePlace(query, R.id.tv_my_location, "云溪植物园");
        query.findViewById(R.id.btn_bus_search).performClick();
        assertNull(shadowOf(query).getNextStartedActivity());
        assertEquals(View.GONE, query.findViewById(R.id.ll_history).getVisibility());
    }

    private static TravelQueryActivity travelQuery() {
        TravelTrafficActivity traffic = fromHomeMenu("乐游交通", TravelTrafficActivity.class);
        traffic.findViewById(R.id.btn_bus_search).performClick();
        TravelQueryActivity query = next(traffic, TravelQueryActivity.class);
        idleFor(100);
        return query;
    }

    /** Picks a place for the start or destination row through the place search. */
    private static void choosePlace(TravelQueryActivity query, int row, String name) {
        ((View) query.findViewById(row).getParent()).performClick();
        PlaceSearchActivity place = next(query, PlaceSearchActivity.class);
        ((EditText) place.findViewById(R.id.et_search)).setText(name);
        idleFor(100);
        clickRow(((LoadMoreSwipeRefreshLayout) place.findViewById(R.id.rv_search_result)).getRecyclerView(), name);
        assertTrue(place.isFinishing());
    }

    /** Refreshes and compares the strip with what the server reports just before and after. */
    private void assertStripShowsServerBuses(Activity details, String line, String end) throws Exception {
        RecyclerView strip = details.findViewById(R.id.rv_bus_station);
        for (int attempt = 0; ; attempt++) {
            List<String> before = serverBuses(line, end, strip.getAdapter().getItemCount());
            details.findViewById(R.id.rl_refresh).performClick();
            idleFor(800);
            List<String> shown = shownBuses(strip);
            if (before.equals(serverBuses(line, end, strip.getAdapter().getItemCount()))) {
                assertEquals(before, shown);
                return;
            }
            assertTrue("the buses kept moving", attempt < 3);
        }
    }

    /** The server's buses as the strip marks them: "a3" a bus at row 3, "m3" a bus moving on from row 3. */
    private List<String> serverBuses(String line, String end, int total) throws Exception {
        // setDoOutput makes this a POST of the JSON query, with stations and lang both sent as 0.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "bus").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"busline\":\"" + line + "\",\"name\":\"" + end + "\",\"stations\":0,\"lang\":0}").getBytes(StandardCharsets.UTF_8));
        JsonArray buses = new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonArray();
        TreeSet<String> out = new TreeSet<>();
        for (JsonElement e : buses) {
            int cur = e.getAsJsonObject().get("cur_station").getAsInt(), last = e.getAsJsonObject().get("last_station").getAsInt();
            // Buses with last_station 0, last_station equal to the row count, or cur_station 1 are
            // left out, since the strip marks none of them.
            if (last == 0 || last == total || cur == 1) continue;
            // A bus with cur_station 4 becomes "a3", while cur_station 0 with last_station 2
            // becomes "m2". The TreeSet sorts and dedups, so two buses at one row count once,
            // matching shownBuses.
            out.add(cur != 0 ? "a" + (cur - 1) : "m" + last);
        }
        return new ArrayList<>(out);
    }

    private static List<String> shownBuses(RecyclerView strip) {
        layout(strip);
        TreeSet<String> out = new TreeSet<>();
        // Row 0 is skipped; each later row adds "a" and/or "m" with its index, whenever its
        // arrived or running icon is visible.
        for (int i = 1; i < strip.getChildCount(); i++) {
            View row = strip.getChildAt(i);
            if (row.findViewById(R.id.iv_arrived).getVisibility() == View.VISIBLE) out.add("a" + i);
            if (row.findViewById(R.id.iv_run).getVisibility() == View.VISIBLE) out.add("m" + i);
        }
        return new ArrayList<>(out);
    }

    private static TextView stationName(RecyclerView strip, int position) {
        layout(strip);
        // The station name is the row's third child.
        return (TextView) ((ViewGroup) strip.getChildAt(position)).getChildAt(2);
    }

    private static List<String> rowTexts(RecyclerView list) {
        layout(list);
        List<String> out = new ArrayList<>();
        // Texts are joined across rows in child order, so each row's texts stay together and in
        // sequence.
        for (int i = 0; i < list.getChildCount(); i++) out.addAll(texts(list.getChildAt(i)));
        return out;
    }

    /**
     * Depth-first search that returns the first WebView found, or null when the tree holds none.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

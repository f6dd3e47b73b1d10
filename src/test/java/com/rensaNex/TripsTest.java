/*
 * Robolectric tests that walk from the home screen through the trip list's category tabs and pages
 * into a trip's detail, its itinerary and side menu, and navigation from a stop. Each test moves
 * screen to screen with next(...) and idles the clock so loaded data reaches the views before the
 * strings from texts(...) are compared. The navigation test puts a fix into the baidu.location
 * system property, which the location client reads, so clearLocation has to run after every test.
 */
package com.rensaNex;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.rensaNex.view.view.Activity_Trip_List;
import com.rensaNex.view.view.MainActivity;
import com.rensaNex.view.view.TripDetailsActivity;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TripsTest extends AppTest {

    /**
     * Runs after each test; system properties are shared by the whole JVM, so a fix left set would
     * become the start point of later tests.
     */
    @After
    public void clearLocation() {
        System.clearProperty("baidu.location");
    }

    @Test
    public void tripListShowsCategoryTabsAndOpensATrip() {
        Activity_Trip_List list = tripList();
        SmartTabLayout tabs = list.findViewById(R.id.tab);
        // Page 0 lists each trip as its title followed by its author, two trips here.
        assertEquals(Arrays.asList("经典一日游", "亲子两日游"), texts(tabs));
        assertEquals(Arrays.asList("海岛与老街一日游", "海风行者", "观海台日落线", "小林看世界"), texts(page(list, 0)));

        // Clicking a tab must also move the pager; page(list, 1) reads the second fragment, which
        // is already loaded because tripList waited for both pages.
        tabs.getTabAt(1).performClick();
        assertEquals(1, ((ViewPager) list.findViewById(R.id.viewpager)).getCurrentItem());
        RecyclerView rows = page(list, 1);
        assertEquals(Arrays.asList("亲子海岛两日", "演示用户", "吃遍老街两日", "海风行者"), texts(rows));

        // Child 1 is the second row, 吃遍老街两日; the 1000 ms idle lets its detail load before the
        // scroll view is read.
        rows.getChildAt(1).performClick();
        TripDetailsActivity trip = next(list, TripDetailsActivity.class);
        idleFor(1000);
        List<String> shown = texts(trip.findViewById(R.id.scrollview));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("吃遍老街两日", "闽台小吃坊", "渔港海鲜排档")));
        likeTwice(trip, "app_trips", "t4");
    }

    @Test
    public void itineraryShowsDaysAndStopsAndTheMenuJumpsToAStop() {
        Activity_Trip_List list = tripList();
        page(list, 1).getChildAt(0).performClick();
        TripDetailsActivity trip = next(list, TripDetailsActivity.class);
        idleFor(1500);

        assertEquals("演示用户", ((TextView) trip.findViewById(R.id.tv_author_name)).getText().toString());
        assertNotNull(((ImageView) trip.findViewById(R.id.iv_cover)).getDrawable());
        // The overview shows day labels and stop names only; the stop list below spells the days
        // out and puts a start time before each stop.
        assertEquals(Arrays.asList("Day1", "听涛步道", "云栖精品民宿", "Day2", "夜游世界灯光公园"),
                texts(trip.findViewById(R.id.rv_overview_list)));
        RecyclerView stops = trip.findViewById(R.id.rv_trip_list);
        assertEquals(Arrays.asList("第一天", "10:00", "听涛步道", "17:00", "云栖精品民宿", "第二天", "09:30", "夜游世界灯光公园"),
                texts(stops));

        trip.findViewById(R.id.btn_menu).performClick();
        frames(trip);
        // The drawer is taken as the first child of the content view, so this expects a
        // DrawerLayout at the root of the activity's layout.
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) trip.findViewById(android.R.id.content)).getChildAt(0);
        View menuPanel = trip.findViewById(R.id.ns_menu);
        assertTrue(drawer.isDrawerOpen(menuPanel));
        RecyclerView menu = trip.findViewById(R.id.rv_trip_menu);
        assertEquals(Arrays.asList("Day1", "10:00", "听涛步道", "17:00", "云栖精品民宿", "Day2", "09:30", "夜游世界灯光公园"),
                texts(menu));

        // Tapping the menu's second row must close the drawer and scroll the page to the stop
        // list's second row, whose offset is its top inside the list plus the list's own top.
        clickable(menu.getChildAt(1)).performClick();
        frames(trip);
        assertTrue(!drawer.isDrawerOpen(menuPanel));
        assertEquals(stops.getTop() + stops.getChildAt(1).getTop(), trip.findViewById(R.id.scrollview).getScrollY());
    }

    @Test
    public void stopNavigatesFromTheCurrentFixByWebOrTheBaiduApp() {
        // Double.parseDouble drops the trailing zeros, so this fix appears as 24.48,118.09 in the
        // app URI below.
        System.setProperty("baidu.location", "24.4800,118.0900");
        MainActivity main = main();
        home(main).findViewById(R.id.ll_trip1).performClick();
        TripDetailsActivity trip = next(main, TripDetailsActivity.class);
        idleFor(1500);
        RecyclerView stops = trip.findViewById(R.id.rv_trip_list);
        assertEquals("听涛步道", texts(stops.getChildAt(0)).get(2));

        // With no map app installed, the tap must go to web navigation: the recorded request runs
        // from the fix to the stop's coordinates, and no activity is started.
        clickable(stops.getChildAt(0)).performClick();
        NaviParaOption web = BaiduMapNavigation.getLastRequest();
        assertEquals(24.48, web.getStartPoint().latitude, 1e-9);
        assertEquals(118.09, web.getStartPoint().longitude, 1e-9);
        assertEquals(24.4712, web.getEndPoint().latitude, 1e-9);
        assertEquals(118.0698, web.getEndPoint().longitude, 1e-9);
        assertEquals(null, shadowOf(trip).getNextStartedActivity());

        // Registering com.baidu.BaiduMap with the shadow package manager makes the app count as
        // installed, so the next tap must build a bdapp direction intent for that package.
        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        baiduMap.applicationInfo = new ApplicationInfo();
        baiduMap.applicationInfo.packageName = baiduMap.packageName;
        shadowOf(trip.getPackageManager()).installPackage(baiduMap);
        clickable(stops.getChildAt(1)).performClick();
        Intent app = shadowOf(trip).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", app.getPackage());
        String uri = app.getDataString();
        assertTrue(uri, uri.startsWith("bdapp://map/direction?origin=latlng:24.48,118.09|"));
        assertTrue(uri, uri.contains("destination=latlng:24.4786,118.0902|name:骑楼老街"));
        // The last web request is still the one from the first tap, so the second tap went only
        // through the app intent.
        assertTrue(BaiduMapNavigation.getLastRequest() == web);
    }

    /** Home → "more" of the trips → the trip list, with the pages of both categories loaded. */
    private static Activity_Trip_List tripList() {
        MainActivity main = main();
        home(main).findViewById(R.id.tripClick).performClick();
        Activity_Trip_List list = next(main, Activity_Trip_List.class);
        idleFor(1500);
        return list;
    }

    private static RecyclerView page(Activity_Trip_List list, int index) {
        // Fragments are picked by their index in the fragment manager, which these tests take as
        // the tab order.
        View page = list.getSupportFragmentManager().getFragments().get(index).getView();
        return ((LoadMoreSwipeRefreshLayout) page.findViewById(R.id.refresh_layout)).getRecyclerView();
    }

    /** Lets animations run: advances the clock frame by frame and draws the window, as the screen would. */
    private static void frames(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The window must already be laid out; a width or height of 0 makes Bitmap.createBitmap
        // throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // 40 frames of 16 ms advance the clock 640 ms; the draws matter because DrawerLayout moves
        // a settling panel from computeScroll, which runs during drawing.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            root.draw(canvas);
        }
    }
}

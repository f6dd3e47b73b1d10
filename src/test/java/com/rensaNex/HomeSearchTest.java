/*
 * Robolectric tests of the home page's sections and of keyword search. home builds the main
 * screen, stores it in main for the intent checks, and waits until the sections loaded from the
 * test server are shown. search opens the search screen from the home page; type submits a keyword
 * through the keyboard action and waits for the refresh to end. The paging test seeds twelve
 * scenic areas through record and removes them in a finally block.
 */
package com.rensaNex;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.rensaNex.view.view.Activity_Menu_Second;
import com.rensaNex.view.view.Activity_News_Detail;
import com.rensaNex.view.view.Activity_Search;
import com.rensaNex.view.view.MainActivity;
import com.rensaNex.view.view.SitesDetailsActivity;
import com.rensaNex.view.view.TravelTrafficActivity;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest extends AppTest {

    private MainActivity main;

    /**
     * Sets main as a side effect, which started and next use, so home must run before them.
     */
    private View home() {
        main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();
        idleUntil(() -> texts(home).containsAll(Arrays.asList("景点游览", "环岛慢行步道全线贯通", "老街吃什么：十家小店清单",
                "吃住玩全", "海岛风情", "观海台日落线", "白鹭湾观海台")));
        return home;
    }

    /**
     * Consumes the next started intent and checks its target class.
     */
    private static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void homeShowsItsSectionsAndOpensTheirScreens() {
        View home = home();
        List<String> shown = texts(home);
        for (String s : new String[]{"景点游览", "乐游交通", "环岛慢行步道全线贯通", "一日环岛：从日出到日落", "老街吃什么：十家小店清单",
                "海岛漫步", "巷尾寻味", "海边小住", "吃住玩全", "海岛风情", "海岛与老街一日游", "观海台日落线",
                "鼓浪屿听涛步道", "中山路骑楼老街", "白鹭湾观海台", "1280 浏览"})
            assertTrue(s + " not in " + shown, shown.contains(s));

        // The banner's first child is its ViewPager; it has an adapter only once the banner data
        // arrives.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.convenientBanner)).getChildAt(0);
        idleUntil(() -> banner.getAdapter() != null);
        assertEquals(3, banner.getAdapter().getCount());
        // The first banner page opens article a1.
        banner.getChildAt(0).performClick();
        assertEquals("a1", started(main, Activity_News_Detail.class).getStringExtra("key_id"));

        tap(home, "乐游交通");
        started(main, TravelTrafficActivity.class);
        tap(home, "海岛漫步");
        started(main, Activity_Menu_Second.class);

        // The food entry reloads the recommendation list with food places.
        home.findViewById(R.id.ll_food).performClick();
        idleUntil(() -> texts(home).contains("渔港海鲜排档"));
        assertTrue(texts(home).containsAll(Arrays.asList("渔港海鲜排档", "闽台小吃坊", "巷尾咖啡厅")));
        home.findViewById(R.id.guess1_ll).performClick();
        assertEquals("s5", started(main, SitesDetailsActivity.class).getStringExtra("key_id"));

        home.findViewById(R.id.rl_search).performClick();
        started(main, Activity_Search.class);
    }

    private Activity_Search search() {
        home().findViewById(R.id.rl_search).performClick();
        return next(main, Activity_Search.class);
    }

    private static LoadMoreSwipeRefreshLayout results(Activity_Search search) {
        return search.findViewById(R.id.refresh_layout);
    }

    /** Types the keyword and presses the keyboard's search key, then waits for the answer. */
    private static void type(Activity_Search search, String key) {
        SearchView view = search.findViewById(R.id.searchview);
        view.setQuery(key, false);
        ((TextView) view.findViewById(R.id.search_src_text)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> !results(search).isRefreshing());
    }

    @Test
    public void searchByHotWordListsTheSpotAndOpensIt() {
        Activity_Search search = search();
        tap(search.findViewById(R.id.hot_list), "鼓浪屿");
        idleUntil(() -> !results(search).isRefreshing());
        assertEquals(View.VISIBLE, results(search).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.ll_hot).getVisibility());
        // The hot word matches exactly one scenic area.
        assertEquals(1, results(search).getRecyclerView().getAdapter().getItemCount());
        tap(results(search), "鼓浪屿听涛步道");
        assertEquals("s1", started(search, SitesDetailsActivity.class).getStringExtra("key_id"));
    }

    @Test
    public void emptyKeywordDoesNothingAndNoMatchSaysSo() {
        Activity_Search search = search();
        int toasts = ShadowToast.shownToastCount();
        // An empty keyword sends no request: no toast appears and the results stay hidden.
        type(search, "");
        idleFor(500);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(View.GONE, results(search).getVisibility());
        type(search, "火星基地");
        // A keyword with no match shows a toast and brings back the hot-word list.
        assertEquals("对不起，没有搜索到相关数据！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_hot).getVisibility());
        assertEquals(View.GONE, results(search).getVisibility());
    }

    /** Posts a record request to the server, as a second client would. */
    private String record(String op, String body) throws Exception {
        // op is the record action, create or delete here.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/record/v1/app_scenic_areas/" + op).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
            // The \A delimiter reads the whole body as one token; removing quotes turns the JSON
            // string id into a bare id.
            return in.useDelimiter("\\A").next().replace("\"", "");
        }
    }

    @Test
    public void scrollingToTheEndLoadsTheSecondPage() throws Exception {
        List<String> ids = new ArrayList<>();
        try {
            // Twelve rows against a page of ten: the first load lists 10, the next page adds the
            // last 2.
            for (int i = 1; i <= 12; i++)
                ids.add(record("create", "{\"data\":{\"name\":\"海湾栈道" + i + "\",\"language\":\"chinese\",\"is_show\":1}}"));
            Activity_Search search = search();
            type(search, "海湾栈道");
            RecyclerView list = results(search).getRecyclerView();
            assertEquals(10, list.getAdapter().getItemCount());
            // Scrolls far past the end so the list reaches its last row and starts loading more.
            list.scrollBy(0, 100000);
            assertTrue(results(search).isLoading());
            idleUntil(() -> !results(search).isLoading());
            assertEquals(12, list.getAdapter().getItemCount());
        } finally {
            // Runs even when an assertion fails, deleting the seeded rows in one request by
            // comma-joined ids.
            if (!ids.isEmpty()) record("delete", "{\"pkids\":\"" + String.join(",", ids) + "\"}");
        }
    }
}

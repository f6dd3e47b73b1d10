/*
 * Robolectric tests of the article and scenic-spot screens reached from the home page: headline
 * tabs, article details, strategy groups, likes and sharing. home() builds the main screen and
 * waits until every home block the tests click holds server data. Each test then clicks a home
 * entry, builds the started activity with next(), waits for its data and checks texts, started
 * intents or the server's counters. Counters are read before acting, because the server's rows
 * carry over between tests. Share outcomes are steered through system properties that are cleared
 * after each test.
 */
package com.rensaNex;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.rensaNex.view.view.Activity_Headline_List;
import com.rensaNex.view.view.Activity_High_Qual_Strategy;
import com.rensaNex.view.view.Activity_News_Detail;
import com.rensaNex.view.view.MainActivity;
import com.rensaNex.view.view.SitesDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest extends AppTest {

    /**
     * Set by home(); next() reads the intent this screen started.
     */
    private MainActivity main;

    @After
    public void clearShareSettings() {
        // Cleared so a later test does not inherit the installed-app list or the cancel setting.
        System.clearProperty("umeng.installed");
        System.clearProperty("umeng.share");
    }

    private View home() {
        main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();
        // One text from each home block is awaited, so every entry the tests click already has its
        // server data.
        idleUntil(() -> texts(home).containsAll(Arrays.asList("景点游览", "环岛慢行步道全线贯通", "老街吃什么：十家小店清单",
                "吃住玩全", "海岛风情", "观海台日落线", "白鹭湾观海台")));
        return home;
    }

    private static View screen(Activity a) {
        // The decor view covers the whole window, so texts() and tap() search every view of the
        // screen.
        return a.getWindow().getDecorView();
    }

    /** Taps a button of the share panel that the screen's share button opened. */
    private static void shareVia(int button) {
        // The share panel is the application's latest popup window; the button is looked up in its
        // content view.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button).performClick();
        // A short idle lets the share outcome's toast be posted before the caller reads it.
        idleFor(50);
    }

    /** A count column of the item as the server stores it. */
    private static int count(String table, String id, String column) {
        // The column must hold a number; an unknown id fails the test.
        for (Map<String, Object> row : server.rows(table)) if (id.equals(row.get("id"))) return ((Number) row.get(column)).intValue();
        throw new AssertionError("no row " + id);
    }

    private static View page(ViewPager pager, int position) {
        View view = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
        // A page whose fragment has no view yet yields an empty View, so texts() gives an empty
        // list and idleUntil keeps waiting instead of hitting null.
        return view == null ? new View(pager.getContext()) : view;
    }

    @Test
    public void headlinesShowATabPerCategoryWithItsArticles() {
        home().findViewById(R.id.to_headline).performClick();
        Activity_Headline_List list = next(main, Activity_Headline_List.class);
        ViewPager pager = list.findViewById(R.id.viewpager);
        // Waits until the adapter exists and page 1 shows one of its articles.
        idleUntil(() -> pager.getAdapter() != null && texts(page(pager, 1)).contains("老街夜市周末开市"));
        tap(screen(list), "文旅活动");
        // Two categories are expected, and tapping the tab title selects the second, position 1.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        View page = page(pager, 1);
        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("老街夜市周末开市", "海边音乐季报名开启")));
        // An article of the other category must not appear on this page.
        assertFalse(shown.contains("环岛慢行步道全线贯通"));
        tap(page, "老街夜市周末开市");
        // The tapped article is expected to start the detail screen with its id in key_id.
        assertEquals("a3", shadowOf(list).getNextStartedActivity().getStringExtra("key_id"));
    }

    @Test
    public void articleShowsTitleSourceBodyAndLikes() {
        // Read before opening, since earlier tests may have changed the server's counts.
        int likes = count("app_articles", "a1", "like_count");
        home().findViewById(R.id.view_fliper).performClick();
        Activity_News_Detail detail = next(main, Activity_News_Detail.class);
        idleUntil(() -> texts(screen(detail)).contains("环岛慢行步道全线贯通"));
        List<String> shown = texts(screen(detail));
        // The source line joins source name and time with one space, and likes show as the count
        // followed by 赞.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("环岛慢行步道全线贯通", "鹭岛文旅 2024-04-18 09:30:00", likes + "赞")));
        WebView web = detail.findViewById(R.id.webview);
        // The body goes into the WebView through loadData, checked via the shadow's last loaded
        // data.
        assertTrue(shadowOf(web).getLastLoadData().data.contains("沿海岸线修建的慢行步道今日全线贯通"));
    }

    @Test
    public void strategiesGroupArticlesByCategory() {
        home().findViewById(R.id.more_high_quality).performClick();
        Activity_High_Qual_Strategy strategies = next(main, Activity_High_Qual_Strategy.class);
        // Each list child is one group: its category title, then its article titles in order.
        RecyclerView groups = strategies.findViewById(R.id.refresh_layout);
        idleUntil(() -> texts(groups).contains("夜市小吃避坑指南"));
        assertEquals(Arrays.asList("海岛漫游", "一日环岛：从日出到日落", "观海台拍照机位推荐"), texts(groups.getChildAt(0)));
        assertEquals(Arrays.asList("老街寻味", "老街吃什么：十家小店清单", "夜市小吃避坑指南"), texts(groups.getChildAt(1)));
        tap(groups, "夜市小吃避坑指南");
        assertEquals("a8", shadowOf(strategies).getNextStartedActivity().getStringExtra("key_id"));
    }

    @Test
    public void likingAnArticleStoresAndShowsTheNewCount() {
        int likes = count("app_articles", "a5", "like_count");
        home().findViewById(R.id.high1_ll).performClick();
        Activity_News_Detail detail = next(main, Activity_News_Detail.class);
        // Seeing the server's count plus 赞 shows that the a5 details arrived before liking.
        idleUntil(() -> texts(screen(detail)).contains(likes + "赞"));
        likeTwice(detail, "app_articles", "a5");
        assertTrue(texts(screen(detail)).contains((likes + 1) + "赞"));
    }

    /** Opens the first lodging card of the home page's guess-you-like (a spot no other test counts on). */
    private SitesDetailsActivity lodging() {
        View home = home();
        home.findViewById(R.id.ll_lodge).performClick();
        // Switching to lodging is expected to fill guess1_ll with the first lodging card.
        idleUntil(() -> texts(home).contains("云栖精品民宿"));
        home.findViewById(R.id.guess1_ll).performClick();
        return next(main, SitesDetailsActivity.class);
    }

    @Test
    public void likingAScenicSpotStoresAndShowsTheNewCount() {
        int likes = count("app_scenic_areas", "s9", "like_count");
        SitesDetailsActivity site = lodging();
        TextView badge = site.findViewById(R.id.tv_zan_point);
        // Waits for the badge to show the server's count before liking.
        idleUntil(() -> String.valueOf(likes).contentEquals(badge.getText()));
        likeTwice(site, "app_scenic_areas", "s9");
    }

    @Test
    public void sharingAnArticleReportsTheOutcomeAndCopiesItsLink() {
        home().findViewById(R.id.high1_ll).performClick();
        Activity_News_Detail detail = next(main, Activity_News_Detail.class);
        idleUntil(() -> texts(screen(detail)).contains("一日环岛：从日出到日落"));
        // With only WeChat installed, btn_wx expects success and btn_qq its not-installed toast.
        System.setProperty("umeng.installed", "WEIXIN");
        detail.findViewById(R.id.rl_share).performClick();
        shareVia(R.id.btn_wx);
        assertEquals(detail.getString(R.string.Share_success), ShadowToast.getTextOfLatestToast());
        shareVia(R.id.btn_qq);
        assertEquals(detail.getString(R.string.qq_uninstall), ShadowToast.getTextOfLatestToast());
        // With sharing set to cancel, btn_circle expects the cancel toast; copying still works
        // afterwards.
        System.setProperty("umeng.share", "cancel");
        shareVia(R.id.btn_circle);
        assertEquals(detail.getString(R.string.Share_cancel), ShadowToast.getTextOfLatestToast());
        shareVia(R.id.btn_copy);
        assertEquals(detail.getString(R.string.The_clipboard_has_been_copied), ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link ends with a5, the article behind high1_ll.
        assertEquals("http://203.0.113.10:10096/h5/#/articleDetail/{\"articleId\":\"a5\"}",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void sharingAScenicSpotNeedsTheAppAndRaisesItsShareCount() {
        int shares = count("app_scenic_areas", "s9", "share_count");
        SitesDetailsActivity site = lodging();
        // A filled like badge shows that the spot's details arrived before sharing starts.
        idleUntil(() -> ((TextView) site.findViewById(R.id.tv_zan_point)).getText().length() > 0);
        site.findViewById(R.id.rl_share).performClick();
        shareVia(R.id.btn_circle);
        // Circle sharing with no app installed expects the WeChat not-installed toast.
        assertEquals(site.getString(R.string.weixin_uninstall), ShadowToast.getTextOfLatestToast());
        System.setProperty("umeng.installed", "WEIXIN,WEIXIN_CIRCLE,QQ");
        shareVia(R.id.btn_qq);
        assertEquals(site.getString(R.string.Share_success), ShadowToast.getTextOfLatestToast());
        // The count may change only after the toast, so the test waits for the server before
        // comparing.
        idleUntil(() -> count("app_scenic_areas", "s9", "share_count") != shares);
        assertEquals(shares + 1, count("app_scenic_areas", "s9", "share_count"));
        site.findViewById(R.id.rl_share).performClick();
        shareVia(R.id.btn_wx);
        // A second successful share must leave the count two above its starting value.
        idleUntil(() -> count("app_scenic_areas", "s9", "share_count") != shares + 1);
        assertEquals(shares + 2, count("app_scenic_areas", "s9", "share_count"));
    }
}

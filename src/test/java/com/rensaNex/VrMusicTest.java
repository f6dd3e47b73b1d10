/*
 * Robolectric tests for the main screen's VR and listening tabs: panorama categories that open a
 * web page, track lists per category with a screen for "more", and the track player's play, pause,
 * seek, replay and related-spot popup. tab() selects a bottom tab and returns its fragment's view
 * after settle(). The player test hooks Robolectric's MediaPlayer shadow, so it can capture the
 * app's player and give every source a 1 s track.
 */
package com.rensaNex;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.rensaNex.view.view.ActivityMusicDetail;
import com.rensaNex.view.view.ActivityMusicList;
import com.rensaNex.view.view.Activity_WebView;
import com.rensaNex.view.view.ListenFragment;
import com.rensaNex.view.view.MainActivity;
import com.rensaNex.view.view.SitesDetailsActivity;
import com.rensaNex.view.view.VRFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VrMusicTest extends AppTest {

    /** Lets the network answers and the screens' short delays (hiding the loading overlay) pass. */
    private static void settle() {
        idleFor(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Selects a bottom tab of the main screen and returns the view of that tab's fragment. */
    private static View tab(MainActivity main, int index, Class<? extends Fragment> type) {
        View pager = main.findViewById(R.id.view_pager);
        ((TabLayout) ((ViewGroup) pager.getParent()).getChildAt(1)).getTabAt(index).select();
        settle();
        // Matches the fragment by class, not by position; if none of that class is attached, an
        // AssertionError names the missing type.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void vrTabShowsCategoriesAndOpensAPanorama() {
        View vr = tab(main(), 1, VRFragment.class);
        List<String> shown = texts(vr);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("海岛全景", "老街全景", "听涛步道 360°", "观海台 360°")));
        // A category tap must replace the shown panoramas with that category's, not add to them.
        tap(vr, "老街全景");
        settle();
        shown = texts(vr);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("骑楼老街 360°", "夜市 360°")));
        assertFalse(shown.toString(), shown.contains("听涛步道 360°"));
        tap(vr, "夜市 360°");
        Activity_WebView web = next((Activity) vr.getContext(), Activity_WebView.class);
        assertEquals("夜市 360°", ((TextView) web.findViewById(R.id.title)).getText().toString());
        // The web screen must load the link_url field of record vr4 in app_scenic_vr.
        assertEquals(field("app_scenic_vr", "vr4", "link_url"),
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void listenTabShowsTwoTracksPerCategoryAndMoreOpensTheCategoryList() {
        View listen = tab(main(), 3, ListenFragment.class);
        // Index 0 is skipped; the next 16 texts are two categories, each a title and 更多 followed
        // by two tracks of title, description and play count: 2 × (2 + 2 × 3) = 16.
        assertEquals(Arrays.asList("城市故事", "更多", "骑楼下的老故事", "老街居民讲述骑楼的由来。", "512 播放",
                "夜市的声音", "吆喝声、油锅声与街头吉他。", "288 播放", "海岛之声", "更多", "听涛", "西岸礁石边的海浪声。",
                "640 播放", "海湾日落", "观海台上的晚风与鸥鸣。", "301 播放"), texts(listen).subList(1, 17));
        // Both headers show 更多, so the tap is limited to the parent of the 海岛之声 title.
        tap((View) find(listen, "海岛之声").getParent(), "更多");
        ActivityMusicList list = next((Activity) listen.getContext(), ActivityMusicList.class);
        settle();
        List<String> shown = texts(list.getWindow().getDecorView());
        assertEquals("海岛之声", shown.get(0));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("听涛", "海湾日落")));
        assertFalse(shown.toString(), shown.contains("骑楼下的老故事"));
    }

    @Test
    public void trackPlaysPausesSeeksReplaysAndOpensARelatedSpot() {
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer the app creates is collected; the detail screen's player is the last
        // one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // The second argument, 0, is no preparation delay, so preparing finishes at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0)); // 1 s of audio, like the server's
        View listen = tab(main(), 3, ListenFragment.class);
        tap(listen, "骑楼下的老故事");
        ActivityMusicDetail detail = next((Activity) listen.getContext(), ActivityMusicDetail.class);
        settle();
        View screen = detail.getWindow().getDecorView();
        MediaPlayer media = players.get(players.size() - 1);
        ShadowMediaPlayer player = shadowOf(media);
        // 00:01 is the 1000 ms duration shown as minutes and seconds.
        assertEquals(DataSource.toDataSource(field("app_city_music", "mu1", "audio")), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertTrue(texts(screen).toString(), texts(screen).containsAll(Arrays.asList("骑楼下的老故事", "正在播放", "00:01")));
        likeTwice(detail, "app_city_music", "mu1");

        View controler = detail.findViewById(R.id.controler);
        controler.performClick();
        assertEquals("已暂停", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        controler.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());

        SeekBar bar = detail.findViewById(R.id.seekbar);
        // setProgress alone does not call onStopTrackingTouch, so the test calls it to make the
        // seek; from 900 of 1000 ms, the 150 ms idle runs past the end.
        bar.setProgress(900);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150)); // ends only if the seek took effect
        assertFalse(controler.isSelected());
        controler.performClick();                                        // replay from the start
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // A position under 100 ms shows playback restarted from 0 rather than resuming near the
        // end.
        assertTrue(media.getCurrentPosition() < 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // let it end (stops its progress timer)

        tap(screen, "相关景点");
        settle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(texts(popup).toString(), texts(popup).containsAll(Arrays.asList("中山路骑楼老街", "闽台小吃坊")));
        tap(popup, "闽台小吃坊");
        Intent spot = shadowOf(detail).getNextStartedActivity();
        assertEquals(SitesDetailsActivity.class.getName(), spot.getComponent().getClassName());
        assertEquals("s6", spot.getStringExtra("key_id"));
    }
}

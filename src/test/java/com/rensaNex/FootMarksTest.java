/*
 * End-to-end Robolectric tests of the foot-mark feature: browsing published marks from the main
 * screen's third tab, listing my own marks by state, creating one with a gallery cover, editing
 * and saving records, picking a place, publishing and deleting. Every activity is built through
 * start or open, which record its controller in opened so the @After hook can destroy it. Results
 * are checked both on screen, through texts, find and tap, and in the server's app_user_trip rows,
 * through trip. footMark seeds rows through the same create endpoint the app calls. A wait such as
 * idleFor, idleUntil or runDelayed sits between each action and the assertion that depends on it.
 */
package com.rensaNex;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.databinding.DataBindingUtil;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.rensaNex.view.album.Activity_Photo;
import com.rensaNex.view.view.FootDetailsActivity;
import com.rensaNex.view.view.FootDetailsPublishActivity;
import com.rensaNex.view.view.FootMapActivity;
import com.rensaNex.view.view.LocationActivity;
import com.rensaNex.view.view.LocationSearchActivity;
import com.rensaNex.view.view.LoginActivity;
import com.rensaNex.view.view.MainActivity;
import com.rensaNex.view.view.MyFootActivity;
import com.rensaNex.view.view.MyFootEditActivity;
import com.rensaNex.view.view.MyFootEditTextActivity;
import com.rensaNex.view.view.MyFootTitleEditActivity;
import com.rensanex.framework.utils.UserSharedCacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FootMarksTest extends AppTest {
    /**
     * The Robolectric application, shared by the user cache, the intents and the shadow queries
     * below.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void loggedIn() {
        // Every test starts signed in as u1; manageMyFootMarksByState undoes this to check the
        // login guard.
        login();
    }

    /**
     * Controllers of every activity built by start, in build order.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeAndLogOut() {
        // Closed screens end their bus subscriptions, so later tests' events reach only their own.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        // The user cache is logged out so the next test's @Before begins from a known user.
        UserSharedCacheUtils.getInstance(app).loginOutUser();
        // System properties live as long as the JVM, so a fixed location set by one test would
        // otherwise carry into the next.
        System.clearProperty("baidu.location");
    }

    @Test
    public void browsePublishedFootMarksAndOpenOne() {
        // Opens the main screen on the third tab; fragment index 2 is that tab's page.
        MainActivity main = footTab();
        View foot = main.getSupportFragmentManager().getFragments().get(2).getView();
        List<String> list = texts(foot);
        // Published marks of any user appear with their author, while a mark that is only finished
        // (it appears under the finished tab in manageMyFootMarksByState) does not.
        assertTrue(list.toString(), list.containsAll(Arrays.asList("海岛一日慢行", "海风行者", "观海台看日落", "演示用户")));
        assertFalse(list.contains("咖啡厅的午后"));

        tap(foot, "海岛一日慢行");
        FootDetailsActivity details = open(main, FootDetailsActivity.class);
        // The details screen loads its records after it opens, so the texts are read only after
        // this wait.
        idleFor(700);
        List<String> shown = texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("海风行者", "2日游", "听涛步道", "清晨的步道上只有海浪声。", "骑楼老街")));
        // The like check runs against the row f1 in app_user_trip, the mark opened above.
        likeTwice(details, "app_user_trip", "f1");

        ((ViewGroup) details.findViewById(R.id.mv_location)).getChildAt(0).performClick();
        FootMapActivity map = open(details, FootMapActivity.class);
        idleFor(700);
        BaiduMap baiduMap = ((MapView) map.findViewById(R.id.mv_map)).getMap();
        List<Marker> markers = new ArrayList<>();
        for (Overlay o : baiduMap.getOverlays()) if (o instanceof Marker) markers.add((Marker) o);
        // One marker per record of f1, so two.
        assertEquals(2, markers.size());
        View scroll = details.findViewById(R.id.scrollview);
        for (Marker m : markers)
            if ("2024-04-20 14:00:00".equals(m.getExtraInfo().getString("key_record_time"))) baiduMap.performMarkerClick(m);
        assertTrue(map.isFinishing());
        // The details screen scrolls after a delay, so the delayed tasks must run before scrollY
        // is read.
        runDelayed();
        // Scroll offset of the second record, compared below to prove the directory scrolls back
        // up.
        int second = scroll.getScrollY();
        assertTrue("scrolled to 骑楼老街", second > 0);

        details.findViewById(R.id.rl_directories).performClick();
        PopupWindow directory = shadowOf(app).getLatestPopupWindow();
        idleFor(100);
        // The directory lists each record's name followed by its time, in record order.
        assertEquals(Arrays.asList("听涛步道", "2024-04-20 09:30:00", "骑楼老街", "2024-04-20 14:00:00"), texts(directory.getContentView()));
        tap(directory.getContentView(), "听涛步道");
        runDelayed();
        assertFalse(directory.isShowing());
        // Choosing the first record must scroll above the second record's offset recorded earlier.
        assertTrue("scrolled back to 听涛步道", scroll.getScrollY() < second);
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void manageMyFootMarksByState() {
        // Logged out, so the my-foot button must refuse and send the user to login.
        UserSharedCacheUtils.getInstance(app).loginOutUser();
        MainActivity main = footTab();
        View foot = main.getSupportFragmentManager().getFragments().get(2).getView();
        foot.findViewById(R.id.btn_my_foot).performClick();
        assertEquals(main.getString(R.string.Please_login_first), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Writing the cache again signs in without rebuilding the screen; the same button is
        // clicked on the same view.
        login();
        foot.findViewById(R.id.btn_my_foot).performClick();
        MyFootActivity mine = open(main, MyFootActivity.class);
        // The list opens on the published tab, filtered to u1's marks.
        List<String> published = texts(mine.findViewById(R.id.rv_foot_list));
        assertTrue(published.toString(), published.contains("观海台看日落"));
        assertFalse("another user's", published.contains("海岛一日慢行"));
        assertFalse(published.contains("咖啡厅的午后"));
        tap(mine.findViewById(R.id.rv_foot_list), "观海台看日落");
        likeTwice(open(mine, FootDetailsPublishActivity.class), "app_user_trip", "f2");

        tap(mine.getWindow().getDecorView(), "已完成");
        // Switching tabs reloads the list from the server, hence the wait.
        idleFor(800);
        List<String> finished = texts(mine.findViewById(R.id.rv_foot_list));
        assertTrue(finished.toString(), finished.contains("咖啡厅的午后"));
        assertFalse(finished.contains("观海台看日落"));
        tap(mine.findViewById(R.id.rv_foot_list), "咖啡厅的午后");
        // Finished marks open the publish screen, the same screen as published ones.
        assertEquals(FootDetailsPublishActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());

        tap(mine.getWindow().getDecorView(), "草稿箱");
        idleFor(800);
        List<String> drafts = texts(mine.findViewById(R.id.rv_foot_list));
        assertTrue(drafts.toString(), drafts.contains("灯光公园（草稿）"));
        assertFalse(drafts.contains("咖啡厅的午后"));
        assertFalse("trips are not foot marks", drafts.contains("下周海岛行程"));
        tap(mine.findViewById(R.id.rv_foot_list), "灯光公园（草稿）");
        // A draft opens the editor instead, showing the draft's records.
        MyFootEditActivity editor = open(mine, MyFootEditActivity.class);
        assertTrue(texts(editor.findViewById(R.id.rv_foot_list)).contains("夜游世界灯光公园"));
    }

    @Test
    public void createFootMarkWithAGalleryCover() throws Exception {
        // Starts directly at my foot marks; its menu button begins a new mark.
        MyFootActivity mine = start(MyFootActivity.getIntent(app), MyFootActivity.class);
        mine.findViewById(R.id.btn_menu).performClick();
        MyFootTitleEditActivity title = open(mine, MyFootTitleEditActivity.class);
        assertEquals("编辑足迹", ((TextView) title.findViewById(R.id.title)).getText().toString());
        ((EditText) title.findViewById(R.id.et_content)).setText("环岛骑行");
        title.findViewById(R.id.btn_next).performClick();
        // Next with a valid title shows the cover-picture dialog.
        Dialog choose = ShadowDialog.getLatestDialog();
        assertTrue(choose.isShowing());
        idleFor(100);

        // The picture and the media provider must exist before the gallery is opened, or the photo
        // screen finds nothing.
        pictureOnThePhone();
        tap(choose.getWindow().getDecorView(), "从相册选择");
        Intent pick = shadowOf(title).getNextStartedActivity();
        Activity_Photo photo = start(pick, Activity_Photo.class);
        // The seeded picture sits in DCIM/Camera, so its folder is listed under the name Camera.
        tap(photo.getWindow().getDecorView(), "Camera");
        idleFor(300);
        GridView grid = photo.findViewById(R.id.gv_image);
        // The folder holds only the seeded picture, at grid position 0.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        photo.findViewById(R.id.ll_bottom_confirm).performClick();
        idleFor(300);
        assertTrue(photo.isFinishing());
        // Activities built one by one do not pass results between themselves, so the photo
        // screen's result is handed to the title screen here.
        shadowOf(title).receiveResult(pick, shadowOf(photo).getResultCode(), shadowOf(photo).getResultIntent());
        // The cover is uploaded and the mark created before the editor starts, so the test waits
        // for that start.
        idleUntil(() -> shadowOf(title).peekNextStartedActivity() != null);

        Intent editor = shadowOf(title).getNextStartedActivity();
        assertEquals(MyFootEditActivity.class.getName(), editor.getComponent().getClassName());
        // key_pkid names the new row on the server.
        Map<String, Object> row = trip(editor.getStringExtra("key_pkid"));
        assertEquals("环岛骑行", row.get("title"));
        // JSON numbers come back from the rows as Long, so state 0 (draft) and is_show 0 are
        // compared as 0L.
        assertEquals(0L, row.get("state"));
        assertEquals("u1", row.get("user_id"));
        assertEquals(0L, row.get("is_show"));
        // The chosen picture was uploaded, and the row holds the uploaded copy's URL, which is
        // also passed to the editor.
        assertTrue((String) row.get("image"), ((String) row.get("image")).startsWith(server.url() + "static/upload/"));
        assertEquals(row.get("image"), editor.getStringExtra("key_image"));
        assertTrue(title.isFinishing());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void editAFootMarkSaveTheDraftThenFinishIt() throws Exception {
        // Fixes the device location as "lat,lng"; the saved record below stores it as
        // [118.0869,24.4712], longitude first.
        System.setProperty("baidu.location", "24.4712,118.0869");
        // A draft (state 0) holding the single RECORD, named 旧地点.
        String id = footMark("春游草稿", 0, RECORD);
        Intent draftRow = MyFootEditActivity.getIntent(app, server.url() + "static/img/cover.png", "春游草稿", id, 0, 1);
        MyFootEditActivity editor = start(draftRow, MyFootEditActivity.class);
        ViewGroup records = editor.findViewById(R.id.rv_foot_list);
        assertTrue(texts(records).contains("旧地点"));

        // The cover click opens the picture dialog that takePhoto answers.
        editor.findViewById(R.id.fl_cover).performClick();
        takePhoto(editor);
        editor.findViewById(R.id.title_edit).performClick();
        type(open(editor, MyFootEditTextActivity.class), "春日海边");
        editor.findViewById(R.id.foreword_edit).performClick();
        type(open(editor, MyFootEditTextActivity.class), "一个人的海边");
        // Each text screen hands its result back, and the editor shows it at once.
        assertEquals("春日海边", ((TextView) editor.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("一个人的海边", ((TextView) editor.findViewById(R.id.tv_foreword)).getText().toString());

        // The editor's location lookup lands after a delay; without it the new record would not
        // carry the nearby place name.
        runDelayed();
        tap(records, "+ 添加景点");
        // The new record is added after the old one, so it is child 1, named after the first
        // nearby place.
        assertEquals("星湾沙滩", texts(records.getChildAt(1)).get(0));
        tap(records.getChildAt(1), "添加图片");
        takePhoto(editor);
        tap(records.getChildAt(1), "添加文字");
        type(open(editor, MyFootEditTextActivity.class), "风很大");
        // Tapping an existing text reopens the text screen filled with it, and the new text
        // replaces it.
        tap(records.getChildAt(1), "风很大");
        MyFootEditTextActivity word = open(editor, MyFootEditTextActivity.class);
        assertEquals("风很大", ((TextView) word.findViewById(R.id.et_content)).getText().toString());
        type(word, "风停了");
        ((ItemMyFootEditLocationBinding) DataBindingUtil.getBinding(((ViewGroup) records.getChildAt(0)).getChildAt(0))).btnDel.performClick();
        idleFor(200);
        assertFalse(texts(records).contains("旧地点"));

        // Back asks in a popup whether to save; 确定 saves the draft and closes the editor.
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idleFor(100);
        tap(shadowOf(app).getLatestPopupWindow().getContentView(), "确定");
        MyFootEditActivity saving = editor;
        idleUntil(saving::isFinishing);
        assertTrue(editor.isFinishing());
        Map<String, Object> row = trip(id);
        // Saving a draft keeps state 0.
        assertEquals(0L, row.get("state"));
        assertEquals("春日海边", row.get("title"));
        // The foreword is stored in short_content.
        assertEquals("一个人的海边", row.get("short_content"));
        assertTrue(((String) row.get("image")).startsWith(server.url() + "static/upload/"));
        // remark keeps the "1" seeded by footMark.
        assertEquals("1", row.get("remark"));
        String content = (String) row.get("b_content");
        // b_content is the records' JSON, with the place name under the key "titile" and the
        // position as [longitude, latitude]; it must hold the new picture and text and neither the
        // replaced text nor the deleted record.
        assertTrue(content, content.contains("\"titile\":\"星湾沙滩\"") && content.contains("[118.0869,24.4712]")
                && content.contains(server.url() + "static/upload/") && content.contains("风停了") && !content.contains("风很大") && !content.contains("旧地点"));

        // Reopening the same intent loads the saved records from the server.
        editor = start(draftRow, MyFootEditActivity.class);
        records = editor.findViewById(R.id.rv_foot_list);
        assertTrue(texts(records).containsAll(Arrays.asList("星湾沙滩", "风停了")));
        // Next runs the completion checks; with a title, foreword and a record with content, it
        // sets state 1 and opens the publish screen.
        editor.findViewById(R.id.btn_next).performClick();
        MyFootEditActivity finishing = editor;
        idleUntil(finishing::isFinishing);
        assertEquals("足记编辑完成", ShadowToast.getTextOfLatestToast());
        assertEquals(1L, trip(id).get("state"));
        Intent publish = shadowOf(editor).getNextStartedActivity();
        assertEquals(FootDetailsPublishActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(id, publish.getStringExtra("key_foot_id"));
    }

    @Test
    public void pickAPlaceForARecord() throws Exception {
        System.setProperty("baidu.location", "24.4712,118.0869");
        String id = footMark("换个地点", 0, RECORD);
        // An empty cover URL; only the records matter here.
        MyFootEditActivity editor = start(MyFootEditActivity.getIntent(app, "", "换个地点", id, 0, 1), MyFootEditActivity.class);
        ViewGroup records = editor.findViewById(R.id.rv_foot_list);
        tap(records, "修改地点");
        LocationActivity location = open(editor, LocationActivity.class);
        List<String> nearby = texts(location.findViewById(R.id.rv_location));
        // The location screen lists nearby places, the same first place the editor uses for new
        // records.
        assertEquals(nearby.toString(), "星湾沙滩", nearby.get(0));

        location.findViewById(R.id.rl_search).performClick();
        LocationSearchActivity search = open(location, LocationSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_content)).setText("青屿古城");
        idleFor(300);
        // Picking a search result closes the search and puts that place at the top of the nearby
        // list.
        tap(search.findViewById(R.id.rv_search_list), "青屿古城");
        assertTrue(search.isFinishing());
        idleFor(300);
        assertEquals("青屿古城", texts(location.findViewById(R.id.rv_location)).get(0));
        // Confirming returns the chosen place to the editor, which renames record 0.
        location.findViewById(R.id.btn_next).performClick();
        idleFor(100);
        assertTrue(location.isFinishing());
        assertEquals("青屿古城", texts(records.getChildAt(0)).get(0));

        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idleFor(100);
        tap(shadowOf(app).getLatestPopupWindow().getContentView(), "确定");
        idleUntil(editor::isFinishing);
        String content = (String) trip(id).get("b_content");
        // The saved position is the chosen place's, longitude first, not the fixed device
        // location.
        assertTrue(content, content.contains("\"titile\":\"青屿古城\"") && content.contains("[118.0826,24.4868]"));
    }

    /** Types the text into MyFootEditTextActivity and confirms it. */
    private static void type(MyFootEditTextActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_content)).setText(text);
        // Next returns the text to the screen that opened this one and closes.
        screen.findViewById(R.id.btn_next).performClick();
        idleFor(100);
        assertTrue(screen.isFinishing());
    }

    /** Chooses the camera in the open picture dialog, and the camera stores a picture where the app asked;  */
    private void takePhoto(Activity screen) throws Exception {
        // The camera path needs mounted external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // As on a phone, the public pictures folder lies in external storage (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // Granted up front so the app starts the camera instead of asking for permissions.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        idleFor(100);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        Intent capture = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri target = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera writes the file behind the app's content URI (<root name>/<path in external storage>).
        File shot = new File(Environment.getExternalStorageDirectory(), target.getPath().substring("/external/".length()));
        try (InputStream in = new URL(server.url() + "static/img/camera.png").openStream()) {
            // Files.copy without REPLACE_EXISTING throws if the file is already there, so the app
            // must only reserve the URI, not create the file.
            Files.copy(in, shot.toPath());
        }
        // With EXTRA_OUTPUT the camera returns no data intent; the app reads the file it named.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
        // Long enough for the picture to be uploaded and shown.
        idleFor(1500);
    }

    /** A foot mark of mine stored on the server in the given state; returns its id. */
    private String footMark(String title, int state, String records) throws Exception {
        // setDoOutput makes HttpURLConnection send the request as POST.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/record/v1/app_user_trip/create").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The body is built by hand, so title must hold no quote or backslash; b_content goes
        // through Gson as a JSON string, after {base} in the records becomes the server URL.
        String body = "{\"data\":{\"title\":\"" + title + "\",\"image\":\"" + server.url() + "static/img/cover.png\",\"remark\":\"1\","
                + "\"state\":" + state + ",\"is_show\":0,\"user_id\":\"u1\",\"short_content\":\"\",\"b_content\":" + new Gson().toJson(records.replace("{base}", server.url())) + "}}";
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            // The server answers with the new id as a JSON string.
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), String.class);
        }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void publishAFinishedFootMark() throws Exception {
        // State 1 is a finished mark, the state the editor's completion sets.
        String id = footMark("发表测试", 1, RECORD);
        MyFootActivity mine = start(MyFootActivity.getIntent(app), MyFootActivity.class);
        FootDetailsPublishActivity details = openFinished(mine, "发表测试");
        assertTrue(texts(details.getWindow().getDecorView()).containsAll(Arrays.asList("发表测试", "演示用户", "旧地点")));

        // isShown is true only if the button and every parent are visible.
        assertTrue("发布 and its parents shown", find(details.getWindow().getDecorView(), "发布").isShown());
        tap(details.getWindow().getDecorView(), "发布");
        // Publishing returns to the list on the published tab; the wait ends when the mark is
        // listed there.
        idleUntil(() -> texts(mine.findViewById(R.id.rv_foot_list)).contains("发表测试"));
        assertEquals("发表成功", ShadowToast.getTextOfLatestToast());
        // Publishing sets state 2 and keeps the records.
        assertEquals(2L, trip(id).get("state"));
        assertTrue("records kept", ((String) trip(id).get("b_content")).contains("旧地点"));
        TextView publishedTab = find(mine.getWindow().getDecorView(), "已发表");
        // The active tab is drawn in common_blue.
        assertEquals(mine.getResources().getColor(R.color.common_blue), publishedTab.getCurrentTextColor());
        assertTrue(texts(mine.findViewById(R.id.rv_foot_list)).contains("发表测试"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void deleteAFootMark() throws Exception {
        String id = footMark("删除测试", 1, RECORD);
        MyFootActivity mine = start(MyFootActivity.getIntent(app), MyFootActivity.class);
        FootDetailsPublishActivity details = openFinished(mine, "删除测试");
        details.findViewById(R.id.iv_menu).performClick();
        idleFor(100);
        // The menu popup's delete asks for confirmation in a dialog before anything is removed.
        tap(shadowOf(app).getLatestPopupWindow().getContentView(), "删除");
        Dialog confirm = ShadowDialog.getLatestDialog();
        idleFor(100);
        tap(confirm.getWindow().getDecorView(), "确定");
        idleUntil(() -> !texts(mine.findViewById(R.id.rv_foot_list)).contains("删除测试"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // trip returns null once no row has this id.
        assertNull(trip(id));
        assertTrue(details.isFinishing());
        assertFalse("the list reloaded", texts(mine.findViewById(R.id.rv_foot_list)).contains("删除测试"));
    }

    @Test
    public void editorChecksStopIncompleteFootMarks() throws Exception {
        MyFootTitleEditActivity title = start(MyFootTitleEditActivity.getIntent(app, 0), MyFootTitleEditActivity.class);
        EditText titleText = title.findViewById(R.id.et_content);
        // A title of spaces only counts as empty.
        titleText.setText("   ");
        title.findViewById(R.id.btn_next).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // 21 characters, one over the 20-character limit.
        titleText.setText("一二三四五六七八九十一二三四五六七八九十一");
        title.findViewById(R.id.btn_next).performClick();
        assertEquals("标题不能超过20个字", ShadowToast.getTextOfLatestToast());
        // Neither rejected title reaches the cover-picture dialog.
        assertNull(ShadowDialog.getLatestDialog());

        System.setProperty("baidu.location", "24.4712,118.0869");
        // "[]" gives a draft with no records.
        String id = footMark("空白足迹", 0, "[]");
        MyFootEditActivity editor = start(MyFootEditActivity.getIntent(app, "", "空白足迹", id, 0, 1), MyFootEditActivity.class);
        // The editor checks the foreword, then that a record exists, then that each record has
        // content, naming the record's place in the last message.
        editor.findViewById(R.id.btn_next).performClick();
        assertEquals("前言不能为空", ShadowToast.getTextOfLatestToast());
        editor.findViewById(R.id.foreword_edit).performClick();
        type(open(editor, MyFootEditTextActivity.class), "只有前言");
        editor.findViewById(R.id.btn_next).performClick();
        assertEquals("景点不能为空", ShadowToast.getTextOfLatestToast());
        runDelayed();
        // The added record has a place but no content, so the third check fails.
        tap(editor.findViewById(R.id.rv_foot_list), "+ 添加景点");
        editor.findViewById(R.id.btn_next).performClick();
        assertEquals("星湾沙滩内容不能为空", ShadowToast.getTextOfLatestToast());
        idleFor(300);
        // Every check stops before anything is started or saved, so the row keeps state 0 and its
        // empty foreword.
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertEquals(0L, trip(id).get("state"));
        assertEquals("", trip(id).get("short_content"));
    }

    /** My foot marks → finished tab → the row with this title → its publish screen. */
    private FootDetailsPublishActivity openFinished(MyFootActivity mine, String title) {
        tap(mine.getWindow().getDecorView(), "已完成");
        // The finished tab loads from the server; the wait ends when the row is listed.
        idleUntil(() -> texts(mine.findViewById(R.id.rv_foot_list)).contains(title));
        tap(mine.findViewById(R.id.rv_foot_list), title);
        FootDetailsPublishActivity details = open(mine, FootDetailsPublishActivity.class);
        idleFor(500);
        return details;
    }

    /** One record with its picture, as the editor saved it. */
    private static final String RECORD = "[{\"titile\":\"旧地点\",\"time\":\"2024-05-08 10:00:00\",\"date\":\"2024-05-08\","
            + "\"position\":[118.09,24.48],\"content\":[{\"type\":0,\"value\":\"{base}static/img/old.png\"}]}]";

    private MainActivity footTab() {
        MainActivity main = start(MainActivity.getIntent(app), MainActivity.class);
        // The fragments hold tab bars of their own, so the main one is the last child of the root.
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        TabLayout tabs = (TabLayout) root.getChildAt(root.getChildCount() - 1);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        // Long enough for the tab's list to load.
        idleFor(1500);
        return main;
    }

    private void login() {
        // Writing the user into the cache is all the app's login check reads.
        UserSharedCacheUtils.getInstance(app).setUserInfo("u1", "demo01", "演示用户", 1, server.url() + "static/img/face_u1.png");
    }

    /** Builds the activity the given one started last and lets its first requests answer. */
    private <T extends Activity> T open(Activity from, Class<T> type) {
        // Consumes the next started intent, so each start is checked once and in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(intent, type);
    }

    private <T extends Activity> T start(Intent intent, Class<T> type) {
        // setup runs the activity through create, start and resume and makes it visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        idleFor(800);
        return controller.get();
    }

    private static Map<String, Object> trip(String id) {
        // Linear scan of the table; null when no row has the id.
        for (Map<String, Object> row : server.rows("app_user_trip")) if (id.equals(row.get("id"))) return row;
        return null;
    }

    /** A picture in the phone's camera folder, listed by the media store as Activity_Photo reads it. */
    private void pictureOnThePhone() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/beach.png");
        file.getParentFile().mkdirs();
        try (InputStream in = new URL(server.url() + "static/img/beach.png").openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // A one-column cursor holding the picture's path, the column read from the media store.
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        cursor.addRow(new Object[]{file.getPath()});
        // Every query to the media authority gets this same cursor, whatever its selection.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) { return cursor; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        // Reading the gallery needs this permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Runs what the screens post with a delay (the paused looper's clock only moves on request). */
    private static void runDelayed() {
        // 600 ms covers the delays posted by the screens in these tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}

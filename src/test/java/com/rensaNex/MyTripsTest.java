/*
 * Exercises the my-trips flow end to end. A trip is created through the title editor and the trip
 * editor, its saved app_user_trip row is read back from the server, and it is edited again. Other
 * tests view a stored trip with its stop drawer and navigation, export it to an .xls file read
 * back with jxl, and delete one. Each test enters through myTrips, and most open a trip through
 * openTrip. Screens load asynchronously, so steps poll with idleUntil or idle a fixed time before
 * asserting.
 */
package com.rensaNex;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensaNex.network.entity.FootRecord;
import com.rensaNex.view.album.Activity_Photo;
import com.rensaNex.view.view.MainActivity;
import com.rensaNex.view.view.MineFragment;
import com.rensaNex.view.view.MyFootEditActivity;
import com.rensaNex.view.view.MyFootEditTextActivity;
import com.rensaNex.view.view.MyFootTitleEditActivity;
import com.rensaNex.view.view.MyTripActivity;
import com.rensaNex.view.view.TripDetailMineActivity;
import com.rensanex.framework.image.BizImage;
import com.rensanex.framework.utils.UserSharedCacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import jxl.Sheet;
import jxl.Workbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mine → my trips (jobs 43-46), logged in as the seed's demo user u1. */
@RunWith(RobolectricTestRunner.class)
public class MyTripsTest extends AppTest {
    /**
     * The Robolectric application for the running test, shared by the login setup and the shadow
     * lookups.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void loggedIn() throws Exception {
        // The avatar URL points at the test server's static image, so avatar loads on the trip
        // page go to it.
        UserSharedCacheUtils.getInstance(app).setUserInfo("u1", "demo01", "演示用户", 1, server.url() + "static/img/face_u1.png");
    }

    @After
    public void loggedOut() {
        UserSharedCacheUtils.getInstance(app).loginOutUser();
        // Cleared so a location fix set in one test is not seen by the next.
        System.clearProperty("baidu.location");
    }

    @Test
    public void createAndEditATrip() throws Exception {
        // The fix is given latitude first; the saved record stores it as longitude then latitude,
        // so 24.4700 and 118.0700 come back as 118.07, 24.47.
        System.setProperty("baidu.location", "24.4700,118.0700");
        MyTripActivity trips = myTrips();
        trips.findViewById(R.id.btn_menu).performClick();
        MyFootTitleEditActivity titleEdit = next(trips, MyFootTitleEditActivity.class);
        assertEquals("编辑行程", ((TextView) titleEdit.findViewById(R.id.title)).getText().toString());
        ((EditText) titleEdit.findViewById(R.id.et_content)).setText("周末环岛计划");
        // Next opens the image chooser dialog that pickImage answers.
        titleEdit.findViewById(R.id.btn_next).performClick();
        pickImage(titleEdit);
        // Peek rather than get, so the started editor stays queued for next to take.
        idleUntil(() -> shadowOf(titleEdit).peekNextStartedActivity() != null);
        MyFootEditActivity editor = next(titleEdit, MyFootEditActivity.class);
        // The title screen hands over to the editor and finishes itself.
        assertTrue(titleEdit.isFinishing());
        assertEquals("编辑行程", ((TextView) editor.findViewById(R.id.title)).getText().toString());
        foreword(editor, "两天一夜，慢慢走");
        View root = editor.getWindow().getDecorView();
        // A stop is added first, then a picture for it through the same chooser dialog.
        tap(root, "+ 添加景点");
        tap(root, "添加图片");
        pickImage(editor);
        // The picture's parent is the holder whose visibility shows the picked image arrived.
        View picture = (View) editor.findViewById(R.id.iv_pic).getParent();
        idleUntil(() -> picture.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, picture.getVisibility());
        editor.findViewById(R.id.btn_next).performClick();
        // Saving is asynchronous; waiting for the editor to finish is the point after which the
        // toast and the stored row are checked.
        idleUntil(editor::isFinishing);

        assertEquals("行程编辑完成", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        Map<String, Object> row = row("周末环岛计划");
        assertEquals("u1", row.get("user_id"));
        assertEquals(-2L, row.get("state"));
        assertEquals("两天一夜，慢慢走", row.get("short_content"));
        assertEquals("1", row.get("remark"));
        // The picked picture is uploaded, so the stored image is a server upload URL rather than
        // the local temp file path.
        assertTrue(String.valueOf(row.get("image")).startsWith(server.url() + "static/upload/"));
        // b_content holds the stops as JSON; exactly one stop was added.
        List<FootRecord> records = records(row);
        assertEquals(1, records.size());
        assertEquals(List.of(118.07, 24.47), records.get(0).getPosition()); // [longitude, latitude] where I stand
        assertTrue(records.get(0).getContent().get(0).getValue().startsWith(server.url() + "static/upload/"));
        // The trip list reloads after the editor closes; polling waits until the new title shows
        // in it.
        idleUntil(() -> texts(trips.getWindow().getDecorView()).contains("周末环岛计划"));
        assertTrue(texts(trips.getWindow().getDecorView()).contains("周末环岛计划")); // the list reloaded

        // edit it again from its page: the editor loads the stored trip and saves it as a trip
        TripDetailMineActivity trip = openTrip(trips, "周末环岛计划");
        trip.findViewById(R.id.iv_toolbar_menu).performClick();
        // The toolbar menu is a popup window, reached as the application shadow's latest one.
        tap(shadowOf(app).getLatestPopupWindow().getContentView(), "编辑");
        MyFootEditActivity again = next(trip, MyFootEditActivity.class);
        // Waits for the editor to fill in the stored foreword, which shows it loaded the saved
        // trip rather than starting empty.
        idleUntil(() -> "两天一夜，慢慢走".equals(((TextView) again.findViewById(R.id.tv_foreword)).getText().toString()));
        // Opening the editor from the trip page closes that page.
        assertTrue(trip.isFinishing());
        assertEquals("两天一夜，慢慢走", ((TextView) again.findViewById(R.id.tv_foreword)).getText().toString());
        foreword(again, "改成三天");
        again.findViewById(R.id.btn_next).performClick();
        idleUntil(again::isFinishing);
        assertEquals("行程编辑完成", ShadowToast.getTextOfLatestToast());
        row = row("周末环岛计划");
        assertEquals("改成三天", row.get("short_content"));
        assertEquals(-2L, row.get("state"));
        // Re-saving changes only the foreword; the stop's position and the state of -2 must
        // survive unchanged.
        assertEquals(records.get(0).getPosition(), records(row).get(0).getPosition());
    }

    @Test
    public void viewMyTrip() {
        TripDetailMineActivity trip = openTrip(myTrips(), "下周海岛行程");
        View root = trip.getWindow().getDecorView();
        List<String> shown = texts(root);
        // The author name is the display name given at login.
        assertEquals("演示用户", ((TextView) trip.findViewById(R.id.tv_author_name)).getText().toString());
        assertNotNull(((ImageView) trip.findViewById(R.id.iv_cover)).getDrawable());
        // The avatar must be drawn rounded, as a RoundedBitmapDrawable rather than a plain bitmap
        // drawable.
        assertTrue(((ImageView) trip.findViewById(R.id.iv_avatar)).getDrawable() instanceof RoundedBitmapDrawable);
        assertTrue(shown.containsAll(List.of("Day1", "Day2", "第一天(2024-05-11)", "09:00:00", "早起赶第一班船。", "第二天(2024-05-12)", "退房后去老街。")));

        // the drawer lists the stops; BACK closes it, a stop scrolls the list to it and closes it
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) trip.findViewById(android.R.id.content)).getChildAt(0);
        // ns_menu is the drawer's sliding panel, used to ask whether the drawer is open.
        View menu = trip.findViewById(R.id.ns_menu);
        trip.findViewById(R.id.btn_menu).performClick();
        // The drawer slides rather than snapping, so frames must run before its open state is
        // checked.
        frames(drawer);
        assertTrue(drawer.isDrawerOpen(menu));
        // BACK with the drawer open must close it and leave the activity running.
        trip.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frames(drawer);
        assertFalse(drawer.isDrawerOpen(menu));
        assertFalse(trip.isFinishing());
        trip.findViewById(R.id.btn_menu).performClick();
        frames(drawer);
        // Tapping a stop by name in the drawer's list.
        tap(trip.findViewById(R.id.rv_trip_menu), "云栖精品民宿");
        frames(drawer);
        assertFalse(drawer.isDrawerOpen(menu));
        RecyclerView list = trip.findViewById(R.id.rv_trip_list);
        // The page must have scrolled at least to the second row's top inside the scroll content:
        // the list's offset plus the row's offset in the list, e.g. a list at 400 and a row at 300
        // need a scrollY of at least 700.
        assertTrue(trip.findViewById(R.id.scrollview).getScrollY() >= list.getTop() + list.getChildAt(1).getTop());

        // navigation to a stop: from where I am to the stop's own coordinates
        Object before = BaiduMapNavigation.getLastRequest();
        ((ItemTripDetailsMineBinding) DataBindingUtil.getBinding(list.getChildAt(1))).arrowRight.performClick();
        assertNotSame(before, BaiduMapNavigation.getLastRequest());
        LatLng end = BaiduMapNavigation.getLastRequest().getEndPoint();
        assertEquals(24.4741, end.latitude, 1e-9);
        assertEquals(118.0766, end.longitude, 1e-9);
    }

    @Test
    public void exportMyTripToExcel() throws Exception {
        TripDetailMineActivity trip = openTrip(myTrips(), "下周海岛行程");
        // The excel button writes the sheet, then asks for an ACTION_VIEW of it.
        trip.findViewById(R.id.excel).performClick();
        Intent viewer = shadowOf(trip).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/vnd.ms-excel", viewer.getType());
        // the file provider's "external" root is the storage root
        assertTrue(viewer.getData().toString().startsWith("content://com.rensaNex.fileprovider/external/ExportExcel/"));
        // The content path minus its /external/ prefix is relative to external storage, so
        // /external/ExportExcel/x.xls resolves to ExportExcel/x.xls under that directory.
        Sheet sheet = Workbook.getWorkbook(new File(Environment.getExternalStorageDirectory(),
                viewer.getData().getPath().substring("/external/".length()))).getSheet(0);
        // jxl takes column then row; cell (0,0) holds the trip title.
        assertEquals("下周海岛行程", sheet.getCell(0, 0).getContents());
        // Each stop fills one row, starting at row 2; line joins its cells with |.
        assertEquals("第1天|2024-05-11|09:00:00|听涛步道|早起赶第一班船。|" + server.url() + "static/img/foot_f5_1.png", line(sheet, 2));
        assertEquals("第2天|2024-05-12|10:00:00|云栖精品民宿|退房后去老街。|" + server.url() + "static/img/foot_f5_2.png", line(sheet, 3));
        // Four rows in all: the title row, row 1 and one row per stop.
        assertEquals(4, sheet.getRows());

        // without an app for .xls files
        shadowOf(app).checkActivities(true);
        trip.findViewById(R.id.excel).performClick();
        assertEquals("无法打开文件，请下载相应软件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteMyTrip() {
        MyTripActivity trips = myTrips();
        TripDetailMineActivity trip = openTrip(trips, "周末露营行程");
        trip.findViewById(R.id.iv_toolbar_menu).performClick();
        tap(shadowOf(app).getLatestPopupWindow().getContentView(), "删除");
        // The delete choice asks for confirmation in a dialog before anything is removed.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Both the page finishing and the list dropping the title are awaited, since deletion and
        // the reload happen asynchronously.
        idleUntil(trip::isFinishing);
        idleUntil(() -> !texts(trips.getWindow().getDecorView()).contains("周末露营行程"));

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(trip.isFinishing());
        // The deleted trip is checked by id against every server row, not only by its title on
        // screen.
        for (Map<String, Object> row : server.rows("app_user_trip")) assertFalse("f7".equals(row.get("id")));
        assertFalse(texts(trips.getWindow().getDecorView()).contains("周末露营行程"));
    }

    private MyTripActivity myTrips() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getIntent(app)).setup().get();
        // Gives the main screen time to load before its tab bar is used.
        idleFor(500);
        // the main screen's own bottom bar (the VR page holds another tab_bottom)
        TabLayout tabs = ((ActivityMainBinding) DataBindingUtil.getBinding(
                ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0))).tabBottom;
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(4).performClick();
        idleFor(300);
        // Only the MineFragment among the attached fragments has the my-trip row; clicking it
        // starts MyTripActivity.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MineFragment) f.getView().findViewById(R.id.rl_my_trip).performClick();
        MyTripActivity trips = next(main, MyTripActivity.class);
        idleFor(1000);
        return trips;
    }

    private static TripDetailMineActivity openTrip(MyTripActivity trips, String title) {
        // Tapping the title in the list opens that trip's page.
        tap(trips.getWindow().getDecorView(), title);
        TripDetailMineActivity trip = next(trips, TripDetailMineActivity.class);
        idleUntil(() -> trip.findViewById(R.id.loading).getVisibility() == View.GONE); // the loading cover goes once the trip is in
        return trip;
    }

    /** Chooses "from the album" in the open image dialog and answers the album screen with a new picture. */
    private void pickImage(Activity activity) throws Exception {
        // Set before the tap, so the album path finds read permission granted and storage mounted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        idleFor(100);
        // The album is started for a result; its request intent is kept so the answer can be
        // addressed to it.
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Activity_Photo.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A real 8x8 PNG file, so code that decodes or uploads the picked path has a readable
        // image; it is removed when the JVM exits.
        File picture = File.createTempFile("pick", ".png");
        picture.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BizImage image = new BizImage();
        image.setImagePath(picture.getPath());
        // Delivers result code 2 with the gallery extra holding a JSON array of one BizImage whose
        // path is the temp file.
        shadowOf(activity).receiveResult(album.intent, 2,
                new Intent().putExtra("BUNDLE_KEY_GALLERY_RESULT", new Gson().toJson(Collections.singletonList(image))));
    }

    /** Lets the drawer run its slide, as drawing frames would. */
    private static void frames(DrawerLayout drawer) {
        // Forty steps of 16 ms advance the main looper by 640 ms, with computeScroll after each
        // step moving the drawer's settle animation on.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    private static void foreword(MyFootEditActivity editor, String text) {
        // The foreword is edited on its own screen; its next button sends the text back to the
        // editor, and the short idle lets that arrive.
        editor.findViewById(R.id.foreword_edit).performClick();
        MyFootEditTextActivity edit = next(editor, MyFootEditTextActivity.class);
        ((EditText) edit.findViewById(R.id.et_content)).setText(text);
        edit.findViewById(R.id.btn_next).performClick();
        idleFor(100);
    }

    private static List<FootRecord> records(Map<String, Object> row) {
        // TypeToken keeps the generic List<FootRecord> type that a plain class literal would
        // erase.
        return new Gson().fromJson((String) row.get("b_content"), new TypeToken<List<FootRecord>>() {}.getType());
    }

    private Map<String, Object> row(String title) {
        // The first row with that title wins; a title with no row fails the test rather than
        // returning null.
        for (Map<String, Object> row : server.rows("app_user_trip")) if (title.equals(row.get("title"))) return row;
        throw new AssertionError("no trip " + title);
    }

    private static String line(Sheet sheet, int r) {
        StringBuilder out = new StringBuilder();
        // Columns are joined with | and nothing goes before the first, so cells a, b, c give
        // a|b|c.
        for (int c = 0; c < sheet.getColumns(); c++) out.append(c == 0 ? "" : "|").append(sheet.getCell(c, r).getContents());
        return out.toString();
    }
}

/*
 * Drives the app through Robolectric from the start-up screen to the main screen, and through its
 * version check, update download and permission prompts, checking views, toasts, dialogs and the
 * intents each screen starts. Each test builds its activities, grants or withholds the permissions
 * it needs on the shared application, and advances time with idleFor so that posted work and
 * delayed steps run before the assertions. In the update test, awaitDownload waits on the real
 * file system for the downloaded archive. signedAsThisApp then gives the installed package and
 * that archive the same signature before the looper is idled again, and only after that is the
 * installer intent checked.
 */
package com.rensaNex;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rensaNex.db.entity.SiteDictionary;
import com.rensaNex.db.helper.SiteDictionaryHelper;
import com.rensaNex.view.view.Activity_About_Us;
import com.rensaNex.view.view.Activity_Guide;
import com.rensaNex.view.view.Activity_Setting;
import com.rensaNex.view.view.Activity_Start_Up;
import com.rensaNex.view.view.FootFragment;
import com.rensaNex.view.view.HomeFragment;
import com.rensaNex.view.view.ListenFragment;
import com.rensaNex.view.view.MainActivity;
import com.rensaNex.view.view.MineFragment;
import com.rensaNex.view.view.VRFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends AppTest {
    /**
     * Five runtime permissions that the positive paths grant up front, before any activity is
     * built; the refused-permission test grants none of them so that the toast path is taken.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    /**
     * The test application whose shadow grants permissions and whose package manager shadow
     * switches install permission and signatures.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** As on a device, the public folders (Downloads) lie inside the external storage root. */
    @Before
    public void publicFoldersOnExternalStorage() {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    @Test
    public void startShowsEveryTabAndBackTwiceLeaves() {
        // Granted before the start-up activity is built, so the first screen already sees the
        // permissions.
        shadowOf(app).grantPermissions(PERMISSIONS);
        Activity_Start_Up startUp = Robolectric.buildActivity(Activity_Start_Up.class).setup().get();
        Activity_Guide guide = next(startUp, Activity_Guide.class);
        ((ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(2);
        // Wall-clock time taken just after moving to page index 2; the wait near the end is
        // measured from this moment.
        long swiped = System.currentTimeMillis();
        View enter = guide.findViewById(R.id.image);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        MainActivity main = next(guide, MainActivity.class);
        // Gives the main screen 1.5 s of looper time, so its start-up work can store the
        // dictionary before it is checked.
        idleFor(1500);
        assertDictionaryStored();

        ViewPager pager = main.findViewById(R.id.view_pager);
        Class<?>[] tabs = {HomeFragment.class, VRFragment.class, FootFragment.class, ListenFragment.class, MineFragment.class};
        // Tabs are clicked from the last (4) down to the first (0), so every click moves the pager
        // away from the tab it is on.
        for (int i = tabs.length - 1; i >= 0; i--) {
            tabView(main, i).performClick();
            idleFor(100);
            assertEquals(i, pager.getCurrentItem());
            // getItem(i) is asked for position i, and its class must match the one listed for that
            // index in tabs.
            Fragment shown = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            assertTrue(tabs[i].isInstance(shown));
        }

        // The same ACTION_DOWN event is sent twice: the first press only shows the toast and
        // leaves the activity alive, and the second finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        assertEquals(main.getString(R.string.quit_the_application_with_press_again), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());

        // The guide's countdown (6 s after the swipe) is stopped: it opens no second main screen.
        idleFor(6500 - (System.currentTimeMillis() - swiped));
        // Null means no further intent was queued on the guide after the main screen it already
        // started.
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void newerVersionOpensTheDialogAndNowHandsTheDownloadToTheInstaller() throws Exception {
        shadowOf(app).grantPermissions(PERMISSIONS);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getIntent(app)).setup().get();
        // Lets the version check run and post its dialog before the latest dialog is read.
        idleFor(1500);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.now).performClick();
        assertFalse(dialog.isShowing());
        // Blocks the test thread with real sleeps until exactly one non-empty .apk is present; the
        // looper does not run during this wait.
        File apk = awaitDownload();
        // The signatures must be registered before the looper runs on, so the step that follows
        // the download sees matching package info.
        signedAsThisApp(apk);
        idleFor(500);

        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        // The progress text is R.string.Updating formatted with 100, followed by "%)", which shows
        // a finished download.
        assertEquals(main.getString(R.string.Updating, 100) + "%)",
                ((TextView) progress.findViewById(R.id.tv_progress)).getText().toString());
        assertFalse(progress.isShowing());
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The data URI must name the very file that awaitDownload found.
        assertTrue(install.getDataString().endsWith("/" + apk.getName()));
    }

    @Test
    public void refusedPermissionToastsAndSkipsTheVersionCheckButStoresTheDictionary() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getIntent(app)).setup().get();
        idleFor(1500);
        assertEquals(main.getString(R.string.please_open_the_required_permissions), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertDictionaryStored();
    }

    @Test
    public void aboutUsVersionRowChecksAndAsksForTheInstallPermissionFirst() {
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getIntent(app)).setup().get();
        // Position 4 is the Mine tab, as in the tabs array of the first test.
        tabView(main, 4).performClick();
        mine(main).findViewById(R.id.iv_setting).performClick();
        Activity_Setting setting = next(main, Activity_Setting.class);
        setting.findViewById(R.id.rl_about_us).performClick();
        Activity_About_Us about = next(setting, Activity_About_Us.class);

        about.findViewById(R.id.rl_version).performClick();
        idleFor(1000);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.later).performClick();
        assertFalse(dialog.isShowing());

        about.findViewById(R.id.rl_version).performClick();
        idleFor(1000);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        int toasts = ShadowToast.shownToastCount();
        dialog.findViewById(R.id.now).performClick();
        // Exactly one new toast must come from the "now" click.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(about.getString(R.string.please_open_the_required_permissions), ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(about).getNextStartedActivity().getAction());

        // Install rights are turned on only now, so the third "now" click takes the download path.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        about.findViewById(R.id.rl_version).performClick();
        idleFor(1000);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.now).performClick();
        idleFor(1500);
        Intent install = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /**
     * Idles 100 ms so the tab fragments are attached, then returns the view of the first
     * MineFragment found; if there is none it fails with an AssertionError.
     */
    static View mine(MainActivity main) {
        idleFor(100);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        throw new AssertionError("no Mine tab");
    }

    /**
     * Checks that one stored district exists for each server row of app_scenic_prop_category whose
     * language is "chinese": 7 rows of which 5 are "chinese" must give 5 stored entries. It also
     * checks that id "2" carries the tag "地址".
     */
    private void assertDictionaryStored() {
        List<SiteDictionary> stored = new SiteDictionaryHelper().getAllDistricts();
        assertEquals(server.rows("app_scenic_prop_category").stream().filter(r -> "chinese".equals(r.get("language"))).count(), stored.size());
        assertEquals("地址", new SiteDictionaryHelper().findById("2").getTag());
    }

    /** The bottom tab bar is the one beside the pager (the VR tab has a tab bar with the same id). */
    static View tabView(MainActivity main, int position) {
        // Only the direct children of the content view's first child are searched, so a TabLayout
        // with the same id nested deeper is never picked.
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        TabLayout tabs = null;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.tab_bottom) tabs = (TabLayout) root.getChildAt(i);
        }
        // The TabLayout's first child holds the tab views in order, so position indexes straight
        // into it. If no tab_bottom child was found, tabs is null here.
        return ((ViewGroup) tabs.getChildAt(0)).getChildAt(position);
    }

    /** Waits (without running the main looper) until the download has written its whole file. */
    private static File awaitDownload() throws InterruptedException {
        // The QYLY folder under public Downloads, which the @Before method has placed under the
        // external storage root.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "QYLY");
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // listFiles returns null while the folder does not exist yet, so that case is skipped
            // and polled again 20 ms later, for up to 5 s.
            File[] files = dir.listFiles((d, name) -> name.endsWith(".apk"));
            if (files != null && files.length == 1 && files[0].length() > 0) return files[0];
            Thread.sleep(20);
        }
        throw new AssertionError("no download in " + dir);
    }

    /** The server's file stands for a build of this app signed with the installed app's key. */
    private void signedAsThisApp(File apk) throws PackageManager.NameNotFoundException {
        // The same one-element signature array goes onto the installed package's info and onto the
        // archive info registered for this apk path.
        Signature[] key = {new Signature("0a0b0c")};
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = key;
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = key;
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getPath(), archive);
    }
}

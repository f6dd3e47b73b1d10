/*
 * Robolectric tests that drive the account screens end to end: each builds the main screen,
 * switches to its Mine tab, goes on to login, registration, profile or settings, types into forms,
 * and waits for toasts that need the server's answer, then checks both the views and the server's
 * app_users rows. The server's rows and the shared user and language caches outlive a test. So
 * every test starts logged out, and teardown destroys the main screen, clears the platform-login
 * system properties, logs out and restores Chinese. The helpers chain: mineTab builds the screen,
 * mine() reads the Mine page through mainController, and openLogin and login build the started
 * activity with next().
 */
package com.rensaNex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.rensaNex.view.view.Activity_Edit_Info;
import com.rensaNex.view.view.Activity_Setting;
import com.rensaNex.view.view.LoginActivity;
import com.rensaNex.view.view.MainActivity;
import com.rensaNex.view.view.RegisterActivity;
import com.rensanex.framework.utils.Md5Utils;
import com.rensanex.framework.utils.SharedCacheUtils;
import com.rensanex.framework.utils.UserSharedCacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {
    /**
     * The application whose shared user and language caches the tests reset and read.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Only the newest main screen built by mineTab is kept here; login() calls mineTab again, so a
     * second call replaces the first for teardown, backToMine and mine().
     */
    private ActivityController<MainActivity> mainController;

    /**
     * Ensures the Mine tab starts on its logged-out panel, whatever login an earlier test left in
     * the shared cache.
     */
    @Before
    public void loggedOut() {
        UserSharedCacheUtils.getInstance(app).loginOutUser();
    }

    @After
    public void resetAccountAndLanguage() {
        // Null when a test never built the main screen; pause, stop and destroy follow lifecycle
        // order.
        if (mainController != null) mainController.pause().stop().destroy();
        // System properties live for the whole run, so each one a platform-login or profile test
        // may set is cleared here.
        for (String p : new String[]{"umeng.installed", "umeng.uid", "umeng.name", "umeng.gender", "umeng.iconurl"})
            System.clearProperty(p);
        UserSharedCacheUtils.getInstance(app).loginOutUser();
        // The language test switches both values to English, and they persist in the cache, so
        // later tests would otherwise get English screens and English queries.
        SharedCacheUtils.getInstance(app).setLanguageParams("chinese");
        SharedCacheUtils.getInstance(app).setLanguage("zh");
    }

    /**
     * Registration is expected to store the MD5 of the typed password, use the account as
     * true_name, close both form screens and cache the new row's id as the logged-in user.
     */
    @Test
    public void registerStoresTheUserLoggedInAndClosesLogin() {
        MainActivity main = mineTab();
        LoginActivity login = openLogin(main);
        login.findViewById(R.id.btn_register).performClick();
        RegisterActivity register = next(login, RegisterActivity.class);
        fill(register, "walker7", "secret77");
        // The success toast only appears after the server answers, which clickForToast waits for.
        clickForToast(register.findViewById(R.id.tv_register), register.getString(R.string.Registered_successfully));

        Map<String, Object> row = user("walker7");
        assertEquals(Md5Utils.getMD5Code("secret77"), row.get("password"));
        assertEquals("walker7", row.get("true_name"));
        assertTrue(register.isFinishing());
        assertTrue(login.isFinishing());
        // The main screen is paused and resumed so the Mine tab goes through resume and can show
        // the new login state.
        backToMine();
        assertEquals("walker7", mineText(R.id.account));
        assertEquals(row.get("id"), UserSharedCacheUtils.getInstance(app).getUserId());
    }

    @Test
    public void loginShowsNameAndAvatarOnMine() {
        // Builds a fresh main screen, opens login, fills both fields and waits for the given
        // toast.
        login("demo01", "123456", R.string.Login_successful);
        backToMine();
        assertEquals(View.VISIBLE, mine(R.id.ll_islogin).getVisibility());
        assertEquals(View.GONE, mine(R.id.ll_isnotlogin).getVisibility());
        assertEquals("演示用户", mineText(R.id.account));
        // Passes only once a circular rounded bitmap is shown, so the default image fails it.
        assertAvatarLoaded(mine(R.id.userface));
    }

    @Test
    public void wrongPasswordIsRefused() {
        // The password has one extra digit, so the wrong-password toast is expected, with the
        // screen left open and the cache still logged out.
        LoginActivity login = login("demo01", "1234567", R.string.Wrong_account_password);
        assertFalse(login.isFinishing());
        assertFalse(UserSharedCacheUtils.getInstance(app).isLogin());
    }

    @Test
    public void accountAndPasswordRulesStopRegisterAndLogin() {
        // Counted first so the end can show that no refused submit created a user.
        int users = server.rows("app_users").size();
        LoginActivity login = openLogin(mineTab());
        assertRefused(login, R.id.tv_login);
        login.findViewById(R.id.btn_register).performClick();
        RegisterActivity register = next(login, RegisterActivity.class);
        assertRefused(register, R.id.tv_register);
        // Gives any request a refused submit might have sent 300 ms to reach the server before
        // rows are counted again.
        idleFor(300);
        assertEquals(users, server.rows("app_users").size());
        assertFalse(UserSharedCacheUtils.getInstance(app).isLogin());
    }

    @Test
    public void qqLoginCreatesTheAccountFromThePlatformProfile() {
        // The platform profile comes from these properties: the QQ app marked installed, a uid,
        // name, gender and an icon served by the test server.
        System.setProperty("umeng.installed", "QQ");
        System.setProperty("umeng.uid", "qq-openid-42");
        System.setProperty("umeng.name", "海边的猫");
        System.setProperty("umeng.gender", "女");
        System.setProperty("umeng.iconurl", server.url() + "static/img/face_qq.png");
        LoginActivity login = openLogin(mineTab());
        clickForToast(login.findViewById(R.id.btn_login_qq), login.getString(R.string.Login_successful));
        Map<String, Object> row = user("qq-openid-42");
        assertEquals("海边的猫", row.get("true_name"));
        // Gender 女 is expected to be stored as sex 2, and the password column as the MD5 of the
        // platform uid.
        assertEquals(2L, row.get("sex"));
        assertEquals(Md5Utils.getMD5Code("qq-openid-42"), row.get("password"));
        assertEquals(server.url() + "static/img/face_qq.png", row.get("user_face"));
        assertTrue(login.isFinishing());
        backToMine();
        assertEquals("海边的猫", mineText(R.id.account));
        assertAvatarLoaded(mine(R.id.userface));
    }

    @Test
    public void platformLoginNeedsTheAppAndReusesAnExistingAccount() {
        LoginActivity login = openLogin(mineTab());
        // With no installed app set, each platform button is expected to show its not-installed
        // toast.
        login.findViewById(R.id.btn_login_qq).performClick();
        assertEquals(login.getString(R.string.qq_uninstall), ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.btn_login_wechat).performClick();
        assertEquals(login.getString(R.string.weixin_uninstall), ShadowToast.getTextOfLatestToast());

        // Now WeChat counts as installed and uid trekker belongs to an existing account: the row
        // count must stay the same and the cached user id must be u2.
        System.setProperty("umeng.installed", "WEIXIN");
        System.setProperty("umeng.uid", "trekker");
        int users = server.rows("app_users").size();
        clickForToast(login.findViewById(R.id.btn_login_wechat), login.getString(R.string.Login_successful));
        assertEquals(users, server.rows("app_users").size());
        assertEquals("u2", UserSharedCacheUtils.getInstance(app).getUserId());
        assertTrue(login.isFinishing());
    }

    @Test
    public void profileShowsStoredNameSexAndAvatar() {
        login("demo01", "123456", R.string.Login_successful);
        MainActivity main = backToMine();
        mine(R.id.edit_info).performClick();
        Activity_Edit_Info info = next(main, Activity_Edit_Info.class);
        // All visible texts of the window are searched, so the check does not depend on which
        // views show the name and sex.
        List<String> texts = texts(info.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("演示用户"));
        assertTrue(texts.toString(), texts.contains("男"));
        assertAvatarLoaded(info.findViewById(R.id.userface));
    }

    @Test
    public void logoutClearsTheUserAndMineShowsLoggedOut() {
        login("demo01", "123456", R.string.Login_successful);
        MainActivity main = backToMine();
        mine(R.id.iv_setting).performClick();
        Activity_Setting setting = next(main, Activity_Setting.class);
        // The ll_bottom button is expected to log out and close the settings screen.
        setting.findViewById(R.id.ll_bottom).performClick();
        assertTrue(setting.isFinishing());
        assertFalse(UserSharedCacheUtils.getInstance(app).isLogin());
        backToMine();
        assertEquals(View.VISIBLE, mine(R.id.ll_isnotlogin).getVisibility());
        assertEquals(View.GONE, mine(R.id.ll_islogin).getVisibility());
    }

    @Test
    public void englishRecreatesTheScreensAndLaterQueriesAskForEnglish() {
        MainActivity main = mineTab();
        // The first category request is awaited so its language can be compared before the switch.
        idleUntil(() -> server.lastRequest("app_scenic_prop_category") != null);
        assertTrue(server.lastRequest("app_scenic_prop_category").contains("\"language\":\"chinese\""));
        mine(R.id.iv_setting).performClick();
        // The settings screen gets its own controller rather than next(), so get() can be read
        // again after the language switch, as the main screen is through mainController.
        ActivityController<Activity_Setting> settingController =
                Robolectric.buildActivity(Activity_Setting.class, shadowOf(main).getNextStartedActivity()).setup();
        settingController.get().findViewById(R.id.rl_choose_language).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.choose_english).performClick();
        // The switch is done when a new category request carries english.
        idleUntil(() -> server.lastRequest("app_scenic_prop_category").contains("\"language\":\"english\""));

        assertEquals("english", SharedCacheUtils.getInstance(app).getLanguageParams());
        Activity_Setting setting = settingController.get();
        assertEquals("Settings", ((TextView) setting.findViewById(R.id.title)).getText().toString());
        MainActivity recreated = mainController.get();
        // The recreated main screen is expected to keep position 4, the Mine tab, selected.
        assertEquals(4, ((ViewPager) recreated.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(texts(recreated.getWindow().getDecorView()).contains("Messages"));
        assertTrue(texts(setting.getWindow().getDecorView()).contains("English"));
        // the recreated main screen queries again, now for English records
        assertTrue(server.lastRequest("app_scenic_prop_category").contains("\"language\":\"english\""));
        // the home page: a layout label and the server's English rows
        assertTrue(texts(home(main())).containsAll(Arrays.asList("More", "Island and old street in a day")));
    }

    // ---- helpers

    private MainActivity mineTab() {
        // setup takes the screen from create through resume to visible.
        mainController = Robolectric.buildActivity(MainActivity.class, MainActivity.getIntent(app)).setup();
        MainActivity main = mainController.get();
        // the main screen's own bottom bar (the VR page holds another tab_bottom)
        TabLayout tabs = ((ActivityMainBinding) DataBindingUtil.getBinding(
                ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0))).tabBottom;
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(4).performClick();
        // Runs the tab switch's pending main-thread work before the caller reads the Mine page.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The user comes back to the main screen: the Mine tab resumes. */
    private MainActivity backToMine() {
        // Mimics returning from another screen: the same instance resumes, nothing is recreated.
        mainController.pause().resume();
        return mainController.get();
    }

    /** Clicks and runs the main looper until the screen shows the expected message (network answers included). */
    private static void clickForToast(View control, String expected) {
        control.performClick();
        idleUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        // idleUntil gives up after 10 s without failing, so this assert turns a timeout into a
        // failure showing the last toast.
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    private View mine(int id) {
        ViewPager pager = mainController.get().findViewById(R.id.view_pager);
        // Page 4 is the Mine page; getView() is null until its fragment has a view, so mineTab
        // must have run first.
        android.support.v4.app.Fragment mine = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(4);
        return mine.getView().findViewById(id);
    }

    private String mineText(int id) {
        return ((TextView) mine(id)).getText().toString();
    }

    private LoginActivity openLogin(MainActivity main) {
        // The logged-out panel is expected to start LoginActivity, which next() then builds.
        mine(R.id.ll_isnotlogin).performClick();
        return next(main, LoginActivity.class);
    }

    private LoginActivity login(String account, String password, int message) {
        LoginActivity login = openLogin(mineTab());
        fill(login, account, password);
        clickForToast(login.findViewById(R.id.tv_login), login.getString(message));
        return login;
    }

    /** Each rule once, in the order the view model checks them; the form stays open. */
    private void assertRefused(Activity screen, int submit) {
        // Each case breaks one rule with otherwise valid input: "ab" has two characters, "12345"
        // has no letter, and password "12345" has five characters, each expecting its own message.
        Object[][] cases = {{"ab", "123456", R.string.username_3}, {"12345", "123456", R.string.username_must_letter},
                {"demo01", "12345", R.string.password_6}};
        for (Object[] c : cases) {
            fill(screen, (String) c[0], (String) c[1]);
            screen.findViewById(submit).performClick();
            // No looper idling runs between cases, so each refusal must show its toast during the
            // click itself.
            assertEquals(screen.getString((Integer) c[2]), ShadowToast.getTextOfLatestToast());
        }
        assertFalse(screen.isFinishing());
    }

    /** Types into the form's two fields (account, then password), as the user would. */
    private static void fill(Activity screen, String account, String password) {
        // Fields are gathered in layout order, so the first EditText must be the account and the
        // second the password; a form with fewer than two fails on get.
        List<EditText> fields = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), EditText.class, fields);
        fields.get(0).setText(account);
        fields.get(1).setText(password);
    }

    /** The avatar shown is the user's picture from the server, cut to a circle (not the default image). */
    private static void assertAvatarLoaded(View face) {
        // Waits up to 10 s for the server's picture; the assert then reports the drawable actually
        // shown.
        idleUntil(() -> ((ImageView) face).getDrawable() instanceof RoundedBitmapDrawable);
        Drawable shown = ((ImageView) face).getDrawable();
        assertTrue(String.valueOf(shown), shown instanceof RoundedBitmapDrawable && ((RoundedBitmapDrawable) shown).isCircular());
    }

    private Map<String, Object> user(String account) {
        // Linear search on the account column; an absent account fails the test with its name.
        for (Map<String, Object> row : server.rows("app_users"))
            if (account.equals(row.get("account"))) return row;
        throw new AssertionError("no user " + account);
    }

    /**
     * Depth first with the parent before its children, which keeps layout order.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
    }
}

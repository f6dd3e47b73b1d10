package com.rensaNex;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rensaNex.view.view.MainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the server from stubs/ once, on a free loopback port, and points the app's base URLs at it
 * (the app builds its services once, so the server stays up for all tests; its rows carry over).
 */
public abstract class AppTest {
    protected static StubServer server;

    /** FileProvider caches its roots statically, but each test has its own storage folders. */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Before
    public void startServer() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("rensanex.api.url", server.url() + "api/");
            System.setProperty("rensanex.version.url", server.url());
            System.setProperty("rensanex.bus.url", server.url());
        }
    }

    /** Runs the main looper until the network answers have been delivered or the time is up. */
    protected static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds and shows the activity that the given one started last. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, at most 10 s. */
    protected static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) idleFor(20);
    }

    /** The visible, non-empty texts under the view, in layout order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The text view under v (or v) that shows the text, a visible one first; null if there is none. */
    protected static TextView find(View v, String text) {
        TextView shown = find(v, text, true);
        return shown != null ? shown : find(v, text, false);
    }

    private static TextView find(View v, String text, boolean visibleOnly) {
        if (visibleOnly && v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text, visibleOnly);
            if (t != null) return t;
        }
        return null;
    }

    /** Taps the text as a user would: the click lands on the nearest view around it with a click listener (else the nearest clickable one). */
    protected static void tap(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame: bindings set their listeners
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        View target = v;
        while (target != null && !target.hasOnClickListeners()) target = target.getParent() instanceof View ? (View) target.getParent() : null;
        if (target == null) for (target = v; !target.isClickable(); ) target = (View) target.getParent(); // e.g. a radio button
        target.performClick();
        idleFor(100);
    }

    /** The first view under v (or v) that has a click listener. */
    protected static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }

    /** The text of the activity's text view with the given id. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The main screen, with its first requests answered. */
    protected static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        idleFor(1500);
        return main;
    }

    /** The view of the main screen's home tab. */
    protected static View home(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().get(0).getView();
    }

    /** Taps the screen's like button twice: the first like raises the server's count and the badge by one, the second is refused. */
    protected static void likeTwice(Activity screen, String table, String id) {
        int likes = Integer.parseInt(field(table, id, "like_count"));
        View like = screen.findViewById(R.id.rl_zan);
        for (int answer : new int[] {R.string.Thumb_up_success, R.string.Have_thumb_up}) {
            int toasts = ShadowToast.shownToastCount();
            like.performClick();
            idleUntil(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals(screen.getString(answer), ShadowToast.getTextOfLatestToast());
            assertEquals(String.valueOf(likes + 1), field(table, id, "like_count"));
            assertNotNull("badge shows " + (likes + 1), find(like, String.valueOf(likes + 1)));
        }
    }

    /** A column of the server's row with the given id, as text. */
    protected static String field(String table, String id, String column) {
        for (Map<String, Object> row : server.rows(table)) if (id.equals(row.get("id"))) return String.valueOf(row.get(column));
        throw new AssertionError("no " + table + " " + id);
    }
}

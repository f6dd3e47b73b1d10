/*
 * Drives two screens reached from the fifth tab of the main activity. The first test checks the
 * message list row for row against the app_user_new_msg table, then opens its second row to check
 * the detail screen. The second test checks the consultation screen's department groups and phone
 * rows, then catches the dial intent a phone row starts. Both tests start from mainOnMineTab and
 * idle a second after each new screen so its loaded data is on screen before asserting.
 */
package com.rensaNex;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.view.view.Activity_Mine_Consult;
import com.rensaNex.view.view.Activity_Mine_Msg_List;
import com.rensaNex.view.view.Activity_Msg_Detail;
import com.rensaNex.view.view.MainActivity;

import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagesConsultTest extends AppTest {

    @Test
    public void mineMessagesListsTheMessagesAndARowOpensItsDetail() {
        MainActivity main = mainOnMineTab();
        StartJobsTest.mine(main).findViewById(R.id.rl_mine_msg).performClick();
        Activity_Mine_Msg_List list = next(main, Activity_Mine_Msg_List.class);
        idleFor(1000);

        RecyclerView rows = ((LoadMoreSwipeRefreshLayout) list.findViewById(R.id.refresh_layout)).getRecyclerView();
        List<Map<String, Object>> messages = server.rows("app_user_new_msg");
        // Every message must be laid out as its own row, so the row count equals the table's row
        // count, and index 1 is both the second message and the second row.
        assertEquals(messages.size(), rows.getChildCount());
        Map<String, Object> second = messages.get(1);
        assertTrue(texts(rows.getChildAt(1)).contains(second.get("title")));

        rows.getChildAt(1).performClick();
        Activity_Msg_Detail detail = next(list, Activity_Msg_Detail.class);
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.contains(second.get("title")));
        assertTrue(shown.contains(second.get("content")));
    }

    @Test
    public void consultationGroupsDepartmentsAndAPhoneRowDials() {
        MainActivity main = mainOnMineTab();
        StartJobsTest.mine(main).findViewById(R.id.rl_consult).performClick();
        Activity_Mine_Consult consult = next(main, Activity_Mine_Consult.class);
        idleFor(1000);

        // Here refresh_layout is read directly as a RecyclerView of groups, unlike the message
        // list, where it is a LoadMoreSwipeRefreshLayout wrapping one.
        RecyclerView groups = consult.findViewById(R.id.refresh_layout);
        assertEquals(2, groups.getChildCount());
        View traffic = groups.getChildAt(1);
        List<String> shown = texts(traffic);
        assertEquals("交通出行", shown.get(0));
        // The second group must hold these two entries and must not hold the third, which shows
        // phones are split by group rather than listed together.
        assertTrue(shown.contains("出租车调度") && shown.contains("码头售票处") && !shown.contains("游客服务中心"));

        // Each group nests its own phone list under the same id, so the lookup starts from the
        // group's view; the click goes to the first child of its second row.
        RecyclerView phones = traffic.findViewById(R.id.refresh_layout);
        ((ViewGroup) phones.getChildAt(1)).getChildAt(0).performClick();
        // The dial intent is only recorded on the consultation activity's shadow, so its action
        // and tel: data can be checked without a dialer.
        Intent dial = shadowOf(consult).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0592-5550202", dial.getDataString());
    }

    private static MainActivity mainOnMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Index 4 picks the fifth bottom tab, the one both tests enter from.
        StartJobsTest.tabView(main, 4).performClick();
        return main;
    }
}

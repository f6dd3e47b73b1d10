/*
 * Runs the shortest start path: start-up, the guide's ll_jump button, then the main screen. After
 * 1.5 s of looper time the pager sits at position 0 and HomeFragment is the first fragment
 * attached.
 */
package com.rensaNex;

import android.support.v4.view.ViewPager;

import com.rensaNex.view.view.Activity_Guide;
import com.rensaNex.view.view.Activity_Start_Up;
import com.rensaNex.view.view.HomeFragment;
import com.rensaNex.view.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {
    @Test
    public void startPassesTheGuideToTheHomeTab() {
        Activity_Start_Up startUp = Robolectric.buildActivity(Activity_Start_Up.class).setup().get();
        Activity_Guide guide = next(startUp, Activity_Guide.class);
        guide.findViewById(R.id.ll_jump).performClick();
        MainActivity main = next(guide, MainActivity.class);
        // Gives the main screen time to attach its fragments before the pager and fragment list
        // are read.
        idleFor(1500);
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
    }
}

package com.rensaNex;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;
import com.rensaNex.view.view.Activity_Trip_List;
import com.rensaNex.view.view.MainActivity;
import com.rensaNex.view.view.TripDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TripsTest extends AppTest {

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        idleFor(1500);
        return main;
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void tripListShowsCategoriesAndOpensATrip() {
        MainActivity main = main();
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();
        home.findViewById(R.id.tripClick).performClick();
        Activity_Trip_List list = next(main, Activity_Trip_List.class);
        idleFor(1500);
        System.out.println("TEXTS " + texts(list.getWindow().getDecorView()));
    }
}

/*
 * Full-screen swipeable gallery in which each page is an ImageDetailFragment for one URL from the
 * intent. The getIntent factories pack the URL list and a start index into extras. onCreate builds
 * the pager and adapter and a "current/total" indicator that changes as pages are selected. It
 * then jumps to the start index, or to the position saved by onSaveInstanceState when the activity
 * is re-created.
 */
package com.rensaNex.view.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.rensaNex.R;

import java.util.ArrayList;

public class ImagePagerActivity extends FragmentActivity {



    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    private static final String STATE_POSITION = "STATE_POSITION";

    private ViewPager mPager;
    private int pagerPosition;
    private TextView indicator;

    /**
     * Single-image variant: the URL goes into a one-element list, so the start index works out to
     * 0.
     */
    public static Intent getIntent(Context context, String imageUrl) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing instance of this activity
        // in the task instead of stacking a new one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ArrayList<String> list = new ArrayList<>();
        list.add(imageUrl);
        intent.putExtra(EXTRA_IMAGE_URLS, list);
        intent.putExtra(EXTRA_IMAGE_INDEX, list.size()>0?list.size()-1:0);
        return intent;
    }

    public static Intent getIntent(Context context, ArrayList<String> list) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_IMAGE_URLS, list);
        // Opens at the last image: a list of 3 URLs gives index 2, and an empty list gives 0.
        intent.putExtra(EXTRA_IMAGE_INDEX, list.size()>0?list.size()-1:0);

        return intent;
    }

    /**
     * Uses the index chosen by the caller; it is not checked against the list size here.
     */
    public static Intent getIntent(Context context, ArrayList<String> list, int index) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_IMAGE_URLS, list);
        intent.putExtra(EXTRA_IMAGE_INDEX, index);
        return intent;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_detail_pager);

        pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);

        mPager = findViewById(R.id.pager);
        ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), urls);
        mPager.setAdapter(mAdapter);
        indicator = findViewById(R.id.indicator);

        // Hides the counter for zero or one image, where it would only show "1/1".
        if(urls.size()<=1){
            indicator.setVisibility(View.GONE);
        }
        // The text always starts at "1/"; the listener below is registered before setCurrentItem,
        // so starting on a later page fires onPageSelected and corrects it.
        indicator.setText("1/"+mPager.getAdapter().getCount());

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                // Positions start at zero, so page 0 of 5 reads "1/5".
                indicator.setText( (arg0 + 1) + "/" + mPager.getAdapter().getCount());
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

        });

        // A saved position overrides the intent's index, so the viewer stays on the current page
        // after re-creation, for example after rotation.
        if (savedInstanceState != null) {
            pagerPosition = savedInstanceState.getInt(STATE_POSITION);
        }

        mPager.setCurrentItem(pagerPosition);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_POSITION, mPager.getCurrentItem());
    }


    /**
     * FragmentStatePagerAdapter destroys off-screen fragments and keeps only their saved state,
     * which keeps memory bounded for long lists.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {
        public ArrayList<String> fileList;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> fileList) {
            super(fm);
            this.fileList = fileList;
        }

        @Override
        public int getCount() {
            // A missing list gives an empty pager instead of a crash on count.
            return fileList == null ? 0 : fileList.size();
        }

        @Override
        public Fragment getItem(int position) {
            final String url = fileList.get(position);
            return ImageDetailFragment.newInstance(url);
        }

    }
}

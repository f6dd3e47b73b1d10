/*
 * Shows three full-screen guide images in a pager, with a countdown that opens MainActivity when
 * it reaches zero. A Timer created in onResume ticks once a second on a background thread. Each
 * tick lowers time under a lock on the activity and sends message 0 (update the label) or 1
 * (countdown finished) to the main-thread handler. Changing page resets the count, and the skip
 * link or the image on the last page leaves at once. onPause cancels the timer, so counting runs
 * only while the screen is in front.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rensaNex.Activity_GuideBinding;
import com.rensaNex.R;
import com.rensaNex.view.adapter.GuideViewPagerAdapter;
import com.rensaNex.view.contract.IActivityGuideContract;
import com.rensaNex.view.presenter.ActivityGuidePresenter;
import com.rensanex.framework.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 引导页
 */
public class Activity_Guide extends BaseActivity implements IActivityGuideContract.View {
    private Activity_GuideBinding binding;

    private ActivityGuidePresenter presenter;

    public static Intent getIntent(Context mContext) {
        Intent intent = new Intent(mContext, Activity_Guide.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From Lollipop the content is laid out behind a transparent status bar, and the light
        // status bar flag is requested for the icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
    }

    @Override
    protected void initView() {
        vp = binding.viewpager;
        initViewPager();
    }


    @Override
    protected void onResume() {
        // A new Timer is made on every resume because a cancelled Timer cannot schedule tasks
        // again. The true argument makes it a daemon thread.
        timer = new Timer(true);
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The same activity lock guards time in onPageSelected and the skip handler, so a
                // reset or skip cannot interleave with a decrement.
                synchronized (Activity_Guide.this) {
                    if (time > 0) {
                        time--;
                        // Tracing from 2: the tick lowers it to 1 and sends 0, then the next tick
                        // lowers it to 0 and sends 1. Once time is 0, nothing more is sent.
                        handler.sendEmptyMessage(time == 0 ? 1 : 0);
                    }
                }
            }
        };
        // The first tick comes one second after resume and then one each second, so starting from
        // 5 the jump happens about five seconds later.
        timer.schedule(timerTask, 1000, 1000);
        super.onResume();
    }

    @Override
    protected void onPause() {
        // time is not reset here, so after a pause the countdown resumes from the value it had
        // left.
        if (timerTask != null) {
            timerTask.cancel();
            timer.cancel();
        }
        super.onPause();
    }

    private ViewPager vp;
    private List<View> viewList;
    private int[] imageIdArray;

    private int time = 5;

    /**
     * The handler runs on the thread that creates the activity. It is the only place that updates
     * the label or starts MainActivity from the countdown.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    binding.tvTime.setText(time + "");
                    break;
                case 1:
                    // The timer is cancelled before leaving so no further ticks arrive after
                    // finish.
                    if (timerTask != null) {
                        timerTask.cancel();
                        timer.cancel();
                    }
                    binding.tvTime.setText(time + "");
                    startActivity(MainActivity.getIntent(Activity_Guide.this));
                    finish();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private Timer timer;
    private TimerTask timerTask;

    private void initViewPager() {
        //加载ViewPager的数据
        imageIdArray = new int[]{R.mipmap.js_imgs_guideimgs_1,
                R.mipmap.js_imgs_guideimgs_2,
                R.mipmap.js_imgs_guideimgs_3};
        viewList = new ArrayList<View>();// 将要分页显示的View装入数组中
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < imageIdArray.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(mParams);
            iv.setBackgroundResource(imageIdArray[i]);
            viewList.add(iv);
        }
        vp.setAdapter(new GuideViewPagerAdapter(viewList));// 设置数据
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 2 is the third and last page, and the enter image is visible only
                // there.
                if (position == 2) {
                    binding.image.setVisibility(View.VISIBLE);
                } else {
                    binding.image.setVisibility(View.INVISIBLE);
                }
                synchronized (Activity_Guide.this) {
                    // Each page change gives a fresh wait. The next tick lowers 6 to 5 and shows
                    // 5, so the label never displays 6.
                    time = 6;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.image.setOnClickListener(view -> {
            if (timerTask != null) {
                timerTask.cancel();
                timer.cancel();
            }
            startActivity(MainActivity.getIntent(Activity_Guide.this));
            finish();
        });
        // Setting time to 0 under the lock means a tick already in progress finds nothing to count
        // and sends no message.
        binding.llJump.setOnClickListener(view -> {
            if (timerTask != null) {
                timerTask.cancel();
                timer.cancel();
            }
            synchronized (Activity_Guide.this) {
                time = 0;
            }
            startActivity(MainActivity.getIntent(Activity_Guide.this));
            finish();
        });
    }

    @Override
    protected void initData() {
        presenter = new ActivityGuidePresenter(this, this);
    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void onDestroy() {
        // Removing queued messages stops a pending message 1 from starting MainActivity after the
        // activity has been destroyed.
        handler.removeCallbacksAndMessages(null);
        presenter.release();
        super.onDestroy();
    }
}

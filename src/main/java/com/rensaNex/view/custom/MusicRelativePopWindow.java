/*
 * Shows a full-screen bottom overlay with a horizontal list of MusicRelativeResult items handed in
 * at construction; tapping an item reports it to the listener and closes the overlay. The class
 * extends PopupWindow but drives a second PopupWindow created in init, and showPop, dismissPop and
 * isShowing all act on that inner one. The backdrop spaceBg and the llCancel view both just
 * dismiss.
 */
package com.rensaNex.view.custom;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.rensaNex.MusicRelativePopWindowBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.MusicRelativeResult;
import com.rensaNex.view.adapter.MusicRelativeAdapter;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 相关列表选择弹框
 */
public class MusicRelativePopWindow extends PopupWindow {
    private Context context;
    private MusicRelativePopWindowBinding binding;
    private View popupView;
    private MusicRelativeAdapter adapter;
    private PopupWindow popupWindow;
    private List<MusicRelativeResult.DataBean> datas;

    public MusicRelativePopWindow(Context context, List<MusicRelativeResult.DataBean> datas) {
        super(context);
        this.context = context;
        // Both fields are set before init, which reads them to inflate the layout and fill the
        // adapter.
        this.datas = datas;
        init();
    }

    private void init() {
        popupView = LayoutInflater.from(context).inflate(R.layout.music_relative_popup, null);
        binding = DataBindingUtil.bind(popupView);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fitPopupWindowOverStatusBar(popupWindow, true);
        popupWindow.setOnDismissListener(() -> {
        });
        binding.spaceBg.setOnClickListener(view -> popupWindow.dismiss());
        binding.llCancel.setOnClickListener(view -> popupWindow.dismiss());

        adapter = new MusicRelativeAdapter(context, datas);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.list.setLayoutManager(manager);
        binding.list.setItemAnimator(new DefaultItemAnimator());
        binding.list.setAdapter(adapter);
        // setOnItemClickListener must be called before the first tap, since this lambda calls the
        // listener directly; the overlay closes right after reporting.
        adapter.setOnItemClickListener((view, bean) -> {
            mItemClickListener.onMenuClick(bean);
            dismissPop();
        });

        // The empty BitmapDrawable background lets outside touches dismiss the window on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
    }

    private OnItemClickListener mItemClickListener;

    /**
     * 定义一个设置单项点击事件的接口
     */
    public interface OnItemClickListener {
        void onMenuClick(MusicRelativeResult.DataBean data);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * On API 21 and up, reflectively sets the private mLayoutInScreen flag so the overlay can lay
     * out over the status bar; failures print a stack trace and are otherwise ignored.
     */
    public void fitPopupWindowOverStatusBar(PopupWindow popupWindow, boolean needFullScreen) {
        if (Build.VERSION.SDK_INT >= 21) {
            Class<PopupWindow> popupWindowClass = PopupWindow.class;
            try {
                Field field = popupWindowClass.getDeclaredField("mLayoutInScreen");
                field.setAccessible(true);
                field.set(popupWindow, needFullScreen);
            } catch (NoSuchFieldException e) {
                ThrowableExtension.printStackTrace(e);
            } catch (IllegalAccessException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }

    }

    public void showPop(View view) {
        if (popupWindow != null) {
            // Places the overlay at the bottom center of the window that holds the given view,
            // with no offset.
            popupWindow.showAtLocation(view, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismissPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        // Delegates to the inner window built in init.
        return popupWindow.isShowing();
    }
}

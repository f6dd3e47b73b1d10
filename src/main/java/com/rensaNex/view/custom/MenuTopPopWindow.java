/*
 * Shows a full-screen top overlay offering edit and delete actions, forwarding each tap to an
 * optional listener without closing the overlay. As with the other pop windows, the class extends
 * PopupWindow yet shows, dismisses and checks a second PopupWindow built in initView, which uses
 * the reflective fitPopupWindowOverStatusBar to cover the status bar on API 21 and up. Tapping
 * spaceBg or outside the content dismisses it.
 */
package com.rensaNex.view.custom;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.rensaNex.MenuTopPopBinding;
import com.rensaNex.R;

import java.lang.reflect.Field;

/**
 * 编辑、删除上拉列表弹框
 */
public class MenuTopPopWindow extends PopupWindow {
    private MenuTopPopBinding binding;
    private View popupView;
    private TranslateAnimation animation;

    private PopupWindow popupWindow;

    public MenuTopPopWindow(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        popupView = LayoutInflater.from(context).inflate(R.layout.menu_top_pop, null);
        binding = DataBindingUtil.bind(popupView);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fitPopupWindowOverStatusBar(popupWindow, true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        binding.spaceBg.setOnClickListener(view -> popupWindow.dismiss());
        // Edit and delete leave the overlay open; the caller closes it with dismissPop if needed.
        binding.tvEdit.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onEdit();
            }
        });
        binding.tvDelete.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onDelete();
            }
        });
        // A non-null background is what lets setOutsideTouchable take effect on older platform
        // versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //点击自定义的 PopupWindow 外面取消 PopupWindow.
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Reflection on the private mLayoutInScreen field; a missing or inaccessible field only prints
     * its stack trace, leaving the default layout.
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

    @Override
    public void showAsDropDown(View anchor) {
        //适配 android 7.0
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    public void showPop() {
        if (popupWindow != null) {
            // Requires the constructor context to be an Activity, since its decor view anchors the
            // window at the top with no offset.
            popupWindow.showAtLocation(((Activity) popupView.getContext()).getWindow().getDecorView(), Gravity.TOP, 0, 0);
        }
    }

    public void dismissPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    private OnItemClickListener mItemClickListener;

    /**
     * 定义一个设置单项点击事件的接口
     */
    public interface OnItemClickListener {
        /**
         * 编辑
         */
        void onEdit();

        /**
         * 删除
         */
        void onDelete();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
}

/*
 * Shows a full-screen bottom sheet listing FootRecord entries and forwards a tapped record to an
 * optional listener. The class extends PopupWindow, but all showing, dismissing and state checks
 * go through a second PopupWindow built in initView around the inflated layout. initView wires a
 * vertical RecyclerView with an adapter that starts with no data, so setMenuData must supply the
 * rows; tapping the spaceBg area closes the sheet.
 */
package com.rensaNex.view.custom;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.rensaNex.FootBottomMenuBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.FootRecord;
import com.rensaNex.view.adapter.FootMenuAdapter;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 底部列表弹框
 */
public class FootBottomMenuPopWindow extends PopupWindow {
    private FootBottomMenuBinding binding;
    private View popupView;
    private TranslateAnimation animation;

    private FootMenuAdapter menuAdapter;
    private PopupWindow popupWindow;

    public FootBottomMenuPopWindow(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        popupView = LayoutInflater.from(context).inflate(R.layout.foot_bottom_menu, null);
        binding = DataBindingUtil.bind(popupView);
        // MATCH_PARENT in both directions makes the window cover the screen, so spaceBg can act as
        // the tappable backdrop.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fitPopupWindowOverStatusBar(popupWindow, true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        binding.menuList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.menuList.setItemAnimator(new DefaultItemAnimator());
        menuAdapter = new FootMenuAdapter(context, null);
        binding.menuList.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new FootMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, FootRecord bean) {
                // Selecting an item does not close the sheet; the listener decides whether to call
                // dismissPop.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(bean);
                }
            }
        });
        binding.spaceBg.setOnClickListener(view -> popupWindow.dismiss());
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * On API 21 and up, sets PopupWindow's private mLayoutInScreen flag through reflection so the
     * window is laid out against the full screen, letting it extend over the status bar; if the
     * field is missing or inaccessible, the stack trace is printed and the window keeps its
     * default layout.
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

    public void showPop() {
        if (popupWindow != null) {
            // The constructor context must be an Activity, since its decor view is used as the
            // parent; any other context throws ClassCastException here.
            popupWindow.showAtLocation(((Activity) popupView.getContext()).getWindow().getDecorView(), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismissPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        // Reports the inner window's state, not that of this PopupWindow itself.
        return popupWindow.isShowing();
    }


    private OnItemClickListener mItemClickListener;

    /**
     * 定义一个设置单项点击事件的接口
     */
    public interface OnItemClickListener {
        void onItemClick(FootRecord data);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public void setMenuData(List<FootRecord> data) {
        menuAdapter.updateSource(data);
    }
}

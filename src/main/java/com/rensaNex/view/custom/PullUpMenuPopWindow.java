/*
 * Shows a top-anchored panel of AppMenuDictionary entries in a three-column grid, reports a tapped
 * entry to the listener and then closes; tapping spaceBg also closes it. The class extends
 * PopupWindow but builds a second PopupWindow in init, full width and wrap-content height, and
 * showPop, dismissPop and isShowing all act on that one. The menu list is fixed at construction
 * and handed to HomeSecondMenuAdapter.
 */
package com.rensaNex.view.custom;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.rensaNex.PullupMenuPopWindowBinding;
import com.rensaNex.R;
import com.rensaNex.db.entity.AppMenuDictionary;
import com.rensaNex.view.adapter.HomeSecondMenuAdapter;
import com.rensanex.framework.widget.recycler.DividerGridItemDecoration;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 上拉列表弹框
 */
public class PullUpMenuPopWindow extends PopupWindow {
    private Context context;
    private PullupMenuPopWindowBinding binding;
    private View popupView;
    private HomeSecondMenuAdapter homeMenuAdapter;
    private PopupWindow popupWindow;
    private List<AppMenuDictionary> menuList;

    public PullUpMenuPopWindow(Context context, List<AppMenuDictionary> menus) {
        super(context);
        this.context = context;
        // Set before init, which passes this list to the adapter.
        this.menuList = menus;
        init(context);
    }

    private void init(Context context) {
        popupView = LayoutInflater.from(context).inflate(R.layout.pullup_menu_popup, null);
        binding = DataBindingUtil.bind(popupView);
        // WRAP_CONTENT height lets the panel be only as tall as its grid, unlike the full-screen
        // windows of the other pop windows here.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fitPopupWindowOverStatusBar(popupWindow, true);
        popupWindow.setOnDismissListener(() -> {

        });

        homeMenuAdapter = new HomeSecondMenuAdapter(context, menuList);
        // Three columns, so for example seven menus fill two full rows plus one item of a third
        // row.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        binding.appMenuList.setLayoutManager(manager);
        binding.appMenuList.setItemAnimator(new DefaultItemAnimator());
        binding.appMenuList.addItemDecoration(new DividerGridItemDecoration(
                context.getResources().getColor(R.color.divider_grid)));
        binding.appMenuList.setAdapter(homeMenuAdapter);
        // A listener must be set before the first tap, since this lambda calls it directly; the
        // panel dismisses itself after reporting.
        homeMenuAdapter.setOnItemClickListener((view, bean) -> {
            mItemClickListener.onMenuClick(bean);
            dismissPop();
        });
        binding.spaceBg.setOnClickListener(view -> popupWindow.dismiss());

        // An empty background is what lets outside touches dismiss the panel on older platform
        // versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
    }

    private OnItemClickListener mItemClickListener;

    /**
     * 定义一个设置单项点击事件的接口
     */
    public interface OnItemClickListener {
        void onMenuClick(AppMenuDictionary data);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * On API 21 and up, reflectively sets the private mLayoutInScreen flag so the panel is laid
     * out against the full screen; a missing or inaccessible field just prints a stack trace.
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
            // Pinned to the top with no offset, placed in the window of the passed view.
            popupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
        }
    }

    public void dismissPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        // Reflects the inner window, not this PopupWindow itself.
        return popupWindow.isShowing();
    }
}

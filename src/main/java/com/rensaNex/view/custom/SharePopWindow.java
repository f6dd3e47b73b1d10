/*
 * Shows a full-screen popup anchored at the bottom of the host activity's window, built from the
 * share_bottom_pop layout through data binding. The constructor inflates the layout and wraps it
 * in an inner PopupWindow, and showPop, dismissPop and isShowing all act on that window. Each of
 * the four action buttons forwards to one OnItemClickListener method and leaves the popup open, so
 * closing it after an action is up to the caller through dismissPop. tvCancel and spaceBg close
 * the popup without notifying anyone.
 */
package com.rensaNex.view.custom;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import com.rensaNex.R;
import com.rensaNex.ShareBottomPopWindowBinding;

import java.lang.reflect.Field;

/**
 * 底部PopWindow
 */

public class SharePopWindow extends PopupWindow {


    private TranslateAnimation animation;
    private ShareBottomPopWindowBinding binding;
    private   PopupWindow popupWindow ;
    private  View popupView;
    private OnItemClickListener mItemClickListener;

    public SharePopWindow(Context context) {
        super(context);

        initView(context);

    }

    private void initView(Context context) {


        // A null parent drops the root's layout params; the MATCH_PARENT size set on the window
        // decides its extent.
        popupView = LayoutInflater.from(context).inflate(R.layout.share_bottom_pop, null);



        binding = DataBindingUtil.bind(popupView);

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        fitPopupWindowOverStatusBar(popupWindow, true);

        //分别对popupView各个部分进行监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //当PopupWindow消失时，调用

            }
        });
        binding.spaceBg.setOnClickListener(view -> {
            popupWindow.dismiss();
        });

        binding.btnWx.setOnClickListener(view -> {
            // Each action looks up the listener at click time, so a listener set after
            // construction, or replaced later, is the one called; with no listener set, the click
            // does nothing.
            if(mItemClickListener != null){
                mItemClickListener.onShareWX();
            }
        });

        binding.btnCircle.setOnClickListener(view -> {
            if(mItemClickListener != null){
                mItemClickListener.onShareCircle();
            }
        });

        binding.btnQq.setOnClickListener(view -> {
            if(mItemClickListener != null){
                mItemClickListener.onShareQQ();
            }
        });

        binding.btnCopy.setOnClickListener(view -> {
            if(mItemClickListener != null){
                mItemClickListener.onCopyLine();
            }
        });

        // Closes without notifying the listener, the same as a spaceBg click.
        binding.tvCancel.setOnClickListener(view -> {

            popupWindow.dismiss();
        });

        //设置点击popupWindow中的返回键时，popupWindow消失，但是不会对popupWindow的其余部分产生影响
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

    }


    /**
     * Sets PopupWindow's private mLayoutInScreen field by reflection on API 21 and above. On
     * failure the stack trace is printed and the default layout stays.
     */
    public void fitPopupWindowOverStatusBar(PopupWindow popupWindow, boolean needFullScreen) {
        //Android 5.0+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Field field = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                field.setAccessible(true);
                field.set(popupWindow, needFullScreen);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    public void showPop() {

        if (popupWindow != null) {
            // Requires the constructor's context to be an Activity: the inflated view keeps that
            // context, and the cast here throws ClassCastException for any other kind.
            popupWindow.showAtLocation(((Activity) popupView.getContext()).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    public void dismissPop() {

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

    }

    public boolean isShowing() {
        // Overrides PopupWindow.isShowing so that it reports the inner window.
        return popupWindow.isShowing();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {

        void onShareWX();
        void onShareCircle();
        void onShareQQ();
        void onCopyLine();

    }





}

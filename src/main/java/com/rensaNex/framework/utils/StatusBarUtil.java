package com.rensanex.framework.utils;

import android.content.Context;

/**
 * <p>状态栏工具</p>
 */
public class StatusBarUtil {

    /**
     * Height in pixels of the system status bar, or 0 if the platform does not say.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}

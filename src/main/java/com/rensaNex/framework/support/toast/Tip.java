package com.rensanex.framework.support.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * <p>统一的短提示</p>
 */
public class Tip {

    private static Toast toast;

    /**
     * A new message replaces the one still on screen instead of queueing behind it.
     */
    public static void toast(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}

package com.rensanex.framework.utils;

import android.content.Context;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * <p>常用对话框</p>
 */
public class DialogUtils {

    /**
     * An indeterminate progress dialog showing content; an empty title shows none. The caller
     * shows and dismisses it.
     */
    public static MaterialDialog buildWaitDialog(Context context, String content, String title, boolean cancelable) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .content(content)
                .progress(true, 0)
                .cancelable(cancelable);
        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
        }
        return builder.build();
    }
}

/*
 * A bottom sheet dialog that passes the context and style resource straight to BottomSheetDialog
 * and adds no behavior of its own.
 */
package com.rensanex.framework.support.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.design.widget.BottomSheetDialog;

/**
 * <p>底部弹出对话框基类；theme 为 0 时使用默认样式</p>
 */
public class CustomBottomSheetDialog extends BottomSheetDialog {

    public CustomBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }
}

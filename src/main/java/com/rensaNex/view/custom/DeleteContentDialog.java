/*
 * Shows a title-less delete confirmation dialog whose layout is bound through data binding;
 * confirming notifies an optional listener and then closes, cancelling just closes.
 */
package com.rensaNex.view.custom;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.rensaNex.DialogDeleteContentBinding;
import com.rensaNex.R;

/**
 * 删除确认弹框
 */
public class DeleteContentDialog extends Dialog {
    private DialogDeleteContentBinding binding;
    private OnItemClickListener itemClickListener;

    public DeleteContentDialog(@NonNull Context context) {
        // Theme id 0 makes Dialog fall back to the context's default dialog theme.
        this(context, 0);
    }

    public DeleteContentDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView();
    }

    public void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_delete_content, null);
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        binding = DataBindingUtil.bind(view);
        // Exposes this dialog to the layout as its click handler; cancel and confirm take a View
        // so they fit that handler shape.
        binding.setClick(this);
        setCanceledOnTouchOutside(true);
    }

    /**
     * 取消
     */
    public void cancel(View view) {
        dismiss();
    }

    /**
     * 确定
     */
    public void confirm(View view) {
        // With no listener set, confirm only dismisses, same as cancel.
        if (itemClickListener != null) {
            itemClickListener.onDelConfirm();
        }
        dismiss();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onDelConfirm();
    }
}

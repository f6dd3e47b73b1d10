/*
 * MaterialDialog with a data-bound custom view offering two choices. onYes calls the action's all
 * and onNo calls chooseDate, and either click then dismisses the dialog.
 */
package com.rensanex.framework.support.dialog;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rensanex.framework.DailyChooseBinding;

public class DailyChooseDialog extends MaterialDialog {

    private DailyChooseBinding binding;

    public DailyChooseDialog(Builder builder) {
        super(builder);
        initView();
    }

    private void initView() {
        // The builder must carry a custom view that matches the DailyChooseBinding layout, or this
        // cast fails.
        binding = (DailyChooseBinding) DataBindingUtil.bind(getCustomView());
        binding.setClick(this);
    }

    /**
     * dismiss runs even when no action has been set, so a click always closes the dialog.
     */
    public void onYes(View view) {
        if (action != null) {
            action.all();
        }
        dismiss();
    }

    public void onNo(View view) {
        if (action != null) {
            action.chooseDate();
        }
        dismiss();
    }

    private ConfirmAction action;

    public void setConfirmAction(ConfirmAction action) {
        this.action = action;
    }

    public interface ConfirmAction {
        void all();

        void chooseDate();
    }

}

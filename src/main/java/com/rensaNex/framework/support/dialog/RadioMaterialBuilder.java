/*
 * MaterialDialog builder for a single-choice list of CodeName rows that also shows a positive
 * button. setDatas turns the rows into item labels taken from their names. setItemSelectedAction
 * marks the current index and returns the matching CodeName to a SelectAction.
 */
package com.rensanex.framework.support.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>单选列表 builder，显示当前选中状态</p>
 */
public class RadioMaterialBuilder extends MaterialDialog.Builder {

    private String title = "请选择：";
    private String positiveText = "确定";
    private List<CodeName> datas = new ArrayList<>();

    /**
     * Empty or null title and positiveText fall back to the defaults; both are passed to the
     * dialog here.
     */
    public RadioMaterialBuilder(@NonNull Context context, String title, String positiveText) {
        super(context);
        this.title = TextUtils.isEmpty(title) ? this.title : title;
        this.positiveText = TextUtils.isEmpty(positiveText) ? this.positiveText : positiveText;
        this.setTitle(this.title);
        this.positiveText(this.positiveText);
    }

    public RadioMaterialBuilder setTitle(String title) {
        this.title = title;
        this.title(title);
        return this;
    }

    /**
     * Keeps the caller's list by reference. Labels keep the list order, so index which and
     * datas.get(which) stay aligned as long as the list is not changed.
     */
    public RadioMaterialBuilder setDatas(List<CodeName> results) {
        this.datas = results;
        List<String> items = new ArrayList<>();
        for (CodeName name : results) {
            items.add(name.getName());
        }
        this.items(items);
        return this;
    }

    public RadioMaterialBuilder setItemSelectedAction(int currentCheck, SelectAction action) {
        // With currentCheck at -1 no row starts checked. A negative which or an empty list skips
        // the callback.
        this.itemsCallbackSingleChoice(currentCheck, (dialog, itemView, which, text) -> {
            if (which >= 0 && datas != null && !datas.isEmpty()) {
                //回调选中对象
                action.onSelected(datas.get(which));
            }
            // Returning true lets the clicked row become the checked one.
            return true;
        });
        return this;
    }

    public interface SelectAction {
        void onSelected(CodeName item);
    }

}

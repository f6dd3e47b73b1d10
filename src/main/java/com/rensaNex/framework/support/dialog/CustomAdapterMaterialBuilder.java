/*
 * MaterialDialog builder that shows a caller-supplied RecyclerView adapter in a vertical list.
 * setDatas fills items with each CodeName's name, and setItemSelectedAction turns the chosen index
 * back into the matching CodeName. setDatas should be called before the dialog is shown, so that
 * the indexes line up with datas.
 */
package com.rensanex.framework.support.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>带有返回 model 的 select builder </p>
 */
public class CustomAdapterMaterialBuilder extends MaterialDialog.Builder {

    private String title = "请选择：";
    private String positiveText = "确定";
    private List<CodeName> datas = new ArrayList<>();

    /**
     * An empty or null title or positiveText falls back to the defaults. setTitle is used so that
     * the field and the dialog title stay in step.
     */
    public CustomAdapterMaterialBuilder(@NonNull Context context, String title, String positiveText, RecyclerView.Adapter adapter) {
        super(context);
        this.title = TextUtils.isEmpty(title) ? this.title : title;
        this.positiveText = TextUtils.isEmpty(positiveText) ? this.positiveText : positiveText;
        this.setTitle(this.title);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter is installed through MaterialDialogs' custom adapter hook, with a new
        // vertical LinearLayoutManager for each builder.
        this.adapter(adapter, layoutManager);
    }

    public CustomAdapterMaterialBuilder setTitle(String title) {
        this.title = title;
        this.title(title);
        return this;
    }

    /**
     * The caller's list is kept by reference, not copied. Items are added in list order, so the
     * dialog index which maps straight to datas.get(which).
     */
    public CustomAdapterMaterialBuilder setDatas(List<CodeName> results) {
        this.datas = results;
        List<String> items = new ArrayList<>();
        for (CodeName name : results) {
            items.add(name.getName());
        }
        this.items(items);
        return this;
    }

    /**
     * currentCheck is the index selected at first; MaterialDialogs treats -1 as no selection.
     */
    public CustomAdapterMaterialBuilder setItemSelectedAction(int currentCheck, SelectAction action) {
        this.itemsCallbackSingleChoice(currentCheck, (dialog, itemView, which, text) -> {
            // which below zero or an empty list skips the callback. An index past the end of datas
            // would still throw.
            if (which >= 0 && datas != null && !datas.isEmpty()) {
                //回调选中对象
                action.onSelected(datas.get(which));
            }
            // Returning true lets the single-choice selection take effect.
            return true;
        });
        return this;
    }

    public interface SelectAction {
        void onSelected(CodeName item);
    }

}

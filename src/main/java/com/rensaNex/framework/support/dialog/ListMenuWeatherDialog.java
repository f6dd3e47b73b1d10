/*
 * MaterialDialog that works like the plain list menu dialog but binds
 * DialogMenuWeatherListBinding. A titled swipe-refresh list comes from the builder's custom view.
 * Refresh and load-more gestures go to the OnSelectAction set with setAction, and results come
 * back through onGetDataComplete.
 */
package com.rensanex.framework.support.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rensanex.framework.DialogMenuWeatherListBinding;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

import java.util.List;

public class ListMenuWeatherDialog extends MaterialDialog {

    private Context context;
    private LoadMoreSwipeRefreshLayout.Adapter adapter;
    private String title = "请选择：";

    /**
     * A null or empty title keeps the default. The builder's custom view must match the weather
     * list layout, because initView binds it right away.
     */
    public ListMenuWeatherDialog(Context context, String title, Builder builder, LoadMoreSwipeRefreshLayout.Adapter adapter) {
        super(builder);
        this.context = context;
        this.adapter = adapter;
        if (!TextUtils.isEmpty(title)) this.title = title;
        initView();
    }

    private DialogMenuWeatherListBinding binding;

    private void initView() {
        binding = (DialogMenuWeatherListBinding) DataBindingUtil.bind(getCustomView());
        binding.dialogTitle.setText(title);
        binding.dialogList.setAdapter(adapter);
        // Load-more is off until the list is told otherwise, for example by onGetDataComplete with
        // hasMore.
        binding.dialogList.setCanLoadMore(false);
        // Until setAction is called, both handlers do nothing.
        binding.dialogList.setOnSwipeListener(new LoadMoreSwipeRefreshLayout.OnSwipeListener() {
            @Override
            public void onRefresh() {
                if (action != null) {
                    action.refresh();
                }
            }

            @Override
            public void onLoadMore() {
                if (action != null) {
                    action.loadMore();
                }
            }
        });
        // A tap outside the dialog cancels it.
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Passes results and the hasMore flag straight to the bound list, which uses them to end
     * loading and to decide on further paging.
     */
    public void onGetDataComplete(boolean hasMore, List<CodeName> datas) {
        binding.dialogList.onGetDataComplete(hasMore, datas);
    }

    private OnSelectAction action;

    public void setAction(OnSelectAction action) {
        this.action = action;
    }

    /**
     * Needs the binding built in the constructor; false turns off pull-to-refresh on the list.
     */
    public void setCanRefresh(boolean flag) {
        binding.dialogList.setCanRefresh(flag);
    }

    public interface OnSelectAction {
        void loadMore();

        void refresh();
    }

}

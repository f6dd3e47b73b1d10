/*
 * MaterialDialog that shows a titled LoadMoreSwipeRefreshLayout list bound from the builder's
 * custom view. Swipe-to-refresh and load-more gestures go to the OnSelectAction set with
 * setAction. Callers return pages through onGetDataComplete and can switch refresh on and off with
 * setCanRefresh.
 */
package com.rensanex.framework.support.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rensanex.framework.DialogMenuListBinding;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

import java.util.List;

public class ListMenuDialog extends MaterialDialog {

    private Context context;
    private LoadMoreSwipeRefreshLayout.Adapter adapter;
    private String title = "请选择：";

    /**
     * title falls back to the default when it is empty. initView needs the builder's custom view
     * to match DialogMenuListBinding.
     */
    public ListMenuDialog(Context context, String title, Builder builder, LoadMoreSwipeRefreshLayout.Adapter adapter) {
        super(builder);
        this.context = context;
        this.adapter = adapter;
        if (!TextUtils.isEmpty(title)) this.title = title;
        initView();
    }

    private DialogMenuListBinding binding;

    private void initView() {
        binding = (DialogMenuListBinding) DataBindingUtil.bind(getCustomView());
        binding.dialogTitle.setText(title);
        binding.dialogList.setAdapter(adapter);
        // Paging starts off; whether the list may load more afterwards is up to onGetDataComplete
        // and its hasMore flag.
        binding.dialogList.setCanLoadMore(false);
        // Swipes made before setAction are ignored, because of the null checks.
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
     * Hands the loaded page and the hasMore flag to the list, which ends its loading state there.
     */
    public void onGetDataComplete(boolean hasMore, List<CodeName> datas) {
        binding.dialogList.onGetDataComplete(hasMore, datas);
    }

    private OnSelectAction action;

    public void setAction(OnSelectAction action) {
        this.action = action;
    }

    /**
     * Goes straight to the bound list, so it must be called after construction; false stops
     * pull-to-refresh gestures.
     */
    public void setCanRefresh(boolean flag) {
        binding.dialogList.setCanRefresh(flag);
    }

    public interface OnSelectAction {
        void loadMore();

        void refresh();
    }

}

/*
 * MaterialDialog whose custom view is bound by data binding to show a title, a swipe-refresh list
 * and optional last and positive buttons. Layout clicks call onLast and onPositive through the
 * binding, and list swipes call refresh and loadMore. Each of these goes to the OnSelectAction set
 * with setAction. Callers feed loaded pages back through onGetDataComplete.
 */
package com.rensanex.framework.support.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rensanex.framework.Dialog_Street_ViewBinding;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

import java.util.List;

/**
 * <p>带刷新列表的选择对话框</p>
 */
public class CustomRecyclerViewDialog extends MaterialDialog {

    private Context context;
    private LoadMoreSwipeRefreshLayout.Adapter adapter;
    private String title = "请选择：";
    private boolean isLastBtnVisible;
    private boolean isPositiveVisible;

    /**
     * The builder must already carry the custom view that matches the Dialog_Street_ViewBinding
     * layout, since initView binds getCustomView() inside the constructor.
     */
    public CustomRecyclerViewDialog(Context context, String title, Builder builder, LoadMoreSwipeRefreshLayout.Adapter adapter, boolean isLastBtnVisible, boolean isPositiveVisible) {
        super(builder);
        this.context = context;
        this.adapter = adapter;
        if (!TextUtils.isEmpty(title)) this.title = title;
        this.isLastBtnVisible = isLastBtnVisible;
        this.isPositiveVisible = isPositiveVisible;
        initView();
    }

    private Dialog_Street_ViewBinding binding;

    private void initView() {
        // bind works on the view MaterialDialog has already inflated; if the layout does not
        // match, the cast or the field accesses below fail.
        binding = (Dialog_Street_ViewBinding) DataBindingUtil.bind(getCustomView());
        // The dialog itself is the binding variable, so the layout can call the public onLast and
        // onPositive handlers.
        binding.setVm(this);
        binding.tvTitle.setText(title);
        binding.setIsLastVisible(isLastBtnVisible);
        binding.setIsPositiveVisible(isPositiveVisible);
        binding.refreshLayout.setAdapter(adapter);
        binding.refreshLayout.setAdapter(adapter);

        // Load-more starts off. onGetDataComplete passes hasMore on to the layout that controls
        // paging.
        binding.refreshLayout.setCanLoadMore(false);
        // Events that arrive before setAction is called are dropped, because each handler checks
        // for a null action.
        binding.refreshLayout.setOnSwipeListener(new LoadMoreSwipeRefreshLayout.OnSwipeListener() {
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
     * Only valid after the constructor has run, since binding is set in initView.
     */
    public void onGetDataComplete(boolean hasMore, List<CodeName> datas) {
        binding.refreshLayout.onGetDataComplete(hasMore, datas);
    }

    /**
     * Lets callers avoid starting a second request while the list is busy.
     */
    public boolean isLoading() {
        return binding.refreshLayout.isLoading();
    }

    private OnSelectAction action;

    /**
     * Takes a View so the layout's click binding can call it. It does not dismiss the dialog.
     */
    public void onLast(View view) {
        if (action != null) {
            action.onLast();
        }
    }

    /**
     * Passes the positive click on to the action and leaves the dialog open.
     */
    public void onPositive(View view) {
        if (action != null) {
            action.onPositive();
        }
    }

    public void setAction(OnSelectAction action) {
        this.action = action;
    }

    public interface OnSelectAction {
        void loadMore();

        void refresh();

        void onLast();

        void onPositive();
    }

}

/*
 * Reuses the refresh and load-more behavior of LoadMoreSwipeRefreshLayout but overrides
 * createLayoutManager, which the parent constructor calls, to lay rows out in a two-column grid.
 * The end-of-list check still works because GridLayoutManager extends LinearLayoutManager.
 */
package com.rensanex.framework.widget.recycler;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * <p>两列网格的下拉刷新、加载更多列表</p>
 */
public class LoadMoreSwipeRefreshGridLayout extends LoadMoreSwipeRefreshLayout {

    private static final int SPAN_COUNT = 2;

    public LoadMoreSwipeRefreshGridLayout(@NonNull Context context) {
        super(context);
    }

    public LoadMoreSwipeRefreshGridLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new GridLayoutManager(context, SPAN_COUNT);
    }
}

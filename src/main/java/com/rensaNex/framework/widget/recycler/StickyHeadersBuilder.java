/*
 * Fluent builder that collects the headers adapter, the list and the list's own adapter, then
 * hands all three to a new StickyHeadersItemDecoration.
 */
package com.rensanex.framework.widget.recycler;

import android.support.v7.widget.RecyclerView;

/**
 * <p>构建悬停头部分隔装饰</p>
 */
public class StickyHeadersBuilder {

    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;
    private StickyHeadersAdapter headersAdapter;

    /**
     * The list's own adapter; its changes drop the cached headers.
     */
    public StickyHeadersBuilder setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public StickyHeadersBuilder setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    public StickyHeadersBuilder setStickyHeadersAdapter(StickyHeadersAdapter headersAdapter) {
        this.headersAdapter = headersAdapter;
        return this;
    }

    /**
     * The headers adapter must be set, since the decoration calls it for every row; a null list
     * adapter means the header cache is never cleared, and a null list means the width comes from
     * the drawing parent.
     */
    public StickyHeadersItemDecoration build() {
        return new StickyHeadersItemDecoration(headersAdapter, recyclerView, adapter);
    }
}

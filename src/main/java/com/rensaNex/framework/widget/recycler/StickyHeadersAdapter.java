/*
 * Contract for the sticky header decoration: positions sharing an id form a group, and one header
 * view is created and bound per id.
 */
package com.rensanex.framework.widget.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * <p>分组头部适配器：相邻且 getHeaderId 相同的条目同属一组，共用一个头部</p>
 */
public interface StickyHeadersAdapter<VH extends RecyclerView.ViewHolder> {

    VH onCreateViewHolder(ViewGroup parent);

    void onBindViewHolder(VH holder, int position);

    long getHeaderId(int position);
}

/*
 * Supplies sticky header views for a list, one title string per item position, and getHeaderId
 * gives items with equal titles the same id so they share one header.
 */
package com.rensaNex.view.album;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rensaNex.R;
import com.rensanex.framework.widget.recycler.StickyHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 同事头部索引适配器
 */

public class ColleagueHeaderAdapter implements StickyHeadersAdapter<ColleagueHeaderAdapter.ViewHolder> {

    private List<String> items;

    public ColleagueHeaderAdapter(List<String> items) {
        super();
        // A non-null list is kept, not copied, so updateSource clears the caller's own list.
        this.items = items == null ? new ArrayList<>() : items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_colleague_header,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(items.get(position));
    }

    @Override
    public long getHeaderId(int position) {
        // Built from the title's hashCode, so adjacent positions with the same title group under
        // one header.
        return items.get(position).hashCode();
    }

    public void updateSource(List<String> list) {
        items.clear();
        // The old titles are cleared before the null check, so a null list leaves the adapter
        // empty.
        if(list == null) {
            return ;
        }
        items.addAll(list);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_colleague_header);
        }
    }
}

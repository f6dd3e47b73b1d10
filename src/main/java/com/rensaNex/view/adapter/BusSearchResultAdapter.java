/*
 * Lists PoiInfo search results inside a LoadMoreSwipeRefreshLayout, inflating
 * item_bus_search_result for each row and binding each PoiInfo through data binding. The list
 * itself is held by the base adapter and reached through getDataSource, which onBindViewHolder,
 * getItemCount, clear and the row click all read, so they all see the same contents.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.search.core.PoiInfo;
import com.rensaNex.ItemBusSearchResultBinding;
import com.rensaNex.R;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

import java.util.List;

public class BusSearchResultAdapter extends LoadMoreSwipeRefreshLayout.Adapter<PoiInfo, RecyclerView.ViewHolder> {
    private OnItemClickListener mItemClickListener;

    public BusSearchResultAdapter(Context context, List<PoiInfo> lists) {
        super(context, lists);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_bus_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(getDataSource().get(position));
    }

    @Override
    public int getItemCount() {
        return getDataSource().size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Empties the shared list and redraws everything; the notify is needed so the view stops
     * showing rows that no longer exist.
     */
    public void clear() {
        getDataSource().clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemBusSearchResultBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(PoiInfo info) {
            binding.setEntity(info);
            binding.setClick(this);
        }

        /**
         * Looks up the clicked entry by the holder's current layout position rather than the bound
         * object; with no listener set the click is ignored.
         */
        public void click(View view) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, getDataSource().get(getLayoutPosition()));
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, PoiInfo info);
    }
}

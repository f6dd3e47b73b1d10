/*
 * Lists saved bus-line searches and reports which entry was tapped. The adapter keeps its own copy
 * of the entries. Each holder binds one entity to its layout and registers itself as the click
 * target, and click looks up the entity at the holder's current layout position and passes it to
 * the listener. updateSource replaces the list, addData appends and clear empties it, each with a
 * full refresh.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.ItemBusSearchHistoryBinding;
import com.rensaNex.R;
import com.rensaNex.db.entity.BusLineSearchHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * 公交搜索历史
 */
public class BusLineSearchHitoryAdapter extends RecyclerView.Adapter<BusLineSearchHitoryAdapter.ViewHolder> {

    private OnItemClickListener mItemClickListener;
    private Context context;
    private LayoutInflater inflater;
    private List<BusLineSearchHistory> mDataSource;

    public BusLineSearchHitoryAdapter(Context context, List<BusLineSearchHistory> dataSource) {
        this.context = context;
        // Copying means later edits to the caller's list show only after updateSource or addData;
        // null starts the adapter empty.
        this.mDataSource = new ArrayList<>();
        this.inflater = LayoutInflater.from(this.context);
        if (dataSource != null) {
            mDataSource.addAll(dataSource);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_bus_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(mDataSource.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemBusSearchHistoryBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(BusLineSearchHistory entity) {
            binding.setEntity(entity);
            binding.setClick(this);
        }

        public void click(View view) {
            // A tap is ignored when no listener is set; the listener receives only the entity, not
            // its position.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()));
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, BusLineSearchHistory info);
    }

    public void updateSource(List<BusLineSearchHistory> dataSource) {
        // Null keeps the current entries; pass an empty list, or call clear, to empty the adapter.
        if (dataSource == null) return;
        mDataSource.clear();
        mDataSource.addAll(dataSource);
        notifyDataSetChanged();
    }

    public void addData(List<BusLineSearchHistory> dataSource) {
        if (dataSource == null) return;
        mDataSource.addAll(dataSource);
        notifyDataSetChanged();
    }

    public void clear() {
        // Empties only this adapter's own list, then redraws it as empty.
        mDataSource.clear();
        notifyDataSetChanged();
    }
}

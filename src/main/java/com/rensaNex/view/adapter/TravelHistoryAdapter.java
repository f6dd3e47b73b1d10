/*
 * Lists TravelPlanHistory records in a RecyclerView with one layout whose content comes entirely
 * from data binding. The adapter copies rows into its own list. updateSource replaces them,
 * addData appends, and a tapped row is looked up by layout position and passed to an optional
 * listener.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.ItemTravelHistoryBinding;
import com.rensaNex.R;
import com.rensaNex.db.entity.TravelPlanHistory;

import java.util.ArrayList;
import java.util.List;

public class TravelHistoryAdapter extends RecyclerView.Adapter<TravelHistoryAdapter.ViewHolder> {

    private Context context;
    private List<TravelPlanHistory> mDataSource;
    private LayoutInflater inflater;
    private OnItemClickListener mItemClickListener;

    public TravelHistoryAdapter(Context context, List<TravelPlanHistory> mDataSource) {
        this.context = context;
        this.mDataSource = new ArrayList<>();
        this.inflater = LayoutInflater.from(this.context);
        // A null list starts the adapter empty; a non-null list is copied rather than kept.
        if (mDataSource != null) this.mDataSource.addAll(mDataSource);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_travel_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bind(mDataSource.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemTravelHistoryBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }

        /**
         * No view is set by hand: setEntity lets the layout fill itself, and setClick gives the
         * layout this holder for its click handler.
         */
        public void bind(TravelPlanHistory entity) {
            this.binding.setEntity(entity);
            this.binding.setClick(this);
        }

        public void click(View view) {
            // Uses the holder's position at tap time to find the row; with no listener set nothing
            // happens.
            if (mItemClickListener != null)
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, TravelPlanHistory travelPlanHistory);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void updateSource(List<TravelPlanHistory> dataSource) {
        // Null leaves the rows untouched; an empty list removes them all.
        if (dataSource == null) return;
        this.mDataSource.clear();
        this.mDataSource.addAll(dataSource);
        this.notifyDataSetChanged();
    }

    public void addData(List<TravelPlanHistory> dataSource) {
        // New rows go after the existing ones, duplicates included.
        if (dataSource == null) return;
        this.mDataSource.addAll(dataSource);
        this.notifyDataSetChanged();
    }
}

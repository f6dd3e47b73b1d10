/*
 * Shows one row per day of a trip overview, each with a "Day N" label and a flow of clickable
 * title tags. ViewHolder.bind creates a fresh TripTagAdapter for the row, attaches it to the tag
 * view and fills it with that day's titles. A tag click passes the tapped title string through
 * ViewHolder.click to the listener. The adapter keeps its own copy of the overview items, which
 * updateSource replaces and addData extends.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.ItemTripOverviewBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.TripOverviewsInfo;

import java.util.ArrayList;
import java.util.List;

public class TripOverviewAdapter extends RecyclerView.Adapter<TripOverviewAdapter.ViewHolder> {

    private LayoutInflater inflater;

    private List<TripOverviewsInfo> mDataSource;
    private Context context;
    private OnItemClickListener mItemClickListener;

    public TripOverviewAdapter(Context context, List<TripOverviewsInfo> msgInfos) {
        this.context = context;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        if (msgInfos != null) {
            mDataSource.addAll(msgInfos);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_trip_overview, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(mDataSource.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemTripOverviewBinding binding;
        /**
         * Replaced with a new tag adapter on every bind, so a recycled row never shows the
         * previous day's titles.
         */
        private TripTagAdapter<String> mTagAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(TripOverviewsInfo msgInfo) {
            binding.tvDay.setText("Day" + msgInfo.getDay());
            mTagAdapter = new TripTagAdapter<>(context);
            binding.flowTag.setTagCheckedMode(0);
            // The lambda captures this bind's item, so a tap indexes the titles of the day the row
            // currently shows; position is the tag's index in that list.
            binding.flowTag.setOnTagClickListener((parent, view, position) -> click(view, msgInfo.getTitles().get(position)));
            binding.flowTag.setAdapter(mTagAdapter);
            // Filled after being attached; clearAndAddAll notifies the adapter, so the tag view
            // rebuilds with these titles.
            mTagAdapter.clearAndAddAll(msgInfo.getTitles());
        }

        public void click(View view, String msgInfo) {
            // A tap does nothing when no listener is set.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, msgInfo);
            }
        }
    }

    public void updateSource(List<TripOverviewsInfo> newList) {
        if (newList == null) return;
        mDataSource.clear();
        mDataSource.addAll(newList);
        notifyDataSetChanged();
    }

    public void addData(List<TripOverviewsInfo> newList) {
        if (newList == null) return;
        mDataSource.addAll(newList);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {

        void onItemClick(View view, String msgInfo);
    }
}

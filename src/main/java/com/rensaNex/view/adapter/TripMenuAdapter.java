/*
 * Shows trip content entries as a menu of rows, with a "Day N" heading on the first row of each
 * day. ViewHolder.bind records in hasTopTitle whether its row shows that heading, and
 * ViewHolder.click passes the row's layout position and that flag to the listener instead of the
 * entry itself. The adapter keeps its own copy of the entries; updateSource replaces it and
 * addData appends to it, each ignoring null and redrawing all rows.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.ItemTripMenuBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.TripContent;

import java.util.ArrayList;
import java.util.List;

public class TripMenuAdapter extends RecyclerView.Adapter<TripMenuAdapter.ViewHolder> {

    private LayoutInflater inflater;

    private List<TripContent> mDataSource;
    private Context context;
    private OnItemClickListener mItemClickListener;

    public TripMenuAdapter(Context context, List<TripContent> msgInfos) {
        this.context = context;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        if (msgInfos != null) {
            mDataSource.addAll(msgInfos);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_trip_menu, parent, false));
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

        private ItemTripMenuBinding binding;
        /**
         * True when this row currently shows a day heading; rewritten on every bind, so a recycled
         * holder reports the state of its new row.
         */
        private boolean hasTopTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(TripContent msgInfo) {
            binding.setEntity(msgInfo);
            binding.setClick(this);
            // Joins the raw day string with no space, so "3" shows as Day3.
            binding.tvDay.setText("Day" + msgInfo.getDay());

            // Days "1","2","2" show headings at positions 0 and 1, and hasTopTitle is false only
            // at position 2.
            if (getLayoutPosition() == 0) {
                //第一条显示
                binding.tvDay.setVisibility(View.VISIBLE);
                hasTopTitle = true;
            } else {
                if (!msgInfo.getDay().equals(mDataSource.get(getLayoutPosition() - 1).getDay())) {
                    //不相等,就显示
                    binding.tvDay.setVisibility(View.VISIBLE);
                    hasTopTitle = true;
                } else {
                    //出现过的
                    binding.tvDay.setVisibility(View.GONE);
                    hasTopTitle = false;
                }
            }
        }

        public void click(View view) {
            if (mItemClickListener != null) {
                // Sends the current layout position together with the heading flag set by the last
                // bind.
                mItemClickListener.onItemClick(view, getLayoutPosition(), hasTopTitle);
            }
        }
    }

    public void updateSource(List<TripContent> newList) {
        if (newList == null) return;
        mDataSource.clear();
        mDataSource.addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored; otherwise the entries are appended and all rows are redrawn.
     */
    public void addData(List<TripContent> newList) {
        if (newList == null) return;
        mDataSource.addAll(newList);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position, boolean hasTopTitle);
    }
}

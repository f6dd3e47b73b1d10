/*
 * Shows a list of trip content entries as rows, each rendering the entry's HTML in a web view
 * under a day heading. The adapter keeps its own copy of the entries, and onBindViewHolder passes
 * the item at each position to ViewHolder.bind, which fills the data binding and decides whether
 * the heading shows. The binding calls back into ViewHolder.click, which hands the clicked entry
 * to the listener set by setOnItemClickListener. updateSource replaces the entries and addData
 * appends to them, and both redraw every row.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.ItemTripDetailsBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.TripContent;
import com.rensanex.framework.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class TripDetailsAdapter extends RecyclerView.Adapter<TripDetailsAdapter.ViewHolder> {

    private LayoutInflater inflater;

    private List<TripContent> mDataSource;
    private Context context;
    private OnItemClickListener mItemClickListener;

    /**
     * Copies the given entries, so later changes to the caller's list don't alter the rows; a null
     * list starts the adapter empty.
     */
    public TripDetailsAdapter(Context context, List<TripContent> msgInfos) {
        this.context = context;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        if (msgInfos != null) {
            mDataSource.addAll(msgInfos);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_trip_details, parent, false));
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

        private ItemTripDetailsBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(TripContent msgInfo) {
            binding.setEntity(msgInfo);
            binding.setClick(this);
            // getDay() is a string parsed with Integer.valueOf, so a day that is not a decimal
            // integer throws NumberFormatException here.
            binding.tvDay.setText("第" + CommonUtils.formatInteger(Integer.valueOf(msgInfo.getDay())) + "天");
            // The heading shows only on the first row of each run of equal days: days "1","1","2"
            // show it at positions 0 and 2 and hide it at 1. Both branches set visibility because
            // a recycled holder keeps the state it was last given.
            if (getLayoutPosition() == 0) {
                //第一条显示
                binding.tvDay.setVisibility(View.VISIBLE);
            } else {
                if (!msgInfo.getDay().equals(mDataSource.get(getLayoutPosition() - 1).getDay())) {
                    //不相等,就显示
                    binding.tvDay.setVisibility(View.VISIBLE);
                } else {
                    //出现过的
                    binding.tvDay.setVisibility(View.GONE);
                }
            }
            // Base and history URLs are null; the content string is rendered as UTF-8 HTML.
            binding.wvContent.loadDataWithBaseURL(null, msgInfo.getContent(), "text/html", "utf-8", null);
        }

        public void click(View view) {
            if (mItemClickListener != null) {
                // Looks the entry up by the holder's current layout position, not the position it
                // was bound at.
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()));
            }
        }
    }

    public void updateSource(List<TripContent> newList) {
        // A null list is ignored and leaves the current rows untouched.
        if (newList == null) return;
        mDataSource.clear();
        mDataSource.addAll(newList);
        notifyDataSetChanged();
    }

    public void addData(List<TripContent> newList) {
        if (newList == null) return;
        mDataSource.addAll(newList);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {

        void onItemClick(View view, TripContent msgInfo);
    }
}

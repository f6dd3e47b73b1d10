/*
 * Shows the user's trip content entries as rows, each with a day-and-date heading and a nested
 * vertical list of that entry's records. The adapter keeps its own copy of the entries, binds each
 * through ViewHolder.bind, and hands the entry at the clicked row's layout position to the
 * listener. On every bind the holder builds a new TripRecordMineAdapter from the entry and
 * attaches it to the inner RecyclerView, so a recycled row is refilled with the new entry's
 * records. updateSource replaces the entries and addData appends to them; each ignores null and
 * redraws all rows.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.ItemTripDetailsMineBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.TripContent;
import com.rensanex.framework.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class TripDetailsMineAdapter extends RecyclerView.Adapter<TripDetailsMineAdapter.ViewHolder> {

    private LayoutInflater inflater;

    private List<TripContent> mDataSource;
    private Context context;
    private OnItemClickListener mItemClickListener;

    public TripDetailsMineAdapter(Context context, List<TripContent> msgInfos) {
        this.context = context;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        if (msgInfos != null) {
            mDataSource.addAll(msgInfos);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_trip_mine_details, parent, false));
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

        private ItemTripDetailsMineBinding binding;
        /**
         * Replaced on every bind with an adapter built from the entry being shown.
         */
        private  TripRecordMineAdapter adapter;
        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(TripContent msgInfo) {
            binding.setEntity(msgInfo);
            binding.setClick(this);
            // The heading is 第N天 followed by the entry's date in parentheses; a day that does not
            // parse as an integer throws NumberFormatException.
            binding.tvDay.setText("第" + CommonUtils.formatInteger(Integer.valueOf(msgInfo.getDay())) + "天" +
                    "(" + msgInfo.getDate() + ")");
            // The heading shows only when the day differs from the row above: days "2","2","3"
            // show it at positions 0 and 2. Both branches set visibility because holders are
            // reused.
            if (getLayoutPosition() == 0) {
                //第一条显示
                binding.tvDay.setVisibility(View.VISIBLE);
            } else {
                if(!msgInfo.getDay().equals(mDataSource.get(getLayoutPosition() - 1).getDay())) {
                    //不相等,就显示
                       binding.tvDay.setVisibility(View.VISIBLE);
                }else {
                    //出现过的
                    binding.tvDay.setVisibility(View.GONE);
                }
            }
            // A new adapter, layout manager and animator are set on each bind, so the inner list
            // always reflects this entry's content list.
            adapter = new TripRecordMineAdapter(context,msgInfo);
            binding.rvFootRecord.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            binding.rvFootRecord.setItemAnimator(new DefaultItemAnimator());
            binding.rvFootRecord.setAdapter(adapter);
        }

        public void click(View view) {
            if (mItemClickListener != null) {
                // Uses the current layout position to pick the entry passed to the listener.
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()));
            }
        }
    }

    public void updateSource(List<TripContent> newList) {
        // Null input is ignored; otherwise the list is cleared before the new entries are copied
        // in.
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

/*
 * Lists FootRecord entries in item_foot_menu rows showing title and time, and reports a tapped
 * record to one listener. The adapter keeps its own list, filled in the constructor and replaced
 * wholesale by updateSource, so changes to the caller's list show only after updateSource is
 * called with it.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rensaNex.R;
import com.rensaNex.network.entity.FootRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 足迹目录：one row per record (place and time); a tap reports the record.
 */
public class FootMenuAdapter extends RecyclerView.Adapter<FootMenuAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<FootRecord> mDataSource;
    private OnItemClickListener mItemClickListener;

    public FootMenuAdapter(Context context, List<FootRecord> records) {
        // A null records argument leaves the list empty, so getItemCount returns 0 rather than
        // failing.
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        if (records != null) {
            mDataSource.addAll(records);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_foot_menu, parent, false));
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
        private TextView tvTitle;
        private TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            // Each holder registers its own click method once at creation, so rebinding a recycled
            // row does not touch the listener.
            itemView.setOnClickListener(this::click);
        }

        public void bind(FootRecord record) {
            tvTitle.setText(record.getTitile());
            tvTime.setText(record.getTime());
        }

        public void click(View view) {
            if (mItemClickListener != null) {
                // Looks the record up by current layout position, so after updateSource a tap
                // reports the record now at that row.
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()));
            }
        }
    }

    /**
     * Null is ignored and the existing rows are kept.
     */
    public void updateSource(List<FootRecord> newList) {
        if (newList == null) return;
        // Clearing and refilling keeps the same list instance the holders read from;
        // notifyDataSetChanged then redraws every row, since no finer change is reported.
        mDataSource.clear();
        mDataSource.addAll(newList);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, FootRecord data);
    }
}

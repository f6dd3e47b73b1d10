/*
 * Shows a list of FootRecord entries, each row holding its own vertical RecyclerView filled by a
 * FootRecordAdapter for that record's details. The outer list lives in mDataSource and changes
 * through updateSource and addData with a full redraw. Tapping a location inside a row shows the
 * record's title as a toast, while item taps in the nested list are ignored.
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

import com.rensaNex.ItemFootDetailsBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.FootContent;
import com.rensaNex.network.entity.FootRecord;
import com.rensanex.framework.support.toast.Tip;

import java.util.ArrayList;
import java.util.List;

/**
 * 足迹订单的多条数据的适配器
 */

public class FootDetailsAdapter extends RecyclerView.Adapter<FootDetailsAdapter.ViewHolder> {
    private OnItemClickListener mItemClickListener;
    private List<FootRecord> mDataSource;
    private LayoutInflater inflater;

    private Context context;

    /**
     * Copies the given records into a new list, so later changes to the caller's list are not
     * seen; null starts it empty.
     */
    public FootDetailsAdapter(Context context, List<FootRecord> lists) {
        this.context = context;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        if (lists != null) {
            mDataSource.addAll(lists);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_foot_details, parent, false));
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
        mItemClickListener = listener;
    }


    /**
     * A null list is ignored; anything else replaces every record.
     */
    public void updateSource(List<FootRecord> list) {
        if (list == null) {
            return;
        }
        mDataSource.clear();
        mDataSource.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<FootRecord> list) {
        if (list == null) {
            return;
        }
        mDataSource.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemFootDetailsBinding binding;
        private FootRecordAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Builds a fresh FootRecordAdapter, layout manager and animator on every bind, so a
         * recycled holder shows only the record it is bound to now.
         */
        public void bind(FootRecord entity) {
            adapter = new FootRecordAdapter(context, entity);
            binding.rvFootRecord.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            binding.rvFootRecord.setItemAnimator(new DefaultItemAnimator());
            binding.rvFootRecord.setAdapter(adapter);
            adapter.setOnItemClickListener(new FootRecordAdapter.OnItemClickListener() {
                @Override
                public void onLocation(View view,FootRecord footRecord) {
                    Tip.toast(context,footRecord.getTitile());
                }

                // Taps on single content items in the nested list do nothing here.
                @Override
                public void onItemClick(View view, FootContent footContent) {

                }
            });
        }

        /**
         * Forwards the row's view and its record to the outer listener; with no listener set it
         * does nothing.
         */
        public void click(View view, FootRecord entity) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, entity);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, FootRecord entity);
    }
}

/*
 * Shows a flat list of MyConsultResult.DataBean phone entries and reports a tapped entry to an
 * optional OnItemClickListener. ConsultAdapter holds one of these per row, creating it empty and
 * refilling it through updateSource on every bind.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.ConsultPhoneAdapterBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.MyConsultResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 咨询电话适配器
 */

public class ConsultPhoneAdapter extends RecyclerView.Adapter<ConsultPhoneAdapter.ViewHolder> {
    private OnItemClickListener mItemClickListener;
    private List<MyConsultResult.DataBean> mDataSource;
    private LayoutInflater inflater;

    private Context context;

    /**
     * Copies the given entries into its own list; null starts it empty.
     */
    public ConsultPhoneAdapter(Context context, List<MyConsultResult.DataBean> lists) {
        this.context = context;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        if (lists != null) {
            mDataSource.addAll(lists);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.list_item_consult_phone_adapter, parent, false));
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
     * Null is ignored; any other list, including an empty one, replaces all entries and redraws,
     * which is how a row with no numbers gets cleared.
     */
    public void updateSource(List<MyConsultResult.DataBean> list) {
        if (list == null) {
            return;
        }
        mDataSource.clear();
        mDataSource.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end and redraws the whole list.
     */
    public void addData(List<MyConsultResult.DataBean> list) {
        if (list == null) {
            return;
        }
        mDataSource.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ConsultPhoneAdapterBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }

        public void bind(MyConsultResult.DataBean entity) {
            binding.setEntity(entity);
            // Hands this holder to the binding as its click target, so the layout's click reaches
            // click below.
            binding.setClick(this);
        }

        /**
         * Reads the entry at the holder's current layout position at click time, so the listener
         * gets whatever sits in that row now; with no listener the click does nothing.
         */
        public void click(View view) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()));
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, MyConsultResult.DataBean entity);
    }

}

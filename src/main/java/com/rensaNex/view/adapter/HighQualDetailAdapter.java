/*
 * Shows second-level strategy entries as RecyclerView rows through data binding, with no image
 * loading. HighQualStrategyAdapter creates one of these per outer row and refills it with
 * updateSource on every bind. updateSource replaces the list and addData appends to it, each
 * followed by a full redraw. A row click resolves the entry from the row's current layout position
 * and forwards it to the registered listener, if there is one.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.HighQualDetailAdapterBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.HighQualityStrategtSecondResult;

import java.util.ArrayList;
import java.util.List;

public class HighQualDetailAdapter extends RecyclerView.Adapter<HighQualDetailAdapter.ViewHolder> {


    private Context context;

    /**
     * Owned by the adapter; a null constructor argument yields an empty list rather than a null
     * field.
     */
    private List<HighQualityStrategtSecondResult.DataBean> mDataSource;

    private LayoutInflater inflater;

    private HighQualDetailAdapter.OnItemClickListener mItemClickListener;

    public HighQualDetailAdapter(Context context, List<HighQualityStrategtSecondResult.DataBean> list) {
        this.context = context;
        mDataSource = new ArrayList<>();

        inflater = LayoutInflater.from(this.context);

        if (list != null) {
            mDataSource.addAll(list);
        }
    }

    @Override
    public HighQualDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the inflated row itself.
        return new HighQualDetailAdapter.ViewHolder(inflater.inflate(R.layout.list_item_high_qual_detail_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(HighQualDetailAdapter.ViewHolder holder, int position) {
        holder.bind(mDataSource.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    // item的点击事件
    public void setOnItemClickListener(HighQualDetailAdapter.OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    // 更新全部数据
    public void updateSource(List<HighQualityStrategtSecondResult.DataBean> list) {

        // Null is ignored, so callers that want to clear the rows must pass an empty list.
        if (list == null) {
            return;
        }
        mDataSource.clear();
        mDataSource.addAll(list);
        notifyDataSetChanged();
    }

    // 加载更多
    public void addData(List<HighQualityStrategtSecondResult.DataBean> list) {

        if (list == null) {
            return;
        }
        // Appending keeps existing positions stable; the whole list is still redrawn.
        mDataSource.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, HighQualityStrategtSecondResult.DataBean entity);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private HighQualDetailAdapterBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(HighQualityStrategtSecondResult.DataBean entity) {
            binding.setEntity(entity);
            // The holder becomes the layout's click variable; bind sets no image here.
            binding.setClick(this);
        }

        public void click(View view) {
            if (mItemClickListener != null) {
                // Uses the row's layout position at click time to pick the entry from this
                // adapter's list.
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()));
            }
        }
    }
}

/*
 * Turns a list of headline entries into RecyclerView rows from one layout, binding each entry
 * through data binding and loading its image with GlideUtils. The adapter keeps its own list:
 * updateSource replaces the contents, addData appends, and both redraw every row. Each row's
 * holder hands itself to the layout as its click variable. Its click method looks up the entry at
 * the row's current layout position and passes it to the listener set with setOnItemClickListener.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.HeadlineAdapterBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.HeadlineListResult;
import com.rensanex.framework.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class HeadlineAdapter extends RecyclerView.Adapter<HeadlineAdapter.ViewHolder> {


    private Context context;

    /**
     * A separate ArrayList filled with addAll, so adding or removing items in the caller's list
     * later does not change these rows.
     */
    private List<HeadlineListResult.DataBean> mDataSource;

    private LayoutInflater inflater;

    private HeadlineAdapter.OnItemClickListener mItemClickListener;

    public HeadlineAdapter(Context context, List<HeadlineListResult.DataBean> list) {
        this.context = context;
        mDataSource = new ArrayList<>();

        inflater = LayoutInflater.from(this.context);

        if (list != null) {
            mDataSource.addAll(list);
        }
    }

    @Override
    public HeadlineAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params resolve against the
        // RecyclerView, which attaches the row itself.
        return new HeadlineAdapter.ViewHolder(inflater.inflate(R.layout.list_item_headline_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(HeadlineAdapter.ViewHolder holder, int position) {
        holder.bind(mDataSource.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    // item的点击事件
    public void setOnItemClickListener(HeadlineAdapter.OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    // 更新全部数据
    public void updateSource(List<HeadlineListResult.DataBean> list) {

        // A null list leaves the current rows as they are, while an empty list clears them all.
        if (list == null) {
            return;
        }
        mDataSource.clear();
        mDataSource.addAll(list);
        notifyDataSetChanged();
    }

    // 加载更多
    public void addData(List<HeadlineListResult.DataBean> list) {

        if (list == null) {
            return;
        }
        // New items go after the existing ones, e.g. 10 rows plus 5 new items gives positions 10
        // to 14.
        mDataSource.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, HeadlineListResult.DataBean entity);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private HeadlineAdapterBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(HeadlineListResult.DataBean entity) {
            binding.setEntity(entity);
            // Exposes this holder to the layout as its click variable, beside the entity.
            binding.setClick(this);
            if (entity != null) {
                // The image is only requested for a non-null entry, and the two zeros and null are
                // passed through unchanged.
                GlideUtils.getInstance().LoadContextBitmap(context, entity.getSrc(), binding.image, 0, 0, null);

            }

        }

        public void click(View view) {
            if (mItemClickListener != null) {
                // The position is read when the click happens, not captured at bind time, so the
                // entry matches where the row sits now.
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()));
            }
        }
    }
}

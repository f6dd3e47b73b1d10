/*
 * A list adapter built on LoadMoreSwipeRefreshLayout.Adapter that shows FootMarkInfo records, one
 * per row, inflated from item_my_foot. The base class receives the context and initial list, and
 * the inflater, context and data list used here come from its inherited getters. This class itself
 * creates and binds rows and forwards taps. Each bind loads the image with GlideUtils and writes a
 * remark line. A tap passes the record at the holder's layout position to the listener, if one is
 * set.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.ItemMyFootBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.FootMarkInfo;
import com.rensanex.framework.glide.GlideUtils;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

import java.util.List;

public class MyFootAdapter extends LoadMoreSwipeRefreshLayout.Adapter<FootMarkInfo, RecyclerView.ViewHolder> {

    public MyFootAdapter(Context context, @Nullable List<FootMarkInfo> datas) {
        super(context, datas);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_my_foot, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on the holder coming from this class's onCreateViewHolder, which returns
        // this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        FootMarkInfo entity = getDataSource().get(position);
        viewHolder.bind(entity);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMyFootBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
        /**
         * 设置数据源
         */
        public void bind(FootMarkInfo entity) {
            binding.setEntity(entity);
            binding.setClick(ViewHolder.this);
            GlideUtils.getInstance().LoadContextBitmap(getContext(), entity.getImage(), binding.ivPic, 0, 0, null);
            // The remark line joins create_time, a slash and remark, then the character 天; for
            // example, fields T and 3 give T/3天.
            binding.tvRemark.setText(entity.getCreate_time() + "/" + entity.getRemark() + "天");
        }

        public void click(View view) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, getDataSource().get(getLayoutPosition()));
            }
        }
    }

    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, FootMarkInfo entity);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mItemClickListener = onItemClickListener;
    }
}

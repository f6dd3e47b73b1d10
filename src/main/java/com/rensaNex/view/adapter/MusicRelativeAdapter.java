/*
 * A RecyclerView adapter for a list of related entries, one row each, inflated from
 * list_item_music_relative_adapter. bind sets the entry and the holder on the binding and loads
 * the cover image through GlideUtils. The holder's click method looks up the entry at its layout
 * position and passes it to the OnItemClickListener, if one is set. updateSource and addData
 * change the adapter's own row list and refresh every row.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.MusicRelativeAdapterBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.MusicRelativeResult;
import com.rensanex.framework.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：相关推荐
 */

public class MusicRelativeAdapter extends RecyclerView.Adapter<MusicRelativeAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Adapter-owned list of rows, never null; getItemCount and click both index into it.
     */
    private List<MusicRelativeResult.DataBean> mDataSource ;
    private OnItemClickListener mItemClickListener;
    //点击事件
    public interface OnItemClickListener {
        void onItemClick(View view, MusicRelativeResult.DataBean entity);
    }

    public MusicRelativeAdapter(Context context, @Nullable List<MusicRelativeResult.DataBean> datas) {
        super();
        this.context = context;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        // A null argument leaves the list empty, so the adapter shows no rows until updateSource
        // or addData gives it data.
        if (datas != null) {
            mDataSource.addAll(datas);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.list_item_music_relative_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(MusicRelativeAdapter.ViewHolder holder, int position) {
        holder.bind(mDataSource.get(position));
    }


    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    //绑定监听事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private MusicRelativeAdapterBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * 设置数据源
         */
        public void bind(MusicRelativeResult.DataBean entity) {
            binding.setEntity(entity);
            binding.setClick(MusicRelativeAdapter.ViewHolder.this);
            // The image load is skipped for a null entry, but the binding still receives the null.
            if (entity!=null) {
                GlideUtils.getInstance().LoadContextBitmap(context, entity.getImage(), binding.image, 0, 0, null);
            }
        }

        /**
         * 点击事件
         */
        public void click(View view) {
            if (mItemClickListener != null) {
                // getLayoutPosition is the holder's position in the last layout pass, used as the
                // index into mDataSource.
                mItemClickListener.onItemClick(view,mDataSource.get(getLayoutPosition()));
            }
        }
    }


    /**
     * 更新数据源
     *
     * @param datas
     */
    public void updateSource(@Nullable List<MusicRelativeResult.DataBean> datas) {
        if (datas == null) {
            return;
        }
        // Clearing before adding replaces the rows, so an empty list empties the view.
        mDataSource.clear();
        mDataSource.addAll(datas);
        this.notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param datas
     */
    public void addData(@Nullable List<MusicRelativeResult.DataBean> datas) {
        if (datas == null) {
            return;
        }
        // Rows are appended at the end, in the given order.
        this.mDataSource.addAll(datas);
        this.notifyDataSetChanged();
    }


}

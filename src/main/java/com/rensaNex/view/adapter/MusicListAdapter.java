/*
 * A RecyclerView adapter that lists songs one per row, inflated from list_item_music_list_adapter.
 * bind hands the song and the holder to the data binding, writes the review, play and share
 * counts, and loads the cover through GlideUtils. It then shows or hides the comment block
 * according to Constant.commentIsShow. A tap calls click, which looks up the song at the holder's
 * layout position and passes it to the listener if one is set. updateSource replaces rows and
 * addData appends them, and both refresh the whole list.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.MusicListAdapterBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.MusicListResult;
import com.rensaNex.utils.Constant;
import com.rensanex.framework.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * describe： 巡航列表
 */

public class MusicListAdapter extends RecyclerView.Adapter<MusicListAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Adapter-owned list. The constructor copies the caller's list into it, and after that only
     * updateSource and addData change it.
     */
    private List<MusicListResult.DataBean> mDataSource;
    private MusicListAdapter.OnItemClickListener mItemClickListener;

    //点击事件
    public interface OnItemClickListener {
        void onItemClick(View view, MusicListResult.DataBean entity);
    }

    public MusicListAdapter(Context context, @Nullable List<MusicListResult.DataBean> datas) {
        super();
        this.context = context;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        if (datas != null) {
            mDataSource.addAll(datas);
        }
    }

    @Override
    public MusicListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MusicListAdapter.ViewHolder(inflater.inflate(R.layout.list_item_music_list_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(MusicListAdapter.ViewHolder holder, int position) {
        holder.bind(mDataSource.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    //绑定监听事件
    public void setOnItemClickListener(MusicListAdapter.OnItemClickListener onItemClickListener) {
        this.mItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private MusicListAdapterBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * 设置数据源
         */
        public void bind(MusicListResult.DataBean entity) {
            binding.setEntity(entity);
            binding.setClick(MusicListAdapter.ViewHolder.this);
            if (entity != null) {
                //评论 分享 播放
                binding.tvComment.setText(entity.getReview_count() + " " + context.getResources().getString(R.string.Reviews));
                binding.tvPlay.setText(entity.getPlay_count() + " " + context.getResources().getString(R.string.Play));
                binding.tvShare.setText(entity.getShare_count() + " " + context.getResources().getString(R.string.Share));
                //封面图
                GlideUtils.getInstance().LoadContextBitmap(context, entity.getImage(), binding.image, 0, 0, null);
            }
            //评论数
            if (Constant.commentIsShow()) {
                // This check sits outside the null test, so the comment block's visibility is set
                // on every bind, even for a null song.
                binding.llComment.setVisibility(View.VISIBLE);
            } else {
                binding.llComment.setVisibility(View.GONE);
            }
        }

        /**
         * 点击事件
         */
        public void click(View view) {
            if (mItemClickListener != null) {
                // The position is read at tap time, so a tap after updateSource or addData
                // resolves against the current list.
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()));
            }
        }
    }


    /**
     * 更新数据源
     *
     * @param datas
     */
    public void updateSource(@Nullable List<MusicListResult.DataBean> datas) {
        // Null keeps the current rows untouched.
        if (datas == null) {
            return;
        }
        mDataSource.clear();
        mDataSource.addAll(datas);
        this.notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param datas
     */
    public void addData(@Nullable List<MusicListResult.DataBean> datas) {
        // Appends, so earlier rows stay in place. notifyDataSetChanged then rebinds all rows, not
        // only the new ones.
        if (datas == null) {
            return;
        }
        this.mDataSource.addAll(datas);
        this.notifyDataSetChanged();
    }
}

/*
 * A RecyclerView adapter for a home feed where each row is one ListenEntity holding a category and
 * a list of songs, shown as two song cards side by side. bind fills the left card from the first
 * song and the right card from the second, writes the review, play and share counts as text, and
 * loads each cover through GlideUtils. Taps reach three holder methods that re-read the row by
 * layout position and pass either song or the category to the OnItemClickListener. updateSource
 * replaces the rows and addData extends them, each followed by a full refresh.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.MusicAdapterBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.MusicCategoryResult;
import com.rensaNex.network.entity.MusicListResult;
import com.rensaNex.utils.Constant;
import com.rensaNex.view.entity.ListenEntity;
import com.rensanex.framework.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：
 * 首页巡航
 *  两首歌配一个标题
 */

public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Each entry fills one row, so getItemCount equals the number of ListenEntity objects, not the
     * number of songs.
     */
    private List<ListenEntity> mDataSource ;
    private OnItemClickListener mItemClickListener;

    //    点击事件
    public interface OnItemClickListener {
        /**
         * onItemClickOne and onItemClickTwo receive the first and second song of the tapped row,
         * and onForListClick receives the row's category.
         */
        void onItemClickOne(View view, MusicListResult.DataBean musicListResult);
        void onItemClickTwo(View view, MusicListResult.DataBean musicListResult);
        void onForListClick(View view, MusicCategoryResult.DataBean category);
    }

    public MusicAdapter(Context context, @Nullable List<ListenEntity> datas) {
        super();
        this.context = context;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        if (datas != null) {
            mDataSource.addAll(datas);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.list_item_music_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(MusicAdapter.ViewHolder holder, int position) {
        holder.bind(mDataSource.get(position));
    }


    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    /**
     * 绑定监听事件
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private MusicAdapterBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * 设置数据源
         */
        public void bind(ListenEntity entity) {
            binding.setEntity(entity);
            binding.setClick(MusicAdapter.ViewHolder.this);

            // With a null entry only the binding variables are set, and the texts, images and
            // comment visibility are left as they were.
            if (entity!=null) {
                // Fills the left slot from the first song and the right slot from the second, when present.
                if (entity.getList() != null && entity.getList().size() > 0) {
                    //左一
                    binding.tvTitle.setText(entity.getList().get(0).getTitle());
                    binding.tvContent.setText(entity.getList().get(0).getShort_content());
                    // Each count line is the number, a space, then the localized string; a review
                    // count of 12 becomes 12 followed by the R.string.Reviews text.
                    binding.tvComment.setText(entity.getList().get(0).getReview_count() + " " + context.getResources().getString(R.string.Reviews));
                    binding.tvPlay.setText(entity.getList().get(0).getPlay_count() + " " + context.getResources().getString(R.string.Play));
                    binding.tvShare.setText(entity.getList().get(0).getShare_count() + " " + context.getResources().getString(R.string.Share));
                    GlideUtils.getInstance().LoadContextBitmap(context, entity.getList().get(0).getImage(), binding.image, 0, 0, null);

                    //右二
                    if (entity.getList().size() > 1) {
                        binding.tvTitle2.setText(entity.getList().get(1).getTitle());
                        binding.tvContent2.setText(entity.getList().get(1).getShort_content());
                        binding.tvComment2.setText(entity.getList().get(1).getReview_count() + " " + context.getResources().getString(R.string.Reviews));
                        binding.tvPlay2.setText(entity.getList().get(1).getPlay_count() + " " + context.getResources().getString(R.string.Play));
                        binding.tvShare2.setText(entity.getList().get(1).getShare_count() + " " + context.getResources().getString(R.string.Share));
                        GlideUtils.getInstance().LoadContextBitmap(context, entity.getList().get(1).getImage(), binding.image2, 0, 0, null);
                    }
                }
                //评论数
                if(Constant.commentIsShow()){
                    binding.llComment1.setVisibility(View.VISIBLE);
                    binding.llComment2.setVisibility(View.VISIBLE);
                }else{
                    // GONE, unlike INVISIBLE, also frees the space of both comment blocks, so the
                    // two cards change together under the one Constant.commentIsShow flag.
                    binding.llComment1.setVisibility(View.GONE);
                    binding.llComment2.setVisibility(View.GONE);
                }
            }

        }

        /**
         * 左一点击事件
         */
        public void clickOne(View view) {
            if (mItemClickListener != null) {
                // The song is looked up at tap time rather than captured in bind, so it comes from
                // the current contents of mDataSource.
                mItemClickListener.onItemClickOne(view,mDataSource.get(getLayoutPosition()).getList().get(0));
            }
        }
        /**
         * 右二点击事件
         */
        public void clickTwo(View view) {
            if (mItemClickListener != null) {
                // Index 1 is the song shown in the right card.
                mItemClickListener.onItemClickTwo(view,mDataSource.get(getLayoutPosition()).getList().get(1));
            }
        }

        /**
         * 更多
         */
        public void forListClick(View view) {
            if (mItemClickListener != null) {
                // Passes the row's category rather than a song.
                mItemClickListener.onForListClick(view,mDataSource.get(getLayoutPosition()).getCategory());
            }
        }
    }


    /**
     * 更新数据源
     *
     * @param datas
     */
    public void updateSource(@Nullable List<ListenEntity> datas) {
        // A null list is ignored; an empty one clears the feed.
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
    public void addData(@Nullable List<ListenEntity> datas) {
        if (datas == null) {
            return;
        }
        // New rows are appended after the existing ones, and every row is then rebound.
        this.mDataSource.addAll(datas);
        this.notifyDataSetChanged();
    }

}

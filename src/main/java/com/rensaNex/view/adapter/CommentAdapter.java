/*
 * Shows a list of CommentInfo rows, each bound through data binding with its avatar loaded as a
 * circular image by GlideUtils. The adapter keeps its own ArrayList, filled by the constructor,
 * replaced by updateSource or extended by addData, and every change redraws the whole list.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.ItemCommentBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.CommentInfo;
import com.rensanex.framework.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表适配器
 */

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
    private List<CommentInfo> mDataSource;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Copies the given entries into a new list, so later edits to the caller's list do not reach
     * the adapter; a null list starts it empty.
     */
    public CommentAdapter(Context context, List<CommentInfo> lists) {
        this.context = context;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        if (lists != null) {
            mDataSource.addAll(lists);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(mDataSource.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    /**
     * A null list leaves the current rows untouched instead of clearing them; any other list, even
     * an empty one, replaces all rows.
     */
    public void updateSource(List<CommentInfo> list) {
        if (list == null) {
            return;
        }
        mDataSource.clear();
        mDataSource.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows, e.g. 10 rows plus 5 gives 15, then redraws all of them.
     */
    public void addData(List<CommentInfo> list) {
        if (list == null) {
            return;
        }
        mDataSource.addAll(list);
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCommentBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(CommentInfo entity) {
            binding.setEntity(entity);
            //加载头像
            GlideUtils.getInstance().LoadContextCircleAvaterBitmap(context, entity.getUser_face(), binding.ivAvatar, 0);
        }
    }
}

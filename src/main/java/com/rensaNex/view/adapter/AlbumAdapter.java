/*
 * RecyclerView adapter that shows a list of image paths as album tiles and reports taps. It keeps
 * its own copy of the paths. onBindViewHolder passes each path to a holder, which loads it through
 * GlideUtils and registers itself as the binding's click target, and click resolves the tapped
 * path from the same list. updateSource replaces the list and addData appends to it, each followed
 * by a full refresh.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.ItemAlbumBinding;
import com.rensaNex.R;
import com.rensanex.framework.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册相关
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.ViewHolder> {

    private OnItemClickListener mItemClickListener;
    private Context context;
    private LayoutInflater inflater;
    private List<String> mDataSource;

    public AlbumAdapter(Context context, List<String> dataSource) {
        this.context = context;
        // Copies the caller's list, so later changes to it show only after updateSource or
        // addData; a null list leaves the adapter empty.
        this.mDataSource = new ArrayList<>();
        this.inflater = LayoutInflater.from(this.context);
        if (dataSource != null) {
            mDataSource.addAll(dataSource);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_album, parent, false));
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
        this.mItemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemAlbumBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(String filePath) {
            // Gives the binding this holder as its click target, so a tap reaches click below.
            binding.setClick(this);
            GlideUtils.getInstance().LoadContextBitmap(context, filePath, binding.ivPic, 0, 0, null);
        }

        public void click(View view) {
            // Position is read at click time, so the path reported matches the row's current
            // layout position rather than the one it was bound at.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()), getLayoutPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, String url, int position);
    }

    public void updateSource(List<String> dataSource) {
        // Null leaves the current items untouched; an empty list clears them.
        if (dataSource == null) return;
        mDataSource.clear();
        mDataSource.addAll(dataSource);
        notifyDataSetChanged();
    }

    public void addData(List<String> dataSource) {
        if (dataSource == null) return;
        mDataSource.addAll(dataSource);
        notifyDataSetChanged();
    }
}

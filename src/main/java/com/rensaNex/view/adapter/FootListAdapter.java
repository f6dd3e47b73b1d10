/*
 * Binds each FootMarkInfo into an item_foot row through data binding, loads its cover and round
 * avatar with GlideUtils, and forwards row taps to one listener. The base adapter supplies the
 * data list, inflater and context used here, and each ViewHolder looks up the tapped entry in that
 * list by layout position when clicked.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.ItemFootBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.FootMarkInfo;
import com.rensanex.framework.glide.GlideUtils;
import com.rensanex.framework.widget.recycler.LoadMoreSwipeRefreshLayout;

import java.util.List;

/**
 * Public foot marks: cover, author and "N日游". Paging state lives in the base adapter.
 */
public class FootListAdapter extends LoadMoreSwipeRefreshLayout.Adapter<FootMarkInfo, RecyclerView.ViewHolder> {

    public FootListAdapter(Context context, @Nullable List<FootMarkInfo> datas) {
        super(context, datas);
    }

    /**
     * Creates this adapter's own ViewHolder; onBindViewHolder casts back to it, so no other holder
     * type may be returned here.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_foot, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(getDataSource().get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemFootBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(FootMarkInfo entity) {
            binding.setEntity(entity);
            // Passes the holder itself to the binding as its click target, so the layout can route
            // taps to click below.
            binding.setClick(ViewHolder.this);
            GlideUtils.getInstance().LoadContextBitmap(getContext(), entity.getImage(), binding.ivPic, 0, 0, null);
            GlideUtils.getInstance().LoadContextCircleAvaterBitmap(getContext(), entity.getUser_face(), binding.userAvatar, 0);
            // The remark holds the number of records, shown as days like the details page.
            binding.tvDays.setText(entity.getRemark() + "日游");
        }

        public void click(View view) {
            if (mItemClickListener != null) {
                // The entry is looked up at tap time by layout position, so if the list changed
                // since binding, the entry now at that row is reported.
                mItemClickListener.onItemClick(view, getDataSource().get(getLayoutPosition()));
            }
        }
    }

    /**
     * Null until setOnItemClickListener is called; taps are ignored until then.
     */
    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, FootMarkInfo entity);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mItemClickListener = onItemClickListener;
    }
}

/*
 * Shows AppMenuDictionary entries as second-level menu rows, with the same flow as the top-level
 * menu but its own layout and binding. updateSource replaces the adapter's private list and
 * addData appends to it, each redrawing everything. Each row binds its entity, hands itself to the
 * layout as its click variable, and loads the entry's icon with GlideUtils. A click forwards the
 * entry at the row's current layout position to the listener.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.HomeSecondMenuAdapterBinding;
import com.rensaNex.R;
import com.rensaNex.db.entity.AppMenuDictionary;
import com.rensanex.framework.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeSecondMenuAdapter extends RecyclerView.Adapter<HomeSecondMenuAdapter.ViewHolder> {

    private Context context;

    /**
     * Private list; a null constructor argument leaves it empty.
     */
    private List<AppMenuDictionary> mDataSource;

    private LayoutInflater inflater;

    private HomeSecondMenuAdapter.OnItemClickListener mItemClickListener;

    public HomeSecondMenuAdapter(Context context, List<AppMenuDictionary> list) {
        this.context = context;
        mDataSource = new ArrayList<>();

        inflater = LayoutInflater.from(this.context);

        if (list != null) {
            mDataSource.addAll(list);
        }
    }

    @Override
    public HomeSecondMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses its own row layout; rows are not attached to parent at inflate time.
        return new HomeSecondMenuAdapter.ViewHolder(inflater.inflate(R.layout.list_item_home_second_menu_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeSecondMenuAdapter.ViewHolder holder, int position) {
        holder.bind(mDataSource.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    // item的点击事件
    public void setOnItemClickListener(HomeSecondMenuAdapter.OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    // 更新全部数据
    public void updateSource(List<AppMenuDictionary> list) {

        // Null leaves the rows unchanged; pass an empty list to clear them.
        if (list == null) {
            return;
        }
        mDataSource.clear();
        mDataSource.addAll(list);
        notifyDataSetChanged();
    }

    // 加载更多
    public void addData(List<AppMenuDictionary> list) {

        if (list == null) {
            return;
        }
        // e.g. 8 entries plus 4 more gives positions 8 to 11, and all rows redraw.
        mDataSource.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, AppMenuDictionary entity);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private HomeSecondMenuAdapterBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(AppMenuDictionary entity) {
            binding.setEntity(entity);
            binding.setClick(this);
            // The entry is dereferenced for its icon without a null check.
            GlideUtils.getInstance().LoadContextBitmap(context, entity.getIcon(), binding.ivIcon, 0, 0, null);
        }

        public void click(View view) {
            if (mItemClickListener != null) {
                // Nothing happens on click until a listener has been registered.
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()));
            }
        }
    }
}

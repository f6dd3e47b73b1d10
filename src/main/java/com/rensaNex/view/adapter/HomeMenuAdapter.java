/*
 * Shows AppMenuDictionary entries as menu rows, binding each through data binding and loading its
 * icon with GlideUtils. The adapter keeps its own list: updateSource replaces it and addData
 * appends, each triggering a full redraw. Each holder exposes itself to the layout as the click
 * variable. Its click method forwards the entry at the row's current layout position to the
 * listener, if one is set.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.HomeMenuAdapterBinding;
import com.rensaNex.R;
import com.rensaNex.db.entity.AppMenuDictionary;
import com.rensanex.framework.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuAdapter.ViewHolder> {

    private Context context;

    /**
     * Filled only by addAll into this adapter's own ArrayList, never by holding the caller's list.
     */
    private List<AppMenuDictionary> mDataSource;

    private LayoutInflater inflater;

    private HomeMenuAdapter.OnItemClickListener mItemClickListener;

    public HomeMenuAdapter(Context context, List<AppMenuDictionary> list) {
        this.context = context;
        mDataSource = new ArrayList<>();

        inflater = LayoutInflater.from(this.context);

        if (list != null) {
            mDataSource.addAll(list);
        }
    }

    @Override
    public HomeMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView attaches rows itself.
        return new HomeMenuAdapter.ViewHolder(inflater.inflate(R.layout.list_item_home_menu_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeMenuAdapter.ViewHolder holder, int position) {
        holder.bind(mDataSource.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    // item的点击事件
    public void setOnItemClickListener(HomeMenuAdapter.OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    // 更新全部数据
    public void updateSource(List<AppMenuDictionary> list) {

        // A null list is ignored and the menu keeps its current items.
        if (list == null) {
            return;
        }
        mDataSource.clear();
        mDataSource.addAll(list);
        // The full redraw reloads every visible icon.
        notifyDataSetChanged();
    }

    // 加载更多
    public void addData(List<AppMenuDictionary> list) {

        if (list == null) {
            return;
        }
        // Appends after existing entries without touching earlier positions.
        mDataSource.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, AppMenuDictionary entity);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private HomeMenuAdapterBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(AppMenuDictionary entity) {
            binding.setEntity(entity);
            binding.setClick(this);
            // No null check on the entry here, so a null element in the list fails at getIcon().
            GlideUtils.getInstance().LoadContextBitmap(context, entity.getIcon(), binding.ivIcon, 0, 0, null);
        }

        public void click(View view) {
            if (mItemClickListener != null) {
                // The position is looked up at click time so the entry matches the row's current
                // place.
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()));
            }
        }
    }
}

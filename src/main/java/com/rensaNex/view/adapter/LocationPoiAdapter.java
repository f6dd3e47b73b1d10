/*
 * Lists map PoiInfo places with exactly one selected row, marked by a visible ivSelect icon.
 * mSelectIndex and mLastSelectIndex track the current and previous selection. A click updates them
 * and redraws only those two rows, then forwards the place to the listener. updateSource resets
 * the selection to the first row, while addData keeps it. getSelectPoi reads the place at the
 * selected index.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.search.core.PoiInfo;
import com.rensaNex.ItemLocationBinding;
import com.rensaNex.R;

import java.util.ArrayList;
import java.util.List;

public class LocationPoiAdapter extends RecyclerView.Adapter<LocationPoiAdapter.ViewHolder> {

    private Context context;

    private List<PoiInfo> mDataSource;

    private LayoutInflater inflater;

    /**
     * Index of the selected row; starts at 0, so the first row is shown selected before any click.
     */
    private int mSelectIndex;
    /**
     * The previously selected row, kept so its marker can be cleared when the selection moves.
     */
    private int mLastSelectIndex;

    private LocationPoiAdapter.OnItemClickListener mItemClickListener;

    public LocationPoiAdapter(Context context, List<PoiInfo> list) {
        this.context = context;
        mDataSource = new ArrayList<>();

        inflater = LayoutInflater.from(this.context);

        if (list != null) {
            mDataSource.addAll(list);
        }
    }

    @Override
    public LocationPoiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LocationPoiAdapter.ViewHolder(inflater.inflate(R.layout.item_location, parent, false));
    }

    @Override
    public void onBindViewHolder(LocationPoiAdapter.ViewHolder holder, int position) {
        holder.bind(mDataSource.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    // Item的状态变化
    private void selectItemChange() {
        // Redrawing both rows lets the newly selected row show its marker while the old one hides
        // it; when both indexes are equal the same row is simply redrawn twice.
        notifyItemChanged(mSelectIndex);
        notifyItemChanged(mLastSelectIndex);
    }

    // item的点击事件
    public void setOnItemClickListener(LocationPoiAdapter.OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    // 更新全部数据
    public void updateSource(List<PoiInfo> list) {

        if (list == null) {
            return;
        }

        // A new list always starts with the first row selected, so an old index cannot point past
        // the end of a shorter list.
        mLastSelectIndex = mSelectIndex = 0;
        mDataSource.clear();
        mDataSource.addAll(list);
        notifyDataSetChanged();
    }

    // 加载更多
    public void addData(List<PoiInfo> list) {

        if (list == null) {
            return;
        }
        // Selection indexes are left as they are, since appending does not move existing rows.
        mDataSource.addAll(list);
        notifyDataSetChanged();
    }

    // 获取选中的
    public PoiInfo getSelectPoi() {
        // Throws IndexOutOfBoundsException when the list is empty, since index 0 does not exist.
        return mDataSource.get(mSelectIndex);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, PoiInfo entity);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemLocationBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(PoiInfo entity) {
            binding.setEntity(entity);
            binding.setClick(this);

            // Compares the row's layout position with the selected index. INVISIBLE keeps the
            // icon's space, so rows do not shift when the selection changes.
            if (getLayoutPosition() == mSelectIndex) {
                binding.ivSelect.setVisibility(View.VISIBLE);
            } else {
                binding.ivSelect.setVisibility(View.INVISIBLE);
            }
        }

        public void click(View view) {
            // Order matters: e.g. with row 2 selected and row 5 clicked, mSelectIndex becomes 5,
            // rows 5 and 2 redraw, and only then does mLastSelectIndex become 5.
            mSelectIndex = getLayoutPosition();
            selectItemChange();
            mLastSelectIndex = mSelectIndex;

            if (mItemClickListener != null) {
                // The selection changes even when no listener is set; only the callback is
                // skipped.
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()));
            }
        }
    }
}

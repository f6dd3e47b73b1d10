/*
 * Shows PoiInfo search results as plain rows through data binding, with no selection state and no
 * image loading. The adapter keeps its own list: updateSource replaces it and addData appends,
 * each redrawing all rows. Each holder hands itself to the layout as its click variable. Its click
 * method forwards the result at the row's current layout position to the listener registered with
 * setOnItemClickListener.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.search.core.PoiInfo;
import com.rensaNex.ItemLocationSearchResultBinding;
import com.rensaNex.R;

import java.util.ArrayList;
import java.util.List;

public class LocationSearchResultAdapter extends RecyclerView.Adapter<LocationSearchResultAdapter.ViewHolder> {

    private Context context;

    /**
     * Private copy of the results; addAll copies the elements in, so the caller's list object is
     * never kept.
     */
    private List<PoiInfo> mDataSource;

    private LayoutInflater inflater;

    private LocationSearchResultAdapter.OnItemClickListener mItemClickListener;

    public LocationSearchResultAdapter(Context context, List<PoiInfo> list) {
        this.context = context;
        mDataSource = new ArrayList<>();

        inflater = LayoutInflater.from(this.context);

        if (list != null) {
            mDataSource.addAll(list);
        }
    }

    @Override
    public LocationSearchResultAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated against parent for layout params but attached by RecyclerView.
        return new LocationSearchResultAdapter.ViewHolder(inflater.inflate(R.layout.item_location_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(LocationSearchResultAdapter.ViewHolder holder, int position) {
        holder.bind(mDataSource.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }


    // item的点击事件
    public void setOnItemClickListener(LocationSearchResultAdapter.OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    // 更新全部数据
    public void updateSource(List<PoiInfo> list) {

        // A null result list leaves the shown results in place instead of clearing them.
        if (list == null) {
            return;
        }
        mDataSource.clear();
        mDataSource.addAll(list);
        notifyDataSetChanged();
    }

    // 加载更多
    public void addData(List<PoiInfo> list) {

        if (list == null) {
            return;
        }
        // Appends further results after the current ones.
        mDataSource.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, PoiInfo entity);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemLocationSearchResultBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(PoiInfo entity) {
            binding.setEntity(entity);
            // Only the entity and click handler are bound; nothing else is set per row.
            binding.setClick(this);
        }

        public void click(View view) {
            if (mItemClickListener != null) {
                // Reads the row's position when tapped, so the result matches the row even after
                // the list has changed.
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()));
            }
        }
    }
}

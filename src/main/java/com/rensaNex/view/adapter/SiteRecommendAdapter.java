/*
 * Shows SiteRecommendInfo rows in a RecyclerView with a single layout. Each holder binds its
 * entity, loads the cover image through GlideUtils and sends taps to an optional listener. The
 * adapter keeps its own copy of the rows: updateSource replaces them and addData appends, and each
 * is followed by a full notifyDataSetChanged.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.ItemSiteDetailsRecommendBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.SiteRecommendInfo;
import com.rensanex.framework.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SiteRecommendAdapter extends RecyclerView.Adapter<SiteRecommendAdapter.ViewHolder>  {

    private Context context;
    private List<SiteRecommendInfo> mDataSource;
    private LayoutInflater inflater;
    private OnItemClickListener mItemClickListener;

    public SiteRecommendAdapter(Context context, List<SiteRecommendInfo> mDataSource) {
        this.context = context;
        this.mDataSource = new ArrayList<>();
        this.inflater = LayoutInflater.from(this.context);
        // A null list starts the adapter empty; a non-null one is copied, so the caller's list
        // stays separate.
        if (mDataSource != null) this.mDataSource.addAll(mDataSource);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_site_details_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bind(mDataSource.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemSiteDetailsRecommendBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }

        public void bind(SiteRecommendInfo entity) {
            this.binding.setEntity(entity);
            this.binding.setClick(this);
            // The cover is requested again on every bind from the row's image value, so a recycled
            // holder is pointed at the new row's image.
            GlideUtils.getInstance().LoadContextBitmap(context, entity.getImage(), binding.ivCover, 0, 0 , null);
        }

        public void click(View view) {
            // Looks the row up by the holder's layout position at tap time; taps do nothing while
            // no listener is set.
            if (mItemClickListener != null)
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, SiteRecommendInfo recommendInfo);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * A null list is ignored and the rows stay; an empty list clears all rows.
     */
    public void updateSource(List<SiteRecommendInfo> recommendInfoList) {
        if (recommendInfoList == null) return;
        this.mDataSource.clear();
        this.mDataSource.addAll(recommendInfoList);
        this.notifyDataSetChanged();
    }

    /**
     * Appends without removing duplicates, then rebinds every row.
     */
    public void addData(List<SiteRecommendInfo> recommendInfoList) {
        if (recommendInfoList == null) return;
        this.mDataSource.addAll(recommendInfoList);
        this.notifyDataSetChanged();
    }

}

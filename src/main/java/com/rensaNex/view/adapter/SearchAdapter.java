/*
 * Shows scenic-area search results, with each row bound to a result bean through data binding and
 * its image loaded through GlideUtils. Row clicks reach the listener from setOnItemClickListener
 * with the item at the clicked position. updateSource replaces the adapter's own copy of the
 * results, addData appends to it and clearData empties it; each redraws every row.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.R;
import com.rensaNex.SearchAdapterBinding;
import com.rensaNex.network.entity.ScenicAreaSearchResult;
import com.rensanex.framework.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<ScenicAreaSearchResult.DataBean> mDataSource;

    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, ScenicAreaSearchResult.DataBean item);
    }

    public SearchAdapter(Context context, List<ScenicAreaSearchResult.DataBean> data) {
        this.context = context;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        if ((data != null)) {
            mDataSource.addAll(data);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.list_item_search_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(mDataSource.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private SearchAdapterBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = (SearchAdapterBinding) DataBindingUtil.bind(itemView);

        }

        public void bind(ScenicAreaSearchResult.DataBean data) {
            binding.setEntity(data);
            // Hands this holder to the layout as its click variable. Nothing in these files calls
            // click(View) directly, so the layout's bindings are what reach it.
            binding.setClick(this);
            GlideUtils.getInstance().LoadContextBitmap(context, data.getImage(), binding.iv, 0, 0 ,null);

        }

        public void click(View view) {
            if (mItemClickListener != null) {
                // The item comes from the holder's layout position at click time, not from the
                // bean bound earlier.
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()));
            }
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void updateSource(List<ScenicAreaSearchResult.DataBean> dataSource) {
        // Null is ignored and keeps the old results; clearData is the way to empty the list.
        if (dataSource == null) {
            return;
        }
        mDataSource.clear();
        mDataSource.addAll(dataSource);
        notifyDataSetChanged();
    }

    public void addData(List<ScenicAreaSearchResult.DataBean> data) {
        if (data == null) {
            return;
        }
        mDataSource.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Leaves the adapter with zero rows and redraws.
     */
    public void clearData(){
        mDataSource.clear();
        notifyDataSetChanged();
    }


}

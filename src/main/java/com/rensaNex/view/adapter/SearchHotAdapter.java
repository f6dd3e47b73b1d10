/*
 * Shows hot search terms as a RecyclerView of plain strings, each row bound to its string through
 * data binding. A tap goes through the holder's click method to the listener set with
 * setOnItemClickListener, which receives the string at the tapped position. The adapter keeps its
 * own list: the constructor and addData append the given strings and updateSource replaces them.
 * In all three, null input is ignored.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.R;
import com.rensaNex.SearchHotAdapterBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchHotAdapter extends RecyclerView.Adapter<SearchHotAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<String> mDataSource;

    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, String item);
    }

    public SearchHotAdapter(Context context, List<String> data) {
        this.context = context;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        if ((data != null)) {
            mDataSource.addAll(data);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.list_item_search_hot_adapter, parent, false));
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
        private SearchHotAdapterBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = (SearchHotAdapterBinding) DataBindingUtil.bind(itemView);

        }

        public void bind(String data) {
            // The layout receives the string itself as its entity and this holder as its click
            // variable.
            binding.setEntity(data);
            binding.setClick(this);

        }

        public void click(View view) {
            if (mItemClickListener != null) {
                // The term is read from the adapter's list by layout position, so the listener
                // gets the term shown at the moment of the tap.
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()));
            }
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void updateSource(List<String> dataSource) {
        if (dataSource == null) {
            return;
        }
        mDataSource.clear();
        mDataSource.addAll(dataSource);
        // notifyDataSetChanged redraws every row, because no finer-grained change is tracked.
        notifyDataSetChanged();
    }

    public void addData(List<String> data) {
        if (data == null) {
            return;
        }
        mDataSource.addAll(data);
        notifyDataSetChanged();
    }


}

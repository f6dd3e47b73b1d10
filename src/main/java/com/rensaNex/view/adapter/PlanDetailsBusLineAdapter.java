/*
 * Shows the bus lines of one bus card as a horizontal list, with one line highlighted.
 * mSelectIndex marks the highlighted row and mLastSelectIndex the one before it, so a click
 * redraws only those two rows. updateSource resets both to 0, so new data starts with the first
 * line selected. A click reports the BusInfo to the listener, which PlanDetailsAdapter uses to
 * load that line's stations.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.search.core.BusInfo;
import com.rensaNex.ItemPlanDetailsBusLineBinding;
import com.rensaNex.R;

import java.util.ArrayList;
import java.util.List;

public class PlanDetailsBusLineAdapter extends RecyclerView.Adapter<PlanDetailsBusLineAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<BusInfo> mDataSource;
    private OnItemClickListener mItemClickListener;
    private int mSelectIndex;
    private int mLastSelectIndex;

    public PlanDetailsBusLineAdapter(Context context, List<BusInfo> list) {
        this.context = context;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        if (list != null) {
            mDataSource.addAll(list);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_plan_details_bus_line, parent, false));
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
     * Redraws the new and the old selection; when they are equal, the same row is notified twice.
     */
    private void selectItemChange() {
        this.notifyItemChanged(mSelectIndex);
        this.notifyItemChanged(mLastSelectIndex);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v,BusInfo item);
    }

    /**
     * Selection goes back to the first item because the old index may not exist in the new list;
     * null is ignored.
     */
    public void updateSource(List<BusInfo> list) {
        if (list == null) {
            return;
        }
        mSelectIndex = 0;
        mLastSelectIndex = mSelectIndex;
        mDataSource.clear();
        mDataSource.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Keeps the current selection and redraws the whole list; null is ignored.
     */
    public void addData(List<BusInfo> list) {
        if (list == null) {
            return;
        }
        mDataSource.addAll(list);
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPlanDetailsBusLineBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        /**
         * The divider is hidden after the last item, the selected row is drawn in blue and every
         * other row in grey.
         */
        public void bind(BusInfo data) {
            binding.setEntity(data);
            binding.setClick(this);
            if (getLayoutPosition() == mDataSource.size() - 1) {
                binding.tvDivider.setVisibility(View.GONE);
            }else {
                binding.tvDivider.setVisibility(View.VISIBLE);
            }
            if (getLayoutPosition() == mSelectIndex) {
                binding.tvBusLine.setTextColor(context.getResources().getColor(R.color.common_blue));
            }else {
                binding.tvBusLine.setTextColor(context.getResources().getColor(R.color.text_common_gray));
            }
        }

        /**
         * Order matters here: set the new index, redraw the old and the new rows, then record the
         * new one as last. For example, with 0 selected, a click on 2 redraws rows 2 and 0 and
         * leaves mLastSelectIndex at 2.
         */
        public void click(View v) {
            mSelectIndex = getLayoutPosition();
            selectItemChange();
            mLastSelectIndex = mSelectIndex;
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, mDataSource.get(getLayoutPosition()));
            }
        }
    }
}

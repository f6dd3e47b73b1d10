/*
 * Lists the intermediate stations of one bus line vertically, showing at most three until it is
 * expanded. PlanDetailsAdapter fills it through updateSource and switches the view with setExpend.
 * isExpend starts false, so a new adapter is collapsed.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.search.busline.BusLineResult;
import com.rensaNex.ItemPlanDetailsBusStationBinding;
import com.rensaNex.R;

import java.util.ArrayList;
import java.util.List;

public class PlanDetailsBusStationAdapter extends RecyclerView.Adapter<PlanDetailsBusStationAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<BusLineResult.BusStation> mDataSource;
    private OnItemClickListener mItemClickListener;
    private boolean isExpend;

    public PlanDetailsBusStationAdapter(Context context, List<BusLineResult.BusStation> list) {
        this.context = context;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        if (list != null) {
            mDataSource.addAll(list);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_plan_details_bus_station, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(mDataSource.get(position));
    }

    /**
     * Collapsed, the count is capped at three: five stations show 3 rows, two stations show 2, and
     * expanding shows all five.
     */
    @Override
    public int getItemCount() {
        if (isExpend) {
            return mDataSource.size();
        } else {
            return mDataSource.size() < 3 ? mDataSource.size() : 3;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, BusLineResult.BusStation item);
    }

    /**
     * Replaces the stations but leaves the expand state as it is; null is ignored.
     */
    public void updateSource(List<BusLineResult.BusStation> list) {
        if (list == null) {
            return;
        }
        mDataSource.clear();
        mDataSource.addAll(list);
        this.notifyDataSetChanged();
    }

    public void addData(List<BusLineResult.BusStation> list) {
        if (list == null) {
            return;
        }
        mDataSource.addAll(list);
        this.notifyDataSetChanged();
    }

    public boolean isExpend() {
        return isExpend;
    }

    /**
     * The whole list is redrawn because the item count changes with the flag.
     */
    public void setExpend(boolean expend) {
        isExpend = expend;
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPlanDetailsBusStationBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        /**
         * The title is shown with a fixed suffix appended.
         */
        public void bind(BusLineResult.BusStation data) {
            binding.tvStationName.setText(data.getTitle() + "站");
        }

        /**
         * Forwards the item it is given to the listener, when one is set.
         */
        public void click(View v, BusLineResult.BusStation item) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, item);
            }
        }
    }
}

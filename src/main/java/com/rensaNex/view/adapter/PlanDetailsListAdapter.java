/*
 * Shows transit route plans in a RecyclerView, one row per MassTransitRouteLine kept in the
 * adapter's own list. Each ViewHolder binds its row through data binding. It numbers the plan and
 * formats its duration according to the cached language setting. It sums walking distance and time
 * over all steps and joins bus names into at most two line labels. Row clicks go through the
 * holder's click method to the registered listener, and updateSource and addData change the list
 * and redraw every row.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.search.route.MassTransitRouteLine;
import com.rensaNex.ItemPlanBinding;
import com.rensaNex.R;
import com.rensanex.framework.utils.DateFormatUtils;
import com.rensanex.framework.utils.SharedCacheUtils;

import java.util.ArrayList;
import java.util.List;

public class PlanDetailsListAdapter extends RecyclerView.Adapter<PlanDetailsListAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<MassTransitRouteLine> mDataSource;

    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, MassTransitRouteLine item);
    }

    public PlanDetailsListAdapter(Context context, List<MassTransitRouteLine> data) {
        this.context = context;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        // A null list leaves the adapter empty instead of failing.
        if ((data != null)) {
            mDataSource.addAll(data);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_plan_list, parent, false));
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
        private ItemPlanBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = (ItemPlanBinding) DataBindingUtil.bind(itemView);
        }

        public void bind(MassTransitRouteLine data) {
            binding.setClick(this);
            // Plan numbers start at 1, so the row at layout position 0 reads as the scheme label
            // followed by 1.
            binding.tvPlanIndex.setText(context.getResources().getString(R.string.scheme) + (getLayoutPosition() + 1));

            // Only the exact cached value "english" picks the English minute format; any other
            // value, null included, uses formatMinute.
            binding.tvMinute.setText("english".equals(SharedCacheUtils.getInstance(context).getLanguageParams()) ?
                    DateFormatUtils.formatMinuteEnglish(data.getDuration()) :  DateFormatUtils.formatMinute(data.getDuration()));

            List<String> bus = new ArrayList<>();
            int distance = 0;
            int time = 0;
            // getNewSteps holds groups of steps. Each group yields at most one bus label, while
            // the walking figures add up across every group.
            for (int i = 0; i < data.getNewSteps().size(); i++) {
                List<MassTransitRouteLine.TransitStep> busSteps = data.getNewSteps().get(i);
                StringBuffer buffer = new StringBuffer();
                for (int j = 0; j < busSteps.size(); j++) {
                    MassTransitRouteLine.TransitStep busStep = busSteps.get(j);
                    if (busStep.getVehileType().getInt() == MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_BUS.getInt()) {
                        // Bus names in one group are joined with slashes, so buses 12 and 34 leave
                        // "12/34/" in the buffer before trimming.
                        buffer.append(busStep.getBusInfo().getName());
                        buffer.append("/");
                    } else if (busStep.getVehileType().getInt() == MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_WALK.getInt()) {
                        // Only walking steps count toward distance and time; bus steps and any
                        // other vehicle type add nothing.
                        distance += busStep.getDistance();
                        time += busStep.getDuration();
                    }
                }
                // A group with no bus step leaves the buffer empty and adds no label. Otherwise
                // the trailing slash is removed, turning "12/34/" into "12/34".
                if (buffer.length() > 0) {
                    buffer.deleteCharAt(buffer.lastIndexOf("/"));
                    bus.add(buffer.toString());
                }
            }
            binding.tvDescription.setText(context.getResources().getString(R.string.walk_along)+ " " +distance+" "+context.getResources().getString(R.string.meters) + "·" +
                    ("english".equals(SharedCacheUtils.getInstance(context).getLanguageParams()) ?
                            DateFormatUtils.formatMinuteEnglish(time) :  DateFormatUtils.formatMinute(time)));

            // Both line views are cleared first because holders are reused, and a plan with fewer
            // than two labels must not keep an earlier row's text.
            binding.tvBusLine1.setText("");
            binding.tvBusLine2.setText("");
            for (int i = 0; i < bus.size(); i++) {
                String line = bus.get(i);
                // Only the first two labels are shown, and the second gets an arrow prefix; labels
                // from a third group on are dropped.
                switch (i) {
                    case 0:
                        binding.tvBusLine1.setText(line);
                        break;
                    case 1:
                        binding.tvBusLine2.setText(" → " + line);
                        break;
                }
            }
        }

        public void click(View view) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()));
            }
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Null is ignored and keeps the current rows; any other list replaces the contents.
     */
    public void updateSource(List<MassTransitRouteLine> dataSource) {
        if (dataSource == null) {
            return;
        }
        mDataSource.clear();
        mDataSource.addAll(dataSource);
        notifyDataSetChanged();
    }

    public void addData(List<MassTransitRouteLine> data) {
        if (data == null) {
            return;
        }
        mDataSource.addAll(data);
        notifyDataSetChanged();
    }


}

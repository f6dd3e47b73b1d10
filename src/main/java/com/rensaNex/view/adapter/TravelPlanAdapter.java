/*
 * Shows transit route options from Baidu map search, one MassTransitRouteLine per row, as a
 * numbered plan with a price, a duration, a boarding-and-stops summary and up to two bus line
 * labels. Most of the work is in the holder's bind, which walks the route's nested step lists to
 * count stations and collect line names. It also reads the language setting from SharedCacheUtils
 * to choose the price and duration formats. The rows sit in an ArrayList owned by the adapter,
 * which getDataSource exposes live.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.search.route.MassTransitRouteLine;
import com.rensaNex.ItemTravelPlanBinding;
import com.rensaNex.R;
import com.rensanex.framework.utils.DateFormatUtils;
import com.rensanex.framework.utils.SharedCacheUtils;

import java.util.ArrayList;
import java.util.List;

public class TravelPlanAdapter extends RecyclerView.Adapter<TravelPlanAdapter.ViewHolder> {

    private Context context;
    private List<MassTransitRouteLine> mDataSource;
    private LayoutInflater inflater;
    private OnItemClickListener mItemClickListener;

    public TravelPlanAdapter(Context context, List<MassTransitRouteLine> mDataSource) {
        this.context = context;
        this.mDataSource = new ArrayList<>();
        this.inflater = LayoutInflater.from(this.context);
        // A null list leaves the adapter empty; otherwise the routes are copied into the adapter's
        // own list.
        if (mDataSource != null) this.mDataSource.addAll(mDataSource);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_travel_plan, parent, false));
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

        private ItemTravelPlanBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }

        public void bind(MassTransitRouteLine entity) {
            this.binding.setClick(this);
            // Plan numbers start at 1: the row at layout position 0 shows the scheme text followed
            // by 1.
            binding.tvPlanIndex.setText(context.getResources().getString(R.string.scheme) + (getLayoutPosition() + 1));
            // A price above zero gets "￥" before it under the "english" language setting and "元"
            // after it otherwise; zero or a negative price shows a fixed 1.0 in the same two
            // formats.
            if (entity.getPrice() > 0) {
                if ("english".equals( SharedCacheUtils.getInstance(context).getLanguageParams()) ){
                    binding.tvPrice.setText(context.getResources().getString(R.string.ticket_price)+"￥"+entity.getPrice());
                }else {
                    binding.tvPrice.setText(context.getResources().getString(R.string.ticket_price)+entity.getPrice()+"元");
                }
            } else {
                if ("english".equals( SharedCacheUtils.getInstance(context).getLanguageParams()) ){
                    binding.tvPrice.setText(context.getResources().getString(R.string.ticket_price)+"￥1.0");
                }else {
                    binding.tvPrice.setText(context.getResources().getString(R.string.ticket_price)+"1.0元");
                }
            }
            int duration = entity.getDuration();
            // The language setting picks between the English and default hour-minute formatters
            // for the duration.
            if ("english".equals( SharedCacheUtils.getInstance(context).getLanguageParams()) ) {
                binding.tvDuration.setText(DateFormatUtils.formatHourMinuteEnglish(duration));
            }else {
                binding.tvDuration.setText(DateFormatUtils.formatHourMinute(duration));
            }

            // desc collects the first boarding station and the total stop count; sb below collects
            // one group's line names.
            StringBuffer desc = new StringBuffer();

            List<List<MassTransitRouteLine.TransitStep>> steps = entity.getNewSteps();
            String busline;
            List<String> busLineList = new ArrayList<>();
            int stationCount = 0;
            // Stays true until the first bus step is seen, so only the earliest bus departure
            // station is written into desc.
            boolean isBus = true;

            // Each outer list is one group of steps, and the inner entries of a group are treated
            // as interchangeable lines: only the first entry adds stops, and all bus names in the
            // group are joined with "/".
            for (int i = 0; i < steps.size(); i++) {
                List<MassTransitRouteLine.TransitStep> stepList = steps.get(i);
                StringBuffer sb = new StringBuffer();
                for (int a = 0; a < stepList.size(); a++) {
                    MassTransitRouteLine.TransitStep step = stepList.get(a);
                    if (step.getVehileType().getInt() == MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_BUS.getInt()) {
                        if (isBus) {
                            desc.append(step.getBusInfo().getDepartureStation()).append(" ").append(context.getResources().getString(R.string.get_on)).append(" ");
                            isBus = false;
                        }


                        // Stops are counted only from a group's first entry, and only when it is a
                        // bus step: a stop number of 1 adds 1 and any other n adds n - 1, so
                        // groups with 5 and 1 stops total 4 + 1 = 5.
                        if (a == 0) {
                            if (step.getBusInfo().getStopNum() == 1) {
                                stationCount += step.getBusInfo().getStopNum();
                            } else {
                                stationCount += (step.getBusInfo().getStopNum() - 1);
                            }
                        }

                        sb.append(step.getBusInfo().getName()).append("/");
                    }
                }
                // A group with no bus step adds no line; otherwise the trailing "/" is dropped, so
                // names "12" and "35" become "12/35".
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.lastIndexOf("/"));
                    busLineList.add(sb.toString());
                }
            }

            // When there are no bus steps at all, desc holds only the pathway text with a count of
            // 0.
            desc.append(context.getResources().getString(R.string.pathway)).append(" ").append(stationCount).append(context.getResources().getString(R.string.station));
            binding.tvDescription.setText(desc.toString());

            // Two or more line groups mean a transfer, so the transfer marker and the second line
            // show; with one or no group they are hidden.
            if (busLineList.size() > 1) {
                binding.tvTransfer.setVisibility(View.VISIBLE);
                binding.tvBusLine2.setVisibility(View.VISIBLE);
            } else {
                binding.tvTransfer.setVisibility(View.GONE);
                binding.tvBusLine2.setVisibility(View.GONE);
            }
            // The first label is cleared because holders are reused; the second needs no clearing
            // since it is hidden unless set below, and groups after the second are not shown.
            binding.tvBusLine1.setText("");
            for (int s = 0; s < busLineList.size(); s++) {
                busline = busLineList.get(s);
                switch (s) {
                    case 0:
                        binding.tvBusLine1.setText(busline);
                        break;
                    case 1:
                        binding.tvBusLine2.setText(busline);
                        break;
                }
            }
        }

        public void click(View view) {
            // The route is read from the holder's current layout position; taps are ignored
            // without a listener.
            if (mItemClickListener != null)
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, MassTransitRouteLine travelPlanHistory);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void updateSource(List<MassTransitRouteLine> dataSource) {
        // A null list is ignored; an empty list clears every plan.
        if (dataSource == null) return;
        this.mDataSource.clear();
        this.mDataSource.addAll(dataSource);
        this.notifyDataSetChanged();
    }

    public void addData(List<MassTransitRouteLine> dataSource) {
        if (dataSource == null) return;
        this.mDataSource.addAll(dataSource);
        this.notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, and the cast holds because the constructor
     * always creates an ArrayList; changes made through it are not followed by a notify.
     */
    public ArrayList<MassTransitRouteLine> getDataSource(){
        return (ArrayList<MassTransitRouteLine>)this.mDataSource;
    }

}

/*
 * Shows a mass-transit plan as a list in which each row is one group of transit steps, drawn as a
 * bus card or a walk card depending on the group's first step. A bus card puts the group's bus
 * lines in a horizontal PlanDetailsBusLineAdapter and looks up the intermediate stops of the
 * selected line. First a POI search by line name returns uids. Each uid then starts a bus line
 * search, and the first station list that matches the line's departure and arrival fills a
 * PlanDetailsBusStationAdapter. A walk card shows the walk and its target: on the last row the
 * constructor's destination, otherwise the departure station of the next row's first bus step.
 * Clicking a walk card passes the steps and that target to OnItemClickListener.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.search.busline.BusLineResult;
import com.baidu.mapapi.search.busline.BusLineSearch;
import com.baidu.mapapi.search.busline.BusLineSearchOption;
import com.baidu.mapapi.search.busline.OnGetBusLineSearchResultListener;
import com.baidu.mapapi.search.core.BusInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.route.MassTransitRouteLine;
import com.rensaNex.ItemPlanDetailsBusBinding;
import com.rensaNex.ItemPlanDetailsWalkBinding;
import com.rensaNex.R;
import com.rensanex.framework.utils.DateFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class PlanDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_BUS = 0;
    private static final int TYPE_WALK = 1;

    private Context context;
    private LayoutInflater inflater;
    private List<List<MassTransitRouteLine.TransitStep>> mDataSource;
    private OnItemClickListener mItemClickListener;
    /**
     * Used as the city for both the POI search and the bus line search.
     */
    private String mCity = "世界";
    /**
     * Appended to the walk text of the last row and passed as the walk target when that row is
     * clicked.
     */
    private String destination = "";//最后一个

    /**
     * The rows are copied into a new list, so a null list gives an empty adapter and later updates
     * change only this list.
     */
    public PlanDetailsAdapter(Context context, List<List<MassTransitRouteLine.TransitStep>> list,String destination) {
        this.context = context;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        this.destination = destination;
        if (list != null) {
            mDataSource.addAll(list);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only TYPE_BUS or TYPE_WALK, so the default branch matches no
        // type it produces.
        switch (viewType) {
            case TYPE_BUS:
                return new PlanDetailsAdapter.BusViewHolder(inflater.inflate(R.layout.item_plan_details_bus, parent, false));
            case TYPE_WALK:
                return new PlanDetailsAdapter.WalkViewHolder(inflater.inflate(R.layout.item_plan_details_walk, parent, false));
            default:
                return new PlanDetailsAdapter.BusViewHolder(inflater.inflate(R.layout.item_plan_details_bus, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts depend on onCreateViewHolder creating the matching holder class for each view
        // type.
        switch (this.getItemViewType(position)) {
            case TYPE_BUS:
                ((PlanDetailsAdapter.BusViewHolder) holder).bind(mDataSource.get(position));
                break;
            case TYPE_WALK:
                ((PlanDetailsAdapter.WalkViewHolder) holder).bind(mDataSource.get(position));
                break;
            default:
                ((PlanDetailsAdapter.BusViewHolder) holder).bind(mDataSource.get(position));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first step of a group decides its card, so each group must hold at least one
        // step; any vehicle type other than bus, walk included, gives TYPE_WALK.
        if (mDataSource.get(position).get(0).getVehileType().getInt() == MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_BUS.getInt()) {
            return TYPE_BUS;
        } else if (mDataSource.get(position).get(0).getVehileType().getInt() == MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_WALK.getInt()) {
            return TYPE_WALK;
        } else {
            return TYPE_WALK;
        }
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onWalk(View v,List<MassTransitRouteLine.TransitStep> transitSteps,String station);
    }

    /**
     * Replaces every row and redraws the whole list; a null list is ignored and the current rows
     * stay.
     */
    public void updateSource(List<List<MassTransitRouteLine.TransitStep>> list) {
        if (list == null) {
            return;
        }
        mDataSource.clear();
        mDataSource.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Appends rows and redraws the whole list, not just the new items; null is ignored.
     */
    public void addData(List<List<MassTransitRouteLine.TransitStep>> list) {
        if (list == null) {
            return;
        }
        mDataSource.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Each holder owns its own PoiSearch and BusLineSearch with itself as listener, so both
     * asynchronous results come back here. currentBusInfo and isFindStations carry the selected
     * line and the match state from bind and line clicks into those callbacks.
     */
    public class BusViewHolder extends RecyclerView.ViewHolder implements OnGetPoiSearchResultListener, OnGetBusLineSearchResultListener {
        private ItemPlanDetailsBusBinding binding;
        private PoiSearch mPoiSearch;
        private BusLineSearch mBusLineSearch;

        private PlanDetailsBusLineAdapter busLineAdapter;
        private PlanDetailsBusStationAdapter stationAdapter;
        private BusInfo currentBusInfo;
        private boolean isFindStations;

        public BusViewHolder(View view) {
            super(view);
            // The listeners are registered once, when the holder is created; bind only starts new
            // searches.
            initSearch();
            binding = DataBindingUtil.bind(view);
        }

        private void initSearch() {
            // 初始化检索
            mPoiSearch = PoiSearch.newInstance();
            // 注册检索回调
            mPoiSearch.setOnGetPoiSearchResultListener(this);

            mBusLineSearch = BusLineSearch.newInstance();
            mBusLineSearch.setOnGetBusLineSearchResultListener(this);
        }

        /**
         * Collects the BusInfo of every bus step in the group, and the first one fills the from,
         * to and stop fields. The stop text is stopNum minus one, except that 1 stays 1: a stopNum
         * of 5 shows 4, and a stopNum of 1 shows 1.
         */
        public void bind(List<MassTransitRouteLine.TransitStep> data) {
            binding.setClick(this);
            List<BusInfo> lineData = new ArrayList<>();
            // Reset so that a recycled holder accepts search results for its new data.
            isFindStations = false;
            boolean isFirst = true;
            for (int i = 0; i < data.size(); i++) {
                MassTransitRouteLine.TransitStep transitStep = data.get(i);
                if (transitStep.getVehileType().getInt() == MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_BUS.getInt()) {
                    BusInfo busInfo = transitStep.getBusInfo();
                    lineData.add(busInfo);
                    if (isFirst) {
                        isFirst = false;
                        binding.tvFrom.setText(busInfo.getDepartureStation());
                        binding.tvTo.setText(busInfo.getArriveStation());
                        if (busInfo.getStopNum() == 1) {
                            binding.tvStopNum.setText(busInfo.getStopNum() + context.getResources().getString(R.string.station));
                        } else {
                            binding.tvStopNum.setText(busInfo.getStopNum() - 1 + context.getResources().getString(R.string.station));
                        }
                    }
                }
            }
            /**bus line**/
            busLineAdapter = new PlanDetailsBusLineAdapter(context, null);
            binding.rvBusLine.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
            // Without change animations, the selection colour switches at once when the clicked
            // line and the previous line are redrawn.
            itemAnimator.setSupportsChangeAnimations(false);//取消动画效果
            binding.rvBusLine.setItemAnimator(itemAnimator);
            binding.rvBusLine.setAdapter(busLineAdapter);

            busLineAdapter.updateSource(lineData);

            /**station**/
            stationAdapter = new PlanDetailsBusStationAdapter(context, null);
            binding.rvBusStation.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            binding.rvBusStation.setItemAnimator(new DefaultItemAnimator());
            binding.rvBusStation.setAdapter(stationAdapter);

            // The first bus line is the initial selection, which matches busLineAdapter resetting
            // its selected index to 0 in updateSource; the group needs at least one bus step.
            currentBusInfo = lineData.get(0);
            searchBusStation(currentBusInfo);

            // Switching lines resets the match flag and the current line before the new search, so
            // results for the new line can fill the station list; the stop count follows the same
            // rule as in bind.
            busLineAdapter.setOnItemClickListener((v, item) -> {
                isFindStations = false;
                currentBusInfo = item;
                binding.tvStopNum.setText((item.getStopNum() == 1 ? 1 : item.getStopNum() - 1) + context.getResources().getString(R.string.station));
                searchBusStation(item);
            });

        }

        /**
         * The page capacity of 2 keeps each page to at most two POIs, and onGetPoiResult turns
         * each of them into a bus line search.
         */
        private void searchBusStation(BusInfo item) {
            mPoiSearch.searchInCity(new PoiCitySearchOption().city(mCity).pageCapacity(2).keyword(item.getName()));
        }

        /**
         * Flips the station list between collapsed (at most three rows) and expanded (every row).
         */
        public void click(View v) {
            if (stationAdapter.isExpend()) {
                stationAdapter.setExpend(false);
            } else {
                stationAdapter.setExpend(true);
            }
        }

        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // A null or not-found result, or one without a POI list, is skipped. Every returned
            // POI uid starts its own bus line search.
            if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND || poiResult.getAllPoi() == null) {
                return;
            }
            List<PoiInfo> list = poiResult.getAllPoi();
            for (PoiInfo poiInfo : list) {
                mBusLineSearch.searchBusLine(new BusLineSearchOption().city(mCity).uid(poiInfo.getUid()));
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
        }

        @Override
        public void onGetBusLineResult(BusLineResult busLineResult) {
            if (busLineResult == null || busLineResult.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
            //站点位置
            List<BusLineResult.BusStation> list = busLineResult.getStations();
            // Looks for an offset i where station i's title is contained in the departure name and
            // station i + stopNum's title in the arrival name. For example, with stopNum 3 and
            // eight stations, a match at i = 2 pairs station 2 with station 5.
            int filterIndex = -1;
            for (int i = 0; i < list.size(); i++) {
                // After one result has matched, results from the remaining uids stop here, so the
                // first match wins.
                if (isFindStations) {
                    break;
                }
                // Stops before the arrival index i + stopNum would pass the end of the station
                // list.
                if (currentBusInfo.getStopNum() + i > list.size() - 1) {
                    break;
                }
                if (currentBusInfo.getDepartureStation().contains(list.get(i).getTitle()) && currentBusInfo.getArriveStation().contains(list.get(currentBusInfo.getStopNum() + i).getTitle())) {
                    isFindStations = true;
                    filterIndex = i;
                    break;
                }
            }
            if (filterIndex != -1) {
                // Keeps only the stations strictly between departure and arrival: in the example
                // above, subList(3, 5) gives stations 3 and 4, and a stopNum of 1 gives an empty
                // range.
                stationAdapter.updateSource(list.subList(filterIndex + 1, filterIndex + currentBusInfo.getStopNum()));
            }
        }
    }

    /**
     * Draws a walk step, either as a walk with a target and duration or as a same-station transfer
     * note.
     */
    public class WalkViewHolder extends RecyclerView.ViewHolder {
        private ItemPlanDetailsWalkBinding binding;

        public WalkViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void bind(List<MassTransitRouteLine.TransitStep> data) {
            binding.setClick(this);
            MassTransitRouteLine.TransitStep transitStep = data.get(0);
            // The last row walks to the destination, so its text uses the constructor's
            // destination rather than a next row.
            if (getLayoutPosition() == mDataSource.size() - 1) {
                binding.rlWalk.setVisibility(View.VISIBLE);
                binding.tvOldTransfer.setVisibility(View.GONE);
                binding.tvContent.setText(transitStep.getInstructions()+destination+ " 约" + DateFormatUtils.formatMinute(transitStep.getDuration()));
            } else {
                String instructions = transitStep.getInstructions();
                // An instruction equal to this fixed string hides the walk layout and shows only
                // the transfer text.
                if (instructions.equals("同站换乘")) {
                    binding.rlWalk.setVisibility(View.GONE);
                    binding.tvOldTransfer.setVisibility(View.VISIBLE);
                    binding.tvOldTransfer.setText(transitStep.getInstructions());
                } else {
                    binding.rlWalk.setVisibility(View.VISIBLE);
                    binding.tvOldTransfer.setVisibility(View.GONE);
                    // The target is the departure station of the first bus step in the next row,
                    // and it stays empty when that row has no bus step.
                    List<MassTransitRouteLine.TransitStep> nextData = mDataSource.get(getLayoutPosition() + 1);

                    String fromStation="";
                    for (int i=0;i<nextData.size();i++){
                        if (nextData.get(i).getVehileType().getInt() == MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_BUS.getInt()) {
                            fromStation = nextData.get(i).getBusInfo().getDepartureStation();
                            break;
                        }
                    }
                    binding.tvContent.setText(instructions + "至" + fromStation + " 约" + DateFormatUtils.formatMinute(transitStep.getDuration()));
                }
            }
        }

        /**
         * Works out the same target as bind, then reports it together with this row's steps;
         * nothing happens when no listener is set.
         */
        public void click(View v) {
            if (mItemClickListener != null) {
                String station="";
                if (getLayoutPosition() == mDataSource.size() - 1) {
                    station = destination;
                }else {
                    List<MassTransitRouteLine.TransitStep> nextData = mDataSource.get(getLayoutPosition() + 1);

                    for (int i=0;i<nextData.size();i++){
                        if (nextData.get(i).getVehileType().getInt() == MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_BUS.getInt()) {
                            station = nextData.get(i).getBusInfo().getDepartureStation();
                            break;
                        }
                    }
                }
                mItemClickListener.onWalk(v,mDataSource.get(getLayoutPosition()), station);
            }
        }
    }
}

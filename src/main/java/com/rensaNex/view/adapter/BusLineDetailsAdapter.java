/*
 * Lists the stops of one bus line as a vertical timeline, with distinct first and last rows, one
 * highlighted stop and optional bus position icons. Stops are copied into mDataSource, and
 * getItemViewType picks the start, end or normal layout by position. Each holder highlights itself
 * when its position equals mSelectIndex. A selection change, from a tap or from
 * setNearestBusStation, notifies the new and previous rows and then moves mLastSelectIndex
 * forward. updateBusLineArriveInfo stores arrival data, which normal and end rows use for their
 * icons and which getLastBusInfo searches.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.search.busline.BusLineResult;
import com.baidu.mapapi.search.core.RouteNode;
import com.rensaNex.ItemBusLineDetailsBinding;
import com.rensaNex.ItemBusLineDetailsEndBinding;
import com.rensaNex.ItemBusLineDetailsStartBinding;
import com.rensaNex.R;
import com.rensaNex.view.entity.BusLineArriveInfo;
import com.rensaNex.view.entity.BusStationInfo;

import java.util.ArrayList;
import java.util.List;

public class BusLineDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes are returned by getItemViewType and switched on in both onCreateViewHolder
     * and onBindViewHolder, so the three must stay distinct.
     */
    private static final int TYPE_NORMAL = 0; //普通站点
    private static final int TYPE_START = 1;  //首站
    private static final int TYPE_END = 2;  //末站

    private OnItemClickListener mItemClickListener;
    private Context context;
    private LayoutInflater inflater;
    private List<RouteNode> mDataSource;
    /**
     * Highlighted row; updateSource resets it to 0, so a new list starts with the first stop
     * highlighted.
     */
    private int mSelectIndex;
    /**
     * Row highlighted before the latest change, kept so selectItemChange can redraw it without the
     * highlight.
     */
    private int mLastSelectIndex;

    /**
     * Null until updateBusLineArriveInfo is called; until then, rows skip setting their arrival
     * and moving icons.
     */
    private BusLineArriveInfo mBusArriveInfo;

    public BusLineDetailsAdapter(Context context, List<BusLineResult.BusStation> dataSource) {
        this.context = context;
        this.mDataSource = new ArrayList<>();
        this.inflater = LayoutInflater.from(this.context);
        if (dataSource != null) {
            // BusStation items are stored as RouteNode, the type every holder binds.
            mDataSource.addAll(dataSource);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_START:
                return new StartHolder(inflater.inflate(R.layout.item_bus_line_details_start, parent, false));
            case TYPE_END:
                return new EndHolder(inflater.inflate(R.layout.item_bus_line_details_end, parent, false));
        }
        // Any other view type, including TYPE_NORMAL, gets the plain stop layout.
        return new ViewHolder(inflater.inflate(R.layout.item_bus_line_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Uses the same position rule as onCreateViewHolder, so each cast matches the holder
        // created for that type.
        switch (getItemViewType(position)) {
            case TYPE_START:
                ((StartHolder) holder).bind(mDataSource.get(position));
                break;
            case TYPE_END:
                ((EndHolder) holder).bind(mDataSource.get(position));
                break;
            default:
                ((ViewHolder) holder).bind(mDataSource.get(position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    /**
     * Selects the first stop whose title occurs inside nearestStationName and returns the selected
     * index; if none matches, the previous selection is kept and returned. With titles [A Road, B
     * Street] and the name "B Street North", index 1 is selected. nearestStationName must not be
     * null.
     */
    public int setNearestBusStation(String nearestStationName) {
        for (int i = 0; i < mDataSource.size(); i++) {
            if (nearestStationName.contains(mDataSource.get(i).getTitle())) {
                mSelectIndex = i;
                // Notifies before mLastSelectIndex moves on, so the previously highlighted row is
                // redrawn as unselected.
                selectItemChange();
                mLastSelectIndex = mSelectIndex;
                // Stops at the first match, so an earlier stop whose shorter title is contained in
                // the name wins over a later, exact one.
                break;
            }
        }

        return mSelectIndex;
    }

    private void selectItemChange() {
        notifyItemChanged(mSelectIndex);
        notifyItemChanged(mLastSelectIndex);
    }

    //根据列表位置判断当前显示类型
    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so a one-stop list shows only the start layout. With five
        // stops, 0 is start, 4 is end and 1 to 3 are normal.
        if (position == 0) {
            return TYPE_START;
        }
        if (position == mDataSource.size() - 1) {
            return TYPE_END;
        }
        return TYPE_NORMAL;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemBusLineDetailsBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(RouteNode entity) {
            binding.setEntity(entity);
            binding.setClick(this);

            if (mBusArriveInfo != null) {
                // Arrival keys are offset by one from the row position: a key of 3 in getArrived
                // shows the arrived icon on row 2, while getMoving is keyed by the row position
                // itself.
                if (mBusArriveInfo.getArrived().containsKey(getLayoutPosition() + 1)) {
                    binding.ivArrived.setVisibility(View.VISIBLE);
                } else {
                    // Both branches set visibility, so a recycled view drops an icon left by a
                    // previous row; INVISIBLE keeps the icon's space in the layout.
                    binding.ivArrived.setVisibility(View.INVISIBLE);
                }

                if (mBusArriveInfo.getMoving().containsKey(getLayoutPosition())) {
                    binding.ivRun.setVisibility(View.VISIBLE);
                } else {
                    binding.ivRun.setVisibility(View.INVISIBLE);
                }
            }

            // Compared at bind time, so rows reflect mSelectIndex whenever a notify call rebinds
            // them.
            if (getLayoutPosition() == mSelectIndex) {
                binding.tvStationName.setTextColor(context.getResources().getColor(R.color.common_blue));
                binding.ivBusStation.setImageResource(R.drawable.bg_bus_station_circle_selected);
            } else {
                binding.tvStationName.setTextColor(context.getResources().getColor(R.color.color_6f6f6f));
                binding.ivBusStation.setImageResource(R.drawable.bg_bus_station_circle);
            }
        }

        public void click(View view) {
            // Sets the selection before notifying, then records it as last, so the next change can
            // clear this row.
            mSelectIndex = getLayoutPosition();
            selectItemChange();
            mLastSelectIndex = mSelectIndex;

            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()), getLayoutPosition());
            }
        }

    }

    public class StartHolder extends RecyclerView.ViewHolder {

        private ItemBusLineDetailsStartBinding binding;

        public StartHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(RouteNode entity) {
            binding.setEntity(entity);
            binding.setClick(this);

            // First-stop rows show no arrival or moving icons, only the selection highlight.
            if (getLayoutPosition() == mSelectIndex) {
                binding.tvStationName.setTextColor(context.getResources().getColor(R.color.common_blue));
                binding.ivBusStation.setImageResource(R.drawable.bg_bus_station_circle_selected);
            } else {
                binding.tvStationName.setTextColor(context.getResources().getColor(R.color.color_6f6f6f));
                binding.ivBusStation.setImageResource(R.drawable.bg_bus_station_circle);
            }
        }

        public void click(View view) {
            mSelectIndex = getLayoutPosition();
            selectItemChange();
            mLastSelectIndex = mSelectIndex;

            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()), getLayoutPosition());
            }
        }

    }

    public class EndHolder extends RecyclerView.ViewHolder {

        private ItemBusLineDetailsEndBinding binding;

        public EndHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(RouteNode entity) {
            binding.setEntity(entity);
            binding.setClick(this);


            // End rows show the same arrival and moving icons as normal rows, with the same key
            // offset.
            if (mBusArriveInfo != null) {
                if (mBusArriveInfo.getArrived().containsKey(getLayoutPosition() + 1)) {
                    binding.ivArrived.setVisibility(View.VISIBLE);
                } else {
                    binding.ivArrived.setVisibility(View.INVISIBLE);
                }

                if (mBusArriveInfo.getMoving().containsKey(getLayoutPosition())) {
                    binding.ivRun.setVisibility(View.VISIBLE);
                } else {
                    binding.ivRun.setVisibility(View.INVISIBLE);
                }
            }

            if (getLayoutPosition() == mSelectIndex) {
                binding.tvStationName.setTextColor(context.getResources().getColor(R.color.common_blue));
                binding.ivBusStation.setImageResource(R.drawable.bg_bus_station_circle_selected);
            } else {
                binding.tvStationName.setTextColor(context.getResources().getColor(R.color.color_6f6f6f));
                binding.ivBusStation.setImageResource(R.drawable.bg_bus_station_circle);
            }
        }

        public void click(View view) {
            mSelectIndex = getLayoutPosition();
            selectItemChange();
            mLastSelectIndex = mSelectIndex;

            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()), getLayoutPosition());
            }
        }

    }


    public interface OnItemClickListener {
        void onItemClick(View v, RouteNode node, int position);
    }

    public void updateSource(List<BusLineResult.BusStation> dataSource) {
        if (dataSource == null) return;
        // Both indices reset, so no stale row index from the old list is notified later.
        mSelectIndex = 0;
        mLastSelectIndex = mSelectIndex;
        mDataSource.clear();
        mDataSource.addAll(dataSource);
        notifyDataSetChanged();
    }

    public void addData(List<BusLineResult.BusStation> dataSource) {
        if (dataSource == null) return;
        // Selection is left as it was; after the full refresh, the end layout moves to the new
        // last position and the former last row becomes a normal row.
        mDataSource.addAll(dataSource);
        notifyDataSetChanged();
    }


    //更新Bus到站信息
    public void updateBusLineArriveInfo(BusLineArriveInfo arriveInfo) {
        // Full refresh, because any row's icons may change.
        this.mBusArriveInfo = arriveInfo;
        notifyDataSetChanged();
    }

    //从指定站向前查找，获取最近的至多两条到站或在途信息
    public List<BusStationInfo> getLastBusInfo(int index) {
        // Requires arrival info to be set and index to be below the number of station infos; the
        // view covers stops 0 through index. For index 4, with stop 3 arrived and stop 1 moving,
        // the result is [stop 3, stop 1].
        List<BusStationInfo> infoList = mBusArriveInfo.getStationInfos().subList(0, index + 1);
        List<BusStationInfo> subInfoList = new ArrayList<>();
        // Walks back from index toward the first stop, nearest first, and returns as soon as
        // exactly two entries are collected. A stop that is both arrived and moving is added once
        // for each flag, as long as fewer than two entries have been collected.
        for (int i = infoList.size() - 1; i >= 0; i--) {
            BusStationInfo info = infoList.get(i);
            if (info.isArrived()) {
                subInfoList.add(info);
            }
            if (info.isMoving() && subInfoList.size() < 2) {
                subInfoList.add(info);
            }

            if (subInfoList.size() == 2) {
                return subInfoList;
            }
        }
        return subInfoList;
    }

    public int getmSelectIndex() {
        return mSelectIndex;
    }

    public void setmSelectIndex(int mSelectIndex) {
        // Changes the selection without notifying, so highlights update only when rows are next
        // rebound; mLastSelectIndex is left as it was.
        this.mSelectIndex = mSelectIndex;
    }
}

/*
 * Lists scenic routes with a 1-based index, a name and a spot count, and shows a menu row under
 * the route the user last opened. openMenu records the tapped position, and selectItemChange marks
 * that route selected, unmarks the previous one and redraws only those two rows. bind then shows
 * or hides the menu from each route's selected flag. The listener receives row taps as well as the
 * route and details actions from the menu.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.ItemScenicRouteBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.RoutesInfo;

import java.util.ArrayList;
import java.util.List;

public class ScenicRouteAdapter extends RecyclerView.Adapter<ScenicRouteAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<RoutesInfo> mDataSource;

    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, RoutesInfo item);

        void onRoute(RoutesInfo item);

        void onDetails(RoutesInfo item);
    }


    public ScenicRouteAdapter(Context context, List<RoutesInfo> data) {
        this.context = context;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        if ((data != null)) {
            mDataSource.addAll(data);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_scenic_route, parent, false));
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
        private ItemScenicRouteBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = (ItemScenicRouteBinding) DataBindingUtil.bind(itemView);
        }

        public void bind(RoutesInfo data) {
            binding.setClick(this);
            // Spots arrive as one comma-separated string, so "a,b,c" counts as 3. An empty string
            // still splits into one element and counts as 1.
            String[] spots = data.getSpots().split(",");
            binding.tvScenicCounts.setText("共" + spots.length + "个景点");
            binding.tvName.setText(data.getName());
            binding.tvIndex.setText(String.valueOf(getLayoutPosition()+1));

            // Menu visibility comes only from the item's selected flag, which selectItemChange
            // sets and clears.
            if (data.isSelected()) {
                binding.llMenu.setVisibility(View.VISIBLE);
            } else {
                binding.llMenu.setVisibility(View.GONE);
            }
        }

        public void openMenu(View view) {
            // mSelectIndex must hold the new position before selectItemChange compares it with
            // mLastSelectIndex, and the last index is updated only afterwards.
            mSelectIndex = getLayoutPosition();
            selectItemChange();
            mLastSelectIndex = mSelectIndex;
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()));
            }
        }

        public void route(View view) {
            if (mItemClickListener != null) {
                mItemClickListener.onRoute(mDataSource.get(getLayoutPosition()));
            }
        }

        public void details(View view) {
            if (mItemClickListener != null) {
                mItemClickListener.onDetails(mDataSource.get(getLayoutPosition()));
            }
        }

    }


    /**
     * Position of the route opened most recently. mLastSelectIndex is -1 when no route has been
     * opened since construction or the last updateSource.
     */
    private int mSelectIndex;
    private int mLastSelectIndex = -1;

    private void selectItemChange() {
        // Tapping the route that is already open changes nothing, so its menu stays open.
        if (mSelectIndex == mLastSelectIndex) {
            return;
        }
        mDataSource.get(mSelectIndex).setSelected(true);
        notifyItemChanged(mSelectIndex);
        // On the first selection there is no earlier route to close.
        if (mLastSelectIndex == -1) {
            return;
        }
        mDataSource.get(mLastSelectIndex).setSelected(false);
        notifyItemChanged(mLastSelectIndex);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void updateSource(List<RoutesInfo> dataSource) {
        if (dataSource == null) {
            return;
        }
        mDataSource.clear();
        mDataSource.addAll(dataSource);
        // Positions from the old list mean nothing in the new one. The previous selection is
        // forgotten, so the next openMenu will not clear a flag on whatever item now sits at that
        // index.
        mLastSelectIndex = -1;
        notifyDataSetChanged();
    }

    public void addData(List<RoutesInfo> data) {
        if (data == null) {
            return;
        }
        // Appending keeps the existing positions, so the remembered selection stays valid.
        mDataSource.addAll(data);
        notifyDataSetChanged();
    }


}

/*
 * Shows a list of trip summaries, each with a cover image, an author avatar and a comment area
 * whose visibility follows a global setting. Items are copied into the adapter's own list, and
 * onBindViewHolder passes each one to ViewHolder.bind, which sets the binding variables and starts
 * the image loads through GlideUtils. The binding calls ViewHolder.click, which forwards the item
 * at the row's layout position to the listener. updateSource replaces the items and addData
 * appends to them, and both redraw every row.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.R;
import com.rensaNex.TripListAdapterBinding;
import com.rensaNex.network.entity.TripListEntityResult;
import com.rensaNex.utils.Constant;
import com.rensanex.framework.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class TripListAdapter extends RecyclerView.Adapter<TripListAdapter.ViewHolder> {

    private LayoutInflater inflater;

    private List<TripListEntityResult.DataBean> mDataSource;
    private Context context;
    private OnItemClickListener mItemClickListener;

    /**
     * A null list starts the adapter empty; otherwise the items are copied, so the caller's list
     * can change without affecting the rows.
     */
    public TripListAdapter(Context context, List<TripListEntityResult.DataBean> msgInfos) {
        this.context = context;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        if (msgInfos != null) {
            mDataSource.addAll(msgInfos);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.list_item_trip_list_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(mDataSource.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TripListAdapterBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(TripListEntityResult.DataBean msgInfo) {
            // The binding variables are set even for a null item; only the image loads and the
            // comment-area setting below need a non-null item.
            binding.setTrip1(msgInfo);
            binding.setClick(this);

            if (msgInfo != null) {
                GlideUtils.getInstance().LoadContextBitmap(context, msgInfo.getImage(), binding.ivTripImg1, 0, 0, null);
                // No load starts for an empty or null icon; the avatar view shows the placeholder.
                if (StringUtils.isNotEmpty(msgInfo.getAuther_icon())) {
                    GlideUtils.getInstance().LoadContextCircleAvaterBitmap(context, msgInfo.getAuther_icon(), binding.ivTripAvater1, R.mipmap.js_imgs_trip_ic_trip_item_avatar);
                } else {
                    // Setting the placeholder directly also replaces an avatar left from the
                    // previous item in a recycled row.
                    binding.ivTripAvater1.setImageResource(R.mipmap.js_imgs_trip_ic_trip_item_avatar);
                }

                // Checked on every bind, so a change to the setting appears on rows as they are
                // rebound.
                if (Constant.commentIsShow()) {
                    binding.llComment.setVisibility(View.VISIBLE);
                } else {
                    binding.llComment.setVisibility(View.GONE);
                }
            }
        }

        public void click(View view) {
            if (mItemClickListener != null) {
                // Uses the holder's current layout position to pick the item passed to the
                // listener.
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()));
            }
        }
    }

    public void updateSource(List<TripListEntityResult.DataBean> newList) {
        // A null list is ignored; otherwise the items are replaced and every row is redrawn.
        if (newList == null) return;
        mDataSource.clear();
        mDataSource.addAll(newList);
        notifyDataSetChanged();
    }

    public void addData(List<TripListEntityResult.DataBean> newList) {
        if (newList == null) return;
        mDataSource.addAll(newList);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {

        void onItemClick(View view, TripListEntityResult.DataBean msgInfo);
    }
}

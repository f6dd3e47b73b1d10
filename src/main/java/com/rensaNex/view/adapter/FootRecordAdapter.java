/*
 * Shows one record read-only as a list: a place row first, then each content item one row lower.
 * The constructor copies the record's content into mDataSource. getItemViewType picks the row
 * kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from
 * mDataSource, shifted back by one. Clicks on the place row and on pictures go to the optional
 * OnItemClickListener; text rows set no click handler.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rensaNex.ItemFootRecordContentBinding;
import com.rensaNex.ItemFootRecordPicBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.FootContent;
import com.rensaNex.network.entity.FootRecord;
import com.rensanex.framework.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One foot-mark record: a place row (title and time) followed by its content items, pictures
 * (type 0) and texts (any other type). Position p > 0 shows content item p - 1.
 */
public class FootRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are view types, separate from FootContent.getType(), where 0 means a picture; a
     * content item of type 0 maps to TYPE_PIC (2).
     */
    private static final int TYPE_LOCATION = 0;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_PIC = 2;

    private LayoutInflater inflater;
    /**
     * Filled once in the constructor with the record's items, so items added to the record's own
     * list later do not show here.
     */
    private List<FootContent> mDataSource;
    private Context context;
    private FootRecord mFootRecord;
    /**
     * Stays null until setOnItemClickListener; both click handlers check for null.
     */
    private OnItemClickListener mItemClickListener;

    public FootRecordAdapter(Context context, FootRecord footRecord) {
        this.context = context;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        this.mFootRecord = footRecord;
        // With a null record the list stays empty and getItemCount returns 0, so not even the
        // place row is shown.
        if (footRecord != null) {
            mDataSource.addAll(footRecord.getContent());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOCATION) {
            return new LocationViewHolder(inflater.inflate(R.layout.item_foot_record_location, parent, false));
        } else if (viewType == TYPE_PIC) {
            return new PicViewHolder(inflater.inflate(R.layout.item_foot_record_pic, parent, false));
        } else {
            return new ViewHolder(inflater.inflate(R.layout.item_foot_record_content, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The same row kind as onCreateViewHolder, so each cast below matches the holder created
        // for this position.
        int type = getItemViewType(position);
        if (type == TYPE_LOCATION) {
            ((LocationViewHolder) holder).bind(mFootRecord);
        } else if (type == TYPE_PIC) {
            ((PicViewHolder) holder).bind(mDataSource.get(position - 1));
        } else {
            ((ViewHolder) holder).bind(mDataSource.get(position - 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_LOCATION;
        }
        // Example: content [text, picture] gives position 1 as item 0, a TYPE_CONTENT row, and
        // position 2 as item 1 (type 0), a TYPE_PIC row.
        return mDataSource.get(position - 1).getType() == 0 ? TYPE_PIC : TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        // The +1 is the place row in front of the content items.
        return mFootRecord == null ? 0 : mDataSource.size() + 1;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public class LocationViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvTime;

        public LocationViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            // The listener is read when the click happens, so one set after the holders exist
            // still gets the clicks.
            itemView.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onLocation(v, mFootRecord);
                }
            });
        }

        public void bind(FootRecord record) {
            tvTitle.setText(record.getTitile());
            tvTime.setText(record.getTime());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemFootRecordContentBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the layout inflated in
            // onCreateViewHolder.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(FootContent content) {
            binding.setEntity(content);
        }
    }

    public class PicViewHolder extends RecyclerView.ViewHolder {
        private ItemFootRecordPicBinding binding;

        public PicViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    // Subtracting 1 maps the row back to its content item, the same offset
                    // onBindViewHolder uses.
                    mItemClickListener.onItemClick(v, mDataSource.get(getLayoutPosition() - 1));
                }
            });
        }

        public void bind(FootContent content) {
            // The item's value is passed to GlideUtils as the picture to load into ivPic.
            GlideUtils.getInstance().LoadContextBitmap(context, content.getValue(), binding.ivPic, 0, 0, null);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(View view, FootContent footContent);

        void onLocation(View view, FootRecord footRecord);
    }
}

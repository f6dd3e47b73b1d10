/*
 * Shows the content records of one trip entry as a mixed list of text rows and picture rows. The
 * constructor copies the entry's content list. getItemViewType maps each record's type to a view
 * type, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder by
 * the same rule before binding. Text rows hand the record to their data binding, and picture rows
 * load the record's value as an image through GlideUtils. updateSource replaces the records and
 * addData appends to them, and both redraw the whole list.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.ItemFootRecordContentBinding;
import com.rensaNex.ItemFootRecordPicBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.FootContent;
import com.rensaNex.network.entity.FootRecord;
import com.rensaNex.network.entity.TripContent;
import com.rensanex.framework.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class TripRecordMineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;

    private List<FootContent> mDataSource;
    private Context context;
    private OnItemClickListener mItemClickListener;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_PIC = 2;
    private TripContent mFootRecord;

    public TripRecordMineAdapter(Context context, TripContent mFootRecord) {
        this.context = context;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);

        this.mFootRecord = mFootRecord;
        // A null entry leaves the list empty.
        if (mFootRecord != null) {
            mDataSource.addAll(mFootRecord.getContentList());
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_PIC gets the text layout; getItemViewType only ever
        // returns the two constants.
        if (viewType != TYPE_PIC) {
            return new ViewHolder(inflater.inflate(R.layout.item_foot_record_content, parent, false));
        } else {
            return new PicViewHolder(inflater.inflate(R.layout.item_foot_record_pic, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Uses the same test as onCreateViewHolder, so the cast matches the holder built for this
        // position's type.
        if (getItemViewType(position) != TYPE_PIC) {
            ((ViewHolder) holder).bind(mDataSource.get(position));
        } else {
            ((PicViewHolder) holder).bind(mDataSource.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Record type 0 means a picture and any other value means text: types 1, 0, 5 give a text
        // row, a picture row and a text row.
        if (mDataSource.get(position).getType() == 0) {
            return TYPE_PIC;
        } else {
            return TYPE_CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemFootRecordContentBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(FootContent msgInfo) {
            binding.setEntity(msgInfo);
        }

    }

    public class PicViewHolder extends RecyclerView.ViewHolder {

        private ItemFootRecordPicBinding binding;

        public PicViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(FootContent msgInfo) {
            // A picture record's value is the image source.
            GlideUtils.getInstance().LoadContextBitmap(context, msgInfo.getValue(), binding.ivPic, 0, 0, null);
        }
    }

    public void updateSource(List<FootContent> newList) {
        // A null list is ignored; otherwise the records are replaced and every row is redrawn.
        if (newList == null) return;
        mDataSource.clear();
        mDataSource.addAll(newList);
        notifyDataSetChanged();
    }

    public void addData(List<FootContent> newList) {
        if (newList == null) return;
        mDataSource.addAll(newList);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {

        void onItemClick(View view, FootContent msgInfo);

        void onLocation(View view, FootRecord msgInfo);
    }
}

/*
 * Lets the user edit one record's items in place. Each holder binds itself as the layout's click
 * handler, and its actions go through the private helpers, which report the item index to
 * OnItemClickListener and, for text and place, also open the editor or picker. The later result
 * comes back through addData, updateWord, updatePic or updateLocation with the same index. Only
 * deleteAt changes the record's list itself; it removes the same index from both lists, so the two
 * must stay aligned.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.ItemMyFootEditLocationBinding;
import com.rensaNex.ItemMyFootEditPicBinding;
import com.rensaNex.ItemMyFootEditWordBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.FootContent;
import com.rensaNex.network.entity.FootRecord;
import com.rensaNex.view.entity.FootLocationUpdate;
import com.rensaNex.view.view.LocationActivity;
import com.rensaNex.view.view.MyFootEditTextActivity;
import com.rensanex.framework.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 编辑足迹中单条记录的内容适配器
 *
 * Position p shows content item p. Position 0 is the place row, which also shows item 0, the
 * record's cover picture; later items are pictures (type 0) or texts. The text card and place
 * pickers are started from here; their results come back to MyFootEditActivity over RxBus and
 * reach this adapter through FootDetailsEditAdapter, which the callbacks tell which item to change.
 */
public class FootRecordEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types, separate from FootContent.getType(), where 0 means a picture; position 0 is
     * always TYPE_LOCATION, whatever item 0's type.
     */
    private static final int TYPE_LOCATION = 0;
    private static final int TYPE_WORD = 1;
    private static final int TYPE_PIC = 2;

    private LayoutInflater inflater;
    /**
     * A copy of the record's content list: FootDetailsEditAdapter inserts into the record's own
     * list itself.
     */
    private List<FootContent> mDataSource;
    private Context context;
    private FootRecord mFootRecord;
    /**
     * Optional; every helper checks for null, but the activities are still started without a
     * listener.
     */
    private OnItemClickListener mItemClickListener;

    public FootRecordEditAdapter(Context context, FootRecord footRecord) {
        this.context = context;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        this.mFootRecord = footRecord;
        // With a null record the list stays empty and getItemCount returns 0.
        if (footRecord != null) {
            mDataSource.addAll(footRecord.getContent());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOCATION) {
            return new LocationViewHolder(inflater.inflate(R.layout.item_my_foot_edit_loaction, parent, false));
        } else if (viewType == TYPE_PIC) {
            return new PicViewHolder(inflater.inflate(R.layout.item_my_foot_edit_pic, parent, false));
        } else {
            return new ViewHolder(inflater.inflate(R.layout.item_my_foot_edit_word, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        // No offset: row p binds item p, because the place row itself stands for item 0.
        if (type == TYPE_LOCATION) {
            ((LocationViewHolder) holder).bind();
        } else if (type == TYPE_PIC) {
            ((PicViewHolder) holder).bind(mDataSource.get(position));
        } else {
            ((ViewHolder) holder).bind(mDataSource.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_LOCATION;
        }
        // Example: items [cover, text, picture] give rows 0 TYPE_LOCATION, 1 TYPE_WORD and 2
        // TYPE_PIC.
        return mDataSource.get(position).getType() == 0 ? TYPE_PIC : TYPE_WORD;
    }

    @Override
    public int getItemCount() {
        // No extra row is added: three items give three rows, the first drawn as the place row.
        return mDataSource.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    private void addWordAt(int position) {
        if (mItemClickListener != null) {
            // The listener is told the index before the editor opens, so the text that comes back
            // can be placed after that item through addData.
            mItemClickListener.onAddWord(position);
        }
        // Mode 3 marks the result as a text card, as MyFootEditTextResult defines; the text starts
        // empty.
        context.startActivity(MyFootEditTextActivity.getIntent(context, "添加文字", "", 3));
    }

    private void addPicAt(int position, boolean isCover) {
        if (mItemClickListener != null) {
            // Pictures are not picked here; the listener does all the work and later calls addData
            // or updatePic.
            mItemClickListener.onAddPic(position, isCover);
        }
    }

    private void updatePicAt(int position) {
        if (mItemClickListener != null) {
            mItemClickListener.onUpdatePic(position);
        }
    }

    /**
     * Removes a picture or text item from this list and from the record.
     */
    private void deleteAt(int position) {
        // deleteAt is called only from picture and text rows, which never sit at position 0, so
        // the cover item is never removed here.
        mDataSource.remove(position);
        mFootRecord.getContent().remove(position);
        // Later rows shift up by one, so their getLayoutPosition again equals their item index.
        notifyItemRemoved(position);
    }

    public class LocationViewHolder extends RecyclerView.ViewHolder {
        private ItemMyFootEditLocationBinding binding;

        public LocationViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind() {
            binding.setEntity(mFootRecord);
            // Setting this holder as the click handler lets the layout call addWord, delete,
            // location, addPic and updatePic below.
            binding.setClick(this);
            // The cover is item 0's value; when it is blank, the picture frame is hidden.
            String cover = mDataSource.get(0).getValue();
            binding.flPic.setVisibility(StringUtils.isBlank(cover) ? View.GONE : View.VISIBLE);
            GlideUtils.getInstance().LoadContextBitmap(context, cover, binding.ivPic, 0, 0, null);
        }

        public void addWord(View view) {
            // Index 0 is the place row, so the new text goes in at index 1 through addData.
            addWordAt(0);
        }

        /**
         * Deletes the whole record.
         */
        public void delete(View view) {
            if (mItemClickListener != null) {
                mItemClickListener.onDelRecord();
            }
        }

        public void location(View view) {
            if (mItemClickListener != null) {
                // Index 0 tells the listener that the result is for the place row, which
                // updateLocation then redraws.
                mItemClickListener.onLocation(0);
            }
            context.startActivity(LocationActivity.getIntent(context));
        }

        /**
         * While the cover is empty the picture fills it (isCover); otherwise it is added after it.
         */
        public void addPic(View view) {
            addPicAt(0, StringUtils.isBlank(mDataSource.get(0).getValue()));
        }

        public void updatePic(View view) {
            updatePicAt(0);
        }
    }

    public class PicViewHolder extends RecyclerView.ViewHolder {
        private ItemMyFootEditPicBinding binding;

        public PicViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(FootContent content) {
            binding.setClick(this);
            GlideUtils.getInstance().LoadContextBitmap(context, content.getValue(), binding.ivPic, 0, 0, null);
        }

        public void addWord(View view) {
            // Layout position equals the item index here, since this adapter uses no offset.
            addWordAt(getLayoutPosition());
        }

        public void delete(View view) {
            deleteAt(getLayoutPosition());
        }

        public void addPic(View view) {
            addPicAt(getLayoutPosition(), false);
        }

        public void updatePic(View view) {
            updatePicAt(getLayoutPosition());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMyFootEditWordBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(FootContent content) {
            binding.setEntity(content);
            binding.setClick(this);
        }

        public void edit(View view) {
            int position = getLayoutPosition();
            if (mItemClickListener != null) {
                mItemClickListener.onEditWord(position);
            }
            // The current text is passed so the editor opens with it; the result comes back
            // through updateWord.
            context.startActivity(MyFootEditTextActivity.getIntent(context, "编辑文字", mDataSource.get(position).getValue(), 3));
        }

        public void delete(View view) {
            deleteAt(getLayoutPosition());
        }

        public void addPic(View view) {
            addPicAt(getLayoutPosition(), false);
        }
    }

    /**
     * Inserts after childPosition, as FootDetailsEditAdapter does in the record.
     */
    public void addData(FootContent content, int childPosition) {
        // Example: childPosition 2 inserts at index 3, and the rows after it shift down by one.
        mDataSource.add(childPosition + 1, content);
        notifyItemInserted(childPosition + 1);
    }

    public void updateWord(String content, int childPosition) {
        // mDataSource holds the same FootContent objects as the record's list, so setting the
        // value here also changes the record.
        mDataSource.get(childPosition).setValue(content);
        notifyItemChanged(childPosition);
    }

    public void updatePic(int childPosition, String filePath) {
        mDataSource.get(childPosition).setValue(filePath);
        notifyItemChanged(childPosition);
    }

    /**
     * FootDetailsEditAdapter writes the new title and position into the record right after this
     * call; the place row is redrawn from the record.
     */
    public void updateLocation(FootLocationUpdate location, int childPosition) {
        // childPosition is 0 here, the index that location() reports to the listener.
        notifyItemChanged(childPosition);
    }

    public interface OnItemClickListener {
        void onDelRecord();//删除整条记录

        void onAddWord(int childPosition);//添加文字

        void onAddPic(int childPosition, boolean isCover);//添加图片

        void onUpdatePic(int childPosition);//更新图片

        void onEditWord(int childPosition);//编辑文字

        void onLocation(int childPosition);//定位位置
    }
}

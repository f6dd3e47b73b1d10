/*
 * Backs an editor of FootRecord entries: one row per record, each with a nested
 * FootRecordEditAdapter for its content items, plus a final row whose click asks for another
 * module. Nested callbacks store which record, which child and which nested adapter the user last
 * acted on in shared fields. The host then applies its text, picture or location result through
 * editWordRecord, addPicRecord or updateLocationInfo, which change both that nested adapter and
 * mDataSource, so a matching nested callback must fire first or currentAdapter is still null.
 * Picture and add-module requests go out through OnItemClickListener.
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

import com.rensaNex.ItemFootDetailsBinding;
import com.rensaNex.ItemMyFootAddModuleBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.FootContent;
import com.rensaNex.network.entity.FootRecord;
import com.rensaNex.view.entity.FootLocationUpdate;
import com.rensaNex.view.entity.MyFootEditTextResult;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 发布足迹的所有子条目数据适配器
 */

public class FootDetailsEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ADD = 0;//末尾的添加模块条目
    private static final int TYPE_CONTENT = 1;//足迹内容条目

    private OnItemClickListener mItemClickListener;
    private List<FootRecord> mDataSource;
    private LayoutInflater inflater;

    private Context context;

    public FootDetailsEditAdapter(Context context, List<FootRecord> lists) {
        this.context = context;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        if (lists != null) {
            mDataSource.addAll(lists);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType != TYPE_ADD) {
            return new FootDetailsEditAdapter.ViewHolder(inflater.inflate(R.layout.item_foot_details, parent, false));
        } else {
            return new FootDetailsEditAdapter.AddViewHolder(inflater.inflate(R.layout.item_my_foot_add_module, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_ADD) {

            ((FootDetailsEditAdapter.ViewHolder) holder).bind(mDataSource.get(position));
        } else {

            ((FootDetailsEditAdapter.AddViewHolder) holder).bind();
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The add row is the last position: with 2 records the count is 3, positions 0 and 1 are
        // records and 2 is the add row; with no records position 0 is the add row.
        return position == getItemCount() - 1 ? TYPE_ADD : TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        // One more than the records, for the trailing add row, so an empty source still shows 1
        // row.
        return mDataSource.size() + 1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void updateSource(List<FootRecord> list) {
        if (list == null) {
            return;
        }
        mDataSource.clear();
        mDataSource.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Null is ignored. The new record lands at index size - 1, which equals getItemCount() - 2
     * once added: 2 records become 3, the count becomes 4, and the insert is announced at position
     * 2, ahead of the add row.
     */
    public void addData(FootRecord entity) {
        if (entity == null) {
            return;
        }
        mDataSource.add(entity);
        notifyItemRangeInserted(getItemCount() - 2, 1);
    }

    /**
     * Removes by adapter position, which matches the list index because record rows come before
     * the add row; an index outside the list throws.
     */
    public void deleteData(int delPosition) {
        mDataSource.remove(delPosition);//从数据中删除该条目
        notifyItemRemoved(delPosition);
    }

    /**
     * 获得未完成的数据
     */
    public FootRecord getUnCompleteFootRecord() {
        // Returns the first record whose first content item has a null, empty or whitespace-only
        // value, or null when there is none; each record needs at least one content item, or
        // get(0) throws.
        for (FootRecord entity : mDataSource) {
            if (StringUtils.isBlank(entity.getContent().get(0).getValue())) {
                return entity;
            }
        }
        return null;
    }

    /**
     * Returns the adapter's live list, not a copy, so changes made through it skip the notify
     * calls.
     */
    public List<FootRecord> getDataSource() {
        return mDataSource;
    }

    //操作子view信息
    private int childPosition;//当前选中的子条目的位置
    /**
     * These selection fields are written by the nested callbacks below and read by the three
     * result methods; they hold only the latest selection, so a second callback before a result
     * arrives redirects that result.
     */
    private int currentPosition;//当前选定的大条目
    private FootRecordEditAdapter currentAdapter;//当前使用的适配器控制子类
    private boolean isAddText;//判断是新增还是编辑

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemFootDetailsBinding binding;
        private FootRecordEditAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(FootRecord entity) {
            // Each bind creates a new nested adapter for the record; the callbacks below capture
            // this holder and read getLayoutPosition when they run.
            adapter = new FootRecordEditAdapter(context, entity);
            binding.rvFootRecord.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
            defaultItemAnimator.setSupportsChangeAnimations(false);//更新内容时不要闪烁动画
            binding.rvFootRecord.setItemAnimator(defaultItemAnimator);

            binding.rvFootRecord.setAdapter(adapter);
            adapter.setOnItemClickListener(new FootRecordEditAdapter.OnItemClickListener() {

                @Override
                public void onDelRecord() {
                    deleteData(getLayoutPosition());
                }

                // isAddText is set only here and in onEditWord; the picture and location callbacks
                // leave it as it was.
                @Override
                public void onAddWord(int childPosition) {
                    //添加文字
                    isAddText = true;
                    FootDetailsEditAdapter.this.childPosition = childPosition;
                    FootDetailsEditAdapter.this.currentPosition = getLayoutPosition();
                    currentAdapter = adapter;
                }

                @Override
                public void onAddPic(int childPosition, boolean isCover) {
                    //添加图片
                    FootDetailsEditAdapter.this.childPosition = childPosition;
                    FootDetailsEditAdapter.this.currentPosition = getLayoutPosition();
                    currentAdapter = adapter;

                    if (mItemClickListener != null) {
                        mItemClickListener.onAddPic(isCover);
                    }
                }

                @Override
                public void onUpdatePic(int childPosition) {
                    //更新图片
                    FootDetailsEditAdapter.this.childPosition = childPosition;
                    FootDetailsEditAdapter.this.currentPosition = getLayoutPosition();
                    currentAdapter = adapter;
                    if (mItemClickListener != null) {
                        mItemClickListener.onUpdatePic();
                    }
                }

                @Override
                public void onEditWord(int childPosition) {
                    //编辑文字
                    FootDetailsEditAdapter.this.childPosition = childPosition;
                    FootDetailsEditAdapter.this.currentPosition = getLayoutPosition();
                    currentAdapter = adapter;
                    isAddText = false;
                }

                @Override
                public void onLocation(int childPosition) {
                    //定位位置
                    FootDetailsEditAdapter.this.childPosition = childPosition;
                    FootDetailsEditAdapter.this.currentPosition = getLayoutPosition();
                    currentAdapter = adapter;
                }

            });
        }
    }

    public class AddViewHolder extends RecyclerView.ViewHolder {
        private ItemMyFootAddModuleBinding binding;

        public AddViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind() {
            binding.setClick(this);
        }

        /**
         * The trailing row only reports onAddModule; creating the record is left to the listener,
         * e.g. through addData.
         */
        public void click(View view) {
            if (mItemClickListener != null) {
                mItemClickListener.onAddModule();
            }
        }
    }

    public void editWordRecord(MyFootEditTextResult result) {
        if (isAddText) {
            // Adding inserts new text content at childPosition + 1 in the record, right after the
            // selected item, e.g. after item 0 it becomes item 1; editing overwrites the value at
            // childPosition. Both the nested adapter and the stored record are changed.
            currentAdapter.addData(new FootContent(1, result.getContent()), childPosition);//文字
            //更新数据
            mDataSource.get(currentPosition).getContent().add(childPosition + 1, new FootContent(1, result.getContent()));
        } else {
            //更新单词内容
            currentAdapter.updateWord(result.getContent(), childPosition);
            //更新数据
            mDataSource.get(currentPosition).getContent().get(childPosition).setValue(result.getContent());
        }
    }

    /**
     * @param is_update 是否是更新
     */
    public void addPicRecord(boolean is_update, String filePath) {
        // Same split as editWordRecord, but driven by is_update: true replaces the picture value
        // at childPosition, false inserts a picture item just after it.
        if (is_update) {
            currentAdapter.updatePic(childPosition, filePath);//图片
            //更新数据
            mDataSource.get(currentPosition).getContent().get(childPosition).setValue(filePath);
        } else {
            currentAdapter.addData(new FootContent(0, filePath), childPosition);//图片
            //更新数据
            mDataSource.get(currentPosition).getContent().add(childPosition + 1, new FootContent(0, filePath));
        }
    }

    /**
     * Shows the location in the selected nested item and copies its position and name onto the
     * whole record as position and titile.
     */
    public void updateLocationInfo(FootLocationUpdate location) {
        //定位地址
        currentAdapter.updateLocation(location, childPosition);
        //更新数据
        mDataSource.get(currentPosition).setPosition(location.getPosition());
        mDataSource.get(currentPosition).setTitile(location.getName());
    }

    //自定义接口
    public interface OnItemClickListener {
        void onAddModule();//添加模块

        void onAddPic(boolean isCover);//添加图片

        void onUpdatePic();//更新图片
    }
}

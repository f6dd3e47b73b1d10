/*
 * Shows strategy groups as rows, each with a header image and a nested three-column grid of its
 * second-level items. Each holder builds its grid and its own HighQualDetailAdapter once, in the
 * constructor. bind then swaps in the group's level-two list, so recycled holders never keep a
 * previous group's items. Tapping a grid item opens Activity_News_Detail for that item's id. The
 * outer click method forwards the entity it is handed, not one looked up by position.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.HighQualStrategyAdapterBinding;
import com.rensaNex.R;
import com.rensaNex.view.entity.HighQualityStrategtResult;
import com.rensaNex.view.view.Activity_News_Detail;
import com.rensanex.framework.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class HighQualStrategyAdapter extends RecyclerView.Adapter<HighQualStrategyAdapter.ViewHolder> {


    private Context context;

    /**
     * Entries here are whole groups, each carrying a level-one record and a level-two list.
     */
    private List<HighQualityStrategtResult> mDataSource;

    private LayoutInflater inflater;

    private HighQualStrategyAdapter.OnItemClickListener mItemClickListener;

    public HighQualStrategyAdapter(Context context, List<HighQualityStrategtResult> list) {
        this.context = context;
        mDataSource = new ArrayList<>();

        inflater = LayoutInflater.from(this.context);

        if (list != null) {
            mDataSource.addAll(list);
        }
    }

    @Override
    public HighQualStrategyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HighQualStrategyAdapter.ViewHolder(inflater.inflate(R.layout.list_item_high_qual_strate_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(HighQualStrategyAdapter.ViewHolder holder, int position) {
        holder.bind(mDataSource.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    // item的点击事件
    public void setOnItemClickListener(HighQualStrategyAdapter.OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    // 更新全部数据
    public void updateSource(List<HighQualityStrategtResult> list) {

        if (list == null) {
            return;
        }
        mDataSource.clear();
        mDataSource.addAll(list);
        // Rebinding every row also resets the nested grid adapters through bind.
        notifyDataSetChanged();
    }

    // 加载更多
    public void addData(List<HighQualityStrategtResult> list) {

        if (list == null) {
            return;
        }
        mDataSource.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, HighQualityStrategtResult entity);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private HighQualStrategyAdapterBinding binding;
        /**
         * One nested adapter per holder, reused whenever the holder is recycled, so bind must
         * reset its contents every time.
         */
        private HighQualDetailAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // The nested list is told its size does not depend on its adapter's contents.
            binding.refreshLayout.setHasFixedSize(true);
            // Three columns, so e.g. 7 level-two items fill rows of 3, 3 and 1.
            binding.refreshLayout.setLayoutManager(new GridLayoutManager(context, 3));
            binding.refreshLayout.setItemAnimator(new DefaultItemAnimator());
            // Starts with an empty list because null is not added.
            adapter = new HighQualDetailAdapter(context, null);
            binding.refreshLayout.setAdapter(adapter);

            // 点击事件
            adapter.setOnItemClickListener((v, entity) -> {
                // 头条详情
                context.startActivity(Activity_News_Detail.getIntent(context, entity.getId()));
            });


        }

        public void bind(HighQualityStrategtResult entity) {
            binding.setEntity(entity);
            binding.setClick(this);
            if (entity != null) {
                // The level-one remark is used as the image address; getLevelOne() is dereferenced
                // without a null check.
                GlideUtils.getInstance().LoadContextBitmap(context, entity.getLevelOne().getRemark(), binding.imgHigh, 0, 0, null);
                // A null level-two list becomes an empty one, because updateSource ignores null
                // and would leave the previous group's items showing.
                adapter.updateSource(entity.getLevelTwoList() != null ? entity.getLevelTwoList() : new ArrayList<>());
            } else {
                // Clears the grid for a null group for the same reason.
                adapter.updateSource(new ArrayList<>());
            }
        }

        /**
         * The entity arrives as an argument rather than through getLayoutPosition, so whatever the
         * caller passes is what the listener gets.
         */
        public void click(View view, HighQualityStrategtResult entity) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, entity);
            }
        }
    }
}

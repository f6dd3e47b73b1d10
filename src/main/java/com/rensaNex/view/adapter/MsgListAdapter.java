/*
 * A RecyclerView adapter that shows message entries, one row each, inflated from
 * list_item_msg_list_adapter and filled through data binding. The adapter keeps its own ArrayList
 * of rows. Only the constructor, updateSource and addData write to it, and the latter two refresh
 * every row with notifyDataSetChanged. Each ViewHolder gives its entry and itself to the binding.
 * Its click method looks up the row by layout position and forwards it to the listener set with
 * setOnItemClickListener, if one is set.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.MsgListAdapterBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.UserNewMsgResult;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：
 * 消息列表
 */

public class MsgListAdapter extends RecyclerView.Adapter<MsgListAdapter.ViewHolder>{
    private LayoutInflater inflater;
    private Context context;
    /**
     * Adapter-owned copy of the rows. Caller lists are copied in, so later changes to them do not
     * show until updateSource or addData is called.
     */
    private List<UserNewMsgResult.DataBean> mDataSource ;
    private OnItemClickListener mItemClickListener;
    //点击事件
    public interface OnItemClickListener {
        void onItemClick(View view, UserNewMsgResult.DataBean entity);
    }

    public MsgListAdapter(Context context, @Nullable List<UserNewMsgResult.DataBean> datas) {
        super();
        this.context = context;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        // A null list leaves the adapter empty instead of failing.
        if (datas != null) {
            mDataSource.addAll(datas);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.list_item_msg_list_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(MsgListAdapter.ViewHolder holder, int position) {
        holder.bind(mDataSource.get(position));
    }


    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    //绑定监听事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private MsgListAdapterBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * 设置数据源
         */
        public void bind(UserNewMsgResult.DataBean entity) {
            binding.setEntity(entity);
            // Hands this holder to the binding as its click variable, the object whose click
            // method forwards taps.
            binding.setClick(ViewHolder.this);
        }

        /**
         * 点击事件
         */
        public void click(View view) {
            if (mItemClickListener != null) {
                // getLayoutPosition gives the row's position as of the last layout pass, and it is
                // used here as the index into mDataSource.
                mItemClickListener.onItemClick(view,mDataSource.get(getLayoutPosition()));
            }
        }
    }


    /**
     * 更新数据源
     *
     * @param datas
     */
    public void updateSource(@Nullable List<UserNewMsgResult.DataBean> datas) {
        // A null list is ignored and the current rows stay; an empty list clears them.
        if (datas == null) {
            return;
        }
        mDataSource.clear();
        mDataSource.addAll(datas);
        this.notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param datas
     */
    public void addData(@Nullable List<UserNewMsgResult.DataBean> datas) {
        if (datas == null) {
            return;
        }
        this.mDataSource.addAll(datas);
        this.notifyDataSetChanged();
    }


}

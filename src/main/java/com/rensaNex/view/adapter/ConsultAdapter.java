/*
 * Shows consultation entries, each row carrying its own nested list of phone numbers that can be
 * tapped to open the dialer. Rows come from the key order of a LinkedHashMap: the keys become
 * mDataSource, and the map, copied into dataBeanListLinkedHashMap, supplies each key's phone
 * entries when a row is bound. Every holder owns one ConsultPhoneAdapter built once in its
 * constructor and refilled on each bind, so a recycled row does not keep another row's numbers.
 * Row clicks go to the outer OnItemClickListener, while phone taps are handled inside the holder.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.ConsultAdapterBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.MyConsultResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 咨询列表数据的适配器
 */

public class ConsultAdapter extends RecyclerView.Adapter<ConsultAdapter.ViewHolder> {
    private OnItemClickListener mItemClickListener;
    private List<MyConsultResult.DataBean> mDataSource;
    /**
     * Phone entries per row bean; the lookup in bind finds a list only when the bound bean matches
     * a key put here, as judged by its equals and hashCode.
     */
    private LinkedHashMap<MyConsultResult.DataBean, List<MyConsultResult.DataBean>> dataBeanListLinkedHashMap;

    private LayoutInflater inflater;

    private Context context;

    /**
     * Keeps its own copies of both the key order and the map, so later changes to the caller's map
     * are not seen; null gives an empty adapter.
     */
    public ConsultAdapter(Context context, LinkedHashMap<MyConsultResult.DataBean, List<MyConsultResult.DataBean>> lists) {
        this.context = context;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        dataBeanListLinkedHashMap = new LinkedHashMap<>();
        if (lists != null) {
            dataBeanListLinkedHashMap.putAll(lists);
            mDataSource.addAll(lists.keySet());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.list_item_my_consult_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(mDataSource.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }


    /**
     * Replaces both the row list and the phone map with the new map's contents; a null map leaves
     * everything as it was.
     */
    public void updateSource(LinkedHashMap<MyConsultResult.DataBean, List<MyConsultResult.DataBean>> list) {
        if (list == null) {
            return;
        }
        mDataSource.clear();
        mDataSource.addAll(list.keySet());

        notifyDataSetChanged();

        dataBeanListLinkedHashMap.clear();
        dataBeanListLinkedHashMap.putAll(list);

    }

    /**
     * Appended beans get no entry in the phone map. bind then passes an empty list for them, so
     * the row shows no numbers.
     */
    public void addData(List<MyConsultResult.DataBean> list) {
        if (list == null) {
            return;
        }
        mDataSource.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ConsultAdapterBinding binding;
        private ConsultPhoneAdapter phoneAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            //设置电话号码列表
            binding.refreshLayout.setHasFixedSize(true);
            binding.refreshLayout.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            binding.refreshLayout.setItemAnimator(new DefaultItemAnimator());
            phoneAdapter = new ConsultPhoneAdapter(context, null);
            binding.refreshLayout.setAdapter(phoneAdapter);

            //点击打电话
            phoneAdapter.setOnItemClickListener(new ConsultPhoneAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, MyConsultResult.DataBean entity) {
                    // Opens the dialer with the tapped entry's number filled in, built as a tel:
                    // URI from getTelephone.
                    Intent intent_call = new Intent(Intent.ACTION_DIAL);
                    intent_call.setData(Uri.parse("tel:" + entity.getTelephone()));
                    context.startActivity(intent_call);
                }
            });

        }

        public void bind(MyConsultResult.DataBean entity) {
            binding.setEntity(entity);
            binding.setClick(this);

            //更新数据信息
            List<MyConsultResult.DataBean> phones = dataBeanListLinkedHashMap.get(entity);
            phoneAdapter.updateSource(phones != null ? phones : new ArrayList<MyConsultResult.DataBean>());
        }

        public void click(View view, MyConsultResult.DataBean entity) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, entity);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, MyConsultResult.DataBean entity);
    }

}

/*
 * Feeds a RecyclerView from its own list of VRListResult.DataBean entries, binding each row
 * through data binding and loading its image with GlideUtils. Callers replace, append or clear the
 * list with updateSource, addData and clearData, and each of these redraws every row with
 * notifyDataSetChanged. A click on a row is passed back with its entity to the registered
 * OnItemClickListener.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.R;
import com.rensaNex.VRAdapterBinding;
import com.rensaNex.network.entity.VRListResult;
import com.rensanex.framework.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class VRAdapter extends RecyclerView.Adapter<VRAdapter.ViewHolder> {
	
	private Context context;
	private List<VRListResult.DataBean> mDataSource;
	private LayoutInflater inflater;
	private OnItemClickListener mItemClickListener;
	
	public VRAdapter(Context context, List<VRListResult.DataBean> mDataSource) {
		this.context = context;
		// The caller's list is copied, so later changes to it do not reach the adapter; a null
		// list leaves the adapter empty.
		this.mDataSource = new ArrayList<>();
		this.inflater = LayoutInflater.from(this.context);
		if(mDataSource != null) {
			this.mDataSource.addAll(mDataSource);
		}
	}
	
	@Override
	public VRAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.list_item_vr_adapter, parent, false);
		return new VRAdapter.ViewHolder(view);
	}
	
	@Override
	public void onBindViewHolder(VRAdapter.ViewHolder holder, int position) {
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
		
		private VRAdapterBinding binding;
		
		public ViewHolder(View itemView) {
			super(itemView);
			binding = DataBindingUtil.bind(itemView);
		}
		
		public void bind(VRListResult.DataBean entity) {
			binding.setEntity(entity);
			// Passes the holder itself to the layout so its click(View) method can serve as the
			// row's click handler.
			binding.setClick(this);
			GlideUtils.getInstance().LoadContextBitmap(context, entity.getImage(), binding.ivPic, 0,0, null);
		}
		
		public void click(View v) {
			if(mItemClickListener != null) {
				// The entity is looked up by the holder's current layout position rather than kept
				// from bind, so it matches the list as it is laid out now.
				mItemClickListener.onItemClick(v, mDataSource.get(getLayoutPosition()));
			}
		}
	}
	/**
	 * 设置 item 点击监听
	 */
	public interface OnItemClickListener {
		/**
		 *
		 * @param v
		 * @param entity 选中item实体
		 */
		void onItemClick(View v, VRListResult.DataBean entity);
	}
	
	public void updateSource(List<VRListResult.DataBean> source) {
		// A null source is ignored, and the rows already shown stay as they are.
		if(source == null) {
			return ;
		}
		mDataSource.clear();
		mDataSource.addAll(source);
		notifyDataSetChanged();
	}
	
	public void addData(List<VRListResult.DataBean> source) {
		if(source == null) {
			return ;
		}
		mDataSource.addAll(source);
		notifyDataSetChanged();
	}
	
	public void clearData() {
		mDataSource.clear();
		notifyDataSetChanged();
	}
}

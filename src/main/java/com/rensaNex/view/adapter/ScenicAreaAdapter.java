/*
 * Lists scenic areas with a cover image, like, review and share counts, and two preview images
 * that arrow buttons page through two at a time. Each ViewHolder keeps the indexes of the images
 * in its upper and lower slots and resets them on every bind, since holders are reused across
 * items. The arrow handlers capture the current item's split image list. Row clicks go to the
 * listener set with setOnItemClickListener, and updateSource and addData replace or extend the
 * adapter's own list and redraw all rows.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.rensaNex.R;
import com.rensaNex.ScenicAreaAdapterBinding;
import com.rensaNex.network.entity.ScenicAreaInfo;
import com.rensaNex.utils.Constant;
import com.rensanex.framework.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ScenicAreaAdapter extends RecyclerView.Adapter<ScenicAreaAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<ScenicAreaInfo> mDataSource;

    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, ScenicAreaInfo item);
    }

    public ScenicAreaAdapter(Context context, List<ScenicAreaInfo> data) {
        this.context = context;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        if ((data != null)) {
            mDataSource.addAll(data);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.list_item_scenic_area_adapter, parent, false));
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
        private ScenicAreaAdapterBinding binding;
        /**
         * Indexes into the current item's image list for the upper and lower preview slots. They
         * start one apart, and both move by two on each arrow click.
         */
        private int upNum = 0;
        private int downNum = 1;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = (ScenicAreaAdapterBinding) DataBindingUtil.bind(itemView);

        }

        public void bind(ScenicAreaInfo data) {
            // These are reset first so that a reused holder does not start the new item's images
            // at positions left over from the previous item.
            upNum = 0;
            downNum = 1;
            binding.setEntity(data);
            binding.setClick(this);

            if (data != null) {
                // A non-empty image URL is loaded into the cover; otherwise the no-data icon is
                // shown.
                if (StringUtils.isNotEmpty(data.getImage())) {//加载图片
                    GlideUtils.getInstance().LoadContextBitmap(context, data.getImage(), binding.iv, 0, 0 ,null);
                } else {
                    Glide.with(context).load(R.mipmap.icon_nodata).into(binding.iv);
                }

                // Each count is followed directly by its label string, with no separator added.
                binding.tvLike.setText(data.getLike_count()+context.getResources().getString(R.string.Like));
                binding.tvReview.setText(data.getReview_count()+context.getResources().getString(R.string.Reviews));
                binding.tvShare.setText(data.getShare_count()+context.getResources().getString(R.string.Share));

                // When Constant.commentIsShow returns false, the review count is GONE, so it takes
                // no space in the row.
                if(Constant.commentIsShow()){
                    binding.tvReview.setVisibility(View.VISIBLE);
                }else{
                    binding.tvReview.setVisibility(View.GONE);
                }

                /**
                 * 如果数据中没有图片：灰度图，箭头不可见
                 */
                if (StringUtils.isEmpty(data.getImage_list())) {
                    Glide.with(context).load(R.mipmap.icon_nodata).into(binding.imageUp);
                    Glide.with(context).load(R.mipmap.icon_nodata).into(binding.imageDown);

                    binding.actionUp.setVisibility(View.INVISIBLE);
                    binding.actionDown.setVisibility(View.INVISIBLE);
                } else {//解析图片列表，箭头按两张一组轮播
                    binding.actionUp.setVisibility(View.VISIBLE);
                    binding.actionDown.setVisibility(View.VISIBLE);
                    // The list is split on commas. A single URL gives one element, which is loaded
                    // into both slots.
                    String[] image_list = data.getImage_list().split(",");
                    if (image_list.length >= 2) {
                        GlideUtils.getInstance().LoadContextBitmap(context, image_list[0], binding.imageUp, 0, 0 ,null);
                        GlideUtils.getInstance().LoadContextBitmap(context, image_list[1], binding.imageDown, 0, 0 ,null);
                    } else if(image_list.length==1){//只要加载一个就够了
                        GlideUtils.getInstance().LoadContextBitmap(context, image_list[0], binding.imageUp, 0, 0 ,null);
                        GlideUtils.getInstance().LoadContextBitmap(context, image_list[0], binding.imageDown, 0, 0 ,null);
                    }

                    binding.actionUp.setOnClickListener(view -> {
                        // Paging forward wraps around the list. With five images the slots go from
                        // 0 and 1 to 2 and 3, then to 4 and 0, then to 1 and 2. With two images
                        // the indexes never change.
                        upNum = (upNum + 2) % image_list.length;
                        downNum = (downNum + 2) % image_list.length;
                        //向上轮播
                        GlideUtils.getInstance().LoadContextBitmap(context,image_list[upNum], binding.imageUp, 0, 0 ,null);
                        GlideUtils.getInstance().LoadContextBitmap(context,image_list[downNum], binding.imageDown, 0, 0 ,null);
                    });

                    binding.actionDown.setOnClickListener(view -> {
                        // For lists of two or more, adding the length before subtracting 2 keeps
                        // the operand non-negative. Paging back from 0 and 1 in a list of five
                        // therefore lands on 3 and 4.
                        upNum = (upNum + image_list.length - 2) % image_list.length;
                        downNum = (downNum + image_list.length - 2) % image_list.length;
                        //向下轮播
                        GlideUtils.getInstance().LoadContextBitmap(context,image_list[upNum], binding.imageUp, 0, 0 ,null);
                        GlideUtils.getInstance().LoadContextBitmap(context,image_list[downNum], binding.imageDown, 0, 0 ,null);
                    });
                }

            }

        }

        public void click(View view) {
            if (mItemClickListener != null) {
                // The item is read by the holder's layout position at click time, not taken from
                // the entity bound earlier.
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()));
            }
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Null is ignored; any other list replaces the contents and redraws every row.
     */
    public void updateSource(List<ScenicAreaInfo> dataSource) {
        if (dataSource == null) {
            return;
        }
        mDataSource.clear();
        mDataSource.addAll(dataSource);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing items; null is ignored.
     */
    public void addData(List<ScenicAreaInfo> data) {
        if (data == null) {
            return;
        }
        mDataSource.addAll(data);
        notifyDataSetChanged();
    }


}

/*
 * RecyclerView adapter listing image folders. Each row binds its ImageFolder, loads the cover file
 * and shows the image count in parentheses. A row click looks up the folder at the holder's
 * current position and passes it, with the row view, to the OnItemClickListener. updateSource
 * replaces the folders only when given a non-empty list.
 */
package com.rensaNex.view.album;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.R;
import com.rensaNex.databinding.ListitemImageFolderBinding;
import com.rensanex.framework.glide.GlideUtils;
import com.rensanex.framework.image.ImageFolder;

import java.util.ArrayList;
import java.util.List;

public class SelectImageFolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mLayoutInflater ;
    private Context mContext;
    private List<ImageFolder> mDataSource;
    private OnItemClickListener onItemClickListener;

    public SelectImageFolderAdapter(Context context, List<ImageFolder> datas){
        this.mContext = context;
        mDataSource = new ArrayList<>();
        if(datas != null){
            mDataSource.addAll(datas);
        }
        mLayoutInflater = LayoutInflater.from(mContext);

        // Stable ids come from each folder's hashCode in getItemId, which lets RecyclerView keep
        // matching holders across notifyDataSetChanged.
        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageFolderHolder(mLayoutInflater.inflate(R.layout.listitem_image_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageFolderHolder)holder).bind(mDataSource.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }


    @Override
    public long getItemId(int position) {
        return mDataSource.get(position).hashCode();
    }

    public class ImageFolderHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ListitemImageFolderBinding binding;

        public ImageFolderHolder(View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }


        public void bind(ImageFolder image){
            binding.setEntity(image);
            GlideUtils.getInstance().LoadContextBitmap(mContext, "file://"+image.getFrontCover(), binding.ivFrontCover, R.mipmap.image_loading,R.mipmap.image_loading, null);
            binding.tvCount.setText("("+image.getImageCount()+")");
        }

        @Override
        public void onClick(View view) {
            if(onItemClickListener != null){
                // The position is read at click time, so it reflects the list as it is after any
                // updateSource.
                onItemClickListener.onClick(itemView, mDataSource.get(getPosition()));
            }
        }
    }

    public void updateSource(List<ImageFolder> list){
        // A null or empty list leaves the current folders on screen; a rescan that finds nothing
        // does not blank the list.
        if(list != null && list.size()>0){
            mDataSource.clear();
            mDataSource.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener{
        void onClick(View view, ImageFolder data);
    }
}

/*
 * Backs a RecyclerView photo grid with one list that holds the selected photos and, in edit mode,
 * a trailing add entry whose view type is View_Type_Action. The list operations add and remove
 * that entry as the photo count changes: updateSource, the list form of addData and delete go
 * through addImageHandle, and the single-item addData goes through removeImageHandle. Photo rows
 * bind with data binding and load images through GlideUtils. The add row reports the photo count,
 * maxCount and TAG to the listener. getPhotos, getCacheImages and getPhotoCount read the photos
 * back without the add entry.
 */
package com.rensaNex.view.album;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.R;
import com.rensaNex.databinding.ListitemPhotosAddBinding;
import com.rensaNex.databinding.ListitemPhotosBinding;
import com.rensanex.framework.glide.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class SelectPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    //内容
    public final static int View_Type_Content = 0;

    //添加
    public final static int View_Type_Action = 1;

    /**
     * Keys of the map returned by getCacheImages.
     */
    public final static String Key_Image_Http_Url = "Key_Image_Http_Url";
    public final static String Key_Image_Local_Url = "Key_Image_Local_Url";

    /**
     * Photo items first; in edit mode an add entry may follow as the last element. Each row's view
     * type is read from its item.
     */
    private List<SelectPhoto> mDataSource;
    private Context context;

    private LayoutInflater inflater;

    private OnItemClickListener mItemClickListener;

    /**
     * Replaced by the constructor's max argument.
     */
    private int maxCount = 9;

    /**
     * Set only at construction. It decides whether an add entry is kept, and ContentHolder passes
     * it to each binding.
     */
    private boolean isEdit;

    /**
     * Passed back unchanged through onAddImage.
     */
    private String TAG;

    /**
     * The caller's list is not kept; its items go into a fresh list. In edit mode the add entry is
     * appended whatever the size of data.
     */
    public SelectPhotoAdapter(Context context, boolean isEdit, List<SelectPhoto> data, int max, String tag) {
        this.context = context;
        this.isEdit = isEdit;
        mDataSource = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        maxCount = max;
        TAG = tag;
        if (data != null) {
            mDataSource.addAll(data);
        }
        if (isEdit) {
            SelectPhoto addAction = new SelectPhoto();
            addAction.setViewType(View_Type_Action);
            mDataSource.add(addAction);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than View_Type_Content gets the add layout.
        switch (viewType) {
            case View_Type_Content:
                holder = new ContentHolder(inflater.inflate(R.layout.listitem_photos, parent, false));
                break;
            default:
                holder = new AddHolder(inflater.inflate(R.layout.listitem_photos_add, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Add rows need no per-position binding, because AddHolder wires its action in its
        // constructor.
        switch (getItemViewType(position)) {
            case View_Type_Content:
                ((ContentHolder) holder).bind(mDataSource.get(position));
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions index mDataSource directly, so the add entry's stored view type selects its
        // row layout.
        return mDataSource.get(position).getViewType();
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mItemClickListener = clickListener;
    }

    /**
     * Null leaves the list as it is. addImageHandle then appends an add entry in edit mode unless
     * the size equals maxCount. Example with maxCount 9: 3 photos give 4 rows, and 9 photos give 9
     * rows.
     */
    public void updateSource(List<SelectPhoto> data) {
        if (data == null) {
            return;
        }
        mDataSource.clear();
        mDataSource.addAll(data);
        addImageHandle();
        notifyDataSetChanged();
    }

    /**
     * Null is ignored. Items are appended after every current photo, and the add entry is kept
     * last while there is room.
     */
    public void addData(List<SelectPhoto> data) {
        if (data == null) {
            return;
        }
        // The trailing add entry is removed first so that new photos go in front of it, not after
        // it.
        if (isEdit && !mDataSource.isEmpty() && mDataSource.get(mDataSource.size() - 1).getViewType() == View_Type_Action) {
            mDataSource.remove(mDataSource.size() - 1);
        }
        mDataSource.addAll(data);
        // Example with maxCount 9 and 5 photos plus the add entry: removing the entry leaves 5;
        // adding 3 gives 8, which is below 9, so the entry returns. Adding 4 gives 9, and no entry
        // is added.
        if (mDataSource.size() < maxCount) {
            addImageHandle();
        }
        notifyDataSetChanged();
    }

    /**
     * Inserts in front of the last element, which is the add entry in edit mode. Example with
     * maxCount 9 and 8 photos plus the entry: this gives 10 rows, so removeImageHandle drops the
     * trailing entry and 9 photos remain.
     */
    public void addData(SelectPhoto data) {
        if (data == null) {
            return;
        }
        if (mDataSource.size() == 0) {
            mDataSource.add(data);
        } else {
            mDataSource.add(mDataSource.size() - 1, data);
        }
        removeImageHandle();
        notifyDataSetChanged();
    }

    public List<String> getPhotos() {
        List<String> urls = new ArrayList<>();
        // In edit mode the loop skips the last element. The check after the loop adds that element
        // back when it is a photo, as in a full grid.
        for (int i = 0; i < (isEdit ? mDataSource.size() - 1 : mDataSource.size()); i++) {
            SelectPhoto item = mDataSource.get(i);
            urls.add(item.getLocalUrl());
        }
        if (isEdit && mDataSource.get(mDataSource.size() - 1).getViewType() == View_Type_Content) {
            urls.add(mDataSource.get(mDataSource.size() - 1).getLocalUrl());
        }
        return urls;
    }

    /**
     * A photo goes into at most one list: its local URL when set, otherwise its http image id when
     * that id is non-empty. Photos with neither are left out.
     */
    public HashMap<String, List<String>> getCacheImages() {
        HashMap<String, List<String>> hashMap = new HashMap<>();
        List<String> httpUrls = new ArrayList<>();
        List<String> localUrls = new ArrayList<>();
        for (SelectPhoto item : mDataSource) {
            if (item.getViewType() == View_Type_Content) {
                if (!TextUtils.isEmpty(item.getLocalUrl())) {
                    localUrls.add(item.getLocalUrl());
                } else if (item.getHttpImage() != null && !TextUtils.isEmpty(item.getHttpImage().getImageId())) {
                    httpUrls.add(item.getHttpImage().getImageId());
                }
            }
        }
        hashMap.put(Key_Image_Http_Url, httpUrls);
        hashMap.put(Key_Image_Local_Url, localUrls);
        return hashMap;
    }

    /**
     * Subtracts one only when the last element is the add entry, so in a full grid every row
     * counts.
     */
    public int getPhotoCount() {
        return isEdit && !mDataSource.isEmpty() && mDataSource.get(mDataSource.size() - 1).getViewType() == View_Type_Action
                ? mDataSource.size() - 1 : mDataSource.size();
    }

    /**
     * Its binding calls delete and preview on this holder. The edit flag is set once, when the
     * holder is created.
     */
    public class ContentHolder extends RecyclerView.ViewHolder {
        private ListitemPhotosBinding binding;

        public ContentHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.setAction(this);
            binding.setEdit(isEdit);
        }

        public void bind(SelectPhoto item) {
            binding.setPhoto(item);
            String url = item.getAvailableUrl();
            if (item.getAvailableUrl().startsWith("/storage/") || item.getAvailableUrl().startsWith("/system/")) {
                url = "file://" + item.getAvailableUrl();
            }
            GlideUtils.getInstance().LoadContextBitmap(context, url, binding.ivDisplay, 0, 0, null);
        }

        /**
         * The item is found by its layout position. The listener is told only when the item has a
         * file address, and it receives the address from the item's http image. The item is
         * removed even if no listener is set, and addImageHandle then restores the add entry when
         * needed.
         */
        public void delete(View view) {
            int position = getLayoutPosition();
            if (mItemClickListener != null) {
                if (!StringUtils.isEmpty(mDataSource.get(position).getFileAdress())) {
                    mItemClickListener.delete(view, mDataSource.get(position).getHttpImage().getFileAdress());
                }
            }
            mDataSource.remove(position);
            addImageHandle();
            notifyDataSetChanged();
        }

        /**
         * Only photos go into the URL list, and the layout position is passed unchanged. Because
         * the add entry sits last, a photo's position equals its index in that list.
         */
        public void preview(View view) {
            if (mItemClickListener != null) {
                ArrayList<String> data = new ArrayList<>();
                for (SelectPhoto item : mDataSource) {
                    if (item.getViewType() == View_Type_Content) {
                        data.add(item.getAvailableUrl());
                    }
                }
                mItemClickListener.onPreviewImage(view, data, getLayoutPosition());
            }
        }
    }

    public class AddHolder extends RecyclerView.ViewHolder {
        private ListitemPhotosAddBinding binding;

        public AddHolder(View inflate) {
            super(inflate);
            binding = DataBindingUtil.bind(inflate);
            binding.setAction(this);
        }

        /**
         * curr is the number of photos: the list size minus the add entry in edit mode. Together
         * with maxCount it tells the listener how many more photos fit.
         */
        public void add(View view) {
            if (mItemClickListener != null) {
                mItemClickListener.onAddImage(view, isEdit ? mDataSource.size() - 1 : mDataSource.size(), maxCount, TAG);
            }
        }
    }

    /**
     * Only stores the limit and redraws. The add entry is not added or removed until the next list
     * change.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        notifyDataSetChanged();
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * In edit mode this appends an add entry when the size differs from maxCount and the last
     * element is not already one, so the entry is never doubled. Example with maxCount 9: deleting
     * one of 9 photos leaves 8, and an entry is appended.
     */
    private void addImageHandle() {
        if (isEdit && mDataSource.size() != maxCount) {
            if (mDataSource.isEmpty()) {
                SelectPhoto addAction = new SelectPhoto();
                addAction.setViewType(View_Type_Action);
                mDataSource.add(addAction);
            } else if (mDataSource.get(mDataSource.size() - 1).getViewType() != View_Type_Action) {
                SelectPhoto addAction = new SelectPhoto();
                addAction.setViewType(View_Type_Action);
                mDataSource.add(addAction);
            }
        }
    }

    /**
     * Triggers only at exactly maxCount+1 elements, which is what the single-item addData reaches
     * when it fills the grid with the add entry still in place.
     */
    private void removeImageHandle() {
        if (isEdit && mDataSource.size() == maxCount + 1) {
            mDataSource.remove(mDataSource.size() - 1);
        }
    }

    public interface OnItemClickListener {
        /**
         * fileAddress comes from the deleted item's http image.
         */
        void delete(View view, String fileAddress);

        /**
         * urls holds photo URLs in list order, and position is the tapped row.
         */
        void onPreviewImage(View view, ArrayList<String> urls, int position);

        /**
         * curr is the current photo count, and tag is the adapter's TAG.
         */
        void onAddImage(View view, int curr, int max, String tag);
    }
}

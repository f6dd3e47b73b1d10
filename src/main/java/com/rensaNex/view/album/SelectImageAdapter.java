/*
 * Adapter for picking local images: each row shows a BizImage thumbnail loaded from its file path
 * and a checkbox that mirrors the image's selected flag. Clicking the checkbox flips the flag
 * through changeStatus and then tells the OnImageCheckListener, if one is set. Rows come only from
 * mDataSource, which the constructor and updateSource fill with copies of the given lists.
 */
package com.rensaNex.view.album;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.rensaNex.R;
import com.rensanex.framework.glide.GlideUtils;
import com.rensanex.framework.image.BizImage;

import java.util.ArrayList;
import java.util.List;

public class SelectImageAdapter extends SimpleAdapter {
    private LayoutInflater mLayoutInflater ;
    private Context mContext;
    /**
     * Owned by the adapter, but getImages hands out this same list, so changes made by callers
     * show up in the rows.
     */
    private List<BizImage> mDataSource;
    private OnImageCheckListener checkListener;

    /**
     * A null list clears every row.
     */
    public void updateSource(List<BizImage> list){
        mDataSource.clear();
        if(list != null){
            mDataSource.addAll(list);
        }
        notifyDataSetChanged();
    }


    public SelectImageAdapter(Context context, List<BizImage> list){
        // SimpleAdapter gets empty data and mappings because count, item, id and view are all
        // overridden here.
        super(context, new ArrayList<>(), 0, new String[]{}, new int[]{});
        this.mContext = context;
        mDataSource = new ArrayList<>();
        if(list != null){
            mDataSource.addAll(list);
        }
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mDataSource.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataSource.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the row id.
        return i;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ImageHolder imageHolder;
        // Views are inflated only when none is recycled; the holder in the tag saves repeated
        // findViewById calls.
        if (view == null){
            imageHolder = new ImageHolder();
            view = mLayoutInflater.inflate(R.layout.listitem_image, viewGroup, false);
            imageHolder.imageView = (ImageView) view.findViewById(R.id.image);
            imageHolder.checkBox = view.findViewById(R.id.checkbox);
            view.setTag(imageHolder);
        }else{
            imageHolder = (ImageHolder) view.getTag();
        }
        final BizImage model = mDataSource.get(i);

        GlideUtils.getInstance().LoadContextBitmap(mContext, "file://"+model.getImagePath(), imageHolder.imageView, R.mipmap.image_loading,R.mipmap.image_loading, null);

        imageHolder.checkBox.setChecked(model.isSelected());
        // The listener is set on every bind so a recycled checkbox acts on this row's model, not
        // the one it showed before.
        imageHolder.checkBox.setOnClickListener((v)->{
            changeStatus(model);
            if(checkListener != null){
                checkListener.onImageCheck(model);
            }
        });
        // Stores the model under its own tag key, so the holder kept in the plain tag is not
        // overwritten.
        view.setTag(R.id.select_image_id, model);
        return view;
    }

    public List<BizImage> getImages(){
        return mDataSource;
    }

    /**
     * Matches by image path rather than by object. Returns 0 for null or for no match, so a miss
     * looks the same as the first image.
     */
    public int getImageIndex(BizImage image){
        if(image != null){
            for(BizImage biz: mDataSource){
                if(image.getImagePath().equals(biz.getImagePath())){
                    return mDataSource.indexOf(biz);
                }
            }
        }

        return 0;
    }

    /**
     * Finds the first entry with the same path and sets its flag to the opposite of the given
     * image's flag; when the argument is that entry, this is a plain toggle. No redraw is
     * requested, since the clicked checkbox already shows its new state.
     */
    public void changeStatus(BizImage image){
        if(image != null){
            for(BizImage biz: mDataSource){
                if(image.getImagePath().equals(biz.getImagePath())){
                    biz.setIsSelected(!image.isSelected());
                    return;
                }
            }
        }
    }

    public void setOnImageCheckListener(OnImageCheckListener listener){
        this.checkListener = listener;
    }

    public interface OnImageCheckListener{
        void onImageCheck(BizImage data);
    }
    public class ImageHolder {
        public ImageView imageView;
        public CheckBox checkBox;

    }
}

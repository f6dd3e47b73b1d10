/*
 * Lists AppMenuDictionary entries in a RecyclerView with one layout, showing each entry's icon and
 * hit count and passing taps to an optional listener. The rows live in a private list copied from
 * the constructor argument. Only updateSource and addData change that list later, and each is
 * followed by notifyDataSetChanged.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.HotRecomAdapterBinding;
import com.rensaNex.R;
import com.rensaNex.db.entity.AppMenuDictionary;
import com.rensanex.framework.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ThemeLookAdapter extends RecyclerView.Adapter<ThemeLookAdapter.ViewHolder> {

    private Context context;
    private List<AppMenuDictionary> mDataSource;
    private LayoutInflater inflater;
    private OnItemClickListener mItemClickListener;

    public ThemeLookAdapter(Context context, List<AppMenuDictionary> mDataSource) {
        this.context = context;
        this.mDataSource = new ArrayList<>();
        this.inflater = LayoutInflater.from(this.context);
        // A null list leaves the adapter empty; otherwise the entries are copied into the
        // adapter's own list.
        if (mDataSource != null) this.mDataSource.addAll(mDataSource);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.list_item_theme_look_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bind(mDataSource.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private HotRecomAdapterBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }

        public void bind(AppMenuDictionary entity) {
            // The entity reaches the binding before the null check, so a null entry still binds
            // but leaves the icon and hit-count views holding whatever they last showed.
            this.binding.setEntity(entity);
            this.binding.setClick(this);
            if (entity != null ){
                GlideUtils.getInstance().LoadContextBitmap(context, entity.getIcon(), binding.img, 0, 0,  null);
                // The hit count and the localized page-view label are joined by one space: a hit
                // count of 120 shows as "120 " followed by the R.string.Pageviews text.
                binding.tvHitCount.setText(entity.getHit_count() + " " + context.getResources().getString(R.string.Pageviews));
            }
        }

        public void click(View view) {
            // The row is taken from the holder's layout position when tapped; without a listener
            // the tap has no effect.
            if (mItemClickListener != null)
                mItemClickListener.onItemClick(view, mDataSource.get(getLayoutPosition()));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, AppMenuDictionary recommendInfo);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void updateSource(List<AppMenuDictionary> dataSource) {
        // A null list is ignored, while an empty one clears every row.
        if (dataSource == null) return;
        this.mDataSource.clear();
        this.mDataSource.addAll(dataSource);
        this.notifyDataSetChanged();
    }

    public void addData(List<AppMenuDictionary> dataSource) {
        // Appends after the current rows, keeping any duplicates, then rebinds everything.
        if (dataSource == null) return;
        this.mDataSource.addAll(dataSource);
        this.notifyDataSetChanged();
    }
}

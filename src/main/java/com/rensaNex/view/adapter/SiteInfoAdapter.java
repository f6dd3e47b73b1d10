/*
 * Shows a list of SiteInfo records in a RecyclerView with three row layouts chosen from each
 * record's category string: phone, address or a common fallback. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching layout and onBindViewHolder casts to the matching
 * holder, so these three methods must agree. Each holder looks the category up through the shared
 * SiteDictionaryHelper to show its icon. Taps go to the one optional OnItemClickListener. The
 * adapter keeps a private copy of the rows, which updateSource replaces and addData extends.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensaNex.ItemSiteInfoAddressBinding;
import com.rensaNex.ItemSiteInfoCommonBinding;
import com.rensaNex.ItemSiteInfoPhoneBinding;
import com.rensaNex.R;
import com.rensaNex.db.entity.SiteDictionary;
import com.rensaNex.db.helper.SiteDictionaryHelper;
import com.rensaNex.network.entity.SiteInfo;
import com.rensanex.framework.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SiteInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type codes come from getItemViewType and are switched on in onCreateViewHolder and
     * onBindViewHolder; any code other than phone or address falls through to the common layout.
     */
    private static final int TYPE_COMMON = 0;
    private static final int TYPE_PHONE = 1;
    private static final int TYPE_ADDRESS = 2;

    private Context context;
    /**
     * This list belongs to the adapter; the constructor and the update methods copy into it, so
     * later changes to a caller's list do not reach the rows.
     */
    private List<SiteInfo> mDataSource;
    private LayoutInflater inflater;
    private OnItemClickListener mItemClickListener;
    /**
     * All holders share this helper to turn a row's category string into a SiteDictionary entry
     * with an icon and a tag.
     */
    private SiteDictionaryHelper siteHelper;

    public SiteInfoAdapter(Context context, List<SiteInfo> mDataSource) {
        this.context = context;
        this.mDataSource = new ArrayList<>();
        this.inflater = LayoutInflater.from(this.context);
        this.siteHelper = new SiteDictionaryHelper();

        // A null list leaves the adapter empty instead of failing.
        if (mDataSource != null) this.mDataSource.addAll(mDataSource);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PHONE:
                return new PhoneViewHolder(inflater.inflate(R.layout.item_site_info_phone, parent, false));
            case TYPE_ADDRESS:
                return new AddressViewHolder(inflater.inflate(R.layout.item_site_info_address, parent, false));
        }
        return new ViewHolder(inflater.inflate(R.layout.item_site_info_common, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Calls getItemViewType again so each cast matches the holder that onCreateViewHolder
        // built for the same type, which holds only while the row's category stays the same
        // between creation and binding.
        switch (getItemViewType(position)) {
            case TYPE_PHONE:
                ((PhoneViewHolder) viewHolder).bind(mDataSource.get(position));
                break;
            case TYPE_ADDRESS:
                ((AddressViewHolder) viewHolder).bind(mDataSource.get(position));
                break;
            default:
                ((ViewHolder) viewHolder).bind(mDataSource.get(position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    public class PhoneViewHolder extends RecyclerView.ViewHolder {

        private ItemSiteInfoPhoneBinding binding;

        public PhoneViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }

        public void bind(SiteInfo entity) {
            // When no dictionary entry matches the category, the icon and tag are cleared in this
            // bind.
            SiteDictionary category = siteHelper.findById(entity.getCategory());
            if (category != null) {
                GlideUtils.getInstance().LoadContextBitmap(context, category.getIcon(), binding.ivCategory, 0, 0, null);
                binding.tvCategory.setText(category.getTag());
            } else {
                binding.ivCategory.setImageDrawable(null);
                binding.tvCategory.setText("");
            }
            // setClick hands this holder to the binding so the layout's click expression can reach
            // click().
            binding.setEntity(entity);
            binding.setClick(this);
        }

        public void click(View view) {
            // Reads the row at the holder's layout position at tap time rather than the entity
            // from the last bind; with no listener set the tap is ignored.
            if (mItemClickListener != null)
                mItemClickListener.onPhoneCall(view, mDataSource.get(getLayoutPosition()));
        }
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {

        private ItemSiteInfoAddressBinding binding;

        public AddressViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }

        /**
         * Unlike the other two holders, the address row sets only the category icon and never tag
         * text; an unknown category clears the icon so a recycled row does not keep the old one.
         */
        public void bind(SiteInfo entity) {
            SiteDictionary category = siteHelper.findById(entity.getCategory());
            if (category != null) {
                GlideUtils.getInstance().LoadContextBitmap(context, category.getIcon(), binding.ivCategory, 0, 0, null);
            } else {
                binding.ivCategory.setImageDrawable(null);
            }
            binding.setEntity(entity);
            binding.setClick(this);
        }

        public void click(View view) {
            if (mItemClickListener != null)
                mItemClickListener.onAddress(view, mDataSource.get(getLayoutPosition()));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemSiteInfoCommonBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }

        public void bind(SiteInfo entity) {
            SiteDictionary category = siteHelper.findById(entity.getCategory());
            if (category != null) {
                GlideUtils.getInstance().LoadContextBitmap(context, category.getIcon(), binding.ivCategory, 0, 0, null);
                binding.tvCategory.setText(category.getTag());
            } else {
                binding.ivCategory.setImageDrawable(null);
                binding.tvCategory.setText("");
            }
            binding.setEntity(entity);
            binding.setClick(this);
        }

        /**
         * The layout's click expression passes the entity in directly, so no position lookup is
         * needed here.
         */
        public void click(View view, SiteInfo entity) {
            if (mItemClickListener != null)
                mItemClickListener.onItemClick(view, entity);
        }
    }

    /**
     * One listener serves all three row types: common rows call onItemClick, phone rows
     * onPhoneCall and address rows onAddress.
     */
    public interface OnItemClickListener {

        void onItemClick(View view, SiteInfo entity);

        void onPhoneCall(View view, SiteInfo entity);

        void onAddress(View view, SiteInfo entity);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * A null list is ignored and the current rows stay; an empty list clears them.
     */
    public void updateSource(List<SiteInfo> dataSource) {
        if (dataSource ==null) return;
        mDataSource.clear();
        mDataSource.addAll(dataSource);
        this.notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows, so passing the same list twice shows its rows twice; every
     * visible row is rebound.
     */
    public void addData(List<SiteInfo> dataSource){
        if (dataSource ==null) return;
        mDataSource.addAll(dataSource);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // For example "2_en" gives TYPE_ADDRESS, so the address layout is inflated; any unlisted
        // value such as "3" gives TYPE_COMMON.
        switch(mDataSource.get(position).getCategory()){
            case "1":
            case "1_en":
                return TYPE_PHONE;
            case "2":
            case "2_en":
                return TYPE_ADDRESS;
        }
        return TYPE_COMMON;
    }

}

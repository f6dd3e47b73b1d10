/*
 * Banner page holder that shows one ad's image. initView binds the item layout, and updateUI uses
 * that binding to load the ad's image into its image view through GlideUtils. updateUI therefore
 * must run only after initView has set the binding.
 */
package com.rensaNex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.rensaNex.Listitem_Ads_BannerBinding;
import com.rensaNex.network.entity.HomeAdsBannersResult;
import com.rensanex.framework.glide.GlideUtils;

public class AdsBannerAdapter extends Holder<HomeAdsBannersResult.DataBean> {

    private Listitem_Ads_BannerBinding binding;
    private Context context;

    public AdsBannerAdapter(Context context, View view) {
        super(view);
        this.context = context;
    }

    @Override
    protected void initView(View itemView) {
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void updateUI(HomeAdsBannersResult.DataBean data) {
        /**图片加载**/
        GlideUtils.getInstance().LoadContextBitmap(context, data.getImage(),binding.iv, 0,0, null);
    }
}

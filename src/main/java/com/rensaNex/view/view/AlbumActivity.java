/*
 * Shows a three-column grid of images whose URLs arrive as one comma-separated string in an intent
 * extra. initData splits that string, keeps a copy of the URLs and hands them to the adapter.
 * Tapping a cell opens ImagePagerActivity with the whole list and the tapped position. onDestroy
 * releases the presenter created in initData.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;

import com.rensaNex.AlbumActivityBinding;
import com.rensaNex.R;
import com.rensaNex.view.adapter.AlbumAdapter;
import com.rensaNex.view.album.ImagePagerActivity;
import com.rensaNex.view.contract.IActivityAlbumContract;
import com.rensaNex.view.presenter.AlbumPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.widget.divider.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class AlbumActivity extends BaseActivity implements IActivityAlbumContract.View {

    /**
     * Intent extra key for the comma-separated image URL string.
     */
    private static final String KEY_IMG = "key_img";
    private AlbumActivityBinding binding;
    private AlbumPresenter presenter;
    /**
     * URL list passed to ImagePagerActivity on click; it stays null when no images were supplied.
     */
    private ArrayList<String> list;
    private AlbumAdapter adapter;

    /**
     * imgs holds the URLs joined by commas, for example "a.jpg,b.jpg".
     */
    public static Intent getIntent(Context context, String imgs) {
        Intent intent = new Intent(context, AlbumActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_IMG, imgs);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_album);
    }

    @Override
    protected void initView() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.title.setText(getResources().getString(R.string.atlas_preview));
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        binding.rvImgList.setLayoutManager(new GridLayoutManager(AlbumActivity.this, 3));
        binding.rvImgList.setItemAnimator(new DefaultItemAnimator());
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.margin_4);
        // The decoration is given the same column count, 3, as the layout manager.
        binding.rvImgList.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, false));
        // The adapter starts without data; initData fills it once the extra is parsed.
        adapter = new AlbumAdapter(this, null);
        binding.rvImgList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        presenter = new AlbumPresenter(this, this);
        String imgs = getIntent().getStringExtra(KEY_IMG);
        // A null, empty or whitespace-only extra leaves the grid empty and list null.
        if (StringUtils.isNotBlank(imgs)) {
            // split drops trailing empty strings, so "a.jpg,b.jpg," gives two URLs, while an empty
            // piece in the middle is kept.
            String[] split = imgs.split(",");
            List<String> urls = Arrays.asList(split);
            // Arrays.asList is a fixed-size view of the array, so the URLs are copied into an
            // ArrayList for the intent extra.
            this.list = new ArrayList<>(urls);
            adapter.updateSource(urls);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.release();
        super.onDestroy();
    }

    @Override
    protected void initAction() {
        adapter.setOnItemClickListener((view, url, position) -> {
            // For "a.jpg,b.jpg", tapping the second cell passes position 1, so the pager opens on
            // b.jpg.
            startActivity(ImagePagerActivity.getIntent(AlbumActivity.this, list, position));
        });
    }

}

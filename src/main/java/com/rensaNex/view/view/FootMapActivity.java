/*
 * Draws a list of foot records, passed in the intent, on a Baidu map. The map is centred on the
 * first record and gets one marker per record: each marker is an inflated view showing the
 * record's first image, date and time, drawn to a bitmap once the image has loaded. The presenter
 * sends back a polyline through the records, which onGetMapLine draws. Tapping a marker posts that
 * record's time on RxBus and closes the screen. Each record's position list holds longitude at
 * index 0 and latitude at index 1.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.rensaNex.FootMapActivityBinding;
import com.rensaNex.FootMapPointViewBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.FootRecord;
import com.rensaNex.view.contract.IActivityFootMapContract;
import com.rensaNex.view.entity.FootMapMovePosition;
import com.rensaNex.view.presenter.FootMapPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.bus.RxBus;

import java.util.ArrayList;
import java.util.List;

public class FootMapActivity extends BaseActivity implements IActivityFootMapContract.View {
    private FootMapActivityBinding binding;
    private FootMapPresenter presenter;
    private List<FootRecord> mFootRecords;
    private static String KEY_MAP_RECORDS = "key_map_records";
    private static String KEY_RECORD_TIME = "key_record_time";
    /**
     * Holds only the most recently drawn marker bitmap, so onDestroy recycles that one alone.
     */
    private Bitmap mBitmap;

    public static Intent getIntent(Context context, ArrayList<FootRecord> records) {
        Intent intent = new Intent(context, FootMapActivity.class);
        // With CLEAR_TOP, an existing instance of this activity on the stack is brought forward
        // and the activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_MAP_RECORDS, records);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_foot_map);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // A missing extra returns early and leaves the presenter null. A non-null list must hold
        // at least one record, because the first record sets the map centre.
        mFootRecords = (List<FootRecord>) getIntent().getSerializableExtra(KEY_MAP_RECORDS);
        if (null == mFootRecords) return;
        presenter = new FootMapPresenter(this, this);
        List<Double> doubles = mFootRecords.get(0).getPosition();
        // Index 1 is passed as latitude and index 0 as longitude; for example, a position of
        // [116.4, 39.9] becomes LatLng(39.9, 116.4).
        setMapCenter(new LatLng(doubles.get(1), doubles.get(0)));

        getMakerPointViews();

        presenter.getMapLine(mFootRecords);
    }

    private void getMakerPointViews() {
        for (FootRecord record : mFootRecords) {
            // Each record gets its own detached view and binding, and the callback below captures
            // them.
            final View view = LayoutInflater.from(this).inflate(R.layout.foot_map_point_view, null);
            FootMapPointViewBinding makerViewBinding = DataBindingUtil.bind(view);


            // The marker is added only in onResourceReady, so markers appear as their images
            // finish loading and possibly not in list order. A record whose image never loads gets
            // no marker.
            Target<GlideDrawable> drawableTarget = new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    makerViewBinding.ivPic.setImageDrawable(resource);
                    makerViewBinding.tvDate.setText(record.getDate().trim());
                    // Every occurrence of the untrimmed date text is removed from the time string,
                    // so a combined date-and-time value keeps only its time part.
                    makerViewBinding.tvTime.setText(record.getTime().replace(record.getDate(), ""));
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(getBitmapFromView(view));
                    List<Double> doubles = record.getPosition();
                    LatLng latLng = new LatLng(doubles.get(1), doubles.get(0));
                    Bundle bundle = new Bundle();
                    // The full time string goes into the marker's extras, and the marker click
                    // listener reads it back.
                    bundle.putString(KEY_RECORD_TIME, record.getTime());
                    MarkerOptions option = new MarkerOptions()
                            .position(latLng)
                            .extraInfo(bundle)
                            .icon(bitmapDescriptor);
                    binding.mvMap.getMap().addOverlay(option);
                    // getBitmapFromView enabled the drawing cache; it is turned off again once the
                    // bitmap descriptor exists.
                    view.setDrawingCacheEnabled(false);
                }
            };

            // The first content value is loaded as the image source, so each record needs at least
            // one content entry.
            Glide.with(this).load(record.getContent().get(0).getValue()).into(drawableTarget);

        }
    }

    private Bitmap getBitmapFromView(View view) {
        view.setDrawingCacheEnabled(true);
        // The view has no parent, so it is measured with UNSPECIFIED to take its natural size. It
        // is then laid out at that size so the drawing cache has something to draw.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        // A new bitmap is made from the drawing cache and kept in mBitmap, replacing any earlier
        // one.
        mBitmap = Bitmap.createBitmap(view.getDrawingCache());
        return mBitmap;
    }


    private void setMapCenter(LatLng latLng) {
        //设置中心点
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom level 16.8 is applied with an animation rather than set at once.
        builder.target(latLng).zoom(16.8f);
        binding.mvMap.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }


    @Override
    protected void initAction() {
        binding.ivBack.setOnClickListener(view -> finish());
        // A tap posts a FootMapMovePosition carrying the record's time and finishes this activity.
        // Returning false leaves the map's own marker handling active.
        binding.mvMap.getMap().setOnMarkerClickListener(marker -> {
            String time = marker.getExtraInfo().getString(KEY_RECORD_TIME);
            RxBus.getInstance().post(new FootMapMovePosition(time));
            finish();
            return false;
        });
    }

    @Override
    protected void onDestroy() {
        if (null != presenter) {
            presenter.release();
        }
        // Overlays are cleared before the map view is destroyed, and the presenter is released
        // first so it stops calling back.
        binding.mvMap.getMap().clear();
        binding.mvMap.onDestroy();
        if (null != mBitmap) {
            mBitmap.recycle();
            mBitmap = null;
        }
        super.onDestroy();
    }


    @Override
    public void onGetMapPoints(boolean isSuccess, List<OverlayOptions> options) {
        // On failure nothing is added and no message is shown.
        if (!isSuccess) return;
        binding.mvMap.getMap().addOverlays(options);
    }

    @Override
    public void onGetMapLine(boolean isSuccess, List<LatLng> latLngs) {
        if (!isSuccess) return;
        // A 3-pixel line in opaque ARGB colour 0xFF008CE6 joins the points in the order the
        // presenter returned them.
        OverlayOptions ooPolyline = new PolylineOptions().width(3).color(0xFF008CE6).points(latLngs);
        binding.mvMap.getMap().addOverlay(ooPolyline);
    }
}

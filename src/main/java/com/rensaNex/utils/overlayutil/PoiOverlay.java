package com.rensaNex.utils.overlayutil;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one marker per POI of a search result, all with the icon from setIcon. Each marker's
 * extras carry its position in getAllPoi() under "index", which a click hands to onPoiClick.
 */
public class PoiOverlay extends OverlayManager {

    private PoiResult mPoiResult = null;

    private int mIcon;

    /**
     * 构造函数
     *
     * @param baiduMap 该类所管理的地图对象
     */
    public PoiOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    /**
     * 设置POI数据
     *
     * @param poiResult 检索结果
     */
    public void setData(PoiResult poiResult) {
        this.mPoiResult = poiResult;
    }

    public PoiResult getPoiResult() {
        return mPoiResult;
    }

    /**
     * @param resId marker图标资源
     */
    public void setIcon(int resId) {
        this.mIcon = resId;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        if (mPoiResult == null || mPoiResult.getAllPoi() == null) {
            return null;
        }
        List<OverlayOptions> options = new ArrayList<>();
        List<PoiInfo> pois = mPoiResult.getAllPoi();
        for (int i = 0; i < pois.size(); i++) {
            // POIs without a position (e.g. bus lines) get no marker but keep their index.
            if (pois.get(i).getLocation() == null) {
                continue;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            options.add(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(mIcon))
                    .extraInfo(bundle)
                    .position(pois.get(i).getLocation()));
        }
        return options;
    }

    /**
     * 覆写此方法以改变默认点击行为
     *
     * @param index 被点击的poi在getAllPoi()中的索引
     * @return 已处理点击返回true，否则false
     */
    public boolean onPoiClick(int index) {
        return false;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // Markers not added by this overlay are not handled.
        if (!mOverlayList.contains(marker) || marker.getExtraInfo() == null) {
            return false;
        }
        return onPoiClick(marker.getExtraInfo().getInt("index"));
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
}

/*
 * Follows the same pattern as the POI overlay, but for scenic-area markers. setData supplies the
 * options list and getOverlayOptions returns it. onMarkerClick routes clicks on this overlay's own
 * markers to onPoiClick, passing the list index and the ScenicAreasMapInfo stored in the marker's
 * extra bundle.
 */
package com.rensaNex.utils.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.rensaNex.network.entity.ScenicAreasMapInfo;

import java.util.List;

public class ScenicAreasMapOverlay extends OverlayManager {

    private int[] icons;

    private List<OverlayOptions> mMapResult = null;

    /**
     * 构造函数
     *
     * @param baiduMap 该类所管理的地图对象
     */
    public ScenicAreasMapOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    /**
     * 设置marker
     *
     * @param mapResult 要显示的覆盖物
     */
    public void setData(List<OverlayOptions> mapResult) {
        this.mMapResult = mapResult;
    }

    public void setIcon(int[] icons) {
        this.icons = icons;

    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        if (mMapResult == null) {
            return null;
        }
        return mMapResult;
    }

    public List<OverlayOptions> getPoiResult() {
        return mMapResult;
    }

    /**
     * 覆写此方法以改变默认点击行为
     *
     * @param index 被点击marker所携带的索引
     * @param info  被点击marker所携带的景区信息
     * @return 已处理点击返回true，否则false
     */
    public boolean onPoiClick(int index, ScenicAreasMapInfo info) {
        return false;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // Clicks on markers not added by this overlay return false without reading their bundle.
        if (!this.mOverlayList.contains(marker)) {
            return false;
        }
        if (marker.getExtraInfo() != null) {
            // Bundle.getInt yields 0 when "index" is absent, and the "entity" value must be a
            // ScenicAreasMapInfo or the cast throws ClassCastException.
            return onPoiClick(marker.getExtraInfo().getInt("index"),
                    (ScenicAreasMapInfo) marker.getExtraInfo().getSerializable("entity"));
        }
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
}

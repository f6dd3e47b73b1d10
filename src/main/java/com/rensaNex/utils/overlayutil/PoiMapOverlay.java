/*
 * Shows a caller-supplied list of overlay options on a BaiduMap and turns marker clicks into POI
 * callbacks. setData stores the list that getOverlayOptions hands to the inherited manager.
 * onMarkerClick checks that the marker belongs to this overlay, reads the PoiInfo parcelled under
 * "entity" in its extra bundle and passes it to onPoiClick, which subclasses override.
 */
package com.rensaNex.utils.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class PoiMapOverlay extends OverlayManager {

    private int[] icons;

    private List<OverlayOptions> mMapResult = null;

    /**
     * 构造函数
     *
     * @param tencentMap 该类所管理的地图对象
     */
    public PoiMapOverlay(BaiduMap tencentMap) {
        super(tencentMap);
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
        // Stays null until setData is called, so no options are returned before then.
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
     * @param info 被点击marker所携带的poi信息
     * @return 已处理点击返回true，否则false
     */
    public boolean onPoiClick(PoiInfo info) {
        return false;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // Markers added by other overlays on the same map are ignored and reported as unhandled.
        if (!this.mOverlayList.contains(marker)) {
            return false;
        }
        // A marker without extra info carries no POI, so the click is reported as unhandled.
        if (marker.getExtraInfo() != null) {
            return onPoiClick(marker.getExtraInfo().<PoiInfo>getParcelable("entity"));
        }
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
}

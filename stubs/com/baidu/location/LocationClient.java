// Stand-in for the Baidu SDK LocationClient (the device's position): after start(), reports a fix on the main thread every scan span, from the system property baidu.location ("lat,lng", BD-09) or the local data's default point.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PlaceData;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    /** How many nearby places a fix lists when asked to. */
    private static final int POI_COUNT = 5;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Runnable report = this::report;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /**
     * The context is ignored here; the Baidu SDK client uses it to reach the device's location
     * service.
     */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private void report() {
        BDLocation location = locate();
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            if (!started) {
                return;
            }
            listener.onReceiveLocation(location);
        }
        if (started && option.scanSpan >= 1000) {
            handler.postDelayed(report, option.scanSpan);
        }
    }

    private BDLocation locate() {
        LatLng at = PlaceData.home();
        String setting = System.getProperty("baidu.location");
        if (setting != null && setting.contains(",")) {
            String[] parts = setting.split(",");
            at = new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
        }
        List<Poi> pois = null;
        if (option.isNeedLocationPoiList) {
            pois = new ArrayList<>();
            for (PoiInfo poi : PlaceData.nearest(at, POI_COUNT)) {
                pois.add(new Poi(poi.name));
            }
        }
        // The address comes from local place data rather than from the Baidu SDK's servers.
        return new BDLocation(at.latitude, at.longitude, option.isNeedAddress ? PlaceData.address(at) : null, pois);
    }
}

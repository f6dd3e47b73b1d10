// Stand-in for the Baidu SDK MapStatusUpdate: a move to a centre, a zoom, or a box to fit.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;

    MapStatusUpdate(LatLng target, float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    MapStatus applyTo(MapStatus current) {
        if (bounds != null) {
            LatLng ne = bounds.northeast, sw = bounds.southwest;
            double span = Math.max(ne.latitude - sw.latitude, ne.longitude - sw.longitude);
            // Each zoom level halves the visible span; a single point gets a close street view.
            float fit = span <= 0 ? 18f : (float) Math.max(3, Math.min(21, Math.log(360 / span) / Math.log(2) + 1));
            return new MapStatus(new LatLng((ne.latitude + sw.latitude) / 2, (ne.longitude + sw.longitude) / 2), fit);
        }
        return new MapStatus(target != null ? target : current.target, Float.isNaN(zoom) ? current.zoom : zoom);
    }
}

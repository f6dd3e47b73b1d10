// Stand-in for the Baidu SDK PolylineOptions: points and look of a line to add (any number of points).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private int width;
    private int color;
    private List<LatLng> points;
    private boolean dottedLine;
    private List<Integer> textureIndex;
    private List<BitmapDescriptor> customTextureList;

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public PolylineOptions dottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    public PolylineOptions textureIndex(List<Integer> textureIndex) {
        this.textureIndex = textureIndex;
        return this;
    }

    public PolylineOptions customTextureList(List<BitmapDescriptor> customTextureList) {
        this.customTextureList = customTextureList;
        return this;
    }

    @Override
    Overlay createOverlay() {
        // The SDK's polyline is drawn with the width, color, dotted style and textures set above,
        // but this stub passes only the points to its Polyline and drops the rest.
        return new Polyline(points);
    }
}

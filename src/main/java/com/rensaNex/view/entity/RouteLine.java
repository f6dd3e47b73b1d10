/*
 * Holds a list of Baidu map LatLng points, a list of BitmapDescriptor textures and a list of
 * Integer texture indices. The fields are package-private, so classes in this package can reach
 * them without the accessors, and all three are null until set.
 */
package com.rensaNex.view.entity;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class RouteLine {
    List<LatLng> points;
    List<BitmapDescriptor> textureList;
    List<Integer> textureIndex;

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        this.points = points;
    }

    public List<BitmapDescriptor> getTextureList() {
        return textureList;
    }

    public void setTextureList(List<BitmapDescriptor> textureList) {
        this.textureList = textureList;
    }

    public List<Integer> getTextureIndex() {
        return textureIndex;
    }

    public void setTextureIndex(List<Integer> textureIndex) {
        this.textureIndex = textureIndex;
    }
}

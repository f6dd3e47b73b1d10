// Stand-in for the Baidu SDK BitmapDescriptor: holds the resource, asset or bitmap it was made from.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final int resourceId;
    final String assetName;
    Bitmap bitmap;

    BitmapDescriptor(int resourceId, String assetName, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.assetName = assetName;
        this.bitmap = bitmap;
    }

    /** Test entry: the drawable resource it was made from, or 0. */
    public int getResourceId() {
        return resourceId;
    }

    public void recycle() {
        bitmap = null;
    }
}

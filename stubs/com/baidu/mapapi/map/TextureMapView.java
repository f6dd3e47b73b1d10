// Stand-in for the Baidu SDK TextureMapView: a FrameLayout with its BaiduMap and two children, the map surface (0) and the logo (1).
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A plain coloured view stands in for the SDK's map surface, so no map tiles are drawn.
        View surface = new View(context);
        surface.setBackgroundColor(0xFFE8EEDC);
        addView(surface, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        addView(new View(context), new LayoutParams((int) (60 * density), (int) (20 * density), Gravity.BOTTOM | Gravity.START));
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Empty in this stub, whereas the SDK shows or hides the map's zoom buttons here.
     */
    public void showZoomControls(boolean show) {
    }

    /**
     * The lifecycle calls below do nothing in this stub, while the SDK's map view pauses, resumes
     * and releases its rendering through them.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}

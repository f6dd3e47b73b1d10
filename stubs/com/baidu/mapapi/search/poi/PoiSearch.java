// Stand-in for the Baidu SDK PoiSearch (Baidu's server): answers from the local place data, later on the main thread.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PlaceData;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        deliver(PlaceData.search(option.keyword, option.city), option.pageNum, option.pageCapacity);
        return true;
    }

    /** Matches within the radius, nearest first; only the first page. */
    public boolean searchNearby(PoiNearbySearchOption option) {
        deliver(PlaceData.nearby(option.keyword, option.location, option.radius), 0, option.pageCapacity);
        return true;
    }

    private void deliver(List<PoiInfo> hits, int pageNum, int pageCapacity) {
        int from = Math.min(hits.size(), pageNum * pageCapacity);
        PoiResult result = new PoiResult(new ArrayList<>(hits.subList(from, Math.min(hits.size(), from + pageCapacity))), hits.size());
        PlaceData.post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetPoiResult(result);
            }
        });
    }

    /**
     * Here destroy only sets a flag that drops queued and later deliveries, and searches made
     * after it still run and return true; the SDK's destroy releases the search instance.
     */
    public void destroy() {
        destroyed = true;
    }
}

// Stand-in for the Baidu SDK BusLineSearch (Baidu's server): looks a line direction up by uid in the local data, answering later on the main thread.
package com.baidu.mapapi.search.busline;

import com.baidu.mapapi.search.core.PlaceData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BusLineSearch {
    private OnGetBusLineSearchResultListener listener;
    private boolean destroyed;

    private BusLineSearch() {
    }

    public static BusLineSearch newInstance() {
        return new BusLineSearch();
    }

    public void setOnGetBusLineSearchResultListener(OnGetBusLineSearchResultListener listener) {
        this.listener = listener;
    }

    /** A uid that is not a bus line gives RESULT_NOT_FOUND. */
    public boolean searchBusLine(BusLineSearchOption option) {
        PlaceData.Line line = PlaceData.line(option.uid);
        BusLineResult result;
        if (line == null) {
            result = new BusLineResult();
        } else {
            List<BusLineResult.BusStation> stations = new ArrayList<>();
            for (int i = 0; i < line.titles.size(); i++) {
                stations.add(new BusLineResult.BusStation(line.titles.get(i), line.points.get(i)));
            }
            result = new BusLineResult(line.name, line.uid, new Date(line.firstBus), new Date(line.lastBus), line.price, stations);
        }
        PlaceData.post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetBusLineResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}

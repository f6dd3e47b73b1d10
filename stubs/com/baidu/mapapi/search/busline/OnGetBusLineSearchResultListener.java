// Stand-in for the Baidu SDK OnGetBusLineSearchResultListener: receives BusLineSearch answers.
package com.baidu.mapapi.search.busline;

public interface OnGetBusLineSearchResultListener {
    void onGetBusLineResult(BusLineResult result);
}

// Stand-in for the Baidu SDK BikingRouteResult: never delivered here, it only carries the error code.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {
}

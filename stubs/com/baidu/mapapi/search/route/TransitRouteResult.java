// Stand-in for the Baidu SDK TransitRouteResult: never delivered here, it only carries the error code.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class TransitRouteResult extends SearchResult {
}

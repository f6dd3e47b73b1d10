// Stand-in for the Baidu SDK GeoCodeResult: never delivered here, it only carries the error code.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}

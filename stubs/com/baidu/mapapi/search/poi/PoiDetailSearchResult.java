// Stand-in for the Baidu SDK PoiDetailSearchResult: never delivered here, it only carries the error code.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}

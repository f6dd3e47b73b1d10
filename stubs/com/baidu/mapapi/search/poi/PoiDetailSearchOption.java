// Stand-in for the Baidu SDK PoiDetailSearchOption: the app only constructs it.
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchOption {
}

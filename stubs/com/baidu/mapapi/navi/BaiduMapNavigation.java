// Stand-in for the Baidu SDK BaiduMapNavigation: records the last web navigation request instead of opening Baidu's page.
package com.baidu.mapapi.navi;

import android.content.Context;

public class BaiduMapNavigation {
    private static NaviParaOption lastRequest;

    public static void openWebBaiduMapNavi(NaviParaOption option, Context context) {
        lastRequest = option;
    }

    /** Test entry: the request of the last openWebBaiduMapNavi call, or null. */
    public static NaviParaOption getLastRequest() {
        return lastRequest;
    }
}

/*
 * Opens driving directions from the user's position to a named destination. It builds a Baidu Maps
 * intent URI and launches the installed Baidu Maps app when present. Otherwise it opens Baidu's
 * web navigation with the same two points. Any exception is printed and swallowed, so callers get
 * no failure signal.
 */
package com.rensaNex.utils;

import android.content.Context;
import android.content.Intent;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.rensanex.framework.utils.CommonUtils;

public class BdMapUtils {

    public static void openMapNavigation(Context context, double longtitude, double latitude, double mine_longtitude, double mine_lantitude, String vehicleMineName) {
        try {
            // The URI gives each point as latitude,longitude, the reverse of the parameter order,
            // so the arguments are swapped here.
            Intent intent = Intent.getIntent("intent://map/direction?" +
                    "origin=latlng:" + mine_lantitude + "," + mine_longtitude + "|name:我的位置" +     //起点
                    "&destination=latlng:" + latitude + "," + longtitude + "|name:" + vehicleMineName + //终点
                    "&mode=driving&referer=Autohome|GasStation#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            if (CommonUtils.checkApkExist(context, "com.baidu.BaiduMap")) {
                context.startActivity(intent); //启动调用
            } else {
                // LatLng also takes latitude first, matching the URI's point order.
                LatLng startPt = new LatLng(mine_lantitude, mine_longtitude);
                LatLng endPt = new LatLng(latitude, longtitude);
                //没有安装百度地图客户端
                BaiduMapNavigation.openWebBaiduMapNavi(new NaviParaOption().startPoint(startPt).endPoint(endPt),
                        context.getApplicationContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

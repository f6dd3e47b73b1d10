/*
 * Bundles a bus line's station list with two Integer-keyed maps of real-time results. Only
 * references are stored: the getters return the very list and maps that were set, and each one
 * stays null until its setter runs.
 */
package com.rensaNex.view.entity;

import com.rensaNex.network.entity.BusRealTimeResult;

import java.util.HashMap;
import java.util.List;

public class BusLineArriveInfo {

    private List<BusStationInfo> stationInfos;
    private HashMap<Integer, BusRealTimeResult> arrived;//已到站车辆
    private HashMap<Integer, BusRealTimeResult> moving;// 未到站车辆

    public List<BusStationInfo> getStationInfos() {
        return stationInfos;
    }

    public void setStationInfos(List<BusStationInfo> stationInfos) {
        this.stationInfos = stationInfos;
    }

    public HashMap<Integer, BusRealTimeResult> getArrived() {
        return arrived;
    }

    public void setArrived(HashMap<Integer, BusRealTimeResult> arrived) {
        this.arrived = arrived;
    }

    public HashMap<Integer, BusRealTimeResult> getMoving() {
        return moving;
    }

    public void setMoving(HashMap<Integer, BusRealTimeResult> moving) {
        this.moving = moving;
    }
}

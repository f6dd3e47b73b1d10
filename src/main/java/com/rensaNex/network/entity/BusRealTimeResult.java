package com.rensaNex.network.entity;

/**
 * One bus of a line: cur_station is the station it stands at (0 when moving), last_station the one
 * it left.
 */
public class BusRealTimeResult {

    private int cur_station;
    private int last_station;

    public int getCur_station() {
        return cur_station;
    }

    public int getLast_station() {
        return last_station;
    }
}

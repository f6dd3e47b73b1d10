/*
 * Holds one station's index and two independent flags; nothing links the flags, so both may be
 * true at once, and all values start as false and 0.
 */
package com.rensaNex.view.entity;

public class BusStationInfo {
    private boolean isArrived;
    private boolean isMoving;
    private int stationIndex;

    public boolean isArrived() {
        return isArrived;
    }

    public void setArrived(boolean arrived) {
        isArrived = arrived;
    }

    public boolean isMoving() {
        return isMoving;
    }

    public void setMoving(boolean moving) {
        isMoving = moving;
    }

    public int getStationIndex() {
        return stationIndex;
    }

    public void setStationIndex(int stationIndex) {
        this.stationIndex = stationIndex;
    }
}

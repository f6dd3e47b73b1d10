package com.rensaNex.view.entity;

/**
 * EventBus 足迹地图点击标记，详情页滚动到对应记录
 */

public class FootMapMovePosition {

    /**
     * The record's time, the key of the details' time-to-index map.
     */
    private String time;

    public FootMapMovePosition(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}

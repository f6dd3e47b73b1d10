/*
 * Holds a picked place's name and coordinates, which become the title and position of the record
 * being edited.
 */
package com.rensaNex.view.entity;

import java.util.List;

/**
 * EventBus 足迹记录的位置更新（地点选择页回传）
 */

public class FootLocationUpdate {

    /**
     * [longitude, latitude], the order FootRecord.position uses.
     */
    private List<Double> position;
    private String name;

    public FootLocationUpdate(List<Double> position, String name) {
        this.position = position;
        this.name = name;
    }

    public List<Double> getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }
}

/*
 * Holds a chosen place name and whether it fills the start or the destination field.
 */
package com.rensaNex.view.entity;

/**
 * EventBus 地址搜索结果回传
 */

public class PlaceSearchResult {

    /**
     * 1 start, 2 destination.
     */
    private int type;
    private String name;

    public PlaceSearchResult(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}

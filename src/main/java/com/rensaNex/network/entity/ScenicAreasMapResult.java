/*
 * Adds a list of ScenicAreasMapInfo to what BaseValue carries; the getter returns the same list
 * object the setter stored.
 */
package com.rensaNex.network.entity;

import java.util.List;

public class ScenicAreasMapResult extends BaseValue {

    private List<ScenicAreasMapInfo> data;

    public List<ScenicAreasMapInfo> getData() {
        return data;
    }

    public void setData(List<ScenicAreasMapInfo> data) {
        this.data = data;
    }
}

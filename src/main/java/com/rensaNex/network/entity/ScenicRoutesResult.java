/*
 * Adds a RoutesInfo list to what BaseValue carries; getData returns the stored list itself, so
 * edits through it change this object.
 */
package com.rensaNex.network.entity;

import java.util.List;

public class ScenicRoutesResult extends BaseValue {

    private List<RoutesInfo> data;


    public List<RoutesInfo> getData() {
        return data;
    }

    public void setData(List<RoutesInfo> data) {
        this.data = data;
    }
}

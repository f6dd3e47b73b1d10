/*
 * Adds a ScenicAreaInfo list to what BaseValue carries; getData hands back the stored list itself,
 * not a copy.
 */
package com.rensaNex.network.entity;

import java.util.List;

public class ScenicAreaResult extends BaseValue {

    private List<ScenicAreaInfo> data;


    public List<ScenicAreaInfo> getData() {
        return data;
    }

    public void setData(List<ScenicAreaInfo> data) {
        this.data = data;
    }
}

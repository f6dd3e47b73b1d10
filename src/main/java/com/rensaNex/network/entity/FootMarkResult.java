/*
 * Carries a list of FootMarkInfo under data, extending BaseValue with that list payload.
 */
package com.rensaNex.network.entity;

import java.util.List;

public class FootMarkResult extends BaseValue {

     private List<FootMarkInfo> data;

    public List<FootMarkInfo> getData() {
        return data;
    }

    public void setData(List<FootMarkInfo> data) {
        this.data = data;
    }
}

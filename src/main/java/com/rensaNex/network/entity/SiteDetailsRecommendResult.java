/*
 * Adds a SiteRecommendInfo list to what BaseValue carries; getData hands back the same list object
 * that setData stored.
 */
package com.rensaNex.network.entity;

import java.util.List;

public class SiteDetailsRecommendResult extends BaseValue {

    private List<SiteRecommendInfo> data;

    public List<SiteRecommendInfo> getData() {
        return data;
    }

    public void setData(List<SiteRecommendInfo> data) {
        this.data = data;
    }
}

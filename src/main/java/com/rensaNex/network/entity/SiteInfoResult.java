package com.rensaNex.network.entity;

import java.util.List;

/**
 * Response wrapper. data holds the site list and stays null until set.
 */
public class SiteInfoResult extends BaseValue {

    private List<SiteInfo> data;


    public List<SiteInfo> getData() {
        return data;
    }

    public void setData(List<SiteInfo> data) {
        this.data = data;
    }
}

/*
 * A single bus transfer search history entry; BusLineSearchHistoryHelper treats two entries with
 * the same busline text as duplicates, whatever their ids.
 */
package com.rensaNex.db.entity;

/**
 * 公交换乘线路搜索历史表
 *
 */

public class BusLineSearchHistory {

    private Long id;  // 数据库自增ID
    private String busline;  // 搜索历史记录

    public BusLineSearchHistory(Long id, String busline) {
        this.id = id;
        this.busline = busline;
    }

    public BusLineSearchHistory() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBusline() {
        return busline;
    }

    public void setBusline(String busline) {
        this.busline = busline;
    }
}

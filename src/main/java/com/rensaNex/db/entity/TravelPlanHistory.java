/*
 * A plain holder for one travel-query search record, its id plus start and end places, read and
 * changed only through the getters and setters below.
 */
package com.rensaNex.db.entity;

/**
 * 旅游规划（出行查询）搜索历史表
 *
 */

public class TravelPlanHistory {

    /**
     * Boxed, so it stays null under the no-argument constructor until setId runs.
     */
    private Long id;  // 数据库自增ID
    private String from;  // 起点
    private String to;  // 终点

    public TravelPlanHistory(Long id, String from, String to) {
        this.id = id;
        this.from = from;
        this.to = to;
    }

    public TravelPlanHistory() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}

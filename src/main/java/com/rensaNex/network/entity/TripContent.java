/*
 * Mutable stop of a trip: day, date, time, title, coordinates and contentList all have setters,
 * while content has only a getter. ExcelUtils reads day, date, time, title and contentList to
 * write one sheet row per stop.
 */
package com.rensaNex.network.entity;

import java.util.List;

/**
 * One stop of a trip's b_content; contentList is only filled for the user's own trips.
 */
public class TripContent {

    private String day;
    private String title;
    private String time;
    private String content;
    private String date;
    /**
     * Coordinates are kept as strings, so code that needs numbers must parse them and cope with
     * null or malformed text.
     */
    private String lat;
    private String lng;
    private List<FootContent> contentList;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * Returns the held list itself, so edits through it change this stop; ExcelUtils iterates it
     * directly, so it must be non-null before export.
     */
    public List<FootContent> getContentList() {
        return contentList;
    }

    public void setContentList(List<FootContent> contentList) {
        this.contentList = contentList;
    }
}

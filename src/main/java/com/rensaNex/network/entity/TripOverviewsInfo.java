/*
 * Holds a day label and its titles, both set once by the constructor; the list is stored as given,
 * so later changes to it show through getTitles.
 */
package com.rensaNex.network.entity;

import java.util.List;

/**
 * The titles of one day of a trip.
 */
public class TripOverviewsInfo {

    private String day;
    private List<String> titles;

    public TripOverviewsInfo(String day, List<String> titles) {
        this.day = day;
        this.titles = titles;
    }

    public String getDay() {
        return day;
    }

    public List<String> getTitles() {
        return titles;
    }
}

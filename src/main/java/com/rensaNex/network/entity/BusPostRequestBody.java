/*
 * Holds the four values of a bus-line request: a line identifier, a name, a station count and a
 * language code. The constructor sets all four at once, and plain accessors read or replace each
 * one afterwards.
 */
package com.rensaNex.network.entity;

public class BusPostRequestBody {
    private String busline;
    private String name;
    private int stations;
    private int lang;

    /**
     * Nothing is checked here: null strings and any int, including zero or negative station
     * counts, are stored exactly as given.
     */
    public BusPostRequestBody(String busline, String name, int stations, int lang) {
        this.busline = busline;
        this.name = name;
        this.stations = stations;
        this.lang = lang;
    }

    public String getBusline() {
        return busline;
    }

    public void setBusline(String busline) {
        this.busline = busline;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStations() {
        return stations;
    }

    public void setStations(int stations) {
        this.stations = stations;
    }

    public int getLang() {
        return lang;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }
}

package com.rensaNex.network.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One record of a foot mark's b_content. titile is the JSON key; position is [longitude, latitude].
 * Serializable: FootMapActivity receives the records as an Intent extra.
 */
public class FootRecord implements Serializable {

    private String titile;
    private String time;
    private String date;
    private List<Double> position;
    private List<FootContent> content;

    public String getTitile() {
        return titile;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<Double> getPosition() {
        return position;
    }

    public void setPosition(List<Double> position) {
        this.position = position;
    }

    public List<FootContent> getContent() {
        return content;
    }

    public void setContent(List<FootContent> content) {
        this.content = content;
    }
}

/*
 * Carries one area's id, name, image, category and position as two separate doubles; there are no
 * setters, and the primitive coordinates read as 0.0, not null, when never filled.
 */
package com.rensaNex.network.entity;

import java.io.Serializable;

/**
 * Serializable: each map marker carries it in its extra-info Bundle.
 */
public class ScenicAreasMapInfo implements Serializable {

    private String id;
    private String name;
    private String image;
    private String cate_id;
    private double b_pos_lon;
    private double b_pos_lat;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getCate_id() {
        return cate_id;
    }

    public double getB_pos_lon() {
        return b_pos_lon;
    }

    public double getB_pos_lat() {
        return b_pos_lat;
    }
}

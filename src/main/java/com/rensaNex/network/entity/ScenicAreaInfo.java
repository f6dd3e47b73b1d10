/*
 * Plain data holder for one scenic area record: share, like and review counts, two double
 * coordinates, image strings, an id and a name. Each field has a getter and setter pair that reads
 * or writes it directly, with no checks. ScenicAreaResult carries a list of these.
 */
package com.rensaNex.network.entity;

public class ScenicAreaInfo {

    /**
     * Numeric fields that are never set keep Java's defaults, 0 for the counts and 0.0 for the two
     * coordinates, so a missing value cannot be told apart from a real zero.
     */
    private int share_count;
    private int like_count;
    private double b_pos_lon;
    private String image;
    private int review_count;
    /**
     * Held as a single String, not a list; any splitting is left to the caller.
     */
    private String image_list;
    private String id;
    private double b_pos_lat;
    private String name;

    public int getShare_count() {
        return share_count;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public double getB_pos_lon() {
        return b_pos_lon;
    }

    public void setB_pos_lon(double b_pos_lon) {
        this.b_pos_lon = b_pos_lon;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getReview_count() {
        return review_count;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
    }

    public String getImage_list() {
        return image_list;
    }

    public void setImage_list(String image_list) {
        this.image_list = image_list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getB_pos_lat() {
        return b_pos_lat;
    }

    public void setB_pos_lat(double b_pos_lat) {
        this.b_pos_lat = b_pos_lat;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

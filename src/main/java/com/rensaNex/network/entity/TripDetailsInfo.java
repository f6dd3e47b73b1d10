/*
 * Plain data holder for one trip's details: title, detail, b_content, datafrom, auther,
 * auther_icon, an image and an id as Strings, three counters, and two nested lists of
 * TripOverviewsInfo and TripContent. TripDetailsResult wraps a single instance. Every accessor
 * reads or writes its field directly, with no checks.
 */
package com.rensaNex.network.entity;

import java.util.List;

public class TripDetailsInfo {

    /**
     * Counts that are never set read back as 0, so a missing count looks the same as a real zero.
     */
    private int share_count;
    /**
     * The two list fields stay null until they are set. getOverviews and getTrips return the
     * stored list objects themselves, so callers must check for null, and any edits through the
     * returned lists change this object.
     */
    private List<TripOverviewsInfo> overviews;
    private List<TripContent> trips;
    private int review_count;
    private String auther;
    private String auther_icon;
    private String id;
    /**
     * b_content and detail are separate String fields; nothing here derives one from the other.
     */
    private String b_content;
    private String image;
    private String title;
    private String datafrom;
    private String detail;
    private int like_count;

    public int getShare_count() {
        return share_count;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }

    public List<TripOverviewsInfo> getOverviews() {
        return overviews;
    }

    public void setOverviews(List<TripOverviewsInfo> overviews) {
        this.overviews = overviews;
    }

    public List<TripContent> getTrips() {
        return trips;
    }

    public void setTrips(List<TripContent> trips) {
        this.trips = trips;
    }

    public int getReview_count() {
        return review_count;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
    }

    public String getAuther() {
        return auther;
    }

    public void setAuther(String auther) {
        this.auther = auther;
    }

    public String getAuther_icon() {
        return auther_icon;
    }

    public void setAuther_icon(String auther_icon) {
        this.auther_icon = auther_icon;
    }

    public String getB_content() {
        return b_content;
    }

    public void setB_content(String b_content) {
        this.b_content = b_content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDatafrom() {
        return datafrom;
    }

    public void setDatafrom(String datafrom) {
        this.datafrom = datafrom;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }
}

/*
 * Full foot mark detail. Its fields are read through getters, and like_count and state can also be
 * set. footRecords and indexMap stay null until their setters are called, so a detail fresh from a
 * response has neither.
 */
package com.rensaNex.network.entity;

import java.util.List;
import java.util.Map;

/**
 * b_content is the JSON of the records; footRecords and indexMap (record time to position) are
 * built from it on the client.
 */
public class FootDetailsInfo {

    private String id;
    private String image;
    private String title;
    private String user_id;
    private String create_time;
    private String short_content;
    private String b_content;
    private String remark;
    private String content;
    private int like_count;
    private int review_count;
    private int state;
    /**
     * Null until setFootRecords, so code reading a fresh detail must check before iterating.
     */
    private List<FootRecord> footRecords;
    /**
     * Keyed by String with Integer values: a missing key returns null, and unboxing that null into
     * an int throws.
     */
    private Map<String, Integer> indexMap;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getShort_content() {
        return short_content;
    }

    public String getB_content() {
        return b_content;
    }

    public String getRemark() {
        return remark;
    }

    public String getContent() {
        return content;
    }

    public int getLike_count() {
        return like_count;
    }

    /**
     * like_count can be updated in place, so a shown detail can reflect a change without building
     * a new object.
     */
    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public int getReview_count() {
        return review_count;
    }

    public int getState() {
        return state;
    }

    /**
     * state is settable here but not on FootMarkInfo.
     */
    public void setState(int state) {
        this.state = state;
    }

    public List<FootRecord> getFootRecords() {
        return footRecords;
    }

    public void setFootRecords(List<FootRecord> footRecords) {
        this.footRecords = footRecords;
    }

    public Map<String, Integer> getIndexMap() {
        return indexMap;
    }

    public void setIndexMap(Map<String, Integer> indexMap) {
        this.indexMap = indexMap;
    }
}

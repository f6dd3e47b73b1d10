/*
 * Write-only data for saving a trip's foot record: setters fill image, title, short text, state,
 * remark, owner id and the two content strings, and no getter reads any of them back.
 */
package com.rensaNex.network.entity;

/**
 * b_content holds the records as JSON; content the same records with GCJ-02 positions.
 */
public class UpdateTripFootContent {

    private String image;
    private String title;
    private String short_content;
    /**
     * A primitive int, so it reads as 0 rather than null when never set.
     */
    private int state;
    private String remark;
    private String user_id;
    private String b_content;
    private String content;

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShort_content(String short_content) {
        this.short_content = short_content;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setB_content(String b_content) {
        this.b_content = b_content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

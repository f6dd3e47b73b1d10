/*
 * List row for a foot mark: fields read through getters, with true_name and user_face as the only
 * settable ones.
 */
package com.rensaNex.network.entity;

/**
 * true_name and user_face are filled from the author lookup.
 */
public class FootMarkInfo {

    private String id;
    private String image;
    private String title;
    private String user_id;
    private String create_time;
    private String short_content;
    private String remark;
    /**
     * Author name and face stay null until their setters run.
     */
    private String true_name;
    private String user_face;
    /**
     * state is read-only here, whereas FootDetailsInfo offers setState.
     */
    private int state;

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

    public String getRemark() {
        return remark;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getUser_face() {
        return user_face;
    }

    public void setUser_face(String user_face) {
        this.user_face = user_face;
    }

    public int getState() {
        return state;
    }
}

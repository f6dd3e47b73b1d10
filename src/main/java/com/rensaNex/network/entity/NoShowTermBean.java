package com.rensaNex.network.entity;

/**
 * FootMarkMustBean term for the user's own foot marks: no is_show filter.
 */
public class NoShowTermBean {

    private String is_deleted;
    private int state;
    private String user_id;

    public void setIs_deleted(String is_deleted) {
        this.is_deleted = is_deleted;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}

/*
 * Write-only holder for creating a trip foot record: it has setters and no getters. Strings left
 * unset stay null, and state and is_show stay 0.
 */
package com.rensaNex.network.entity;

public class CreateTripFootContent {

    private String title;
    private String image;
    private String remark;
    private int state;
    private int is_show;
    private String user_id;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}

package com.rensaNex.network.entity;

/**
 * true_name and user_face are not in the comment record: they are filled from the user lookup.
 */
public class CommentInfo {

    private String user_id;
    private String content;
    private String create_time;
    private String true_name;
    private String user_face;

    public String getUser_id() {
        return user_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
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
}

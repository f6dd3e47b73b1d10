/*
 * Read-only user row whose true_name and user_face match the settable fields of CommentInfo and
 * FootMarkInfo.
 */
package com.rensaNex.network.entity;

public class CommentUserInfo {

    private String id;
    private String true_name;
    private String user_face;

    public String getId() {
        return id;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getUser_face() {
        return user_face;
    }
}

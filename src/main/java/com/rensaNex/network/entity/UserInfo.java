/*
 * Read-only user profile of id, account, real name, avatar and an int sex code; UserVerifyResult
 * returns a list of these.
 */
package com.rensaNex.network.entity;

public class UserInfo {

    private String id;
    private String account;
    private String true_name;
    private String user_face;
    private int sex;

    public String getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getUser_face() {
        return user_face;
    }

    public int getSex() {
        return sex;
    }
}

/*
 * Registration data set once through the constructor: account, password, real name, an int sex
 * code and avatar; there are no getters or setters.
 */
package com.rensaNex.network.entity;

public class UserRegisterInfo {

    private String account;
    private String password;
    private String true_name;
    private int sex;
    private String user_face;

    public UserRegisterInfo(String account, String password, String true_name, int sex, String user_face) {
        this.account = account;
        this.password = password;
        this.true_name = true_name;
        this.sex = sex;
        this.user_face = user_face;
    }
}

package com.rensaNex.network.entity;

import java.util.List;

/**
 * count > 0 means the account (and password) matched.
 */
public class UserVerifyResult extends BaseValue {

    private List<UserInfo> data;

    public List<UserInfo> getData() {
        return data;
    }
}

/*
 * Carries a list of CommentUserInfo under data, added to whatever fields the BaseValue parent
 * holds.
 */
package com.rensaNex.network.entity;

import java.util.List;

public class CommentUserResult extends BaseValue {
     private List<CommentUserInfo> data;

    public List<CommentUserInfo> getData() {
        return data;
    }

    public void setData(List<CommentUserInfo> data) {
        this.data = data;
    }
}

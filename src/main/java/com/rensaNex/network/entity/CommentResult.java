/*
 * Comment page: count comes from BaseValue, the rows from data.
 */
package com.rensaNex.network.entity;

import java.util.List;

public class CommentResult extends BaseValue {

    private List<CommentInfo> data;

    public List<CommentInfo> getData() {
        return data;
    }
}

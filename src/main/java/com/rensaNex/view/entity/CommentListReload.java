/*
 * Has no fields; a receiver reacts to its type alone.
 */
package com.rensaNex.view.entity;

/**
 * EventBus评论列表刷新
 */

public class CommentListReload {

    public CommentListReload() {
    }
}

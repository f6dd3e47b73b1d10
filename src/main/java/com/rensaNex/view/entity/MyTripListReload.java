package com.rensaNex.view.entity;

/**
 * Event bus 刷新我的行程列表
 */

public class MyTripListReload {

    /**
     * Carries no data; subscribers react to the event type alone.
     */
    public MyTripListReload() {
    }
}

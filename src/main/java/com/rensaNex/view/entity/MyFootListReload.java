package com.rensaNex.view.entity;

/**
 * EventBus 刷新我的足迹列表
 */

public class MyFootListReload {

    /**
     * Tab to show: 0 published, 1 finished, 2 drafts; 3 reloads the current tab.
     */
    private int index;

    public MyFootListReload(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}

/*
 * Holds the text the user entered and the field it is meant for.
 */
package com.rensaNex.view.entity;

/**
 * EventBus 编辑文字的结果回传
 */

public class MyFootEditTextResult {

    private String content;
    /**
     * 1 title, 2 foreword, 3 text card.
     */
    private int type;

    /**
     * The type is stored unchecked; receivers compare it against 1, 2 or 3.
     */
    public MyFootEditTextResult(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}

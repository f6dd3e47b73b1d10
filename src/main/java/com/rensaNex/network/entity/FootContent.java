package com.rensaNex.network.entity;

import java.io.Serializable;

/**
 * One item of a foot record: type 0 is an image URL, 1 a text.
 */
public class FootContent implements Serializable {

    private int type;
    private String value;

    public FootContent(int type, String value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

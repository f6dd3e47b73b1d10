package com.rensaNex.network.entity;

/**
 * Base of every query response: count is the total number of matching records.
 */
public class BaseValue {

    private int count;

    public int getCount() {
        return count;
    }
}

/*
 * Read-only pair of an info text and the category it belongs to.
 */
package com.rensaNex.network.entity;

public class SiteInfo {

    private String info;
    private String category;

    public String getInfo() {
        return info;
    }

    public String getCategory() {
        return category;
    }
}

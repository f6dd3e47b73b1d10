/*
 * Read-only recommended site of id, name, short text and image, with no setters or constructor to
 * assign them.
 */
package com.rensaNex.network.entity;

public class SiteRecommendInfo {

    private String id;
    private String name;
    private String short_content;
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShort_content() {
        return short_content;
    }

    public String getImage() {
        return image;
    }
}

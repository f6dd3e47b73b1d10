package com.rensaNex.network.entity;

/**
 * b_routes is the JSON of the route's point lists; selected is client state only.
 */
public class RoutesInfo {

    private String name;
    private String article_id;
    private String b_routes;
    private String spots;
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getArticle_id() {
        return article_id;
    }

    public String getB_routes() {
        return b_routes;
    }

    public String getSpots() {
        return spots;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

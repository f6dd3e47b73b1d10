/*
 * Response holding one site's details rather than a list: texts, a cover image plus an image_list
 * string, a position and three counters. Only like_count and share_count have setters, so a screen
 * can change those totals on the held object while review_count and the rest stay as received.
 */
package com.rensaNex.network.entity;

public class SiteDetailsResult extends BaseValue {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String image;
        /**
         * A single string, not a list; any split into separate images happens outside this class.
         */
        private String image_list;
        private String name;
        private String tag;
        private String short_content;
        private String content;
        /**
         * Primitive doubles, so a missing position reads as 0.0 rather than null.
         */
        private double pos_lon;
        private double pos_lat;
        private int like_count;
        private int review_count;
        private int share_count;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getImage_list() {
            return image_list;
        }

        public String getName() {
            return name;
        }

        public String getTag() {
            return tag;
        }

        public String getShort_content() {
            return short_content;
        }

        public String getContent() {
            return content;
        }

        public double getPos_lon() {
            return pos_lon;
        }

        public double getPos_lat() {
            return pos_lat;
        }

        public int getLike_count() {
            return like_count;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public int getReview_count() {
            return review_count;
        }

        public int getShare_count() {
            return share_count;
        }

        public void setShare_count(int share_count) {
            this.share_count = share_count;
        }
    }
}

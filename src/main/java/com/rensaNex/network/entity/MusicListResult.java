/*
 * Music list response: each DataBean gives id, title, image, short_content and three read-only int
 * counters for plays, reviews and shares.
 */
package com.rensaNex.network.entity;

import java.util.List;

public class MusicListResult extends BaseValue {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String title;
        private String image;
        private String short_content;
        /**
         * These counters have no setters, unlike like_count and share_count on MusicDetailResult,
         * and read 0 when never assigned.
         */
        private int play_count;
        private int review_count;
        private int share_count;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getShort_content() {
            return short_content;
        }

        public int getPlay_count() {
            return play_count;
        }

        public int getReview_count() {
            return review_count;
        }

        public int getShare_count() {
            return share_count;
        }
    }
}

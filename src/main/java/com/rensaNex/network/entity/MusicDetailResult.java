/*
 * Single music item response whose data is one DataBean with text, audio and image fields plus
 * three int counters.
 */
package com.rensaNex.network.entity;

public class MusicDetailResult extends BaseValue {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String title;
        private String audio;
        private String content;
        /**
         * scenic_ids is one String, not a list; any split into separate ids happens outside this
         * class.
         */
        private String scenic_ids;
        private String image;
        private String short_content;
        private int review_count;
        private int like_count;
        /**
         * Counters are ints and read 0 when never assigned.
         */
        private int share_count;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAudio() {
            return audio;
        }

        public String getContent() {
            return content;
        }

        public String getScenic_ids() {
            return scenic_ids;
        }

        public String getImage() {
            return image;
        }

        public String getShort_content() {
            return short_content;
        }

        public int getReview_count() {
            return review_count;
        }

        public int getLike_count() {
            return like_count;
        }

        /**
         * like_count and share_count have setters, so both can change after the object exists,
         * while review_count cannot.
         */
        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public int getShare_count() {
            return share_count;
        }

        public void setShare_count(int share_count) {
            this.share_count = share_count;
        }
    }
}

/*
 * Single news article response: unlike the list results, data is one DataBean, not a list. Its
 * fields are read only through getters, apart from like_count.
 */
package com.rensaNex.network.entity;

public class CommonNewsDetailResult extends BaseValue {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String title;
        private String content;
        private String create_time;
        private String datafrom;
        private String short_content;
        private String src;
        /**
         * Counts are ints, so a count never assigned reads as 0.
         */
        private int review_count;
        private int like_count;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDatafrom() {
            return datafrom;
        }

        public String getShort_content() {
            return short_content;
        }

        public String getSrc() {
            return src;
        }

        public int getReview_count() {
            return review_count;
        }

        public int getLike_count() {
            return like_count;
        }

        /**
         * The only setter, so like_count is the one value that can change after the object exists,
         * while review_count stays as received.
         */
        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }
    }
}

/*
 * Headline article list: each DataBean holds id, title, src, is_head, datafrom and create_time,
 * all as Strings.
 */
package com.rensaNex.network.entity;

import java.util.List;

public class HeadlineListResult extends BaseValue {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * is_head is a String: a null value means the article is no headline.
     */
    public static class DataBean {

        private String id;
        private String title;
        private String src;
        private String is_head;
        private String datafrom;
        private String create_time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSrc() {
            return src;
        }

        /**
         * Returns the raw String, which may be null, so compare with a constant's equals or a null
         * check rather than calling is_head.equals.
         */
        public String getIs_head() {
            return is_head;
        }

        public String getDatafrom() {
            return datafrom;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}

/*
 * Strategy article list whose DataBean holds id, title and cate_id; cate_id is a String, so match
 * it against other ids with equals.
 */
package com.rensaNex.network.entity;

import java.util.List;

public class HighQualityStrategtSecondResult extends BaseValue {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String title;
        private String cate_id;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCate_id() {
            return cate_id;
        }
    }
}

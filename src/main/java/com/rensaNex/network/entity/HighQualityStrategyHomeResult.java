/*
 * Strategy home list: each DataBean holds id, title, src and short_content as Strings, read only
 * through getters, beside the count inherited from BaseValue.
 */
package com.rensaNex.network.entity;

import java.util.List;

public class HighQualityStrategyHomeResult extends BaseValue {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String title;
        private String src;
        private String short_content;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSrc() {
            return src;
        }

        public String getShort_content() {
            return short_content;
        }
    }
}

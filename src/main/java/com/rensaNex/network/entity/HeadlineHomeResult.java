/*
 * Headline home list: each DataBean holds just an id and a title, beside the count inherited from
 * BaseValue.
 */
package com.rensaNex.network.entity;

import java.util.List;

public class HeadlineHomeResult extends BaseValue {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}

/*
 * Strategy category list: each DataBean holds id, name and remark, all Strings, with count from
 * BaseValue.
 */
package com.rensaNex.network.entity;

import java.util.List;

public class HighQualityStrategtFirstResult extends BaseValue {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * remark holds the category's image URL.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String remark;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Returned unchanged, so an entry without a remark yields null.
         */
        public String getRemark() {
            return remark;
        }
    }
}

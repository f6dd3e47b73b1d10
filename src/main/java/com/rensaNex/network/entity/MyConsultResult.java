/*
 * Read-only response listing entries of id, parent_id, name and telephone strings; parent_id is
 * kept as text and nothing here resolves it to another entry or assigns any field.
 */
package com.rensaNex.network.entity;

import java.util.List;

public class MyConsultResult extends BaseValue {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String parent_id;
        private String name;
        private String telephone;

        public String getId() {
            return id;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getName() {
            return name;
        }

        public String getTelephone() {
            return telephone;
        }
    }
}

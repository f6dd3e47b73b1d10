/*
 * Banner list: each DataBean pairs an image with query_array, which stays one String here, so any
 * splitting into values is left to the caller.
 */
package com.rensaNex.network.entity;

import java.util.List;

public class HomeAdsBannersResult extends BaseValue {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String image;
        private String query_array;

        public String getImage() {
            return image;
        }

        public String getQuery_array() {
            return query_array;
        }
    }
}

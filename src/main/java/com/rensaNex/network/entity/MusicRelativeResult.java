/*
 * Read-only response listing entries, each an id, name and image string; nothing in either class
 * assigns the fields, so every getter returns null until something outside fills them.
 */
package com.rensaNex.network.entity;

import java.util.List;

public class MusicRelativeResult extends BaseValue {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}

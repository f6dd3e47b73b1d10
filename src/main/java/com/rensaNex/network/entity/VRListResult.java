/*
 * Read-only response listing VR entries, each a title, a link_url and an image; getData returns
 * the held list, and the link stays a plain string here.
 */
package com.rensaNex.network.entity;

import java.util.List;

public class VRListResult extends BaseValue {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String link_url;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getLink_url() {
            return link_url;
        }

        public String getImage() {
            return image;
        }
    }
}

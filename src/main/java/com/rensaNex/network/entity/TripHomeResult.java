/*
 * Read-only response listing trip summaries: id, title, cover image, author name and icon, plus
 * review, like and share counts. Its entries match TripListEntityResult's field for field, but the
 * nested types are separate and not interchangeable.
 */
package com.rensaNex.network.entity;

import java.util.List;

public class TripHomeResult extends BaseValue {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String title;
        private String image;
        private String auther;
        private String auther_icon;
        /**
         * Primitive counters, so a missing value reads as 0.
         */
        private int review_count;
        private int like_count;
        private int share_count;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getAuther() {
            return auther;
        }

        public String getAuther_icon() {
            return auther_icon;
        }

        public int getReview_count() {
            return review_count;
        }

        public int getLike_count() {
            return like_count;
        }

        public int getShare_count() {
            return share_count;
        }
    }
}

/*
 * Recommendation list: each DataBean holds id, name, short_content, image and hit_count.
 */
package com.rensaNex.network.entity;

import java.util.List;

public class GuessYouLikeResult extends BaseValue {

    /**
     * Null if never assigned; count from BaseValue is kept separately.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String short_content;
        private String image;
        /**
         * An int, so it reads 0 when never assigned.
         */
        private int hit_count;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getShort_content() {
            return short_content;
        }

        public String getImage() {
            return image;
        }

        public int getHit_count() {
            return hit_count;
        }
    }
}

package com.rensaNex.network.entity;

/**
 * like_count is the new total, not an increment.
 */
public class UpdateLikeRequestBody extends PostRequestBody {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int like_count;

        public DataBean(int like_count) {
            this.like_count = like_count;
        }
    }
}

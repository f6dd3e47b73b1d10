package com.rensaNex.network.entity;

/**
 * share_count is the new total, not an increment.
 */
public class UpdateShareRequestBody extends PostRequestBody {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int share_count;

        public DataBean(int share_count) {
            this.share_count = share_count;
        }
    }
}

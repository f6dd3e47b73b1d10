package com.rensaNex.network.entity;

public class CreateLikeRequestBody {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The parameter order matches the values the like buttons pass down through the presenters and
     * models: user id, object id, type code.
     */
    public static class DataBean {

        private String user_id;
        private String object_id;
        private String object_type;

        public DataBean(String user_id, String object_id, String object_type) {
            this.user_id = user_id;
            this.object_id = object_id;
            this.object_type = object_type;
        }
    }
}

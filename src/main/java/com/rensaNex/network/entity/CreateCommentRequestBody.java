package com.rensaNex.network.entity;

public class CreateCommentRequestBody {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The parameter order matches the values ActivityComment passes down through the presenter and
     * model: user id, type code, object id, text.
     */
    public static class DataBean {

        private String user_id;
        private String object_type;
        private String object_id;
        private String content;

        public DataBean(String user_id, String object_type, String object_id, String content) {
            this.user_id = user_id;
            this.object_type = object_type;
            this.object_id = object_id;
            this.content = content;
        }
    }
}

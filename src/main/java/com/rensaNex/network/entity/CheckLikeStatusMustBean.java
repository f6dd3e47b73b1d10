/*
 * Wraps a like-status term of object, user and type ids, supplied through setTerm.
 */
package com.rensaNex.network.entity;

public class CheckLikeStatusMustBean {

    private TermBean term;

    public void setTerm(TermBean term) {
        this.term = term;
    }

    /**
     * Same keys as CreateLikeRequestBody.DataBean.
     */
    public static class TermBean {

        private String object_id;
        private String user_id;
        private String object_type;

        /**
         * Takes object_id before user_id, unlike CreateLikeRequestBody.DataBean; all three are
         * Strings, so a swap still compiles.
         */
        public TermBean(String object_id, String user_id, String object_type) {
            this.object_id = object_id;
            this.user_id = user_id;
            this.object_type = object_type;
        }
    }
}

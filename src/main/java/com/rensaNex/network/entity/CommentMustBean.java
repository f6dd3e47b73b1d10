/*
 * Wraps a comment filter term supplied through setTerm.
 */
package com.rensaNex.network.entity;

public class CommentMustBean {

    private TermBean term;

    public void setTerm(TermBean term) {
        this.term = term;
    }

    public static class TermBean {

        private String is_deleted;
        private String object_type;
        private String object_id;

        /**
         * Order is is_deleted, object_type, object_id; all three are Strings, so the compiler
         * cannot catch a swap.
         */
        public TermBean(String is_deleted, String object_type, String object_id) {
            this.is_deleted = is_deleted;
            this.object_type = object_type;
            this.object_id = object_id;
        }
    }
}

/*
 * Wraps a term of two strings, is_deleted and type, fixed by the constructors; neither class has
 * getters or setters.
 */
package com.rensaNex.network.entity;

public class UserNewMsgMustBean {

    private TermBean term;

    public UserNewMsgMustBean(TermBean term) {
        this.term = term;
    }

    /**
     * type is the message category code.
     */
    public static class TermBean {

        private String is_deleted;
        private String type;

        public TermBean(String is_deleted, String type) {
            this.is_deleted = is_deleted;
            this.type = type;
        }
    }
}

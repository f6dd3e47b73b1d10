/*
 * Wraps a single id term; the term is supplied only through setTerm, as no constructor takes it.
 */
package com.rensaNex.network.entity;

public class CommentUserShouldBean {

    private TermBean term;

    public void setTerm(TermBean term) {
        this.term = term;
    }

    public static class TermBean {

        private String id;

        public TermBean(String id) {
            this.id = id;
        }
    }
}

/*
 * Wraps one id in a term object; neither class has a getter, so the id is carried only as field
 * state.
 */
package com.rensaNex.network.entity;

public class MusicRelativeShouldBean {

    private TermBean term;

    public MusicRelativeShouldBean(TermBean term) {
        this.term = term;
    }

    public static class TermBean {

        private String id;

        public TermBean(String id) {
            this.id = id;
        }
    }
}

/*
 * Wraps a headline category filter term; unlike the setTerm beans, the term is fixed at
 * construction and has no setter.
 */
package com.rensaNex.network.entity;

public class HeadlineCateMustBean {

    private TermBean term;

    public HeadlineCateMustBean(TermBean term) {
        this.term = term;
    }

    /**
     * head_id is the parent category code.
     */
    public static class TermBean {

        private String is_deleted;
        private String language;
        private int is_show;
        private String head_id;

        /**
         * is_show is an int while is_deleted is a String, so the two flags are passed differently.
         */
        public TermBean(String is_deleted, String language, int is_show, String head_id) {
            this.is_deleted = is_deleted;
            this.language = language;
            this.is_show = is_show;
            this.head_id = head_id;
        }
    }
}

/*
 * Wraps a single term filter, with no fuzzy part, as one element of a query's must list. The
 * nested TermBean carries deletion flag, language, visibility, a head flag and a category family.
 * All five are fixed through its constructor and can be changed by setters. The outer constructor
 * simply stores the TermBean it is given.
 */
package com.rensaNex.network.entity;

public class HeadlineHomeMustBean {

    private TermBean term;

    public HeadlineHomeMustBean(TermBean term) {
        this.term = term;
    }

    public TermBean getTerm() {
        return term;
    }

    public void setTerm(TermBean term) {
        this.term = term;
    }

    /**
     * The constructor order is is_deleted, language, is_show, is_head, cate_family. Swapping the
     * two int arguments still compiles but changes which filter gets which value.
     */
    public static class TermBean {

        private String is_deleted;
        private String language;
        private int is_show;
        private int is_head;
        private String cate_family;

        public TermBean(String is_deleted, String language, int is_show, int is_head, String cate_family) {
            this.is_deleted = is_deleted;
            this.language = language;
            this.is_show = is_show;
            this.is_head = is_head;
            this.cate_family = cate_family;
        }

        public String getIs_deleted() {
            return is_deleted;
        }

        public void setIs_deleted(String is_deleted) {
            this.is_deleted = is_deleted;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public int getIs_head() {
            return is_head;
        }

        public void setIs_head(int is_head) {
            this.is_head = is_head;
        }

        public String getCate_family() {
            return cate_family;
        }

        public void setCate_family(String cate_family) {
            this.cate_family = cate_family;
        }
    }
}

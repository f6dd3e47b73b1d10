/*
 * Holds one term filter for a must clause, with no fuzzy part. The nested TermBean narrows by
 * deletion flag, language, visibility and category family. Unlike HighQualityStrategtHomeMustBean,
 * it has no head flag, so that condition is not sent.
 */
package com.rensaNex.network.entity;

public class HighQualityStrategtSecondMustBean {

    private TermBean term;

    public HighQualityStrategtSecondMustBean(TermBean term) {
        this.term = term;
    }

    public TermBean getTerm() {
        return term;
    }

    public void setTerm(TermBean term) {
        this.term = term;
    }

    /**
     * Constructor order is is_deleted, language, is_show, cate_family; only is_show is an int, and
     * the three strings are stored unchecked.
     */
    public static class TermBean {

        private String is_deleted;
        private String language;
        private int is_show;
        private String cate_family;

        public TermBean(String is_deleted, String language, int is_show, String cate_family) {
            this.is_deleted = is_deleted;
            this.language = language;
            this.is_show = is_show;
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

        public String getCate_family() {
            return cate_family;
        }

        public void setCate_family(String cate_family) {
            this.cate_family = cate_family;
        }
    }
}

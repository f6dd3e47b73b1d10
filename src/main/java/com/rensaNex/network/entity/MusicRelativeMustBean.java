/*
 * Wraps one term filter, with no fuzzy part, for a must clause. It narrows by deletion flag,
 * language and visibility. The nested TermBean takes all three in its constructor, and the outer
 * constructor stores it unchanged.
 */
package com.rensaNex.network.entity;

public class MusicRelativeMustBean {

    private TermBean term;

    public MusicRelativeMustBean(TermBean term) {
        this.term = term;
    }

    public TermBean getTerm() {
        return term;
    }

    public void setTerm(TermBean term) {
        this.term = term;
    }

    /**
     * No category field is present, so this filter does not narrow by category; the values are
     * stored without checks.
     */
    public static class TermBean {

        private String is_deleted;
        private String language;
        private int is_show;

        public TermBean(String is_deleted, String language, int is_show) {
            this.is_deleted = is_deleted;
            this.language = language;
            this.is_show = is_show;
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
    }
}

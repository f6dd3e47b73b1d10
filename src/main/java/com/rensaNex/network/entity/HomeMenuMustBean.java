/*
 * Wraps a term filter with only two string conditions, deletion flag and language, as one element
 * of a must list. The outer constructor just stores the TermBean it is given.
 */
package com.rensaNex.network.entity;

public class HomeMenuMustBean {

    private TermBean term;

    public HomeMenuMustBean(TermBean term) {
        this.term = term;
    }

    public TermBean getTerm() {
        return term;
    }

    public void setTerm(TermBean term) {
        this.term = term;
    }

    /**
     * Has no is_show field, unlike most sibling TermBean classes, so visibility is not filtered
     * here.
     */
    public static class TermBean {

        private String is_deleted;
        private String language;

        public TermBean(String is_deleted, String language) {
            this.is_deleted = is_deleted;
            this.language = language;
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
    }
}

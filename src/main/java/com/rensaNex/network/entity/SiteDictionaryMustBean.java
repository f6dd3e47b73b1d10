/*
 * Filter object holding one term made of a deletion flag and a language.
 */
package com.rensaNex.network.entity;

public class SiteDictionaryMustBean {

    /**
     * term : {"is_deleted":"no","language":"zh-CN"}
     */

    private TermBean term;

    /**
     * Returns null until setTerm has run, because the class has only the default constructor and
     * nothing else assigns term.
     */
    public TermBean getTerm() {
        return term;
    }

    public void setTerm(TermBean term) {
        this.term = term;
    }

    public static class TermBean {

        private String is_deleted;
        private String language;

        /**
         * TermBean has only this two-argument constructor, so no no-argument form exists.
         */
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

/*
 * Filter object holding one term made of a deletion flag, a language and a scenic id, all Strings.
 * The outer class is built empty and filled through setTerm.
 */
package com.rensaNex.network.entity;

public class SiteInfoMustBean {


    /**
     * term : {"is_deleted":"no","language":"zh-CN","scenic_id":"a3a8e1e7a5f04b6789160e7519edeb6a"}
     */

    private TermBean term;

    /**
     * Null until setTerm runs, since no constructor assigns term.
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
        private String scenic_id;

        /**
         * This is the sole constructor, so a TermBean always receives all three values at
         * creation, and any of them may still be null.
         */
        public TermBean(String is_deleted, String language, String scenic_id) {
            this.is_deleted = is_deleted;
            this.language = language;
            this.scenic_id = scenic_id;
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

        public String getScenic_id() {
            return scenic_id;
        }

        public void setScenic_id(String scenic_id) {
            this.scenic_id = scenic_id;
        }
    }
}

/*
 * Filter object for route queries made of a single term. The TermBean holds a deletion flag, a
 * language and a scenic id, all three as Strings; both classes are built through all-argument
 * constructors and read back through plain getters.
 */
package com.rensaNex.network.entity;

public class ScenicRoutesMustBean {

    private TermBean term;

    public ScenicRoutesMustBean(TermBean term) {
        this.term = term;
    }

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
         * As the only constructor, this removes Java's default no-argument one, so a TermBean
         * cannot be created without passing all three values, though null is accepted for each.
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

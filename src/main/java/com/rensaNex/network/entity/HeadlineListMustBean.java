/*
 * Holds one term filter for a must clause, narrowing results by deletion flag, language,
 * visibility and a category id. The caller builds the nested TermBean with all four values and
 * then passes it to the outer constructor; there is no fuzzy part.
 */
package com.rensaNex.network.entity;

public class HeadlineListMustBean {

    private TermBean term;

    public HeadlineListMustBean(TermBean term) {
        this.term = term;
    }

    public TermBean getTerm() {
        return term;
    }

    public void setTerm(TermBean term) {
        this.term = term;
    }

    /**
     * cate_id is a String, so a numeric category id must be converted by the caller. The first two
     * String arguments can be transposed without a compile error.
     */
    public static class TermBean {

        private String is_deleted;
        private String language;
        private int is_show;
        private String cate_id;

        public TermBean(String is_deleted, String language, int is_show, String cate_id) {
            this.is_deleted = is_deleted;
            this.language = language;
            this.is_show = is_show;
            this.cate_id = cate_id;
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

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }
    }
}

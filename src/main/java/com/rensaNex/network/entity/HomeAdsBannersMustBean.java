/*
 * Holds one term filter for a must clause, narrowing by deletion flag, language, visibility and a
 * cate string. The caller builds the nested TermBean first and passes it to the outer constructor,
 * which stores it unchanged.
 */
package com.rensaNex.network.entity;

public class HomeAdsBannersMustBean {

    private TermBean term;

    public HomeAdsBannersMustBean(TermBean term) {
        this.term = term;
    }

    public TermBean getTerm() {
        return term;
    }

    public void setTerm(TermBean term) {
        this.term = term;
    }

    /**
     * The field here is cate, not cate_id or cate_family as in the sibling beans, so the key it
     * produces differs from theirs.
     */
    public static class TermBean {

        private String is_deleted;
        private String language;
        private int is_show;
        private String cate;

        public TermBean(String is_deleted, String language, int is_show, String cate) {
            this.is_deleted = is_deleted;
            this.language = language;
            this.is_show = is_show;
            this.cate = cate;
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

        public String getCate() {
            return cate;
        }

        public void setCate(String cate) {
            this.cate = cate;
        }
    }
}

/*
 * Filter object for listing trips in one category. Its term adds a category id to the deletion
 * flag, language and show flag, and both classes are built through constructors that take every
 * value.
 */
package com.rensaNex.network.entity;

public class TripListEntityMustBean {


    /**
     * term : {"is_deleted":"no","language":"zh-CN","is_show":1,"cate_id":"a3a8e1e7a5f04b6798918e7519edeb6a"}
     */

    private TermBean term;

    public TripListEntityMustBean(TermBean term) {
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
        private int is_show;
        private String cate_id;

        /**
         * Sole constructor, so no no-argument form exists. The parameters run String, String, int,
         * String, so the category id goes last, and the two leading Strings must not be swapped
         * because the compiler cannot tell them apart.
         */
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

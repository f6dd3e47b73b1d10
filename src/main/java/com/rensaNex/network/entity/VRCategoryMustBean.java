/*
 * Filter object for VR categories with one term part: a deletion flag, a language and an int show
 * flag. Each is supplied through all-argument constructors on the outer class and TermBean.
 */
package com.rensaNex.network.entity;

public class VRCategoryMustBean {

    /**
     * term : {"is_deleted":"no","language":"zh-CN","is_show":1}
     */

    private TermBean term;

    public VRCategoryMustBean(TermBean term) {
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

        /**
         * TermBean's only constructor, so Java adds no no-argument one. As an int, is_show holds 0
         * or any other number but never null.
         */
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

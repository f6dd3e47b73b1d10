/*
 * Filter object for the trip home query. Its single term holds a deletion flag, a language, and
 * two int flags for show and top, created through all-argument constructors.
 */
package com.rensaNex.network.entity;

public class TripHomeMustBean {


    /**
     * term : {"is_deleted":"no","language":"zh-CN","is_show":1,"is_top":1}
     */

    private TermBean term;

    public TripHomeMustBean(TermBean term) {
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
        private int is_top;

        /**
         * This is the only constructor, so all four values are required. is_show and is_top are
         * ints and cannot be null, while the two Strings can. Arguments run deletion flag,
         * language, show, top, and swapping the two ints still compiles.
         */
        public TermBean(String is_deleted, String language, int is_show, int is_top) {
            this.is_deleted = is_deleted;
            this.language = language;
            this.is_show = is_show;
            this.is_top = is_top;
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

        public int getIs_top() {
            return is_top;
        }

        public void setIs_top(int is_top) {
            this.is_top = is_top;
        }
    }
}

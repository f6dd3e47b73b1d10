/*
 * Builds one element of a query's must list by pairing an exact-match term filter with a fuzzy
 * keyword filter. The outer class only stores the two nested beans. A caller either builds a
 * TermBean and a FuzzyBean and passes both to the two-argument constructor, or uses the
 * no-argument constructor and then the setters; either part may be left null.
 */
package com.rensaNex.network.entity;

public class FavorMustBean {

    private TermBean term;
    private FuzzyBean fuzzy;

    /**
     * Leaves both term and fuzzy null until the setters run.
     */
    public FavorMustBean(){

    }
    public FavorMustBean(TermBean term, FuzzyBean fuzzy) {
        this.term = term;
        this.fuzzy = fuzzy;
    }

    public TermBean getTerm() {
        return term;
    }

    public void setTerm(TermBean term) {
        this.term = term;
    }

    public FuzzyBean getFuzzy() {
        return fuzzy;
    }

    public void setFuzzy(FuzzyBean fuzzy) {
        this.fuzzy = fuzzy;
    }

    /**
     * Exact-match conditions. is_deleted is a String while is_show is an int, so callers pass each
     * in its own type; there is no no-argument constructor.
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

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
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
    }

    /**
     * Free-text keywords for fuzzy matching, stored as given with no trimming or null check.
     */
    public static class FuzzyBean {

        private String keywords;
        public FuzzyBean(String keywords){
            this.keywords=keywords;
        }
        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }
    }
}

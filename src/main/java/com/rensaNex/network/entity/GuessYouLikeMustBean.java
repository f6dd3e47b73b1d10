/*
 * Pairs an exact-match term filter with a fuzzy keyword filter as one element of a query's must
 * list. The only constructor takes both nested beans, so a caller builds a TermBean and a
 * FuzzyBean first; either may be passed as null and replaced later through the setters. The nested
 * types have the same fields as FavorMustBean's but are separate classes, so the two are not
 * interchangeable.
 */
package com.rensaNex.network.entity;

public class GuessYouLikeMustBean {

    private TermBean term;
    private FuzzyBean fuzzy;

    public GuessYouLikeMustBean(TermBean term, FuzzyBean fuzzy) {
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
     * Exact-match filters on deletion flag, language and visibility, all three required by the
     * constructor.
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

    /**
     * Keywords for fuzzy matching, stored unchanged with no trimming or null check.
     */
    public static class FuzzyBean {

        private String keywords;

        public FuzzyBean(String keywords) {
            this.keywords = keywords;
        }

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }
    }
}

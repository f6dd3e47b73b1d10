/*
 * Filter object combining three independent parts: an exact term match on a deletion flag, a
 * language and a show flag; a fuzzy part holding keywords; and a range part holding a latitude and
 * a longitude. The outer class has only the default constructor, so each part is attached
 * separately through its setter, and any part that is never set stays null. Each nested bean is
 * created through a constructor that takes all of its values.
 */
package com.rensaNex.network.entity;

public class SiteRecommendMustBean {

    /**
     * term : {"is_deleted":"no","language":"zh-CN","is_show":1}
     * fuzzy : {"keywords":"三峡之巅"}
     * range : {"pos_lat":"115.429389","pos_lon":"39.934274"}
     */

    private TermBean term;
    private FuzzyBean fuzzy;
    private RangeBean range;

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

    public RangeBean getRange() {
        return range;
    }

    public void setRange(RangeBean range) {
        this.range = range;
    }

    public static class TermBean {

        private String is_deleted;
        private String language;
        /**
         * is_show is an int while is_deleted is a String, so the two flags are passed with
         * different types.
         */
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

    public static class FuzzyBean {

        private String keywords;

        /**
         * Stores the keywords text exactly as given; no trimming or splitting happens here.
         */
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

    public static class RangeBean {

        /**
         * Both coordinates are kept as Strings, matching the quoted values in the range example
         * above, so no numeric conversion or range check happens in this class.
         */
        private String pos_lat;
        private String pos_lon;

        public RangeBean(String pos_lat, String pos_lon) {
            this.pos_lat = pos_lat;
            this.pos_lon = pos_lon;
        }

        public String getPos_lat() {
            return pos_lat;
        }

        public void setPos_lat(String pos_lat) {
            this.pos_lat = pos_lat;
        }

        public String getPos_lon() {
            return pos_lon;
        }

        public void setPos_lon(String pos_lon) {
            this.pos_lon = pos_lon;
        }
    }
}

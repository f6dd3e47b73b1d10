/*
 * Base request body for paged list queries. It carries a token, a page number and page size, the
 * fields to return, a sort rule and a query of must, must_not and should lists, plus a pkid for
 * single-record calls. Subclasses such as CreateTripFootRequestBody and DeleteTripFootRequestBody
 * add their own payload fields on top. The caller picks the element types of the query lists.
 */
package com.rensaNex.network.entity;

import java.util.List;

public class PostRequestBody {

    private String token;
    private int current_page;
    /**
     * page_size is a String while current_page is an int, so callers pass the size as text.
     */
    private String page_size;
    private String display_fields;
    /**
     * Declared with the raw QueryBean type, so the generic element types are dropped here and
     * lists of any type are accepted.
     */
    private QueryBean query;
    private SortBean sort;

    public String getPkid() {
        return pkid;
    }

    public void setPkid(String pkid) {
        this.pkid = pkid;
    }

    /**
     * Neither constructor sets this field, so it stays null unless setPkid is called.
     */
    private String pkid;

    /**
     * Leaves every field null or zero; subclasses and setter-based building start from here.
     */
    public PostRequestBody() {
    }

    /**
     * Parameter order puts sort before query, the reverse of the field order. pkid is not taken
     * here, so it stays null.
     */
    public PostRequestBody( String token, int current_page, String page_size, String display_fields, SortBean sort, QueryBean query) {
        this.token = token;
        this.current_page = current_page;
        this.page_size = page_size;
        this.display_fields = display_fields;
        this.query = query;
        this.sort = sort;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public String getPage_size() {
        return page_size;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    public String getDisplay_fields() {
        return display_fields;
    }

    public void setDisplay_fields(String display_fields) {
        this.display_fields = display_fields;
    }

    public QueryBean getQuery() {
        return query;
    }

    public void setQuery(QueryBean query) {
        this.query = query;
    }

    public SortBean getSort() {
        return sort;
    }

    public void setSort(SortBean sort) {
        this.sort = sort;
    }


    /**
     * Wraps one sort string under the key sort, stored as given without any check of its syntax.
     */
    public static class SortBean {
        public SortBean(String sort) {
            this.sort = sort;
        }

        private String sort;

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }

    /**
     * Three clause lists with independent element types, for example MusicListMustBean in must.
     * Any list may be null or empty, and nothing here checks them.
     */
    public static class QueryBean<T1, T2, T3> {

        private List<T1> must;

        private List<T2> must_not;

        private List<T3> should;

        public QueryBean(List<T1> must, List<T2> must_not, List<T3> should) {
            this.must = must;
            this.must_not = must_not;
            this.should = should;
        }

        public List<T1> getMust() {
            return must;
        }

        public void setMust(List<T1> must) {
            this.must = must;
        }

        public List<T2> getMust_not() {
            return must_not;
        }

        public void setMust_not(List<T2> must_not) {
            this.must_not = must_not;
        }

        public List<T3> getShould() {
            return should;
        }

        public void setShould(List<T3> should) {
            this.should = should;
        }
    }
}

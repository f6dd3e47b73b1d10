/*
 * Request body for comment queries. It has the same token, paging, field, query and pkid members
 * as PostRequestBody but does not extend it, so it cannot be passed where that type is expected.
 * Its SortBean carries a create_time value instead of a generic sort string. Its QueryBean is a
 * separate nested class from PostRequestBody.QueryBean, even though the shape is identical.
 */
package com.rensaNex.network.entity;

import java.util.List;

public class PostRequestBodyForComment {

    private String token;
    private int current_page;
    /**
     * As in PostRequestBody, the page size is text while the page number is an int.
     */
    private String page_size;
    private String display_fields;
    /**
     * Raw QueryBean type: the element types of must, must_not and should are not checked at
     * compile time.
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
     * Not set by either constructor; it remains null unless setPkid is called.
     */
    private String pkid;

    /**
     * Leaves every field null or zero for setter-based building.
     */
    public PostRequestBodyForComment() {
    }

    /**
     * Takes sort before query, reversing the field order, and leaves pkid unset.
     */
    public PostRequestBodyForComment(String token, int current_page,String page_size, String display_fields, SortBean sort, QueryBean query) {
        this.token = token;
        this.current_page = current_page;
        this.page_size=page_size;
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
     * The sort key here is create_time, so the serialized sort names that field rather than a
     * generic sort key. The only constructor requires the value, and there is no no-argument
     * constructor.
     */
    public static class SortBean {
        public SortBean(String create_time){
            this.create_time=create_time;
        }

        private String create_time;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }

    /**
     * Same three clause lists as PostRequestBody.QueryBean but a distinct type, so an instance of
     * one cannot be assigned to the other. Any list may be null.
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

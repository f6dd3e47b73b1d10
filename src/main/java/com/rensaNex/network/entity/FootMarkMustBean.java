/*
 * A must-clause element whose term type the caller picks through the type parameter. The nested
 * TermBean is one ready shape for that term, filtering by deletion flag, visibility, state and
 * user id.
 */
package com.rensaNex.network.entity;

public class FootMarkMustBean<T> {

    private T term;

    public T getTerm() {
        return term;
    }

    public void setTerm(T term) {
        this.term = term;
    }

    /**
     * Has only the default constructor, so fields start as null strings and zero ints until set.
     * Unlike the other TermBean classes here, it also filters by state and user_id and has no
     * language.
     */
    public static class TermBean {

        private String is_deleted;
        private int is_show;
        private int state;
        private String user_id;

        public String getIs_deleted() {
            return is_deleted;
        }

        public void setIs_deleted(String is_deleted) {
            this.is_deleted = is_deleted;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}

/*
 * Filter object for voice queries whose term holds only a deletion flag and a scenic id, with no
 * language field, unlike the route and area term filters.
 */
package com.rensaNex.network.entity;

public class ScenicVoiceMustBean {

    private TermBean term;

    public ScenicVoiceMustBean(TermBean term) {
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
        private String scenic_id;

        /**
         * This is the only constructor, so both values must be passed whenever a TermBean is made.
         */
        public TermBean(String is_deleted, String scenic_id) {
            this.is_deleted = is_deleted;
            this.scenic_id = scenic_id;
        }

        public String getIs_deleted() {
            return is_deleted;
        }

        public void setIs_deleted(String is_deleted) {
            this.is_deleted = is_deleted;
        }

        public String getScenic_id() {
            return scenic_id;
        }

        public void setScenic_id(String scenic_id) {
            this.scenic_id = scenic_id;
        }
    }
}

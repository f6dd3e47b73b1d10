package com.rensaNex.network.entity;

public class ScenicAreaShouldBean {

    private FuzzyBean fuzzy;

    public ScenicAreaShouldBean(FuzzyBean fuzzy) {
        this.fuzzy = fuzzy;
    }

    /**
     * The callers pass the same value twice: an area matches when either field contains it.
     */
    public static class FuzzyBean {

        private String name;
        private String cate_id;

        public FuzzyBean(String name, String cate_id) {
            this.name = name;
            this.cate_id = cate_id;
        }
    }
}

/*
 * Holds one NoShowTermBean as its term; with only the default constructor, term starts null until
 * set.
 */
package com.rensaNex.network.entity;

public class MyFootMustBean  {

    private NoShowTermBean term;

    public NoShowTermBean getTerm() {
        return term;
    }

    public void setTerm(NoShowTermBean term) {
        this.term = term;
    }

}

/*
 * Adds a single pkids string to the shared request body; this class stores it unparsed.
 */
package com.rensaNex.network.entity;

public class DeleteTripFootRequestBody extends PostRequestBody {
    private String pkids;

    public String getPkids() {
        return pkids;
    }

    public void setPkids(String pkids) {
        this.pkids = pkids;
    }
}

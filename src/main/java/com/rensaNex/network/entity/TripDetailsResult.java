/*
 * Adds a single TripDetailsInfo, not a list, to what BaseValue carries.
 */
package com.rensaNex.network.entity;

public class TripDetailsResult extends BaseValue {

    private TripDetailsInfo data;

    public TripDetailsInfo getData() {
        return data;
    }

    public void setData(TripDetailsInfo data) {
        this.data = data;
    }

}

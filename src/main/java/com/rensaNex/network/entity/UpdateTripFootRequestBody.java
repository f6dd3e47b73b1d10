/*
 * Request body that adds an UpdateTripFootContent payload to what PostRequestBody carries; the
 * payload is null until setData runs.
 */
package com.rensaNex.network.entity;

public class UpdateTripFootRequestBody extends PostRequestBody {

    private UpdateTripFootContent data;

    public UpdateTripFootContent getData() {
        return data;
    }

    public void setData(UpdateTripFootContent data) {
        this.data = data;
    }

}

/*
 * Extends the shared request body with one CreateTripFootContent payload in data, so token, paging
 * and query fields come along.
 */
package com.rensaNex.network.entity;

public class CreateTripFootRequestBody extends PostRequestBody {

    private CreateTripFootContent data;

    public CreateTripFootContent getData() {
        return data;
    }

    public void setData(CreateTripFootContent data) {
        this.data = data;
    }
}

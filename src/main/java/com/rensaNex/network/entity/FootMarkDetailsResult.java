/*
 * Carries a single FootDetailsInfo under data, alongside the fields inherited from BaseValue.
 */
package com.rensaNex.network.entity;

public class FootMarkDetailsResult extends BaseValue {
    private FootDetailsInfo data;

    public FootDetailsInfo getData() {
        return data;
    }

    public void setData(FootDetailsInfo data) {
        this.data = data;
    }
}

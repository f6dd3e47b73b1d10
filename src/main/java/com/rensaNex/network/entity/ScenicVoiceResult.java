/*
 * Adds a ScenicVoice list to what BaseValue carries; the getter returns the stored list object
 * without copying it.
 */
package com.rensaNex.network.entity;

import java.util.List;

public class ScenicVoiceResult extends BaseValue {

    private List<ScenicVoice> data;


    public List<ScenicVoice> getData() {
        return data;
    }

    public void setData(List<ScenicVoice> data) {
        this.data = data;
    }
}

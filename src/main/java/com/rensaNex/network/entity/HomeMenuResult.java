/*
 * Carries the menu payload as a list of AppMenuDictionary records from the db entity package,
 * under data alongside the BaseValue fields.
 */
package com.rensaNex.network.entity;

import com.rensaNex.db.entity.AppMenuDictionary;

import java.util.List;

public class HomeMenuResult extends BaseValue {


    private List<AppMenuDictionary> data;

    public List<AppMenuDictionary> getData() {
        return data;
    }

    public void setData(List<AppMenuDictionary> data) {
        this.data = data;
    }
}

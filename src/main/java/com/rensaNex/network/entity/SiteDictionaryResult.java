/*
 * Adds a list of SiteDictionary, a type from the db entity package, to what BaseValue carries;
 * getData returns the stored list itself.
 */
package com.rensaNex.network.entity;

import com.rensaNex.db.entity.SiteDictionary;

import java.util.List;

public class SiteDictionaryResult extends BaseValue {

    private List<SiteDictionary> data;

    public List<SiteDictionary> getData() {
        return data;
    }

    public void setData(List<SiteDictionary> data) {
        this.data = data;
    }
}

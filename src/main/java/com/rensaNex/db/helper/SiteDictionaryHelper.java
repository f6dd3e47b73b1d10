/*
 * Wraps the administrative division table through a DAO from AppDbHelper's session.
 * insertOrReplace clears the table and then inserts the list in a transaction, so the table then
 * holds only the given divisions. Single divisions are loaded by primary key.
 */
package com.rensaNex.db.helper;

import com.rensaNex.db.dao.SiteDictionaryDao;
import com.rensaNex.db.entity.SiteDictionary;

import java.util.List;

/**
 * 行政区划表操作库
 *
 */
public class SiteDictionaryHelper {
    private SiteDictionaryDao dao;

    public SiteDictionaryHelper(){
        dao = AppDbHelper.getInstance().getAppDaoSession().getSiteDictionaryDao();
    }

    /**
     * 插入或更新行政区划数据
     * @param districts 行政区划信息
     */
    public void insertOrReplace(List<SiteDictionary> districts){
        dao.deleteAll();
        dao.insertOrReplaceInTx(districts);
    }

    /**
     * 删除所有行政区划
     */
    public void deleteAll(){
        dao.deleteAll();
    }

    /**
     * 通过区划id查询行政区划信息
     * @param id 区划id
     */
    public SiteDictionary findById(String id){
        // Loads by primary key; gives null when no division has this id.
        return dao.load(id);
    }

    /**
     * 查询所有行政区划
     * @return
     */
    public List<SiteDictionary> getAllDistricts(){
        return dao.loadAll();
    }
}

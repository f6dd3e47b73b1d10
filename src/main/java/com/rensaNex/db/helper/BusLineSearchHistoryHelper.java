/*
 * Stores bus transfer searches through a DAO from AppDbHelper's session. insert first calls
 * isExist and skips any entry whose busline text is already stored, so each text is kept at most
 * once. The helper can also clear the table or load every entry.
 */
package com.rensaNex.db.helper;

import com.rensaNex.db.dao.BusLineSearchHistoryDao;
import com.rensaNex.db.entity.BusLineSearchHistory;

import java.util.List;

/**
 * 公交换乘线路搜索历史表操作库
 *
 */
public class BusLineSearchHistoryHelper {
    private BusLineSearchHistoryDao dao;

    public BusLineSearchHistoryHelper(){
        dao = AppDbHelper.getInstance().getAppDaoSession().getBusLineSearchHistoryDao();
    }

    /**
     * 插入公交换乘搜索历史
     * @param business
     */
    public void insert(BusLineSearchHistory business){
        //判断此条记录是否存在
        if(isExist(business)){
            return;
        }
        // The duplicate check compares only busline, so the replace here applies only when the id
        // matches an existing row.
        dao.insertOrReplace(business);
    }

    /**
     * 判断此条记录是否存在
     * @param business
     * @return
     */
    public boolean isExist(BusLineSearchHistory business){
        List<BusLineSearchHistory> businesses = dao.queryBuilder().where(BusLineSearchHistoryDao.Properties.Busline.eq(business.getBusline())).list();
        if(null==businesses){
            return false;
        }else{
            // One or more rows with the same busline text count as existing.
            if(businesses.size()>0){
                return true;
            }else{
                return false;
            }
        }
    }

    /**
     * 删除所有公交换乘搜索历史
     */
    public void deleteAll(){
        dao.deleteAll();
    }

    /**
     * 查询所有公交换乘搜索历史
     * @return
     */
    public List<BusLineSearchHistory> getAllHistorys(){
        // No ordering is applied here.
        return dao.loadAll();
    }
}

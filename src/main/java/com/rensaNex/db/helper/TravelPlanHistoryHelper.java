/*
 * Stores travel plan searches through a DAO from AppDbHelper's session. insert first calls isExist
 * and skips any from/to pair that is already stored. The helper can also clear the table or load
 * every entry.
 */
package com.rensaNex.db.helper;

import com.rensaNex.db.dao.TravelPlanHistoryDao;
import com.rensaNex.db.entity.TravelPlanHistory;

import java.util.List;

/**
 * 旅游规划搜索历史表操作库
 *
 */
public class TravelPlanHistoryHelper {
    private TravelPlanHistoryDao dao;

    public TravelPlanHistoryHelper(){
        dao = AppDbHelper.getInstance().getAppDaoSession().getTravelPlanHistoryDao();
    }

    /**
     * 插入旅游规划搜索历史
     * @param business
     */
    public void insert(TravelPlanHistory business){
        //判断此条记录是否存在
        if(isExist(business)){
            return;
        }
        dao.insertOrReplace(business);
    }

    /**
     * 判断此条记录是否存在
     * @param business
     * @return
     */
    public boolean isExist(TravelPlanHistory business){
        // Both from and to must match. Example: A to B and B to A count as different entries.
        List<TravelPlanHistory> businesses = dao.queryBuilder().where(TravelPlanHistoryDao.Properties.From.eq(business.getFrom()),TravelPlanHistoryDao.Properties.To.eq(business.getTo())).list();
        if(null==businesses){
            return false;
        }else{
            if(businesses.size()>0){
                // One or more rows with the same pair count as existing.
                return true;
            }else{
                return false;
            }
        }
    }

    /**
     * 删除所有旅游规划搜索历史
     */
    public void deleteAll(){
        dao.deleteAll();
    }

    /**
     * 查询所有旅游规划搜索历史
     * @return
     */
    public List<TravelPlanHistory> getAllHistorys(){
        return dao.loadAll();
    }
}

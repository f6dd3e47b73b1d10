/*
 * Builds one DAO for each of the four entity types over a single database and indexes them by
 * entity class. The constructor clones each shared DaoConfig from the given map and gives the
 * clone an identity scope of the requested type before handing it to the DAO, so each session
 * caches entities apart from other sessions. clear() empties those four scopes. The getters return
 * the same DAO objects for the session's whole life.
 */
package com.rensaNex.db.dao;

import com.rensaNex.db.entity.AppMenuDictionary;
import com.rensaNex.db.entity.BusLineSearchHistory;
import com.rensaNex.db.entity.SiteDictionary;
import com.rensaNex.db.entity.TravelPlanHistory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity over one database, laid out as greenDAO 3 generates it.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Session-owned clones. The identity scope lives here, which is why clear() works on these
     * rather than on the DAOs.
     */
    private final DaoConfig appMenuDictionaryDaoConfig;
    private final DaoConfig busLineSearchHistoryDaoConfig;
    private final DaoConfig siteDictionaryDaoConfig;
    private final DaoConfig travelPlanHistoryDaoConfig;

    private final AppMenuDictionaryDao appMenuDictionaryDao;
    private final BusLineSearchHistoryDao busLineSearchHistoryDao;
    private final SiteDictionaryDao siteDictionaryDao;
    private final TravelPlanHistoryDao travelPlanHistoryDao;

    /**
     * The map must hold an entry for each of the four DAO classes; a missing one makes get return
     * null and the clone call throw.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        appMenuDictionaryDaoConfig = daoConfigMap.get(AppMenuDictionaryDao.class).clone();
        appMenuDictionaryDaoConfig.initIdentityScope(type);

        busLineSearchHistoryDaoConfig = daoConfigMap.get(BusLineSearchHistoryDao.class).clone();
        busLineSearchHistoryDaoConfig.initIdentityScope(type);

        siteDictionaryDaoConfig = daoConfigMap.get(SiteDictionaryDao.class).clone();
        siteDictionaryDaoConfig.initIdentityScope(type);

        travelPlanHistoryDaoConfig = daoConfigMap.get(TravelPlanHistoryDao.class).clone();
        travelPlanHistoryDaoConfig.initIdentityScope(type);

        appMenuDictionaryDao = new AppMenuDictionaryDao(appMenuDictionaryDaoConfig, this);
        busLineSearchHistoryDao = new BusLineSearchHistoryDao(busLineSearchHistoryDaoConfig, this);
        siteDictionaryDao = new SiteDictionaryDao(siteDictionaryDaoConfig, this);
        travelPlanHistoryDao = new TravelPlanHistoryDao(travelPlanHistoryDaoConfig, this);

        // Registration lets session-wide calls that take an entity object find its DAO by the
        // object's class.
        registerDao(AppMenuDictionary.class, appMenuDictionaryDao);
        registerDao(BusLineSearchHistory.class, busLineSearchHistoryDao);
        registerDao(SiteDictionary.class, siteDictionaryDao);
        registerDao(TravelPlanHistory.class, travelPlanHistoryDao);
    }

    /**
     * Drops every cached entity so later loads read the rows again; the data in the database is
     * not touched.
     */
    public void clear() {
        appMenuDictionaryDaoConfig.clearIdentityScope();
        busLineSearchHistoryDaoConfig.clearIdentityScope();
        siteDictionaryDaoConfig.clearIdentityScope();
        travelPlanHistoryDaoConfig.clearIdentityScope();
    }

    public AppMenuDictionaryDao getAppMenuDictionaryDao() {
        return appMenuDictionaryDao;
    }

    public BusLineSearchHistoryDao getBusLineSearchHistoryDao() {
        return busLineSearchHistoryDao;
    }

    public SiteDictionaryDao getSiteDictionaryDao() {
        return siteDictionaryDao;
    }

    public TravelPlanHistoryDao getTravelPlanHistoryDao() {
        return travelPlanHistoryDao;
    }
}

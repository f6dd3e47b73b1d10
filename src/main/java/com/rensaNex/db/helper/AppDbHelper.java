package com.rensaNex.db.helper;

import android.content.Context;

import com.rensaNex.db.dao.DaoMaster;
import com.rensaNex.db.dao.DaoSession;

import org.greenrobot.greendao.database.Database;

/**
 * 应用数据库（greenDAO）会话管理
 *
 * init(Context) must run once before the first getInstance(), at the app's start.
 */
public class AppDbHelper {
    private static final String DB_NAME = "rensanex.db";
    private static AppDbHelper instance;
    private DaoSession appDaoSession;

    private AppDbHelper(Context context) {
        Database db = new AppOpenHelper(context.getApplicationContext(), DB_NAME).getWritableDb();
        appDaoSession = new DaoMaster(db).newSession();
    }

    /**
     * Opens (creating or upgrading) the app's database. A later call opens it again for the given
     * context.
     */
    public static synchronized void init(Context context) {
        instance = new AppDbHelper(context);
    }

    public static AppDbHelper getInstance() {
        return instance;
    }

    public DaoSession getAppDaoSession() {
        return appDaoSession;
    }

    /**
     * Schema upgrades go through GreenUpdate instead of the plain drop-all of DevOpenHelper.
     */
    private static class AppOpenHelper extends DaoMaster.OpenHelper {
        AppOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            GreenUpdate.update(db, oldVersion, newVersion);
        }
    }
}

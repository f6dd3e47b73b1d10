/*
 * Upgrades the greenDAO schema one version at a time, from oldVersion up to newVersion, running
 * the step for each version passed. Only the step from version 1 exists.
 */
package com.rensaNex.db.helper;

import com.rensaNex.db.dao.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * green数据库升级操作
 *
 */

public class GreenUpdate {

    public static void update(Database db, int oldVersion, int newVersion){
        int key = oldVersion;
        // Example: old 1, new 3. Key 1 runs update1To2; key 2 matches no case and is passed over.
        while (key < newVersion){
            switch (key){
                case 1:
                    GreenUpdate.update1To2(db);
                    break;
            }
            key++;
        }
    }

    /**
     * 数据库版本1升级到2
     * @param db
     */
    private static void update1To2(Database db) {
        //删除并重建所有表
        DaoMaster.dropAllTables(db,true);
        // Dropping and then recreating every table discards all stored data.
        DaoMaster.createAllTables(db,true);
    }

}

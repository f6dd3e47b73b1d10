/*
 * Maps BusLineSearchHistory entities to a two-column table whose key is an autoincrementing
 * integer _id. bindValues leaves a null id unbound, so SQLite assigns a new row id on insert, and
 * updateKeyAfterInsert writes that id back into the entity. readKey and both readEntity forms read
 * the same two columns at offset and offset + 1, turning NULL into null.
 */
package com.rensaNex.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.rensaNex.db.entity.BusLineSearchHistory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BUS_LINE_SEARCH_HISTORY" (公交换乘线路搜索历史表), laid out as greenDAO 3 generates it.
 */
public class BusLineSearchHistoryDao extends AbstractDao<BusLineSearchHistory, Long> {

    public static final String TABLENAME = "BUS_LINE_SEARCH_HISTORY";

    /**
     * Properties of entity BusLineSearchHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named _id rather than ID, and queries must use this name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Busline = new Property(1, String.class, "busline", false, "BUSLINE");
    }

    public BusLineSearchHistoryDao(DaoConfig config) {
        super(config);
    }

    public BusLineSearchHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BUS_LINE_SEARCH_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BUSLINE\" TEXT);"); // 1: busline
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BUS_LINE_SEARCH_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BusLineSearchHistory entity) {
        // Clearing matters because a null id or busline skips its bind and would otherwise keep
        // the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Only a non-null id is bound; a null one is left for SQLite to assign.
            stmt.bindLong(1, id);
        }

        String busline = entity.getBusline();
        if (busline != null) {
            stmt.bindString(2, busline);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BusLineSearchHistory entity) {
        // Same bindings as the overload above for the raw SQLiteStatement path; keep the two
        // identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String busline = entity.getBusline();
        if (busline != null) {
            stmt.bindString(2, busline);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read as a boxed Long so a NULL column maps to null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BusLineSearchHistory readEntity(Cursor cursor, int offset) {
        BusLineSearchHistory entity = new BusLineSearchHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // busline
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BusLineSearchHistory entity, int offset) {
        // Refills an existing entity with the same mapping as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBusline(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(BusLineSearchHistory entity, long rowId) {
        // Example: an entity inserted with a null id that receives row id 7 ends with getId() ==
        // 7, and 7 is returned as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BusLineSearchHistory entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BusLineSearchHistory entity) {
        // Needs a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}

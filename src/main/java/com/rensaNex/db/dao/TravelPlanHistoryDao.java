/*
 * Maps TravelPlanHistory objects to rows of a table of from/to pairs keyed by an auto-increment
 * integer. bindValues writes an entity into a prepared statement by position, and readKey and
 * readEntity read it back from a cursor at a given offset. updateKeyAfterInsert copies the row id
 * that SQLite assigned into the entity. Properties, the CREATE statement, the bind indexes and the
 * cursor offsets share one column order.
 */
package com.rensaNex.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.rensaNex.db.entity.TravelPlanHistory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TRAVEL_PLAN_HISTORY" (旅游规划搜索历史表), laid out as greenDAO 3 generates it.
 */
public class TravelPlanHistoryDao extends AbstractDao<TravelPlanHistory, Long> {

    public static final String TABLENAME = "TRAVEL_PLAN_HISTORY";

    /**
     * Properties of entity TravelPlanHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named _id rather than ID, so queries must use this Property's column
         * name, not the field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property From = new Property(1, String.class, "from", false, "FROM");
        public final static Property To = new Property(2, String.class, "to", false, "TO");
    }

    public TravelPlanHistoryDao(DaoConfig config) {
        super(config);
    }

    public TravelPlanHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // FROM and TO are SQL keywords, so these column names only work because every name is
        // quoted.
        db.execSQL("CREATE TABLE " + constraint + "\"TRAVEL_PLAN_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FROM\" TEXT ," + // 1: from
                "\"TO\" TEXT);"); // 2: to
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRAVEL_PLAN_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TravelPlanHistory entity) {
        // The statement is reused, so without this a previous entity's values would carry into
        // fields that are null here.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, and the INTEGER PRIMARY KEY AUTOINCREMENT column then
        // gets one above the largest id ever used, such as 8 when 7 was the largest.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String fromValue = entity.getFrom();
        if (fromValue != null) {
            stmt.bindString(2, fromValue);
        }

        String toValue = entity.getTo();
        if (toValue != null) {
            stmt.bindString(3, toValue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TravelPlanHistory entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String fromValue = entity.getFrom();
        if (fromValue != null) {
            stmt.bindString(2, fromValue);
        }

        String toValue = entity.getTo();
        if (toValue != null) {
            stmt.bindString(3, toValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TravelPlanHistory readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward, so offset 0 reads _id, FROM and TO from columns 0,
        // 1 and 2.
        TravelPlanHistory entity = new TravelPlanHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // from
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // to
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TravelPlanHistory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFrom(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(TravelPlanHistory entity, long rowId) {
        // Writing the new id back lets the same object be updated or deleted next without
        // reloading it; an entity inserted with a null id gets, say, 8 here.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TravelPlanHistory entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * A null id marks an entity not yet inserted.
     */
    @Override
    public boolean hasKey(TravelPlanHistory entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}

/*
 * Maps SiteDictionary objects to rows of a three-column table keyed by a caller-supplied text id.
 * createTable and dropTable manage the schema. bindValues writes an entity into a prepared
 * statement by column position, and readKey and readEntity read it back from a cursor starting at
 * a given offset. The column order in Properties, the CREATE statement, the bind indexes and the
 * cursor offsets all agree, so a new column must be added to each of them.
 */
package com.rensaNex.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.rensaNex.db.entity.SiteDictionary;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SITE_DICTIONARY" (景区属性分类字典表), laid out as greenDAO 3 generates it.
 */
public class SiteDictionaryDao extends AbstractDao<SiteDictionary, String> {

    public static final String TABLENAME = "SITE_DICTIONARY";

    /**
     * Properties of entity SiteDictionary.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal; the statement index is that plus one,
         * as in bindValues.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Icon = new Property(1, String.class, "icon", false, "ICON");
        public final static Property Tag = new Property(2, String.class, "tag", false, "TAG");
    }

    public SiteDictionaryDao(DaoConfig config) {
        super(config);
    }

    public SiteDictionaryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept as it is and its schema is not checked.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SITE_DICTIONARY\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"ICON\" TEXT ," + // 1: icon
                "\"TAG\" TEXT);"); // 2: tag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SITE_DICTIONARY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SiteDictionary entity) {
        // The statement is reused between entities, so without this a null field would keep the
        // previous entity's value instead of being left NULL.
        stmt.clearBindings();

        String id = entity.getId();
        // A null id leaves parameter 1 NULL, which the NOT NULL primary key rejects on insert.
        if (id != null) {
            stmt.bindString(1, id);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(2, icon);
        }

        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(3, tag);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SiteDictionary entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(2, icon);
        }

        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(3, tag);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public SiteDictionary readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start; with offset 3, id, icon
        // and tag come from columns 3, 4 and 5.
        SiteDictionary entity = new SiteDictionary( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // icon
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // tag
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SiteDictionary entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIcon(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTag(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * The key is the text id itself, so the SQLite rowId is ignored and nothing is written back to
     * the entity.
     */
    @Override
    protected final String updateKeyAfterInsert(SiteDictionary entity, long rowId) {
        return entity.getId();
    }

    @Override
    public String getKey(SiteDictionary entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * A null id counts as not yet saved.
     */
    @Override
    public boolean hasKey(SiteDictionary entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}

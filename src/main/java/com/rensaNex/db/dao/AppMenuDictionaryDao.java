/*
 * Maps AppMenuDictionary entities to a sixteen-column table keyed by a caller-supplied text ID.
 * Properties lists each column with an ordinal equal to its position in createTable, in bindValues
 * (ordinal plus one, since statement parameters start at 1) and in readEntity (offset plus
 * ordinal). Writes clear the statement, then bind every int column and each string column that is
 * non-null, so null strings are stored as SQL NULL. Reads turn NULL text back into null and read
 * int columns directly. The key is the entity's own id, so an insert never changes it.
 */
package com.rensaNex.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.rensaNex.db.entity.AppMenuDictionary;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "APP_MENU_DICTIONARY" (应用菜单字典表), laid out as greenDAO 3 generates it.
 */
public class AppMenuDictionaryDao extends AbstractDao<AppMenuDictionary, String> {

    public static final String TABLENAME = "APP_MENU_DICTIONARY";

    /**
     * Properties of entity AppMenuDictionary.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key; the true flag marks it, and its column name ID is used
         * both in createTable and in query builders.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Operate = new Property(1, int.class, "operate", false, "OPERATE");
        public final static Property Sub_name = new Property(2, String.class, "sub_name", false, "SUB_NAME");
        public final static Property Color = new Property(3, String.class, "color", false, "COLOR");
        public final static Property Arg1 = new Property(4, String.class, "arg1", false, "ARG1");
        /**
         * Example: hit_count has ordinal 5, so it is bound at parameter 6 and read at cursor
         * column offset + 5.
         */
        public final static Property Hit_count = new Property(5, int.class, "hit_count", false, "HIT_COUNT");
        public final static Property Arg0 = new Property(6, String.class, "arg0", false, "ARG0");
        public final static Property Level = new Property(7, int.class, "level", false, "LEVEL");
        public final static Property Type = new Property(8, int.class, "type", false, "TYPE");
        public final static Property Full_name = new Property(9, String.class, "full_name", false, "FULL_NAME");
        public final static Property Is_show = new Property(10, int.class, "is_show", false, "IS_SHOW");
        public final static Property Head_id = new Property(11, String.class, "head_id", false, "HEAD_ID");
        public final static Property Article_id = new Property(12, String.class, "article_id", false, "ARTICLE_ID");
        public final static Property Arg2 = new Property(13, String.class, "arg2", false, "ARG2");
        public final static Property Name = new Property(14, String.class, "name", false, "NAME");
        public final static Property Icon = new Property(15, String.class, "icon", false, "ICON");
    }

    public AppMenuDictionaryDao(DaoConfig config) {
        super(config);
    }

    public AppMenuDictionaryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Prefixing IF NOT EXISTS lets callers run this against a database that may already hold
        // the table without an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"APP_MENU_DICTIONARY\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"OPERATE\" INTEGER NOT NULL ," + // 1: operate
                "\"SUB_NAME\" TEXT ," + // 2: sub_name
                "\"COLOR\" TEXT ," + // 3: color
                "\"ARG1\" TEXT ," + // 4: arg1
                "\"HIT_COUNT\" INTEGER NOT NULL ," + // 5: hit_count
                "\"ARG0\" TEXT ," + // 6: arg0
                "\"LEVEL\" INTEGER NOT NULL ," + // 7: level
                "\"TYPE\" INTEGER NOT NULL ," + // 8: type
                "\"FULL_NAME\" TEXT ," + // 9: full_name
                "\"IS_SHOW\" INTEGER NOT NULL ," + // 10: is_show
                "\"HEAD_ID\" TEXT ," + // 11: head_id
                "\"ARTICLE_ID\" TEXT ," + // 12: article_id
                "\"ARG2\" TEXT ," + // 13: arg2
                "\"NAME\" TEXT ," + // 14: name
                "\"ICON\" TEXT);"); // 15: icon
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS makes dropping a missing table a no-op instead of an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_MENU_DICTIONARY\"";
        db.execSQL(sql);
    }

    /**
     * This overload and the SQLiteStatement one below bind identical positions; a column change
     * must be made in both and kept in line with createTable and readEntity.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AppMenuDictionary entity) {
        // Clearing first matters because the statement is reused: a null string skips its bind,
        // and without the clear it would keep the previous entity's value.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 unbound, so the NOT NULL constraint on ID makes SQLite
            // reject the row.
            stmt.bindString(1, id);
        }
        // Int columns are always bound because the entity holds primitives; their NOT NULL
        // constraints therefore always hold.
        stmt.bindLong(2, entity.getOperate());

        String sub_name = entity.getSub_name();
        if (sub_name != null) {
            stmt.bindString(3, sub_name);
        }

        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(4, color);
        }

        String arg1 = entity.getArg1();
        if (arg1 != null) {
            stmt.bindString(5, arg1);
        }
        stmt.bindLong(6, entity.getHit_count());

        String arg0 = entity.getArg0();
        if (arg0 != null) {
            stmt.bindString(7, arg0);
        }
        stmt.bindLong(8, entity.getLevel());
        stmt.bindLong(9, entity.getType());

        String full_name = entity.getFull_name();
        if (full_name != null) {
            stmt.bindString(10, full_name);
        }
        stmt.bindLong(11, entity.getIs_show());

        String head_id = entity.getHead_id();
        if (head_id != null) {
            stmt.bindString(12, head_id);
        }

        String article_id = entity.getArticle_id();
        if (article_id != null) {
            stmt.bindString(13, article_id);
        }

        String arg2 = entity.getArg2();
        if (arg2 != null) {
            stmt.bindString(14, arg2);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(15, name);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(16, icon);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AppMenuDictionary entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getOperate());

        String sub_name = entity.getSub_name();
        if (sub_name != null) {
            stmt.bindString(3, sub_name);
        }

        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(4, color);
        }

        String arg1 = entity.getArg1();
        if (arg1 != null) {
            stmt.bindString(5, arg1);
        }
        stmt.bindLong(6, entity.getHit_count());

        String arg0 = entity.getArg0();
        if (arg0 != null) {
            stmt.bindString(7, arg0);
        }
        stmt.bindLong(8, entity.getLevel());
        stmt.bindLong(9, entity.getType());

        String full_name = entity.getFull_name();
        if (full_name != null) {
            stmt.bindString(10, full_name);
        }
        stmt.bindLong(11, entity.getIs_show());

        String head_id = entity.getHead_id();
        if (head_id != null) {
            stmt.bindString(12, head_id);
        }

        String article_id = entity.getArticle_id();
        if (article_id != null) {
            stmt.bindString(13, article_id);
        }

        String arg2 = entity.getArg2();
        if (arg2 != null) {
            stmt.bindString(14, arg2);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(15, name);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(16, icon);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column; offset lets the key sit after other columns in a joined
        // cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public AppMenuDictionary readEntity(Cursor cursor, int offset) {
        // Builds a new entity with constructor arguments in ordinal order; a column that is NULL
        // in the cursor becomes a null field for text, while int columns are read as they are.
        AppMenuDictionary entity = new AppMenuDictionary( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getInt(offset + 1), // operate
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sub_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // color
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // arg1
            cursor.getInt(offset + 5), // hit_count
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // arg0
            cursor.getInt(offset + 7), // level
            cursor.getInt(offset + 8), // type
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // full_name
            cursor.getInt(offset + 10), // is_show
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // head_id
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // article_id
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // arg2
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // name
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // icon
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AppMenuDictionary entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the constructor form
        // above, so both read paths must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOperate(cursor.getInt(offset + 1));
        entity.setSub_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setColor(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setArg1(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHit_count(cursor.getInt(offset + 5));
        entity.setArg0(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLevel(cursor.getInt(offset + 7));
        entity.setType(cursor.getInt(offset + 8));
        entity.setFull_name(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIs_show(cursor.getInt(offset + 10));
        entity.setHead_id(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setArticle_id(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setArg2(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIcon(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    }

    @Override
    protected final String updateKeyAfterInsert(AppMenuDictionary entity, long rowId) {
        // The key is the caller's text id, not the SQLite row id, so rowId is ignored and the
        // entity is left unchanged.
        return entity.getId();
    }

    @Override
    public String getKey(AppMenuDictionary entity) {
        // A null entity yields a null key instead of failing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppMenuDictionary entity) {
        // Unlike getKey, this dereferences entity directly, so it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, declaring to the base DAO that entities of this type may be updated.
        return true;
    }
}

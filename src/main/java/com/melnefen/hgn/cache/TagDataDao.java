/*
 * Maps TagData objects to rows of the TAG_DATA table for greenDAO: an autoincrement _id key, a
 * nullable NAME and a required TIMES count. The static createTable and dropTable are called by
 * DaoMaster's schema helpers. The base DAO calls bindValues on the way into the database and
 * readKey and readEntity on the way out. The property ordinals 0 to 2 match the column order in
 * both directions. After an insert, updateKeyAfterInsert writes the generated row id back into the
 * entity.
 */
package com.melnefen.hgn.cache;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.melnefen.hgn.features.repo.data.TagData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAG_DATA".
 */
public class TagDataDao extends AbstractDao<TagData, Long> {

    public static final String TABLENAME = "TAG_DATA";//表名

    /**
     * Properties of entity TagData.字段，对应表中的列名
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position relative to the cursor offset, and the last
         * argument is the SQL column name; only id is marked as the primary key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property name = new Property(1, String.class, "name", false, "NAME");
        public final static Property times = new Property(2, int.class, "times", false, "TIMES");
    }


    public TagDataDao(DaoConfig config) {
        super(config);
    }

    public TagDataDao(DaoConfig config, DaoSession pDaoSession) {
        super(config, pDaoSession);
    }

    /**
     * 创建表
     * @param pDb
     * @param ifNotExists
     */
    public static void createTable(Database pDb, boolean ifNotExists) {
        // With ifNotExists set, creating the table again is a no-op instead of an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // NAME has no NOT NULL, which matches the null check in bindValues; TIMES is NOT NULL and
        // is always bound.
        pDb.execSQL("CREATE TABLE " + constraint + "\"TAG_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"TIMES\" INTEGER NOT NULL );"); // 2: times
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database pDb, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAG_DATA\"";
        pDb.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement pStmt, TagData pEntity) {
        // Clearing first makes a null id or name leave its slot NULL instead of keeping the
        // previous entity's value. A NULL _id on insert lets SQLite assign the next row id.
        pStmt.clearBindings();

        Long id = pEntity.getId();
        if (id != null) {
            pStmt.bindLong(1, id);
        }

        String name = pEntity.getName();
        if (name != null) {
            pStmt.bindString(2, name);
        }
        pStmt.bindLong(3, pEntity.getTimes());
    }

    /**
     * Same binding as above for the platform SQLiteStatement; the slot numbers 1 to 3 must stay in
     * step with the column order in createTable.
     */
    @Override
    protected final void bindValues(SQLiteStatement pStmt, TagData pEntity) {
        pStmt.clearBindings();

        Long id = pEntity.getId();
        if (id != null) {
            pStmt.bindLong(1, id);
        }

        String name = pEntity.getName();
        if (name != null) {
            pStmt.bindString(2, name);
        }
        pStmt.bindLong(3, pEntity.getTimes());
    }


    @Override
    public Long readKey(Cursor pCursor, int pOffset) {
        return pCursor.isNull(pOffset + 0) ? null : pCursor.getLong(pOffset + 0);
    }

    @Override
    public TagData readEntity(Cursor pCursor, int pOffset) {
        // pOffset lets the entity start partway along a row. For example, an offset of 3 reads id,
        // name and times from columns 3, 4 and 5.
        TagData entity = new TagData( //
                pCursor.isNull(pOffset + 0) ? null : pCursor.getLong(pOffset + 0), // id
                pCursor.isNull(pOffset + 1) ? null : pCursor.getString(pOffset + 1), // name
                pCursor.getInt(pOffset + 2) // times
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor pCursor, TagData pEntity, int pOffset) {
        pEntity.setId(pCursor.isNull(pOffset + 0) ? null : pCursor.getLong(pOffset + 0));
        pEntity.setName(pCursor.isNull(pOffset + 1) ? null : pCursor.getString(pOffset + 1));
        pEntity.setTimes(pCursor.getInt(pOffset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(TagData pEntity, long rowId) {
        // Stores the generated row id in the entity, so later updates and deletes through this DAO
        // find the row.
        pEntity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TagData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TagData entity) {
        // True once the entity has an id, for example after insert has gone through
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

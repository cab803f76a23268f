/*
 * Sets up the greenDAO schema at version 1, whose only table is TAG_DATA, handled by TagDataDao.
 * The constructor registers the TagDataDao config with the base master, and newSession passes the
 * database and that config map to a DaoSession. OpenHelper creates the tables when the database
 * file is first made. DevOpenHelper answers an upgrade by dropping and recreating them, so stored
 * rows are lost. openDevSession chains helper, writable database, master and session in that
 * order.
 */
package com.melnefen.hgn.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both AbstractDaoMaster and the open helpers. Raising it makes
     * DevOpenHelper.onUpgrade run on the next open, which wipes TAG_DATA.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        TagDataDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        TagDataDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession openDevSession(Context context, String pName) {
      DevOpenHelper helper = new DevOpenHelper(context, pName);
        // Opening the writable database is what runs onCreate or onUpgrade, so the table exists
        // before the session is built.
        Database db = helper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Must run before newSession, because DaoSession looks up the TagDataDao config in
        // daoConfigMap by class.
        registerDaoClass(TagDataDao.class);
    }

    public DaoSession newSession() {
        // Uses session scope by default: within one session, loading the same key twice gives back
        // the same cached TagData object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates all tables of the schema in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context pContext, String pName) {
            super(pContext, pName, SCHEMA_VERSION);
        }

        public OpenHelper(Context pContext, String pName, SQLiteDatabase.CursorFactory factory) {
            super(pContext, pName, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context pContext, String pName) {
            super(pContext, pName);
        }

        public DevOpenHelper(Context pContext, String pName, SQLiteDatabase.CursorFactory factory) {
            super(pContext, pName, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}

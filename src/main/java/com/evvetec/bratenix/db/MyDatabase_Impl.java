/*
 * Room's concrete database for the three ledger tables: Room.databaseBuilder finds it by its _Impl
 * suffix and calls createOpenHelper. That method's delegate creates, validates, drops and opens
 * the schema at version 1, and forwards each lifecycle event to callbacks registered on the
 * builder. createInvalidationTracker names the same three tables so writes to them notify
 * observers, clearAllTables empties them, and each DAO getter lazily builds one DAO bound to this
 * database.
 */
package com.evvetec.bratenix.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.AccountDao;
import app.db.AccountDaoImpl;
import app.db.FoodCategoryDao;
import app.db.FoodCategoryDaoImpl;
import app.db.FoodDetailsDao;
import app.db.FoodDetailsDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class MyDatabase_Impl extends MyDatabase {
    /**
     * Each DAO is built at most once per database; volatile lets the unlocked null check in the
     * getters see an instance fully published by the thread that built it.
     */
    public volatile FoodDetailsDao _foodDetailsDao;
    public volatile AccountDao _accountDao;
    public volatile FoodCategoryDao _foodCategoryDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 1 is the schema version Room compares with the file's stored version to decide
        // between creating, migrating or just opening.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `foodCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `res` TEXT NOT NULL, `res1` TEXT NOT NULL, `title` TEXT NOT NULL, `name` TEXT NOT NULL)");
                // `order` stays backtick-quoted because ORDER is an SQL keyword; local_img is the
                // only column in these tables that accepts NULL, and the validation below expects
                // exactly that.
                database.execSQL("CREATE TABLE IF NOT EXISTS `foodDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `res` TEXT NOT NULL, `title` TEXT NOT NULL, `order` INTEGER NOT NULL, `pid` INTEGER NOT NULL, `local_img` TEXT)");
                // Amounts, prices, quantities and times are all TEXT columns, so any ordering on
                // them in SQL compares strings, and "10" sorts before "9".
                database.execSQL("CREATE TABLE IF NOT EXISTS `account` (`aId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pid` INTEGER NOT NULL, `res` TEXT NOT NULL, `title` TEXT NOT NULL, `typeDetail` TEXT NOT NULL, `money` TEXT NOT NULL, `time` TEXT NOT NULL, `buyUnitPrice` TEXT NOT NULL, `buyNumber` TEXT NOT NULL, `descContent` TEXT NOT NULL)");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room reads this single row, with its fixed id, when opening and compares its
                // hash with the identity value passed to the helper; a different stored value
                // means the file was made by another schema.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '768a02338af67d53a2be02f126c3565f')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                // No foreign keys link the tables, so drop order does not matter. Callbacks hear
                // onDestructiveMigration only after all three are gone, and createAllTables then
                // rebuilds them.
                database.execSQL("DROP TABLE IF EXISTS `foodCategory`");
                database.execSQL("DROP TABLE IF EXISTS `foodDetails`");
                database.execSQL("DROP TABLE IF EXISTS `account`");
                if (MyDatabase_Impl.this.mCallbacks != null) {
                    int size = MyDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        MyDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(database);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase database) {
                // Runs only for a newly created file, after createAllTables, so callbacks can seed
                // rows into tables that already exist.
                if (MyDatabase_Impl.this.mCallbacks != null) {
                    int size = MyDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        MyDatabase_Impl.this.mCallbacks.get(i).onCreate(database);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                // The handle is stored and the invalidation tracker set up before user callbacks
                // run, so queries or observers started from onOpen find a ready database.
                MyDatabase_Impl.this.mDatabase = database;
                MyDatabase_Impl.this.internalInitInvalidationTracker(database);
                if (MyDatabase_Impl.this.mCallbacks != null) {
                    int size = MyDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        MyDatabase_Impl.this.mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase database) {
                // Clears any full-text-search sync triggers so migrations can alter tables without
                // them firing; none of these three tables is a full-text table.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Expected shape of each table, mirroring createAllTables. Each Column gives name,
                // declared type, NOT NULL flag, primary-key position (1 for the key, 0 otherwise),
                // default value and origin. TableInfo.read loads the actual shape from the file,
                // and equality compares columns, foreign keys and indices.
                HashMap<String, TableInfo.Column> categoryColumns = new HashMap<>(5);
                categoryColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                categoryColumns.put("res", new TableInfo.Column("res", "TEXT", true, 0, null, 1));
                categoryColumns.put("res1", new TableInfo.Column("res1", "TEXT", true, 0, null, 1));
                categoryColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                categoryColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> categoryForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> categoryIndices = new HashSet<>(0);
                TableInfo categoryInfo = new TableInfo("foodCategory", categoryColumns, categoryForeignKeys, categoryIndices);
                TableInfo categoryExisting = TableInfo.read(database, "foodCategory");
                // Tables are checked one at a time and the first mismatch is returned, so a broken
                // foodCategory hides any problem in the later tables. A false result makes Room
                // fail the open with this expected-versus-found text.
                if (!categoryInfo.equals(categoryExisting)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "foodCategory(com.evvetec.bratenix.bean.FoodCategoryBean).\n Expected:\n" + categoryInfo
                            + "\n Found:\n" + categoryExisting);
                }
                HashMap<String, TableInfo.Column> detailsColumns = new HashMap<>(6);
                detailsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                detailsColumns.put("res", new TableInfo.Column("res", "TEXT", true, 0, null, 1));
                detailsColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                detailsColumns.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
                detailsColumns.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0, null, 1));
                detailsColumns.put("local_img", new TableInfo.Column("local_img", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> detailsForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> detailsIndices = new HashSet<>(0);
                TableInfo detailsInfo = new TableInfo("foodDetails", detailsColumns, detailsForeignKeys, detailsIndices);
                TableInfo detailsExisting = TableInfo.read(database, "foodDetails");
                if (!detailsInfo.equals(detailsExisting)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "foodDetails(com.evvetec.bratenix.bean.FoodDetails).\n Expected:\n" + detailsInfo
                            + "\n Found:\n" + detailsExisting);
                }
                HashMap<String, TableInfo.Column> accountColumns = new HashMap<>(10);
                accountColumns.put("aId", new TableInfo.Column("aId", "INTEGER", true, 1, null, 1));
                accountColumns.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0, null, 1));
                accountColumns.put("res", new TableInfo.Column("res", "TEXT", true, 0, null, 1));
                accountColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                accountColumns.put("typeDetail", new TableInfo.Column("typeDetail", "TEXT", true, 0, null, 1));
                accountColumns.put("money", new TableInfo.Column("money", "TEXT", true, 0, null, 1));
                accountColumns.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                accountColumns.put("buyUnitPrice", new TableInfo.Column("buyUnitPrice", "TEXT", true, 0, null, 1));
                accountColumns.put("buyNumber", new TableInfo.Column("buyNumber", "TEXT", true, 0, null, 1));
                accountColumns.put("descContent", new TableInfo.Column("descContent", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> accountForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> accountIndices = new HashSet<>(0);
                TableInfo accountInfo = new TableInfo("account", accountColumns, accountForeignKeys, accountIndices);
                TableInfo accountExisting = TableInfo.read(database, "account");
                if (!accountInfo.equals(accountExisting)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "account(com.evvetec.bratenix.bean.AccountMenuBean).\n Expected:\n" + accountInfo
                            + "\n Found:\n" + accountExisting);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }
        }, "768a02338af67d53a2be02f126c3565f", "c5b5f8cb673d89c37d64921d23760f21");
        // The file name is the one given to Room.databaseBuilder, and the factory from the
        // configuration opens it with the callback above driving create, upgrade and open.
        Context context = config.context;
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No full-text shadow tables and no views exist, so both maps stay empty; the tracker
        // watches the three table names listed here.
        Map<String, String> shadowTablesMap = new HashMap<>(0);
        Map<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "foodCategory", "foodDetails", "account");
    }

    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction, so a failure in any rolls back the rest;
            // endTransaction sits in finally so the transaction is always closed.
            super.beginTransaction();
            // DELETE leaves the AUTOINCREMENT counters in sqlite_sequence, so after clearing a
            // table holding ids up to 7 the next insert gets 8, not 1.
            _db.execSQL("DELETE FROM `foodCategory`");
            _db.execSQL("DELETE FROM `foodDetails`");
            _db.execSQL("DELETE FROM `account`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full checkpoint moves the write-ahead log into the main file, and the cursor is
            // closed at once. VACUUM cannot run inside a transaction; it then rebuilds the file to
            // release the freed pages, and is skipped when a caller's outer transaction is still
            // open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public AccountDao getAccountDao() {
        // Double-checked locking on the database object, which all three getters share: the fast
        // path skips the lock once the DAO exists, and the second check inside stops two racing
        // threads from each building one.
        if (this._accountDao != null) {
            return this._accountDao;
        }
        synchronized (this) {
            if (this._accountDao == null) {
                this._accountDao = new AccountDaoImpl(this);
            }
        }
        return this._accountDao;
    }

    @Override
    public FoodCategoryDao getFoodCategoryDao() {
        if (this._foodCategoryDao != null) {
            return this._foodCategoryDao;
        }
        synchronized (this) {
            if (this._foodCategoryDao == null) {
                this._foodCategoryDao = new FoodCategoryDaoImpl(this);
            }
        }
        return this._foodCategoryDao;
    }

    @Override
    public FoodDetailsDao getFoodDetailsDao() {
        if (this._foodDetailsDao != null) {
            return this._foodDetailsDao;
        }
        synchronized (this) {
            if (this._foodDetailsDao == null) {
                this._foodDetailsDao = new FoodDetailsDaoImpl(this);
            }
        }
        return this._foodDetailsDao;
    }
}

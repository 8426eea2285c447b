/*
 * Builds the Room database for the two tables entry and item. createOpenHelper wraps a delegate at
 * schema version 2 in a RoomOpenHelper; that delegate creates, drops and validates both tables.
 * The RoomOpenHelper is then handed to the configured SQLite open-helper factory.
 * createInvalidationTracker watches the same two tables, so observers learn of writes.
 * clearAllTables empties both tables in one transaction and then compacts the file.
 * milkMaidWaterDao lazily creates the single DAO once, and getRequiredTypeConverters reports the
 * converters that DAO needs; no auto-migrations are declared.
 */
package com.renvoria.roomDatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MilkMaidWaterRoomDatabase_Impl extends MilkMaidWaterRoomDatabase {
  // Written at most once, under the lock in milkMaidWaterDao; volatile so that a thread reading it
  // outside the lock sees the finished DAO rather than a stale null.
  private volatile MilkMaidWaterDao _milkMaidWaterDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper compares version 2 with the version stored in the file to choose between
    // create, migrate and validate. The first string after the delegate must equal the value that
    // createAllTables writes into room_master_table, or the identity check fails on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column except id is nullable, which is what onValidateSchema expects;
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `entry` (`time_stamp` INTEGER, `track_item` TEXT, `quantity` REAL, `amount` REAL, `remarks` TEXT, `action_status` INTEGER, `advance_amount` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Column names must match onValidateSchema exactly, including the camelCase defaultAmount,
        // defaultQuantity and defaultTime; any difference fails validation when the database
        // opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS `item` (`item_index` INTEGER, `item_status` INTEGER, `item_name` TEXT, `track_day_status` INTEGER, `track_quantity` TEXT, `track_quantity_status` INTEGER, `track_amount` TEXT, `track_amount_status` INTEGER, `choose_icon` TEXT, `defaultAmount` REAL, `defaultQuantity` REAL, `defaultTime` INTEGER, `notification_status` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row keeps exactly one stored identity value, even when the
        // tables are created again after a destructive drop.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a365c335671023db4bfe00284a9dbb0e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the two data tables are dropped; room_master_table stays and is rewritten when the
        // tables are created again. Callbacks are told only after both drops have run.
        db.execSQL("DROP TABLE IF EXISTS `entry`");
        db.execSQL("DROP TABLE IF EXISTS `item`");
        // The field is read into a local once, so the null check and the loop work on the same
        // list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after the tables have been created in a new file, so callbacks already see the
        // empty tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first, then the invalidation tracker is started on this connection, and
        // only then do user callbacks run, so code inside them can query and be observed.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before migrations run; the schema here declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is rebuilt after migration, since no FTS tables or views are declared.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected shape of entry: every column nullable except id, which is primary-key position
        // 1, with no foreign keys or indices. TableInfo.read gives the shape the file actually
        // holds, and any difference returns a failure whose message shows both.
        final HashMap<String, TableInfo.Column> _columnsEntry = new HashMap<String, TableInfo.Column>(8);
        _columnsEntry.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("track_item", new TableInfo.Column("track_item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("quantity", new TableInfo.Column("quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("action_status", new TableInfo.Column("action_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("advance_amount", new TableInfo.Column("advance_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntry = new TableInfo("entry", _columnsEntry, _foreignKeysEntry, _indicesEntry);
        final TableInfo _existingEntry = TableInfo.read(db, "entry");
        // entry is checked first and a mismatch returns at once, so a broken item table is
        // reported only once entry matches.
        if (!_infoEntry.equals(_existingEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "entry(com.renvoria.roomDatabase.EntryTable).\n"
                  + " Expected:\n" + _infoEntry + "\n"
                  + " Found:\n" + _existingEntry);
        }
        // Same rules as entry, for the 14 columns of item.
        final HashMap<String, TableInfo.Column> _columnsItem = new HashMap<String, TableInfo.Column>(14);
        _columnsItem.put("item_index", new TableInfo.Column("item_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("item_status", new TableInfo.Column("item_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("item_name", new TableInfo.Column("item_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("track_day_status", new TableInfo.Column("track_day_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("track_quantity", new TableInfo.Column("track_quantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("track_quantity_status", new TableInfo.Column("track_quantity_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("track_amount", new TableInfo.Column("track_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("track_amount_status", new TableInfo.Column("track_amount_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("choose_icon", new TableInfo.Column("choose_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("defaultAmount", new TableInfo.Column("defaultAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("defaultQuantity", new TableInfo.Column("defaultQuantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("defaultTime", new TableInfo.Column("defaultTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("notification_status", new TableInfo.Column("notification_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItem = new TableInfo("item", _columnsItem, _foreignKeysItem, _indicesItem);
        final TableInfo _existingItem = TableInfo.read(db, "item");
        if (!_infoItem.equals(_existingItem)) {
          return new RoomOpenHelper.ValidationResult(false, "item(com.renvoria.roomDatabase.ItemTable).\n"
                  + " Expected:\n" + _infoItem + "\n"
                  + " Found:\n" + _existingItem);
        }
        // Both tables match, so the open goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a365c335671023db4bfe00284a9dbb0e", "79854c43a54db6e9f62e6fce81df97ef");
    // The file name comes from the configuration, and the factory picks the concrete helper; the
    // callback built above is the only hook into create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The maps are empty because no FTS shadow tables or views depend on these tables. A write to
    // item or entry invalidates every query that observes that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "item","entry");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the deletes, the checkpoint and VACUUM all block
    // on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, if one throws,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `entry`");
      _db.execSQL("DELETE FROM `item`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when a delete failed. The full WAL checkpoint writes the log back into the main
      // file. VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
      // is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO class to the converter classes its implementation lists, so Room can check that
    // each one was supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MilkMaidWaterDao.class, MilkMaidWaterDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, and getAutoMigrations returns no migrations either, so any change of schema version
    // must be handled by migrations other than auto-migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MilkMaidWaterDao milkMaidWaterDao() {
    // Double-checked lazy creation. The read without the lock serves every call after the first.
    // The second check inside the lock stops two threads that both saw null from building two
    // DAOs.
    if (_milkMaidWaterDao != null) {
      return _milkMaidWaterDao;
    } else {
      synchronized(this) {
        if(_milkMaidWaterDao == null) {
          _milkMaidWaterDao = new MilkMaidWaterDao_Impl(this);
        }
        return _milkMaidWaterDao;
      }
    }
  }
}

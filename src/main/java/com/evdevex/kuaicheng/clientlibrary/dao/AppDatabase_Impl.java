/*
 * Builds the Room database that holds the PassengerHistory table. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops and checks that table and records the schema hash,
 * then returns a helper built from the Room configuration. The invalidation tracker watches the
 * same table, and clearAllTables empties it. searchHistoryDao lazily creates one shared DAO bound
 * to this database. onOpen must store the database and start the tracker before any registered
 * callbacks run.
 */
package com.evdevex.kuaicheng.clientlibrary.dao;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.SupportSQLiteOpenHelper.Callback;
import android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.RoomOpenHelper.Delegate;
import android.arch.persistence.room.util.TableInfo;
import android.arch.persistence.room.util.TableInfo.Column;
import android.arch.persistence.room.util.TableInfo.ForeignKey;
import android.arch.persistence.room.util.TableInfo.Index;
import java.lang.IllegalStateException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unlocked first read in searchHistoryDao sees a DAO fully built by another
   * thread.
   */
  private volatile PassengerHistoryDao _passengerHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version. The hash string passed twice below is the same
    // value createAllTables stores in room_master_table, and RoomOpenHelper checks the stored one
    // when it opens an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is AUTOINCREMENT and NOT NULL, while name and mobile may be NULL; validateMigration
        // expects exactly this shape.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PassengerHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `mobile` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at a fixed key, so running createAllTables again
        // overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"0c27dbc0a672b1499a6c59c3e22a0540\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped. room_master_table stays, and its row is replaced on
        // the next createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `PassengerHistory`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the tracker starts and before the callbacks run, so both
        // see an open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected shape: id is INTEGER, not null and at primary-key position 1; name and mobile
        // are nullable TEXT outside the key; there are no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsPassengerHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsPassengerHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPassengerHistory.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPassengerHistory.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPassengerHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPassengerHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPassengerHistory = new TableInfo("PassengerHistory", _columnsPassengerHistory, _foreignKeysPassengerHistory, _indicesPassengerHistory);
        final TableInfo _existingPassengerHistory = TableInfo.read(_db, "PassengerHistory");
        // Any mismatch with the table read from disk fails the open, and the message carries both
        // descriptions.
        if (! _infoPassengerHistory.equals(_existingPassengerHistory)) {
          throw new IllegalStateException("Migration didn't properly handle PassengerHistory(com.evdevex.kuaicheng.clientlibrary.data.model.entity.PassengerHistory).\n"
                  + " Expected:\n" + _infoPassengerHistory + "\n"
                  + " Found:\n" + _existingPassengerHistory);
        }
      }
    }, "0c27dbc0a672b1499a6c59c3e22a0540", "0c27dbc0a672b1499a6c59c3e22a0540");
    // The file name comes from the Room configuration, and the configured factory picks the
    // concrete helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only PassengerHistory is tracked, so observers hear about writes to that table alone.
    return new InvalidationTracker(this, "PassengerHistory");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless Room was built to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction, so the table is either fully emptied or left as it
      // was.
      _db.execSQL("DELETE FROM `PassengerHistory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally even when the delete fails. The checkpoint cursor is closed at once
      // because only its side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  PassengerHistoryDao searchHistoryDao() {
    // Double-checked lazy init. The fast path skips the lock once the DAO exists, and the second
    // check under the lock stops two threads from each building one.
    if (_passengerHistoryDao != null) {
      return _passengerHistoryDao;
    } else {
      synchronized(this) {
        if(_passengerHistoryDao == null) {
          _passengerHistoryDao = new PassengerHistoryDao_Impl(this);
        }
        return _passengerHistoryDao;
      }
    }
  }
}

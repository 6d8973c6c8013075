/*
 * Room implementation of BoxUtcaDB. createOpenHelper wraps a RoomOpenHelper whose delegate
 * creates, drops and validates the BOOKMARKS and REMINDERS tables at schema version 2, and passes
 * create and open events on to registered callbacks. The identity hash written into
 * room_master_table is the same string handed to RoomOpenHelper, so later opens can compare the
 * two. Each DAO is created lazily, once, under double-checked locking on a volatile field.
 * clearAllTables empties both tables in one transaction, then checkpoints and vacuums the file.
 */
package com.belnovo.boxutca.db;

import app.dao.BookmarkDao;
import app.dao.BookmarkDaoImpl;
import app.dao.ReminderDao;
import app.dao.ReminderDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class BoxUtcaDB_Impl extends BoxUtcaDB {
  public volatile BookmarkDao _bookmarkDao;

  public volatile ReminderDao _reminderDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 2. RoomOpenHelper compares it with the version stored in the file to decide
    // whether to create the tables or migrate them.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column definitions must match the expected table info built in onValidateSchema(), or the check
        // there fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BOOKMARKS` (`publicationId` TEXT NOT NULL, `publicationType` TEXT, `bookmarkDate` INTEGER NOT NULL, `serializedModel` TEXT, PRIMARY KEY(`publicationId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `REMINDERS` (`circuitEventId` TEXT NOT NULL, `competitionTitle` TEXT, `eventTitle` TEXT, `eventTime` INTEGER NOT NULL, PRIMARY KEY(`circuitEventId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash. It must equal the first hash passed to RoomOpenHelper
        // below, or the identity check on open fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd2d80f96b62a515f6b5b7a03cf8eae84')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Both tables, and all their rows, are dropped before any callback in mCallbacks runs.
        _db.execSQL("DROP TABLE IF EXISTS `BOOKMARKS`");
        _db.execSQL("DROP TABLE IF EXISTS `REMINDERS`");
        // Callbacks run only when mCallbacks is non-null. The size is read once, before the loop.
        if (BoxUtcaDB_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = BoxUtcaDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) BoxUtcaDB_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (BoxUtcaDB_Impl.this.mCallbacks != null) {
          // Each registered callback sees the newly created database, in registration order.
          for (int _i = 0, _size = BoxUtcaDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) BoxUtcaDB_Impl.this.mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Order here: mDatabase is stored first, then internalInitInvalidationTracker runs, then each
        // callback's onOpen.
        BoxUtcaDB_Impl.this.mDatabase = _db;
        BoxUtcaDB_Impl.this.internalInitInvalidationTracker(_db);
        if (BoxUtcaDB_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = BoxUtcaDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) BoxUtcaDB_Impl.this.mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration and removes the FTS sync triggers that Room manages.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBOOKMARKS = new HashMap<String, TableInfo.Column>(4);
        // The arguments are name, SQL type, not-null, primary-key position and default. Position 1
        // makes publicationId the first and only key column; 0 means a column is not part of the
        // key.
        _columnsBOOKMARKS.put("publicationId", new TableInfo.Column("publicationId", "TEXT", true, 1, null, 1));
        _columnsBOOKMARKS.put("publicationType", new TableInfo.Column("publicationType", "TEXT", false, 0, null, 1));
        _columnsBOOKMARKS.put("bookmarkDate", new TableInfo.Column("bookmarkDate", "INTEGER", true, 0, null, 1));
        _columnsBOOKMARKS.put("serializedModel", new TableInfo.Column("serializedModel", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBOOKMARKS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBOOKMARKS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBOOKMARKS = new TableInfo("BOOKMARKS", _columnsBOOKMARKS, _foreignKeysBOOKMARKS, _indicesBOOKMARKS);
        // TableInfo.read takes the real schema from the file. Equality covers columns, foreign
        // keys and indices, so any difference gives a failed result showing the expected and found
        // schemas, and the open then fails.
        final TableInfo _existingBOOKMARKS = TableInfo.read(_db, "BOOKMARKS");
        if (! _infoBOOKMARKS.equals(_existingBOOKMARKS)) {
          return new RoomOpenHelper.ValidationResult(false, "BOOKMARKS(com.belnovo.boxutca.model.Bookmark).\n"
                  + " Expected:\n" + _infoBOOKMARKS + "\n"
                  + " Found:\n" + _existingBOOKMARKS);
        }
        final HashMap<String, TableInfo.Column> _columnsREMINDERS = new HashMap<String, TableInfo.Column>(4);
        _columnsREMINDERS.put("circuitEventId", new TableInfo.Column("circuitEventId", "TEXT", true, 1, null, 1));
        _columnsREMINDERS.put("competitionTitle", new TableInfo.Column("competitionTitle", "TEXT", false, 0, null, 1));
        _columnsREMINDERS.put("eventTitle", new TableInfo.Column("eventTitle", "TEXT", false, 0, null, 1));
        _columnsREMINDERS.put("eventTime", new TableInfo.Column("eventTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysREMINDERS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesREMINDERS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoREMINDERS = new TableInfo("REMINDERS", _columnsREMINDERS, _foreignKeysREMINDERS, _indicesREMINDERS);
        // REMINDERS is checked only after BOOKMARKS passes, so a mismatch in both reports
        // BOOKMARKS first.
        final TableInfo _existingREMINDERS = TableInfo.read(_db, "REMINDERS");
        if (! _infoREMINDERS.equals(_existingREMINDERS)) {
          return new RoomOpenHelper.ValidationResult(false, "REMINDERS(com.belnovo.boxutca.model.Reminder).\n"
                  + " Expected:\n" + _infoREMINDERS + "\n"
                  + " Found:\n" + _existingREMINDERS);
        }
        // Both tables match their expected schemas exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d2d80f96b62a515f6b5b7a03cf8eae84", "7acfe78ba8702360d3e314c0a7f1f6f9");
    // Every create, upgrade and open of the SQLite file goes through _openCallback, and so through
    // the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views. Observers are notified whenever BOOKMARKS or REMINDERS
    // changes.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "BOOKMARKS","REMINDERS");
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so version changes rely on the destructive fallback set in
    // BoxUtcaDB.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the type converters its implementation needs. Room checks that
    // these converters are provided.
    _typeConvertersMap.put(BookmarkDao.class, BookmarkDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ReminderDao.class, ReminderDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, unless the database allows queries on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes share one transaction. If either throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back both.
      _db.execSQL("DELETE FROM `BOOKMARKS`");
      _db.execSQL("DELETE FROM `REMINDERS`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint writes the write-ahead log back into the main file. VACUUM runs only
      // when no outer transaction is still open, because SQLite refuses VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BookmarkDao getBookmarkDao() {
    // The fast path reads the volatile field without a lock. The check is repeated under the lock
    // so that concurrent first callers share a single BookmarkDaoImpl.
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        if(_bookmarkDao == null) {
          _bookmarkDao = new BookmarkDaoImpl(this);
        }
        return _bookmarkDao;
      }
    }
  }

  @Override
  public ReminderDao getReminderDao() {
    // The same double-checked creation as getBookmarkDao, here for ReminderDaoImpl.
    if (_reminderDao != null) {
      return _reminderDao;
    } else {
      synchronized(this) {
        if(_reminderDao == null) {
          _reminderDao = new ReminderDaoImpl(this);
        }
        return _reminderDao;
      }
    }
  }
}

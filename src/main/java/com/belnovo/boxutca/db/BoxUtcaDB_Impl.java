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

import t3.n_2;
import t3.w_2;
import t3.y_2;

import v3.g_2;

import x3.i_2;
import x3.j_2;

public final class BoxUtcaDB_Impl extends BoxUtcaDB {
  public volatile BookmarkDao _bookmarkDao;

  public volatile ReminderDao _reminderDao;

  @Override
  public j_2 h(n_2 config) {
    // The hash inserted into room_master_table must stay equal to the first hash string passed at
    // the end of this constructor.
    final y_2 _openCallback = new y_2(config, new y_2.a_2(2) {
      @Override
      public void a(i_2 _db) {
        // These column definitions must match the expected table info built in g(), or the check
        // there fails.
        _db.l("CREATE TABLE IF NOT EXISTS `BOOKMARKS` (`publicationId` TEXT NOT NULL, `publicationType` TEXT, `bookmarkDate` INTEGER NOT NULL, `serializedModel` TEXT, PRIMARY KEY(`publicationId`))");
        _db.l("CREATE TABLE IF NOT EXISTS `REMINDERS` (`circuitEventId` TEXT NOT NULL, `competitionTitle` TEXT, `eventTitle` TEXT, `eventTime` INTEGER NOT NULL, PRIMARY KEY(`circuitEventId`))");
        _db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd2d80f96b62a515f6b5b7a03cf8eae84')");
      }

      @Override
      public void b(i_2 _db) {
        // Both tables, and all their rows, are dropped before any callback in h runs.
        _db.l("DROP TABLE IF EXISTS `BOOKMARKS`");
        _db.l("DROP TABLE IF EXISTS `REMINDERS`");
        // Callbacks run only when h is non-null. The size is read once, before the loop.
        if (BoxUtcaDB_Impl.this.h != null) {
          for (int _i = 0, _size = BoxUtcaDB_Impl.this.h.size(); _i < _size; _i++) {
            ((w_2.b_2) BoxUtcaDB_Impl.this.h.get(_i)).b(_db);
          }
        }
      }

      @Override
      public void c(i_2 _db) {
        if (BoxUtcaDB_Impl.this.h != null) {
          for (int _i = 0, _size = BoxUtcaDB_Impl.this.h.size(); _i < _size; _i++) {
            ((w_2.b_2) BoxUtcaDB_Impl.this.h.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void d(i_2 _db) {
        // Order here: a is stored first, then v runs, then each callback's c.
        BoxUtcaDB_Impl.this.a = _db;
        BoxUtcaDB_Impl.this.v(_db);
        if (BoxUtcaDB_Impl.this.h != null) {
          for (int _i = 0, _size = BoxUtcaDB_Impl.this.h.size(); _i < _size; _i++) {
            ((w_2.b_2) BoxUtcaDB_Impl.this.h.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void e(i_2 _db) {
      }

      @Override
      public void f(i_2 _db) {
        v3.c_2.a(_db);
      }

      @Override
      public y_2.b_2 g(i_2 _db) {
        final HashMap<String, g_2.a_2> _columnsBOOKMARKS = new HashMap<String, g_2.a_2>(4);
        // The flags mirror the CREATE TABLE statements above. Columns declared NOT NULL are true
        // here, and only the primary key column has 1.
        _columnsBOOKMARKS.put("publicationId", new g_2.a_2("publicationId", "TEXT", true, 1, null, 1));
        _columnsBOOKMARKS.put("publicationType", new g_2.a_2("publicationType", "TEXT", false, 0, null, 1));
        _columnsBOOKMARKS.put("bookmarkDate", new g_2.a_2("bookmarkDate", "INTEGER", true, 0, null, 1));
        _columnsBOOKMARKS.put("serializedModel", new g_2.a_2("serializedModel", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysBOOKMARKS = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesBOOKMARKS = new HashSet<g_2.d_2>(0);
        final g_2 _infoBOOKMARKS = new g_2("BOOKMARKS", _columnsBOOKMARKS, _foreignKeysBOOKMARKS, _indicesBOOKMARKS);
        final g_2 _existingBOOKMARKS = g_2.a(_db, "BOOKMARKS");
        // Stops at the first table that differs, so REMINDERS is checked only if BOOKMARKS
        // matches. The message names the table and shows both layouts.
        if (! _infoBOOKMARKS.equals(_existingBOOKMARKS)) {
          return new y_2.b_2(false, "BOOKMARKS(com.belnovo.boxutca.model.Bookmark).\n"
                  + " Expected:\n" + _infoBOOKMARKS + "\n"
                  + " Found:\n" + _existingBOOKMARKS);
        }
        final HashMap<String, g_2.a_2> _columnsREMINDERS = new HashMap<String, g_2.a_2>(4);
        _columnsREMINDERS.put("circuitEventId", new g_2.a_2("circuitEventId", "TEXT", true, 1, null, 1));
        _columnsREMINDERS.put("competitionTitle", new g_2.a_2("competitionTitle", "TEXT", false, 0, null, 1));
        _columnsREMINDERS.put("eventTitle", new g_2.a_2("eventTitle", "TEXT", false, 0, null, 1));
        _columnsREMINDERS.put("eventTime", new g_2.a_2("eventTime", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysREMINDERS = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesREMINDERS = new HashSet<g_2.d_2>(0);
        final g_2 _infoREMINDERS = new g_2("REMINDERS", _columnsREMINDERS, _foreignKeysREMINDERS, _indicesREMINDERS);
        final g_2 _existingREMINDERS = g_2.a(_db, "REMINDERS");
        if (! _infoREMINDERS.equals(_existingREMINDERS)) {
          return new y_2.b_2(false, "REMINDERS(com.belnovo.boxutca.model.Reminder).\n"
                  + " Expected:\n" + _infoREMINDERS + "\n"
                  + " Found:\n" + _existingREMINDERS);
        }
        return new y_2.b_2(true, null);
      }
    }, "d2d80f96b62a515f6b5b7a03cf8eae84", "7acfe78ba8702360d3e314c0a7f1f6f9");
    final j_2.b_2 _sqliteConfig = j_2.b_2.a(config.b).c(config.c).b(_openCallback).a();
    final j_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public androidx.room.InvalidationTracker g() {
    // There are no shadow tables or views, and only BOOKMARKS and REMINDERS are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "BOOKMARKS","REMINDERS");
  }

  @Override
  public List<u3.b_2> j(
      Map<Class<? extends u3.a_2>, u3.a_2> autoMigrationSpecs) {
    // Always an empty list, whatever specs are passed.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends u3.a_2>> o() {
    final HashSet<Class<? extends u3.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends u3.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookmarkDao.class, BookmarkDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ReminderDao.class, ReminderDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public BookmarkDao getBookmarkDao() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built DAO, so
    // at most one BookmarkDaoImpl exists per database object.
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
    // Same double-checked pattern as getBookmarkDao, giving at most one ReminderDaoImpl.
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

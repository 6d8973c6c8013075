/*
 * Implements BookmarkDao against the BOOKMARKS table of a Room database, mapping each Bookmark's
 * four fields to the columns publicationId, publicationType, bookmarkDate and serializedModel. The
 * constructor prepares one insert adapter and two reusable delete statements, all tied to the
 * database passed in. Each write runs in its own transaction, so a statement that throws is rolled
 * back and leaves the table unchanged. getBookmark runs immediately on the calling thread, while
 * getAllLive hands its query to Room's invalidation tracker, which re-runs it whenever BOOKMARKS
 * is written while the LiveData is observed. Cursors and one-shot query objects are freed in
 * finally blocks; the live query's object is kept for its re-runs.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.Bookmark;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkDaoImpl implements BookmarkDao {
  // Every statement, query and transaction in this class goes through this database, and the three
  // fields below are built from it in the constructor.
  public final RoomDatabase __db;

  // Compiled once and used only by insert, which binds one Bookmark per call.
  public final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;

  // Pooled DELETE by id; deleteById acquires it and releases it in a finally block so later calls
  // can reuse it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Pooled DELETE of all rows, acquired and released the same way by clear.
  public final SharedSQLiteStatement __preparedStmtOfClear;

  public BookmarkDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing row on a unique or primary key
        // replaces it instead of failing the insert.
        return "INSERT OR REPLACE INTO `BOOKMARKS` (`publicationId`,`publicationType`,`bookmarkDate`,`serializedModel`) VALUES (?,?,?,?)";
      }

      // Placeholders 1 to 4 follow the column order of the query above; changing one side without
      // the other writes values into the wrong columns. Null strings are written as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        if (value.publicationId == null) {
          stmt.bindNull(1);
        }
        else {
          stmt.bindString(1, value.publicationId);
        }
        if (value.publicationType == null) {
          stmt.bindNull(2);
        }
        else {
          stmt.bindString(2, value.publicationType);
        }
        // bookmarkDate is a primitive long, so column 3 always gets a number and is never bound as
        // NULL.
        stmt.bindLong(3, value.bookmarkDate);
        if (value.serializedModel == null) {
          stmt.bindNull(4);
        }
        else {
          stmt.bindString(4, value.serializedModel);
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM BOOKMARKS WHERE publicationId = ?";
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM BOOKMARKS";
      }
    };
  }

  @Override
  public void insert(final Bookmark bookmark) {
    // Room's guard against running this blocking write from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmark.insert(bookmark);
      // Reached only if the insert did not throw; when it is skipped, endTransaction rolls the
      // insert back instead of committing it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String publicationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL, and publicationId = NULL is never true in SQL, so
    // deleteById(null) removes no rows.
    if (publicationId == null) {
      _stmt.bindNull(_argIndex);
    }
    else {
      _stmt.bindString(_argIndex, publicationId);
    }
    __db.beginTransaction();
    try {
      // Deletes every row with that id; an id with no matching rows is not an error and simply
      // changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to the pool only after the transaction is closed, whether the
      // delete succeeded or threw.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Removes all rows in one transaction; because BOOKMARKS is written, observers of getAllLive
      // are re-queried and receive an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public Bookmark getBookmark(final String publicationId) {
    final String _sql = "SELECT * FROM BOOKMARKS WHERE publicationId = ?";
    // Takes a pooled query object with one argument slot; it is handed back in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in deleteById, a null id matches no row, so getBookmark(null) returns null.
    if (publicationId == null) {
      _statement.bindNull(_argIndex);
    }
    else {
      _statement.bindString(_argIndex, publicationId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query right away on the calling thread rather than on a background executor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order in which SELECT * returns them does not matter; a
      // missing column throws instead of reading the wrong one.
      final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
      final int _cursorIndexOfPublicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationType");
      final int _cursorIndexOfBookmarkDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkDate");
      final int _cursorIndexOfSerializedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedModel");
      final Bookmark _result;
      // Only the first row is read; when nothing matches, the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpPublicationId;
        if (_cursor.isNull(_cursorIndexOfPublicationId)) {
          _tmpPublicationId = null;
        }
        else {
          _tmpPublicationId = _cursor.getString(_cursorIndexOfPublicationId);
        }
        final String _tmpPublicationType;
        if (_cursor.isNull(_cursorIndexOfPublicationType)) {
          _tmpPublicationType = null;
        }
        else {
          _tmpPublicationType = _cursor.getString(_cursorIndexOfPublicationType);
        }
        final long _tmpBookmarkDate;
        _tmpBookmarkDate = _cursor.getLong(_cursorIndexOfBookmarkDate);
        final String _tmpSerializedModel;
        if (_cursor.isNull(_cursorIndexOfSerializedModel)) {
          _tmpSerializedModel = null;
        }
        else {
          _tmpSerializedModel = _cursor.getString(_cursorIndexOfSerializedModel);
        }
        _result = new Bookmark(_tmpPublicationId,_tmpPublicationType,_tmpBookmarkDate,_tmpSerializedModel);
      }
      else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed on every path, including when building the
      // Bookmark throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Bookmark>> getAllLive() {
    // Newest first: rows with bookmarkDate 100, 300 and 200 come back as 300, 200, 100.
    final String _sql = "SELECT * FROM BOOKMARKS ORDER BY bookmarkDate DESC";
    // Acquired once and reused by every re-run of the callable below, so it is not released after
    // each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs call() on a background executor when the LiveData becomes active and again after
    // each write to BOOKMARKS while it is observed; false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BOOKMARKS"}, false, new Callable<List<Bookmark>>() {
      @Override
      public List<Bookmark> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
          final int _cursorIndexOfPublicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationType");
          final int _cursorIndexOfBookmarkDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkDate");
          final int _cursorIndexOfSerializedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedModel");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Bookmark _item;
            final String _tmpPublicationId;
            if (_cursor.isNull(_cursorIndexOfPublicationId)) {
              _tmpPublicationId = null;
            }
            else {
              _tmpPublicationId = _cursor.getString(_cursorIndexOfPublicationId);
            }
            final String _tmpPublicationType;
            if (_cursor.isNull(_cursorIndexOfPublicationType)) {
              _tmpPublicationType = null;
            }
            else {
              _tmpPublicationType = _cursor.getString(_cursorIndexOfPublicationType);
            }
            final long _tmpBookmarkDate;
            _tmpBookmarkDate = _cursor.getLong(_cursorIndexOfBookmarkDate);
            final String _tmpSerializedModel;
            if (_cursor.isNull(_cursorIndexOfSerializedModel)) {
              _tmpSerializedModel = null;
            }
            else {
              _tmpSerializedModel = _cursor.getString(_cursorIndexOfSerializedModel);
            }
            _item = new Bookmark(_tmpPublicationId,_tmpPublicationType,_tmpBookmarkDate,_tmpSerializedModel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run opens its own cursor and closes it here, leaving the shared query object for
          // the next run.
          _cursor.close();
        }
      }

      // The query is released only when the LiveData's callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed because every column maps to a String or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

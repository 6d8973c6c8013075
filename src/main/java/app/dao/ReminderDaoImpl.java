/*
 * Implements ReminderDao against the REMINDERS table, mapping each Reminder's circuitEventId,
 * competitionTitle, eventTitle and eventTime to columns of the same names. Writes use a
 * replace-on-conflict insert and a reusable delete statement, each wrapped in its own transaction
 * that rolls back if the statement throws. Reads come in two forms: getById and getAllLive return
 * LiveData that Room's invalidation tracker re-queries whenever REMINDERS is written while
 * observed, and getAllNow runs the same ordered query once on the calling thread. All three reads
 * map rows the same way, keeping null text columns as null.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model.Reminder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReminderDaoImpl implements ReminderDao {
  // Shared by the insert adapter, the delete statement and every query; all reads and writes go
  // through it.
  public final RoomDatabase __db;

  // Compiled once for insert and bound with one Reminder per call.
  public final EntityInsertionAdapter<Reminder> __insertionAdapterOfReminder;

  // Pooled delete; each acquire in deleteById is paired with a release in its finally block so the
  // statement can be reused.
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public ReminderDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminder = new EntityInsertionAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: when the new row clashes with an existing row on a unique or primary key,
        // the old row is dropped and the new one written, so a clash overwrites rather than
        // throws.
        return "INSERT OR REPLACE INTO `REMINDERS` (`circuitEventId`,`competitionTitle`,`eventTitle`,`eventTime`) VALUES (?,?,?,?)";
      }

      // Indexes 1 to 4 must stay aligned with the column list above; null strings are written as
      // SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Reminder value) {
        if (value.circuitEventId == null) {
          stmt.bindNull(1);
        }
        else {
          stmt.bindString(1, value.circuitEventId);
        }
        if (value.competitionTitle == null) {
          stmt.bindNull(2);
        }
        else {
          stmt.bindString(2, value.competitionTitle);
        }
        if (value.eventTitle == null) {
          stmt.bindNull(3);
        }
        else {
          stmt.bindString(3, value.eventTitle);
        }
        // eventTime is a primitive long, so column 4 always gets a number and never NULL.
        stmt.bindLong(4, value.eventTime);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM REMINDERS WHERE circuitEventId = ?";
      }
    };
  }

  @Override
  public void deleteById(final String circuitEventId) {
    // Room's check that this blocking delete is not called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Binding NULL makes the WHERE clause match nothing, since a comparison with NULL is never
    // true, so deleteById(null) deletes no rows.
    if (circuitEventId == null) {
      _stmt.bindNull(_argIndex);
    }
    else {
      _stmt.bindString(_argIndex, circuitEventId);
    }
    // The delete runs in its own transaction; if executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to the pool after the transaction is closed, whether or not the
      // delete succeeded.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void insert(final Reminder reminder) {
    // Each insert commits on its own; if the adapter throws, the transaction is not marked
    // successful and the table stays as it was.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReminder.insert(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Reminder> getById(final String circuitEventId) {
    final String _sql = "SELECT * FROM REMINDERS WHERE circuitEventId = ?";
    // The id is bound once here, and that binding is reused by every re-run of the callable, so
    // the LiveData keeps following this one id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (circuitEventId == null) {
      _statement.bindNull(_argIndex);
    }
    else {
      _statement.bindString(_argIndex, circuitEventId);
    }
    // The callable runs on Room's background executor when the LiveData becomes active and again
    // after each write to REMINDERS; false means it is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"REMINDERS"}, false, new Callable<Reminder>() {
      @Override
      public Reminder call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name, so the column order of SELECT * is irrelevant; an
          // absent column throws.
          final int _cursorIndexOfCircuitEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "circuitEventId");
          final int _cursorIndexOfCompetitionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "competitionTitle");
          final int _cursorIndexOfEventTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTitle");
          final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTime");
          final Reminder _result;
          // Only the first row is read; if the reminder does not exist, or is deleted later, the
          // LiveData emits null.
          if(_cursor.moveToFirst()) {
            final String _tmpCircuitEventId;
            if (_cursor.isNull(_cursorIndexOfCircuitEventId)) {
              _tmpCircuitEventId = null;
            }
            else {
              _tmpCircuitEventId = _cursor.getString(_cursorIndexOfCircuitEventId);
            }
            final String _tmpCompetitionTitle;
            if (_cursor.isNull(_cursorIndexOfCompetitionTitle)) {
              _tmpCompetitionTitle = null;
            }
            else {
              _tmpCompetitionTitle = _cursor.getString(_cursorIndexOfCompetitionTitle);
            }
            final String _tmpEventTitle;
            if (_cursor.isNull(_cursorIndexOfEventTitle)) {
              _tmpEventTitle = null;
            }
            else {
              _tmpEventTitle = _cursor.getString(_cursorIndexOfEventTitle);
            }
            final long _tmpEventTime;
            _tmpEventTime = _cursor.getLong(_cursorIndexOfEventTime);
            _result = new Reminder(_tmpCircuitEventId,_tmpCompetitionTitle,_tmpEventTitle,_tmpEventTime);
          }
          else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor belongs to this run only; the query object stays for later runs.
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

  @Override
  public LiveData<List<Reminder>> getAllLive() {
    // Soonest first: event times 500, 100 and 300 come back as 100, 300, 500.
    final String _sql = "SELECT * FROM REMINDERS ORDER BY eventTime ASC";
    // No arguments, so zero slots; the object stays alive for every re-run of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"REMINDERS"}, false, new Callable<List<Reminder>>() {
      @Override
      public List<Reminder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCircuitEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "circuitEventId");
          final int _cursorIndexOfCompetitionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "competitionTitle");
          final int _cursorIndexOfEventTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTitle");
          final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTime");
          // Capacity taken from the row count; with no rows the observers get an empty list, not
          // null.
          final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Reminder _item;
            final String _tmpCircuitEventId;
            if (_cursor.isNull(_cursorIndexOfCircuitEventId)) {
              _tmpCircuitEventId = null;
            }
            else {
              _tmpCircuitEventId = _cursor.getString(_cursorIndexOfCircuitEventId);
            }
            final String _tmpCompetitionTitle;
            if (_cursor.isNull(_cursorIndexOfCompetitionTitle)) {
              _tmpCompetitionTitle = null;
            }
            else {
              _tmpCompetitionTitle = _cursor.getString(_cursorIndexOfCompetitionTitle);
            }
            final String _tmpEventTitle;
            if (_cursor.isNull(_cursorIndexOfEventTitle)) {
              _tmpEventTitle = null;
            }
            else {
              _tmpEventTitle = _cursor.getString(_cursorIndexOfEventTitle);
            }
            final long _tmpEventTime;
            _tmpEventTime = _cursor.getLong(_cursorIndexOfEventTime);
            _item = new Reminder(_tmpCircuitEventId,_tmpCompetitionTitle,_tmpEventTitle,_tmpEventTime);
            _result.add(_item);
          }
          return _result;
        } finally {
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

  // Same SQL and row mapping as getAllLive, but it runs once on the calling thread and returns a
  // plain list that does not update after later writes.
  @Override
  public List<Reminder> getAllNow() {
    final String _sql = "SELECT * FROM REMINDERS ORDER BY eventTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking read is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCircuitEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "circuitEventId");
      final int _cursorIndexOfCompetitionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "competitionTitle");
      final int _cursorIndexOfEventTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTitle");
      final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTime");
      // An empty table gives an empty list rather than null.
      final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Reminder _item;
        final String _tmpCircuitEventId;
        if (_cursor.isNull(_cursorIndexOfCircuitEventId)) {
          _tmpCircuitEventId = null;
        }
        else {
          _tmpCircuitEventId = _cursor.getString(_cursorIndexOfCircuitEventId);
        }
        final String _tmpCompetitionTitle;
        if (_cursor.isNull(_cursorIndexOfCompetitionTitle)) {
          _tmpCompetitionTitle = null;
        }
        else {
          _tmpCompetitionTitle = _cursor.getString(_cursorIndexOfCompetitionTitle);
        }
        final String _tmpEventTitle;
        if (_cursor.isNull(_cursorIndexOfEventTitle)) {
          _tmpEventTitle = null;
        }
        else {
          _tmpEventTitle = _cursor.getString(_cursorIndexOfEventTitle);
        }
        final long _tmpEventTime;
        _tmpEventTime = _cursor.getLong(_cursorIndexOfEventTime);
        _item = new Reminder(_tmpCircuitEventId,_tmpCompetitionTitle,_tmpEventTitle,_tmpEventTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the live queries, the query object is released here because this method uses it
      // only once.
      _statement.release();
    }
  }

  // All columns are Strings or longs, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

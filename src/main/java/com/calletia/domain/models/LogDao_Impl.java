/*
 * Reads and writes LogDC rows in the `proration` table of a Room database. The constructor builds
 * three reusable statement adapters that share one column order: id, proration, time, oldSku,
 * newSku, type. Each write method runs one of them inside its own transaction. insert uses INSERT
 * OR REPLACE and returns the row id, insertList and insertSingle use INSERT OR ABORT, and update
 * uses UPDATE OR ABORT keyed on id. The two read methods run a fixed SELECT filtered by type and
 * map each cursor row into a new LogDC, converting the time column through Converters.
 */
package com.calletia.domain.models;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calletia.data.room.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LogDao_Impl implements LogDao {
  // Database that every adapter and query in this class is bound to; transactions are opened and
  // closed on it.
  private final RoomDatabase __db;

  // Used only by insert: when the id clashes with an existing row, the old row is replaced, so
  // inserting a LogDC whose id is taken overwrites that row instead of failing.
  private final EntityInsertionAdapter<LogDC> __insertionAdapterOfLogDC;

  // Same bindings as the adapter above but with OR ABORT, used by insertList and insertSingle; a
  // duplicate id makes the insert throw.
  private final EntityInsertionAdapter<LogDC> __insertionAdapterOfLogDC_1;

  // Its statement has seven placeholders: the six columns to set plus the id in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<LogDC> __updateAdapterOfLogDC;

  public LogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogDC = new EntityInsertionAdapter<LogDC>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `proration` (`id`,`proration`,`time`,`oldSku`,`newSku`,`type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogDC value) {
        // Placeholder indexes are 1-based and must follow the column order in createQuery; each
        // nullable field is checked so that a null is written as SQL NULL rather than passed to a
        // typed bind method.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getProration() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProration());
        }
        final Long _tmp;
        // time is stored as the Long returned by Converters.dateToTimestamp, and when that is null
        // the column is NULL.
        _tmp = Converters.dateToTimestamp(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getOldSku() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOldSku());
        }
        if (value.getNewSku() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNewSku());
        }
        // type has no null branch and is bound directly as an integer; the read methods rebuild it
        // with getInt.
        stmt.bindLong(6, value.getType());
      }
    };
    this.__insertionAdapterOfLogDC_1 = new EntityInsertionAdapter<LogDC>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `proration` (`id`,`proration`,`time`,`oldSku`,`newSku`,`type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogDC value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getProration() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProration());
        }
        final Long _tmp;
        _tmp = Converters.dateToTimestamp(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getOldSku() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOldSku());
        }
        if (value.getNewSku() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNewSku());
        }
        stmt.bindLong(6, value.getType());
      }
    };
    this.__updateAdapterOfLogDC = new EntityDeletionOrUpdateAdapter<LogDC>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `proration` SET `id` = ?,`proration` = ?,`time` = ?,`oldSku` = ?,`newSku` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogDC value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getProration() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProration());
        }
        final Long _tmp;
        _tmp = Converters.dateToTimestamp(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getOldSku() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOldSku());
        }
        if (value.getNewSku() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNewSku());
        }
        stmt.bindLong(6, value.getType());
        // The id is bound a second time into placeholder 7 for WHERE `id` = ?; if it is null, `id
        // = NULL` is never true in SQL, so no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
  }

  @Override
  public Long insert(final LogDC data) {
    // Room check that this blocking call is not made from inside a suspending transaction's
    // context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite row id of the written row; because this adapter is OR
      // REPLACE, a clash on id deletes the old row and the new row's id is returned.
      final Long _result = __insertionAdapterOfLogDC.insertAndReturnId(data);
      // Only marking success commits; if the insert throws, endTransaction in the finally block
      // rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<LogDC> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Elements are inserted in turn under one transaction; a single duplicate id aborts with an
      // exception, success is never marked, and endTransaction rolls back every row already
      // inserted from the list. An empty list writes nothing.
      __insertionAdapterOfLogDC_1.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSingle(final LogDC data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike insert, no row id is returned, and a clashing id throws instead of replacing.
      __insertionAdapterOfLogDC_1.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LogDC data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update for this one object and its changed-row count is dropped, so an
      // update whose id matches nothing passes silently.
      __updateAdapterOfLogDC.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LogDC> getAllPurchases() {
    // Only rows whose type is 1 are read, in ascending id order; getAllNetworkErrors is the same
    // apart from type 2.
    final String _sql = "SELECT * FROM proration where type = 1 order by id";
    // No bind arguments, hence 0; the query object comes from a pool and must be released
    // afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The last two arguments are DBUtil's maybe-copy flag, off here, and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of yielding -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProration = CursorUtil.getColumnIndexOrThrow(_cursor, "proration");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfOldSku = CursorUtil.getColumnIndexOrThrow(_cursor, "oldSku");
      final int _cursorIndexOfNewSku = CursorUtil.getColumnIndexOrThrow(_cursor, "newSku");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // getCount presizes the list; an empty result returns an empty list, never null.
      final List<LogDC> _result = new ArrayList<LogDC>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogDC _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpProration;
        if (_cursor.isNull(_cursorIndexOfProration)) {
          _tmpProration = null;
        } else {
          _tmpProration = _cursor.getString(_cursorIndexOfProration);
        }
        final Date _tmpTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTime);
        }
        // A NULL time column reaches Converters.fromTimestamp as a null Long, and that method
        // decides the resulting Date.
        _tmpTime = Converters.fromTimestamp(_tmp);
        final String _tmpOldSku;
        if (_cursor.isNull(_cursorIndexOfOldSku)) {
          _tmpOldSku = null;
        } else {
          _tmpOldSku = _cursor.getString(_cursorIndexOfOldSku);
        }
        final String _tmpNewSku;
        if (_cursor.isNull(_cursorIndexOfNewSku)) {
          _tmpNewSku = null;
        } else {
          _tmpNewSku = _cursor.getString(_cursorIndexOfNewSku);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // The constructor takes the six fields in the same order the adapters bind them.
        _item = new LogDC(_tmpId,_tmpProration,_tmpTime,_tmpOldSku,_tmpNewSku,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LogDC> getAllNetworkErrors() {
    final String _sql = "SELECT * FROM proration where type = 2 order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProration = CursorUtil.getColumnIndexOrThrow(_cursor, "proration");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfOldSku = CursorUtil.getColumnIndexOrThrow(_cursor, "oldSku");
      final int _cursorIndexOfNewSku = CursorUtil.getColumnIndexOrThrow(_cursor, "newSku");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<LogDC> _result = new ArrayList<LogDC>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogDC _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpProration;
        if (_cursor.isNull(_cursorIndexOfProration)) {
          _tmpProration = null;
        } else {
          _tmpProration = _cursor.getString(_cursorIndexOfProration);
        }
        final Date _tmpTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTime);
        }
        _tmpTime = Converters.fromTimestamp(_tmp);
        final String _tmpOldSku;
        if (_cursor.isNull(_cursorIndexOfOldSku)) {
          _tmpOldSku = null;
        } else {
          _tmpOldSku = _cursor.getString(_cursorIndexOfOldSku);
        }
        final String _tmpNewSku;
        if (_cursor.isNull(_cursorIndexOfNewSku)) {
          _tmpNewSku = null;
        } else {
          _tmpNewSku = _cursor.getString(_cursorIndexOfNewSku);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item = new LogDC(_tmpId,_tmpProration,_tmpTime,_tmpOldSku,_tmpNewSku,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Converters is used only through static calls, so no converter instances are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Reads and writes Alarm rows through Room. The constructor prepares one insert adapter, one
 * update adapter and three shared delete statements. __bindAlarm fills the seven columns both
 * adapters use, __queryList runs every row query and maps the rows to Alarm objects, __queryFirst
 * takes its first row, and __execute runs the shared deletes. Each write runs in its own
 * transaction. Each call first asserts it is not inside a suspending transaction, so these
 * blocking methods must not be used from one.
 */
package com.calletia.domain.models;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calletia.data.room.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the `alarms` table (written by hand in the form of the generated DAOs beside it).
 * The queries are those of AlarmDao on the table that Database_Impl creates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmDao_Impl implements AlarmDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Alarm> __insertionAdapterOfAlarm;

  private final EntityDeletionOrUpdateAdapter<Alarm> __updateAdapterOfAlarm;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTherapyById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AlarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarm = new EntityInsertionAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that inserting a row whose key clashes with a stored one replaces that
        // row instead of failing.
        return "INSERT OR REPLACE INTO `alarms` (`id`,`dbId`,`type`,`received`,`pushed`,`active`,`datumvreme`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alarm value) {
        __bindAlarm(stmt, value);
      }
    };
    this.__updateAdapterOfAlarm = new EntityDeletionOrUpdateAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        // The eighth placeholder is the WHERE id. OR ABORT makes a constraint failure stop the
        // statement instead of being ignored.
        return "UPDATE OR ABORT `alarms` SET `id` = ?,`dbId` = ?,`type` = ?,`received` = ?,`pushed` = ?,`active` = ?,`datumvreme` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alarm value) {
        __bindAlarm(stmt, value);
        // When the id is null, NULL is bound, and `id = NULL` is never true, so no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteTherapyById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM alarms WHERE pushed=0 AND type=0";
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM alarms WHERE id=?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM alarms";
      }
    };
  }

  // The placeholder order must match the column list of both queries: 1 id, 2 dbId, 3 type, 4
  // received, 5 pushed, 6 active, 7 datumvreme. The update adapter adds 8 itself.
  private static void __bindAlarm(SupportSQLiteStatement stmt, Alarm value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    if (value.getDbId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getDbId());
    }
    if (value.getType() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getType());
    }
    // The three Boolean flags go to placeholders 4 to 6 in that order: true binds 1, false binds 0
    // and null binds NULL. Example: received true, pushed null and active false bind 1, NULL and
    // 0.
    final Boolean[] _flags = {value.getReceived(), value.getPushed(), value.getActive()};
    for (int _i = 0; _i < 3; _i++) {
      if (_flags[_i] == null) {
        stmt.bindNull(4 + _i);
      } else {
        stmt.bindLong(4 + _i, _flags[_i] ? 1 : 0);
      }
    }
    // The date is stored as the Long that Converters gives for it, and a null result is stored as
    // NULL.
    final Long _tmp = Converters.dateToTimestamp(value.getDatumvreme());
    if (_tmp == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, _tmp);
    }
  }

  @Override
  public Long insert(final Alarm klases) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns to the inserted row.
      long _result = __insertionAdapterOfAlarm.insertAndReturnId(klases);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<Alarm> lista) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction. If any row fails, setTransactionSuccessful is
      // never reached, so endTransaction rolls back the rows already inserted.
      __insertionAdapterOfAlarm.insert(lista);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSingle(final Alarm kalendar) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlarm.insert(kalendar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Alarm kalendar) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows that handle returns is dropped, so an alarm with no stored row
      // passes silently.
      __updateAdapterOfAlarm.handle(kalendar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Alarm> getAllKlas() {
    return __queryList("SELECT * FROM alarms");
  }

  @Override
  public Integer getAlarmByDbIdCount(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM alarms WHERE dbId=?", 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) yields one row even when nothing matches, so an unknown dbId gives 0. null comes
      // only if the cursor is empty or the value is NULL.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        return _cursor.getInt(0);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Alarm> getAppointmentsAlarmById(final int id) {
    // `IS` compares like `=` for the non-null ints bound here. Only rows with a type above 2 are
    // returned for the id, possibly several.
    return __queryList("SELECT * FROM alarms WHERE id IS ? AND type > 2", id);
  }

  @Override
  public Alarm getTherapyAlarmById(final int id) {
    // Of the rows with this id, only type 0 qualifies. As with the other single-row lookups, no
    // match gives null.
    return __queryFirst("SELECT * FROM alarms WHERE id IS ? AND type IS 0", id);
  }

  @Override
  public Alarm getAlarmById(final int id) {
    return __queryFirst("SELECT * FROM alarms WHERE id IS ?", id);
  }

  @Override
  public Alarm getAlarmByDbId(final int dbId) {
    return __queryFirst("SELECT * FROM alarms WHERE dbId IS ?", dbId);
  }

  @Override
  public List<Alarm> getPushedAlarms(final int pushed) {
    return __queryList("SELECT * FROM alarms WHERE pushed IS ?", pushed);
  }

  @Override
  public Alarm getByIdAndType(final int id, final int type) {
    final List<Alarm> _rows = __queryList("SELECT * FROM alarms WHERE id=? AND type=?", id, type);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  public void deleteTherapyById(final int pushed) {
    // The statement has no placeholder, so nothing is bound. It removes every row whose pushed and
    // type are both 0.
    __execute(__preparedStmtOfDeleteTherapyById, null);
  }

  @Override
  public void deleteById(final int id) {
    __execute(__preparedStmtOfDeleteById, id);
  }

  @Override
  public void deleteAll() {
    __execute(__preparedStmtOfDeleteAll, null);
  }

  // Binds the argument to placeholder 1 only when it is non-null. The shared statement is released
  // in finally, so it can be reused even after a failed delete.
  private void __execute(final SharedSQLiteStatement statement, final Integer arg) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    if (arg != null) {
      _stmt.bindLong(1, arg);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  // With no ORDER BY in these queries, "first" is whichever row SQLite returns first.
  private Alarm __queryFirst(final String _sql, final int arg) {
    final List<Alarm> _rows = __queryList(_sql, arg);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  // Each argument is bound as ?1, ?2 and so on, in the order given. Columns are looked up by name,
  // so the column order of SELECT * does not matter, but a missing column throws. NULL integers
  // become null. A flag reads true for any non-zero value. Example: pushed 2 becomes true.
  private List<Alarm> __queryList(final String _sql, final Integer... args) {
    final int _argCount = args == null ? 0 : args.length;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    for (int _i = 0; _i < _argCount; _i++) {
      _statement.bindLong(_i + 1, args[_i]);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "received");
      final int _cursorIndexOfPushed = CursorUtil.getColumnIndexOrThrow(_cursor, "pushed");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final List<Alarm> _result = new ArrayList<Alarm>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new Alarm(
            _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfDbId) ? null : _cursor.getInt(_cursorIndexOfDbId),
            _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getInt(_cursorIndexOfType),
            _cursor.isNull(_cursorIndexOfReceived) ? null : _cursor.getInt(_cursorIndexOfReceived) != 0,
            _cursor.isNull(_cursorIndexOfPushed) ? null : _cursor.getInt(_cursorIndexOfPushed) != 0,
            _cursor.isNull(_cursorIndexOfActive) ? null : _cursor.getInt(_cursorIndexOfActive) != 0,
            Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfDatumvreme) ? null : _cursor.getLong(_cursorIndexOfDatumvreme))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Converters is used through static calls, so no converter instance has to be supplied to this
  // DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

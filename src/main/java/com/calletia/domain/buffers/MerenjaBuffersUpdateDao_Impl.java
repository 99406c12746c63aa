/*
 * Keeps a table of buffered measurement updates, merenja_buffer_update, in a Room database. It can
 * write one row with insert-or-replace, delete rows by their id column, and read back all rows or
 * only those with a given id as MerenjaBufferUpdate objects. The insert adapter and the delete
 * statement are built once in the constructor and reused by every call. Each write runs in its own
 * transaction, which commits only when the statement completes. Each read maps cursor rows field
 * by field, keeping SQL NULL as Java null and turning the date column through Converters, and no
 * method may be called from inside a suspending transaction.
 */
package com.calletia.domain.buffers;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calletia.data.room.Converters;
import com.calletia.domain.models.buffers.MerenjaBufferUpdate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class MerenjaBuffersUpdateDao_Impl implements MerenjaBuffersUpdateDao {
  /**
   * Every query runs against this database, and it holds the transaction state that the write
   * methods open and close.
   */
  private final RoomDatabase __db;

  /**
   * Built once per DAO, it compiles the INSERT OR REPLACE statement and binds the seven fields of
   * one MerenjaBufferUpdate to it.
   */
  private final EntityInsertionAdapter<MerenjaBufferUpdate> __insertionAdapterOfMerenjaBufferUpdate;

  /**
   * One compiled DELETE is reused across calls, so each use must pair acquire with release before
   * the statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMerenjeBufferUpdateById;

  public MerenjaBuffersUpdateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMerenjaBufferUpdate = new EntityInsertionAdapter<MerenjaBufferUpdate>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an insert that conflicts on an existing key deletes the old row and
        // writes the new one instead of failing. The seven placeholders follow the column list, so
        // bind positions 1 to 7 must keep this order.
        return "INSERT OR REPLACE INTO `merenja_buffer_update` (`internalId`,`id`,`vrednost`,`vrednost2`,`date`,`vrednost_imp`,`vrednost2_imp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerenjaBufferUpdate value) {
        // Each nullable field gets an explicit NULL bind, because unboxing a null Integer for
        // bindLong would throw. Integer ids are widened to long, and Double values are bound as
        // doubles.
        if (value.getInternalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInternalId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getVrednost() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getVrednost());
        }
        if (value.getVrednost2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getVrednost2());
        }
        final Long _tmp;
        // The date is stored as the Long that Converters returns, and when the converter yields
        // null, column 5 holds NULL.
        _tmp = Converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getVrednost_imp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getVrednost_imp());
        }
        if (value.getVrednost2_imp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getVrednost2_imp());
        }
      }
    };
    this.__preparedStmtOfDeleteMerenjeBufferUpdateById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM merenja_buffer_update WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSingle(final MerenjaBufferUpdate merenjaBuffer) {
    // It refuses to run inside a suspending transaction, then wraps the single insert so it
    // commits only if insert returns normally. An exception skips setTransactionSuccessful, so
    // endTransaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMerenjaBufferUpdate.insert(merenjaBuffer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMerenjeBufferUpdateById(final int id) {
    __db.assertNotSuspendingTransaction();
    // This borrows the shared compiled DELETE, and the id is bound fresh on each call, overwriting
    // the previous binding.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMerenjeBufferUpdateById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // It removes every row whose id column equals the argument, not just one. With two rows both
      // at id 7, deleteMerenjeBufferUpdateById(7) deletes both, and with no match nothing is
      // deleted and no error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released in finally after endTransaction, so it returns to the shared
      // slot even when the delete throws.
      __preparedStmtOfDeleteMerenjeBufferUpdateById.release(_stmt);
    }
  }

  @Override
  public List<MerenjaBufferUpdate> getAllMeasurementsForBufferDelete() {
    final String _sql = "SELECT * FROM merenja_buffer_update";
    // This borrows a query object with zero bind arguments from Room's pool, and it is released in
    // finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread, without copying the cursor and with no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop, and a missing column throws rather
      // than letting the wrong field be read.
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVrednost = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost");
      final int _cursorIndexOfVrednost2 = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost2");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfVrednostImp = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost_imp");
      final int _cursorIndexOfVrednost2Imp = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost2_imp");
      // The list is sized from the row count, so an empty table gives an empty list and never
      // null.
      final List<MerenjaBufferUpdate> _result = new ArrayList<MerenjaBufferUpdate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MerenjaBufferUpdate _item;
        final Integer _tmpInternalId;
        // Checking isNull first keeps SQL NULL apart from zero, because the cursor's getInt would
        // return 0 for a NULL column.
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Double _tmpVrednost;
        if (_cursor.isNull(_cursorIndexOfVrednost)) {
          _tmpVrednost = null;
        } else {
          _tmpVrednost = _cursor.getDouble(_cursorIndexOfVrednost);
        }
        final Double _tmpVrednost2;
        if (_cursor.isNull(_cursorIndexOfVrednost2)) {
          _tmpVrednost2 = null;
        } else {
          _tmpVrednost2 = _cursor.getDouble(_cursorIndexOfVrednost2);
        }
        final Date _tmpDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        // The raw Long, which is null when the column is NULL, is passed to
        // Converters.fromTimestamp to rebuild the Date.
        _tmpDate = Converters.fromTimestamp(_tmp);
        final Double _tmpVrednostImp;
        if (_cursor.isNull(_cursorIndexOfVrednostImp)) {
          _tmpVrednostImp = null;
        } else {
          _tmpVrednostImp = _cursor.getDouble(_cursorIndexOfVrednostImp);
        }
        final Double _tmpVrednost2Imp;
        if (_cursor.isNull(_cursorIndexOfVrednost2Imp)) {
          _tmpVrednost2Imp = null;
        } else {
          _tmpVrednost2Imp = _cursor.getDouble(_cursorIndexOfVrednost2Imp);
        }
        // Arguments follow the constructor's order, so a row with internalId 2, id 9 and a NULL
        // vrednost2 becomes (2, 9, vrednost, null, date, vrednost_imp, vrednost2_imp).
        _item = new MerenjaBufferUpdate(_tmpInternalId,_tmpId,_tmpVrednost,_tmpVrednost2,_tmpDate,_tmpVrednostImp,_tmpVrednost2Imp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws, so neither
      // leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MerenjaBufferUpdate> getAllMeasurementsForBufferUpdateWithId(final int id) {
    // This uses the same mapping as the full-table read but keeps only rows whose id matches.
    // Several rows may match, which is why the result is a list, and no match gives an empty list.
    final String _sql = "SELECT * FROM merenja_buffer_update where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened and bound to the single placeholder at position 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVrednost = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost");
      final int _cursorIndexOfVrednost2 = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost2");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfVrednostImp = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost_imp");
      final int _cursorIndexOfVrednost2Imp = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost2_imp");
      final List<MerenjaBufferUpdate> _result = new ArrayList<MerenjaBufferUpdate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MerenjaBufferUpdate _item;
        final Integer _tmpInternalId;
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Double _tmpVrednost;
        if (_cursor.isNull(_cursorIndexOfVrednost)) {
          _tmpVrednost = null;
        } else {
          _tmpVrednost = _cursor.getDouble(_cursorIndexOfVrednost);
        }
        final Double _tmpVrednost2;
        if (_cursor.isNull(_cursorIndexOfVrednost2)) {
          _tmpVrednost2 = null;
        } else {
          _tmpVrednost2 = _cursor.getDouble(_cursorIndexOfVrednost2);
        }
        final Date _tmpDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = Converters.fromTimestamp(_tmp);
        final Double _tmpVrednostImp;
        if (_cursor.isNull(_cursorIndexOfVrednostImp)) {
          _tmpVrednostImp = null;
        } else {
          _tmpVrednostImp = _cursor.getDouble(_cursorIndexOfVrednostImp);
        }
        final Double _tmpVrednost2Imp;
        if (_cursor.isNull(_cursorIndexOfVrednost2Imp)) {
          _tmpVrednost2Imp = null;
        } else {
          _tmpVrednost2Imp = _cursor.getDouble(_cursorIndexOfVrednost2Imp);
        }
        _item = new MerenjaBufferUpdate(_tmpInternalId,_tmpId,_tmpVrednost,_tmpVrednost2,_tmpDate,_tmpVrednostImp,_tmpVrednost2Imp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, declaring no converter classes for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

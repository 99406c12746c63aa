/*
 * Backs the merenja_buffer_insert DAO on a Room database, moving MerenjaBufferInsert objects into
 * and out of a ten-column table. Writes go through three objects built once in the constructor: an
 * insert-or-replace adapter, an update adapter that matches rows by internalId, and a shared
 * DELETE statement keyed on the id column. Each write opens its own transaction, commits only if
 * the statement returns normally, and otherwise rolls back. Reads map every cursor row field by
 * field into a new MerenjaBufferInsert, preserving NULL as null and turning datumvreme through
 * Converters.
 */
package com.calletia.healthly.room.buffers;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calletia.healthly.room.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class MerenjaBuffersInsertDao_Impl implements MerenjaBuffersInsertDao {
  /**
   * All methods share this database; it runs the statements and tracks the transaction that each
   * write opens and ends.
   */
  private final RoomDatabase __db;

  /**
   * Binds all ten fields in column order for INSERT OR REPLACE, and one instance serves every
   * insert call.
   */
  private final EntityInsertionAdapter<MerenjaBufferInsert> __insertionAdapterOfMerenjaBufferInsert;

  /**
   * Rewrites all ten columns of the row whose internalId equals the entity's internalId.
   */
  private final EntityDeletionOrUpdateAdapter<MerenjaBufferInsert> __updateAdapterOfMerenjaBufferInsert;

  /**
   * A single compiled DELETE is reused between calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMerenjeBufferInsertById;

  public MerenjaBuffersInsertDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMerenjaBufferInsert = new EntityInsertionAdapter<MerenjaBufferInsert>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on an existing key is replaced rather than
        // rejected. Placeholders 1 to 10 follow the column list, so a new column needs both a list
        // entry and a matching bind position.
        return "INSERT OR REPLACE INTO `merenja_buffer_insert` (`internalId`,`id`,`id_korisnika`,`id_mere`,`vrednost`,`vrednost2`,`vrednost_imp`,`vrednost2_imp`,`id_deteta`,`datumvreme`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerenjaBufferInsert value) {
        // A null check comes before each bind because unboxing a null Integer or Double for
        // bindLong or bindDouble would throw, so NULL is written instead.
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
        if (value.getIdKorisnika() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIdKorisnika());
        }
        if (value.getIdMere() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdMere());
        }
        if (value.getVrednost() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getVrednost());
        }
        if (value.getVrednost2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getVrednost2());
        }
        if (value.getVrednostImp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getVrednostImp());
        }
        if (value.getVrednost2Imp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getVrednost2Imp());
        }
        if (value.getIdDeteta() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIdDeteta());
        }
        final Long _tmp;
        // datumvreme is stored as the Long that Converters.dateToTimestamp returns, and a null
        // result leaves column 10 NULL.
        _tmp = Converters.dateToTimestamp(value.getDatumvreme());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
      }
    };
    this.__updateAdapterOfMerenjaBufferInsert = new EntityDeletionOrUpdateAdapter<MerenjaBufferInsert>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement and throw, so the enclosing
        // transaction rolls back. Positions 1 to 10 set the columns, and position 11 selects the
        // row.
        return "UPDATE OR ABORT `merenja_buffer_insert` SET `internalId` = ?,`id` = ?,`id_korisnika` = ?,`id_mere` = ?,`vrednost` = ?,`vrednost2` = ?,`vrednost_imp` = ?,`vrednost2_imp` = ?,`id_deteta` = ?,`datumvreme` = ? WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerenjaBufferInsert value) {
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
        if (value.getIdKorisnika() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIdKorisnika());
        }
        if (value.getIdMere() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdMere());
        }
        if (value.getVrednost() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getVrednost());
        }
        if (value.getVrednost2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getVrednost2());
        }
        if (value.getVrednostImp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getVrednostImp());
        }
        if (value.getVrednost2Imp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getVrednost2Imp());
        }
        if (value.getIdDeteta() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIdDeteta());
        }
        final Long _tmp;
        _tmp = Converters.dateToTimestamp(value.getDatumvreme());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        // internalId is bound twice, once as a new value and once as the WHERE key. With
        // internalId 4 and vrednost 70.5, the row with internalId 4 gets vrednost 70.5 and every
        // other column overwritten. With internalId null, position 11 is NULL, and since
        // internalId = NULL is never true in SQL, no row changes.
        if (value.getInternalId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getInternalId());
        }
      }
    };
    this.__preparedStmtOfDeleteMerenjeBufferInsertById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM merenja_buffer_insert WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MerenjaBufferInsert merenjaBuffer) {
    // It refuses to run inside a suspending transaction, and the insert commits only if it returns
    // without an exception, because endTransaction rolls back when setTransactionSuccessful was
    // not reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMerenjaBufferInsert.insert(merenjaBuffer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MerenjaBufferInsert merenjaBuffer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here, so an update that
      // matches no row finishes silently.
      __updateAdapterOfMerenjaBufferInsert.handle(merenjaBuffer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // This borrows the shared DELETE and binds the id at its only placeholder before the
    // transaction starts.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMerenjeBufferInsertById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Deletes every row with this id, which can be several. After two rows are inserted with id
      // 12, deleteById(12) removes both and findById(12) then returns an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is returned in finally after endTransaction, so it is freed even if the
      // delete throws.
      __preparedStmtOfDeleteMerenjeBufferInsertById.release(_stmt);
    }
  }

  @Override
  public List<MerenjaBufferInsert> findAll() {
    final String _sql = "SELECT * FROM merenja_buffer_insert";
    // This is a pooled query with no arguments, and it goes back to the pool in finally after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Executes synchronously on the caller's thread, where false asks for no cursor copy and null
    // means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by name once, before iterating, and a column absent from the result
      // makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIdMere = CursorUtil.getColumnIndexOrThrow(_cursor, "id_mere");
      final int _cursorIndexOfVrednost = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost");
      final int _cursorIndexOfVrednost2 = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost2");
      final int _cursorIndexOfVrednostImp = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost_imp");
      final int _cursorIndexOfVrednost2Imp = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost2_imp");
      final int _cursorIndexOfIdDeteta = CursorUtil.getColumnIndexOrThrow(_cursor, "id_deteta");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      // The list is pre-sized to the cursor's row count, and with no rows the loop is skipped and
      // an empty list is returned.
      final List<MerenjaBufferInsert> _result = new ArrayList<MerenjaBufferInsert>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MerenjaBufferInsert _item;
        final Integer _tmpInternalId;
        // isNull is checked first because a cursor's getInt and getDouble return 0 for NULL, which
        // would turn a missing value into a real zero.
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
        final Integer _tmpIdKorisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpIdKorisnika = null;
        } else {
          _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        final Integer _tmpIdMere;
        if (_cursor.isNull(_cursorIndexOfIdMere)) {
          _tmpIdMere = null;
        } else {
          _tmpIdMere = _cursor.getInt(_cursorIndexOfIdMere);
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
        final Integer _tmpIdDeteta;
        if (_cursor.isNull(_cursorIndexOfIdDeteta)) {
          _tmpIdDeteta = null;
        } else {
          _tmpIdDeteta = _cursor.getInt(_cursorIndexOfIdDeteta);
        }
        final Date _tmpDatumvreme;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        // The stored Long, or null for a NULL column, is turned back into a Date by
        // Converters.timestampToDate.
        _tmpDatumvreme = Converters.timestampToDate(_tmp);
        // Arguments must stay in the constructor's order. vrednost and vrednost2 are both Double,
        // so swapping them would still compile and silently exchange the two values.
        _item = new MerenjaBufferInsert(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpIdMere,_tmpVrednost,_tmpVrednost2,_tmpVrednostImp,_tmpVrednost2Imp,_tmpIdDeteta,_tmpDatumvreme);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally keeps both from leaking when a row
      // fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MerenjaBufferInsert> findById(final int id) {
    // This uses the same mapping as findAll but keeps only rows whose id matches. Several rows can
    // share an id, so the result is a list, and it is empty when none match.
    final String _sql = "SELECT * FROM merenja_buffer_insert where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long for the single placeholder.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIdMere = CursorUtil.getColumnIndexOrThrow(_cursor, "id_mere");
      final int _cursorIndexOfVrednost = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost");
      final int _cursorIndexOfVrednost2 = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost2");
      final int _cursorIndexOfVrednostImp = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost_imp");
      final int _cursorIndexOfVrednost2Imp = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost2_imp");
      final int _cursorIndexOfIdDeteta = CursorUtil.getColumnIndexOrThrow(_cursor, "id_deteta");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final List<MerenjaBufferInsert> _result = new ArrayList<MerenjaBufferInsert>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MerenjaBufferInsert _item;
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
        final Integer _tmpIdKorisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpIdKorisnika = null;
        } else {
          _tmpIdKorisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        final Integer _tmpIdMere;
        if (_cursor.isNull(_cursorIndexOfIdMere)) {
          _tmpIdMere = null;
        } else {
          _tmpIdMere = _cursor.getInt(_cursorIndexOfIdMere);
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
        final Integer _tmpIdDeteta;
        if (_cursor.isNull(_cursorIndexOfIdDeteta)) {
          _tmpIdDeteta = null;
        } else {
          _tmpIdDeteta = _cursor.getInt(_cursorIndexOfIdDeteta);
        }
        final Date _tmpDatumvreme;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        _tmpDatumvreme = Converters.timestampToDate(_tmp);
        _item = new MerenjaBufferInsert(_tmpInternalId,_tmpId,_tmpIdKorisnika,_tmpIdMere,_tmpVrednost,_tmpVrednost2,_tmpVrednostImp,_tmpVrednost2Imp,_tmpIdDeteta,_tmpDatumvreme);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

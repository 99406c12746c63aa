/*
 * Stores and reads MerenjaBufferInsert records in the merenja_buffer_insert SQLite table through
 * Room. The constructor builds three reusable statement holders on one RoomDatabase: an insert, an
 * update and a delete. insertSingle, update and deleteMerenjeBufferInsertById each run their
 * statement inside a transaction that commits only if the statement does not throw. The two read
 * methods run a SELECT, copy each cursor row into a new MerenjaBufferInsert, keep SQL NULLs as
 * null fields, and turn the stored long back into a Date through Converters. Every statement,
 * cursor and pooled query is released in a finally block, so a failing call still leaves the
 * holders reusable.
 */
package com.calletia.domain.models.buffers;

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
import com.calletia.domain.buffers.MerenjaBufferInsert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements MerenjaBuffersInsertDao over the given database. All state is final and set once in
 * the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MerenjaBuffersInsertDao_Impl implements MerenjaBuffersInsertDao {
  // The one database that every method uses for transactions and queries, and that the adapters
  // and the shared statement are tied to.
  private final RoomDatabase __db;

  // Writes one entity with INSERT OR REPLACE, so under SQLite rules a row that collides on a
  // unique or primary key constraint is replaced instead of making the insert fail.
  private final EntityInsertionAdapter<MerenjaBufferInsert> __insertionAdapterOfMerenjaBufferInsert;

  // Updates the row whose internalId matches the entity. UPDATE OR ABORT makes a constraint
  // violation fail the statement rather than being skipped.
  private final EntityDeletionOrUpdateAdapter<MerenjaBufferInsert> __updateAdapterOfMerenjaBufferInsert;

  // Holds the delete-by-id statement for reuse across calls. Each call must acquire it and release
  // it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMerenjeBufferInsertById;

  // Only builds the statement holders here. No SQL is executed until one of the DAO methods is
  // called.
  public MerenjaBuffersInsertDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMerenjaBufferInsert = new EntityInsertionAdapter<MerenjaBufferInsert>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 10 used below. Reordering a column
        // without changing its bind index would write values into the wrong columns.
        return "INSERT OR REPLACE INTO `merenja_buffer_insert` (`internalId`,`id`,`id_korisnika`,`id_mere`,`vrednost`,`vrednost2`,`vrednost_imp`,`vrednost2_imp`,`id_deteta`,`datumvreme`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerenjaBufferInsert value) {
        // Every getter returns a boxed value that may be null. Checking for null first binds SQL
        // NULL instead of unboxing null, which would throw.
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
        if (value.getId_korisnika() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_korisnika());
        }
        if (value.getId_mere() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId_mere());
        }
        // The vrednost columns are bound as doubles (REAL), while the id columns above and below
        // are bound as longs.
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
        if (value.getVrednost_imp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getVrednost_imp());
        }
        if (value.getVrednost2_imp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getVrednost2_imp());
        }
        if (value.getId_deteta() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId_deteta());
        }
        // datumvreme goes through Converters.dateToTimestamp. Whenever the converter yields null,
        // column 10 is stored as NULL.
        final Long _tmp = Converters.dateToTimestamp(value.getDatumvreme());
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
        // There are eleven placeholders: ten for SET and an eleventh for the WHERE key. For
        // example, internalId 5 binds 5 at both index 1 and index 11, which rewrites the row where
        // internalId = 5 and keeps its key.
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
        if (value.getId_korisnika() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_korisnika());
        }
        if (value.getId_mere() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId_mere());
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
        if (value.getVrednost_imp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getVrednost_imp());
        }
        if (value.getVrednost2_imp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getVrednost2_imp());
        }
        if (value.getId_deteta() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId_deteta());
        }
        final Long _tmp = Converters.dateToTimestamp(value.getDatumvreme());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        // The WHERE key comes from the same getter as index 1. If internalId is null, it binds
        // NULL, and in SQL `internalId = NULL` matches no row, so nothing is updated.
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
        // Matches on id, not on internalId. Every row sharing that id is removed. For example,
        // merId 7 deletes all rows where id = 7, and deletes nothing if there are none.
        final String _query = "DELETE FROM merenja_buffer_insert WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSingle(MerenjaBufferInsert value) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert returns normally. endTransaction in
    // finally then commits, or rolls back if the insert threw.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMerenjaBufferInsert.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(MerenjaBufferInsert value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle applies the update statement to the one entity. Its affected-row count is
      // discarded, so a missing row gives no error.
      __updateAdapterOfMerenjaBufferInsert.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMerenjeBufferInsertById(int merId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts. merId is bound as
    // a long at index 1.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMerenjeBufferInsertById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, merId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing the statement in finally, after endTransaction, returns it for the next call
      // even when the delete throws.
      __preparedStmtOfDeleteMerenjeBufferInsertById.release(_stmt);
    }
  }

  @Override
  public List<MerenjaBufferInsert> getAllMeasurementsForBufferInsert() {
    // Reads the whole table with no ORDER BY, so the list order is whatever SQLite returns.
    final String _sql = "SELECT * FROM merenja_buffer_insert";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor must be closed and the pooled query released. Both are done in the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing from the result.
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
      // The list is sized up front from the cursor's row count. For example, three rows give a
      // capacity of three.
      final List<MerenjaBufferInsert> _result = new ArrayList<MerenjaBufferInsert>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MerenjaBufferInsert _item;
        _item = new MerenjaBufferInsert();
        final Integer _tmpInternalId;
        // Each nullable column is checked with isNull before it is read. This way SQL NULL stays
        // null in the entity instead of being read as a number such as 0.
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        _item.setInternalId(_tmpInternalId);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpId_korisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpId_korisnika = null;
        } else {
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        _item.setId_korisnika(_tmpId_korisnika);
        final Integer _tmpId_mere;
        if (_cursor.isNull(_cursorIndexOfIdMere)) {
          _tmpId_mere = null;
        } else {
          _tmpId_mere = _cursor.getInt(_cursorIndexOfIdMere);
        }
        _item.setId_mere(_tmpId_mere);
        final Double _tmpVrednost;
        if (_cursor.isNull(_cursorIndexOfVrednost)) {
          _tmpVrednost = null;
        } else {
          _tmpVrednost = _cursor.getDouble(_cursorIndexOfVrednost);
        }
        _item.setVrednost(_tmpVrednost);
        final Double _tmpVrednost2;
        if (_cursor.isNull(_cursorIndexOfVrednost2)) {
          _tmpVrednost2 = null;
        } else {
          _tmpVrednost2 = _cursor.getDouble(_cursorIndexOfVrednost2);
        }
        _item.setVrednost2(_tmpVrednost2);
        final Double _tmpVrednost_imp;
        if (_cursor.isNull(_cursorIndexOfVrednostImp)) {
          _tmpVrednost_imp = null;
        } else {
          _tmpVrednost_imp = _cursor.getDouble(_cursorIndexOfVrednostImp);
        }
        _item.setVrednost_imp(_tmpVrednost_imp);
        final Double _tmpVrednost2_imp;
        if (_cursor.isNull(_cursorIndexOfVrednost2Imp)) {
          _tmpVrednost2_imp = null;
        } else {
          _tmpVrednost2_imp = _cursor.getDouble(_cursorIndexOfVrednost2Imp);
        }
        _item.setVrednost2_imp(_tmpVrednost2_imp);
        final Integer _tmpId_deteta;
        if (_cursor.isNull(_cursorIndexOfIdDeteta)) {
          _tmpId_deteta = null;
        } else {
          _tmpId_deteta = _cursor.getInt(_cursorIndexOfIdDeteta);
        }
        _item.setId_deteta(_tmpId_deteta);
        final Date _tmpDatumvreme;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        // A null or stored long is handed to Converters.fromTimestamp, and its result, whether a
        // Date or not, goes straight into the entity.
        _tmpDatumvreme = Converters.fromTimestamp(_tmp);
        _item.setDatumvreme(_tmpDatumvreme);
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      // Closing the cursor and then releasing the query back to Room's pool runs on both the
      // normal return and any exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MerenjaBufferInsert> getAllMeasurementsForBufferInsertWithId(final int merId) {
    // Filters on id, so the result may hold zero, one or several rows. merId is bound as a long at
    // index 1.
    final String _sql = "SELECT * FROM merenja_buffer_insert where id = ?";
    // The second argument declares one bind argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, merId);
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
      // Each row is mapped exactly as in getAllMeasurementsForBufferInsert, field by field, with
      // the same NULL handling.
      while(_cursor.moveToNext()) {
        final MerenjaBufferInsert _item;
        _item = new MerenjaBufferInsert();
        final Integer _tmpInternalId;
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        _item.setInternalId(_tmpInternalId);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpId_korisnika;
        if (_cursor.isNull(_cursorIndexOfIdKorisnika)) {
          _tmpId_korisnika = null;
        } else {
          _tmpId_korisnika = _cursor.getInt(_cursorIndexOfIdKorisnika);
        }
        _item.setId_korisnika(_tmpId_korisnika);
        final Integer _tmpId_mere;
        if (_cursor.isNull(_cursorIndexOfIdMere)) {
          _tmpId_mere = null;
        } else {
          _tmpId_mere = _cursor.getInt(_cursorIndexOfIdMere);
        }
        _item.setId_mere(_tmpId_mere);
        final Double _tmpVrednost;
        if (_cursor.isNull(_cursorIndexOfVrednost)) {
          _tmpVrednost = null;
        } else {
          _tmpVrednost = _cursor.getDouble(_cursorIndexOfVrednost);
        }
        _item.setVrednost(_tmpVrednost);
        final Double _tmpVrednost2;
        if (_cursor.isNull(_cursorIndexOfVrednost2)) {
          _tmpVrednost2 = null;
        } else {
          _tmpVrednost2 = _cursor.getDouble(_cursorIndexOfVrednost2);
        }
        _item.setVrednost2(_tmpVrednost2);
        final Double _tmpVrednost_imp;
        if (_cursor.isNull(_cursorIndexOfVrednostImp)) {
          _tmpVrednost_imp = null;
        } else {
          _tmpVrednost_imp = _cursor.getDouble(_cursorIndexOfVrednostImp);
        }
        _item.setVrednost_imp(_tmpVrednost_imp);
        final Double _tmpVrednost2_imp;
        if (_cursor.isNull(_cursorIndexOfVrednost2Imp)) {
          _tmpVrednost2_imp = null;
        } else {
          _tmpVrednost2_imp = _cursor.getDouble(_cursorIndexOfVrednost2Imp);
        }
        _item.setVrednost2_imp(_tmpVrednost2_imp);
        final Integer _tmpId_deteta;
        if (_cursor.isNull(_cursorIndexOfIdDeteta)) {
          _tmpId_deteta = null;
        } else {
          _tmpId_deteta = _cursor.getInt(_cursorIndexOfIdDeteta);
        }
        _item.setId_deteta(_tmpId_deteta);
        final Date _tmpDatumvreme;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        // datumvreme becomes a Date through the same converter used when reading all rows.
        _tmpDatumvreme = Converters.fromTimestamp(_tmp);
        _item.setDatumvreme(_tmpDatumvreme);
        _result.add(_item);
      }
      // Returns an empty list when no row has the requested id.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists no converter classes. Converters is only called here through its static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Room data-access code for the `terapija_deca` table, whose rows have four nullable integer
 * columns mapped to `TerapijaDeca`. The constructor builds each insert, update and delete
 * statement once and keeps it in a field. Each write method wraps its statement in a transaction
 * that is marked successful only if the statement returns without throwing. Each read method
 * acquires a pooled query, binds its argument, and maps every cursor row to a `TerapijaDeca`, then
 * closes the cursor and releases the query in `finally`. Every method first checks that it is not
 * running inside a suspending transaction.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TerapijaDecaDao_Impl implements TerapijaDecaDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<TerapijaDeca> __insertionAdapterOfTerapijaDeca;

  /**
   * Same columns and bind order as the replacing adapter; only the conflict clause in its SQL
   * differs.
   */
  private final EntityInsertionAdapter<TerapijaDeca> __insertionAdapterOfTerapijaDeca_1;

  /**
   * Writes all four columns back to the row whose `internalId` matches the entity's own
   * `internalId`.
   */
  private final EntityDeletionOrUpdateAdapter<TerapijaDeca> __updateAdapterOfTerapijaDeca;

  /**
   * One compiled `DELETE` shared across calls; `deleteAll` must pair each `acquire` with a
   * `release`.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TerapijaDecaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Used by insert: when a row hits a uniqueness conflict, the existing row is replaced
    // instead of the call failing.
    this.__insertionAdapterOfTerapijaDeca = new EntityInsertionAdapter<TerapijaDeca>(__db) {
      @Override
      public String createQuery() {
        // The four placeholders follow the column list, so `bind` must fill them in the same
        // order: `internalId`, `id`, `id_terapije`, `id_deteta`.
        return "INSERT OR REPLACE INTO `terapija_deca` (`internalId`,`id`,`id_terapije`,`id_deteta`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TerapijaDeca value) {
        // A null getter value is bound as SQL NULL rather than unboxed, so a partially filled
        // entity never throws here. Non-null values are widened from Integer to long.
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
        if (value.getId_terapije() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_terapije());
        }
        if (value.getId_deteta() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId_deteta());
        }
      }
    };
    // Used by insertList, insertSingle: a conflict aborts the call, and because no success mark is set, the whole
    // list is rolled back.
    this.__insertionAdapterOfTerapijaDeca_1 = new EntityInsertionAdapter<TerapijaDeca>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `terapija_deca` (`internalId`,`id`,`id_terapije`,`id_deteta`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TerapijaDeca value) {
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
        if (value.getId_terapije() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_terapije());
        }
        if (value.getId_deteta() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId_deteta());
        }
      }
    };
    this.__updateAdapterOfTerapijaDeca = new EntityDeletionOrUpdateAdapter<TerapijaDeca>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders: positions 1–4 are the new column values and position 5 is the key in
        // `WHERE`.
        return "UPDATE OR ABORT `terapija_deca` SET `internalId` = ?,`id` = ?,`id_terapije` = ?,`id_deteta` = ? WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TerapijaDeca value) {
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
        if (value.getId_terapije() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_terapije());
        }
        if (value.getId_deteta() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId_deteta());
        }
        // Position 5 gets the same `internalId` as position 1, so the row is found by the id the
        // entity already carries. A null `internalId` binds NULL, and `internalId = NULL` matches
        // no row, so nothing is updated.
        if (value.getInternalId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getInternalId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No `WHERE` clause, so every row in the table is removed.
        final String _query = "DELETE FROM terapija_deca";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TerapijaDeca... item) {
    // Room's check that this blocking call is not made inside a suspending transaction; it runs
    // before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTerapijaDeca.insert(item);
      // Reached only if every row was written; `endTransaction` in `finally` then commits, and
      // otherwise it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<TerapijaDeca> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element goes through the aborting adapter in one transaction. An empty list writes
      // nothing and commits an empty transaction.
      __insertionAdapterOfTerapijaDeca_1.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSingle(final TerapijaDeca korisnik) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTerapijaDeca_1.insert(korisnik);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TerapijaDeca korisnik) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by `internalId`. If no row matches, nothing changes and the call still
      // completes normally.
      __updateAdapterOfTerapijaDeca.handle(korisnik);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TerapijaDeca> getAllKlas() {
    final String _sql = "SELECT * FROM terapija_deca";
    // Zero arguments because the SQL has no placeholders; the query object comes from a pool and
    // is returned in `finally`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // instead of yielding wrong data.
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTerapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
      final int _cursorIndexOfIdDeteta = CursorUtil.getColumnIndexOrThrow(_cursor, "id_deteta");
      // Sized to the row count, so a table with no rows returns an empty list, never null.
      final List<TerapijaDeca> _result = new ArrayList<TerapijaDeca>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The `isNull` check keeps SQL NULL as a null Integer instead of letting `getInt` supply a
        // number.
        final Integer _tmpInternalId = _cursor.isNull(_cursorIndexOfInternalId) ? null : _cursor.getInt(_cursorIndexOfInternalId);
        final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpIdTerapije = _cursor.isNull(_cursorIndexOfIdTerapije) ? null : _cursor.getInt(_cursorIndexOfIdTerapije);
        final Integer _tmpIdDeteta = _cursor.isNull(_cursorIndexOfIdDeteta) ? null : _cursor.getInt(_cursorIndexOfIdDeteta);
        // Constructor arguments follow the column order used by the insert adapters.
        _result.add(new TerapijaDeca(_tmpInternalId,_tmpId,_tmpIdTerapije,_tmpIdDeteta));
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both normal return and
      // exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column is a plain integer and needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released only after it
    // ends, in `finally`.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<TerapijaDeca> getAllTherapiesForProfile(final int idDeteta) {
    final String _sql = "SELECT * FROM terapija_deca where id_deteta = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The `int` argument fills the single placeholder, so this query can never match rows whose
    // `id_deteta` is NULL.
    _statement.bindLong(_argIndex, idDeteta);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTerapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
      final int _cursorIndexOfIdDeteta = CursorUtil.getColumnIndexOrThrow(_cursor, "id_deteta");
      final List<TerapijaDeca> _result = new ArrayList<TerapijaDeca>(_cursor.getCount());
      // Same per-row mapping as `getAllKlas`. Each nullable column becomes either null or its
      // integer value.
      while(_cursor.moveToNext()) {
        final TerapijaDeca _item;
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
        final Integer _tmpIdTerapije;
        if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
          _tmpIdTerapije = null;
        } else {
          _tmpIdTerapije = _cursor.getInt(_cursorIndexOfIdTerapije);
        }
        final Integer _tmpIdDeteta;
        if (_cursor.isNull(_cursorIndexOfIdDeteta)) {
          _tmpIdDeteta = null;
        } else {
          _tmpIdDeteta = _cursor.getInt(_cursorIndexOfIdDeteta);
        }
        _item = new TerapijaDeca(_tmpInternalId,_tmpId,_tmpIdTerapije,_tmpIdDeteta);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer countTherapiesByTherapyId(final int idTerapije) {
    // `COUNT(*)` without `GROUP BY` always yields exactly one row. For example, if no row has
    // `id_terapije` 7, the result is 0, not null.
    final String _sql = "SELECT COUNT(*) from terapija_deca where id_terapije = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTerapije);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // The null result on the `else` branch only applies if the cursor comes back with no row at
      // all.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TerapijaDeca> getAllTherapiesByTherapyId(final int idTerapije) {
    // Mapping matches `getAllTherapiesForProfile`, but rows are filtered on `id_terapije`. An
    // unmatched id gives an empty list.
    final String _sql = "SELECT * from terapija_deca where id_terapije = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTerapije);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTerapije = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terapije");
      final int _cursorIndexOfIdDeteta = CursorUtil.getColumnIndexOrThrow(_cursor, "id_deteta");
      final List<TerapijaDeca> _result = new ArrayList<TerapijaDeca>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TerapijaDeca _item;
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
        final Integer _tmpIdTerapije;
        if (_cursor.isNull(_cursorIndexOfIdTerapije)) {
          _tmpIdTerapije = null;
        } else {
          _tmpIdTerapije = _cursor.getInt(_cursorIndexOfIdTerapije);
        }
        final Integer _tmpIdDeteta;
        if (_cursor.isNull(_cursorIndexOfIdDeteta)) {
          _tmpIdDeteta = null;
        } else {
          _tmpIdDeteta = _cursor.getInt(_cursorIndexOfIdDeteta);
        }
        _item = new TerapijaDeca(_tmpInternalId,_tmpId,_tmpIdTerapije,_tmpIdDeteta);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

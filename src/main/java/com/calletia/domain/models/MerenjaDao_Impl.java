/*
 * Maps Merenja objects to and from the merenja table through Room. Writes go through insert,
 * delete and update adapters and shared DELETE statements, all built once in the constructor.
 * Reads bind their arguments into pooled RoomSQLiteQuery objects, walk a Cursor and build lists of
 * Merenja, MerenjaMax or Integer. Every method first asserts it is not inside a suspending
 * transaction, so these are blocking calls that must not run there. Each write runs in a
 * RoomDatabase transaction that commits only if the statement finishes without throwing. Dates
 * pass through the static Converters helpers in both directions, and a null converter result is
 * bound or stored as SQL NULL.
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
import java.util.Date;
import java.util.List;

/**
 * The entity-based writes locate rows by internalId. The SQL-based deletes and queries filter on
 * id, id_korisnika, id_mere, id_deteta and datumvreme.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MerenjaDao_Impl implements MerenjaDao {
  // Database handle shared by every adapter, statement and query in this class. All transactions
  // and cursors are opened on it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement for Merenja and binds all eleven columns for each entity
  // passed in.
  private final EntityInsertionAdapter<Merenja> __insertionAdapterOfMerenja;

  // Deletes one row per entity, matching on internalId alone; every other field of the passed
  // object is ignored.
  private final EntityDeletionOrUpdateAdapter<Merenja> __deletionAdapterOfMerenja;

  // Rewrites every column of the row whose internalId equals the entity's internalId.
  private final EntityDeletionOrUpdateAdapter<Merenja> __updateAdapterOfMerenja;

  // Each SharedSQLiteStatement field holds one DELETE that a call acquires, binds, runs and
  // releases. Repeated deletes therefore reuse the same statement object instead of preparing the
  // SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMerenjeById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMerenjeByInternalId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every write statement around the given database. The SQL text comes from each
  // createQuery override, and the constructor itself runs no SQL.
  public MerenjaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMerenja = new EntityInsertionAdapter<Merenja>(__db) {
      @Override
      public String createQuery() {
        // On a unique or primary-key conflict, SQLite's OR REPLACE deletes the clashing row and
        // inserts this one, so re-inserting an existing key overwrites the row instead of failing.
        // The placeholder order here fixes bind positions 1 to 11 used in bind below.
        return "INSERT OR REPLACE INTO `merenja` (`internalId`,`id`,`id_korisnika`,`id_mere`,`vrednost`,`vrednost2`,`id_deteta`,`datumvreme`,`vrednost_imp`,`vrednost2_imp`,`_datumvreme`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Merenja value) {
        // Each nullable wrapper field is checked before binding. A null becomes SQL NULL;
        // otherwise the value is unboxed, Integer fields through bindLong and Double fields
        // through bindDouble. Without the check, unboxing a null would throw a
        // NullPointerException.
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
        // id_deteta is bound with no null check, unlike the other numeric columns, so its getter
        // must yield a value. The read paths below also fetch this column without testing for
        // NULL.
        stmt.bindLong(7, value.getId_deteta());
        // Converters turns the Date into a Long before binding, and a null result is stored as
        // NULL in datumvreme. Every date filter and ORDER BY in the queries below compares against
        // this long column.
        final Long _tmp = Converters.dateToTimestamp(value.getDatumvreme());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getVrednost_imp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getVrednost_imp());
        }
        if (value.getVrednost2_imp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getVrednost2_imp());
        }
        // _datumvreme is a separate text column written verbatim from the entity. Nothing here
        // derives it from datumvreme, so keeping the two consistent is left to whoever fills the
        // entity.
        if (value.get_datumvreme() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.get_datumvreme());
        }
      }
    };
    // Deletion binds only internalId. For an entity whose internalId is null, the WHERE clause
    // compares against NULL, which SQL never treats as equal, so no row is deleted and no error is
    // raised.
    this.__deletionAdapterOfMerenja = new EntityDeletionOrUpdateAdapter<Merenja>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `merenja` WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Merenja value) {
        if (value.getInternalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInternalId());
        }
      }
    };
    // Update binds twelve arguments: the eleven SET values in the same order as the insert, then
    // internalId again for the WHERE clause.
    this.__updateAdapterOfMerenja = new EntityDeletionOrUpdateAdapter<Merenja>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation undoes this statement and throws, unlike the
        // insert's OR REPLACE. Because internalId is both set and matched with the same value, an
        // update never moves a row to a new key. A null internalId matches no row, so nothing
        // changes.
        return "UPDATE OR ABORT `merenja` SET `internalId` = ?,`id` = ?,`id_korisnika` = ?,`id_mere` = ?,`vrednost` = ?,`vrednost2` = ?,`id_deteta` = ?,`datumvreme` = ?,`vrednost_imp` = ?,`vrednost2_imp` = ?,`_datumvreme` = ? WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Merenja value) {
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
        stmt.bindLong(7, value.getId_deteta());
        final Long _tmp = Converters.dateToTimestamp(value.getDatumvreme());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getVrednost_imp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getVrednost_imp());
        }
        if (value.getVrednost2_imp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getVrednost2_imp());
        }
        if (value.get_datumvreme() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.get_datumvreme());
        }
        // Position 12 feeds the WHERE clause and reads the same getter as position 1, so the row
        // is located by its current internalId.
        if (value.getInternalId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getInternalId());
        }
      }
    };
    // Removes every row carrying the given id value. The statement has no limit, so all matching
    // rows go in one execution.
    this.__preparedStmtOfDeleteMerenjeById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM merenja WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMerenjeByInternalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM merenja WHERE internalId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM merenja WHERE id_korisnika = ?";
        return _query;
      }
    };
    // Unfiltered DELETE that clears the whole merenja table for every id_korisnika at once.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM merenja";
        return _query;
      }
    };
  }

  // Inserts all given entities in one transaction. If any row fails, setTransactionSuccessful is
  // skipped and endTransaction rolls back rows already written in this call. An empty array
  // commits an empty transaction.
  @Override
  public void insert(final Merenja... merenja) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its insert once per array element, all within the transaction opened
      // above.
      __insertionAdapterOfMerenja.insert(merenja);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing batch as insert, but taking a List instead of varargs.
  @Override
  public void insertList(final List<Merenja> merenjaList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMerenja.insert(merenjaList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one entity and returns the SQLite row id reported for it. The return inside try still
  // passes through finally, so the transaction is committed before the caller receives the id.
  @Override
  public long insertSingle(final Merenja merenja) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMerenja.insertAndReturnId(merenja);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose internalId matches the entity, inside its own transaction. A missing row
  // or a null internalId leaves the table unchanged.
  @Override
  public void removeSingle(final Merenja merenja) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMerenja.handle(merenja);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row matched by internalId. A constraint violation throws from handle, which skips
  // setTransactionSuccessful, so nothing is committed.
  @Override
  public void update(final Merenja merenja) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMerenja.handle(merenja);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by id. The statement is acquired and bound before the transaction begins. It is
  // released in finally after endTransaction, so it goes back for reuse whether or not the delete
  // throws.
  @Override
  public void deleteMerenjeById(final int idMerenja) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMerenjeById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idMerenja);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows, which is discarded here. Deleting
      // an id that does not exist is therefore silent.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMerenjeById.release(_stmt);
    }
  }

  // Same acquire, bind, execute and release sequence as deleteMerenjeById, matching internalId
  // instead of id.
  @Override
  public void deleteMerenjeByInternalId(final int internalId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMerenjeByInternalId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, internalId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMerenjeByInternalId.release(_stmt);
    }
  }

  // Removes all rows whose id_korisnika equals the argument, in one transaction. Rows with a NULL
  // id_korisnika never match.
  @Override
  public void deleteAllForUser(final int idKorisnika) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForUser.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idKorisnika);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllForUser.release(_stmt);
    }
  }

  // Has no arguments to bind, so the statement runs exactly as acquired; release still happens in
  // finally.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // Loads every row for one id_korisnika. There is no ORDER BY, so row order is whatever SQLite
  // returns.
  @Override
  public List<Merenja> getAllMeasurementsForUser(final int id_korisnika) {
    final String _sql = "SELECT * FROM merenja where id_korisnika = ?";
    // The second argument is the number of ? placeholders; it must match the count in _sql for the
    // later bind positions to line up.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_korisnika);
    __db.assertNotSuspendingTransaction();
    // Reads run outside any explicit transaction. The list is fully built from the cursor before
    // the cursor is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, before the loop. getColumnIndexOrThrow fails at
      // once if the result lacks any of these columns, rather than misreading rows.
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIdMere = CursorUtil.getColumnIndexOrThrow(_cursor, "id_mere");
      final int _cursorIndexOfVrednost = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost");
      final int _cursorIndexOfVrednost2 = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost2");
      final int _cursorIndexOfIdDeteta = CursorUtil.getColumnIndexOrThrow(_cursor, "id_deteta");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfVrednostImp = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost_imp");
      final int _cursorIndexOfVrednost2Imp = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost2_imp");
      final int _cursorIndex_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      // getCount sizes the list up front. An empty result yields an empty list, never null.
      final List<Merenja> _result = new ArrayList<Merenja>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Merenja _item;
        _item = new Merenja();
        final Integer _tmpInternalId;
        // Each nullable column is tested with isNull first, so a NULL cell becomes a null wrapper
        // rather than a primitive default.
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
        // id_deteta goes straight into the setter without an isNull test, matching the
        // unconditional bind on insert.
        _item.setId_deteta(_cursor.getInt(_cursorIndexOfIdDeteta));
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        // datumvreme comes back as a Long, or null, and Converters turns it into a Date, the
        // reverse of the conversion used when binding.
        _item.setDatumvreme(Converters.fromTimestamp(_tmp));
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
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndex_datumvreme)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndex_datumvreme);
        }
        _item.set_datumvreme(_tmp_datumvreme);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws, so the
      // RoomSQLiteQuery returns to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists each distinct id_mere among rows for one id_korisnika, in unspecified order. DISTINCT
  // groups all NULL id_mere values together, so at most one null element can appear.
  @Override
  public List<Integer> getDistinctIndicatorsForUsers(final int id_korisnika) {
    final String _sql = "SELECT DISTINCT id_mere FROM merenja where id_korisnika = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_korisnika);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 is the only selected column, id_mere, so it is read by position rather than by
        // name.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // For one id_korisnika, restricted to rows with id_deteta 0, returns one MerenjaMax per id_mere
  // holding its latest datumvreme. Results come newest first and stop at limit entries.
  @Override
  public List<MerenjaMax> getDistinctIndicatorsForMainProfileFreePlan(final int id_korisnika,
      final int limit) {
    // GROUP BY id_mere collapses each indicator's rows into one, and MAX(datumvreme) picks the
    // latest timestamp as poslednji. For example, rows (id_mere 3, t 100), (3, 250) and (7, 180)
    // give (3, 250) then (7, 180); with limit 1, only (3, 250) is returned. In SQLite a negative
    // limit means no cap, and 0 returns nothing.
    final String _sql = "SELECT id_mere, MAX(datumvreme) as poslednji from merenja where id_korisnika = ? and id_deteta = 0 group by id_mere order by poslednji desc, id desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_korisnika);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MerenjaMax> _result = new ArrayList<MerenjaMax>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MerenjaMax _item;
        final int _tmpId_mere;
        // id_mere is read as a primitive with no isNull check because MerenjaMax takes an int.
        // poslednji is NULL when every datumvreme in the group is NULL, and that null is passed on
        // to the converter.
        _tmpId_mere = _cursor.getInt(0);
        final Date _tmpDatumvreme;
        final Long _tmp;
        if (_cursor.isNull(1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(1);
        }
        _tmpDatumvreme = Converters.fromTimestamp(_tmp);
        _item = new MerenjaMax(_tmpId_mere,_tmpDatumvreme);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Distinct id_mere values for one id_korisnika, restricted to rows with id_deteta 0, with no
  // limit and no ordering.
  @Override
  public List<Integer> getDistinctIndicatorsForMainProfile(final int id_korisnika) {
    final String _sql = "SELECT DISTINCT id_mere FROM merenja where id_korisnika = ? and id_deteta = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_korisnika);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same grouping, ordering and cap as getDistinctIndicatorsForMainProfileFreePlan, but filtered
  // only by id_deteta, so rows of any id_korisnika with that id_deteta count.
  @Override
  public List<MerenjaMax> getDistinctIndicatorsForProfileFreePlan(final int id_deteta,
      final int limit) {
    final String _sql = "SELECT id_mere, MAX(datumvreme) as poslednji from merenja where id_deteta = ? group by id_mere order by poslednji desc, id desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_deteta);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MerenjaMax> _result = new ArrayList<MerenjaMax>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MerenjaMax _item;
        final int _tmpId_mere;
        _tmpId_mere = _cursor.getInt(0);
        final Date _tmpDatumvreme;
        final Long _tmp;
        if (_cursor.isNull(1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(1);
        }
        _tmpDatumvreme = Converters.fromTimestamp(_tmp);
        _item = new MerenjaMax(_tmpId_mere,_tmpDatumvreme);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Distinct id_mere values across all rows with the given id_deteta, whatever their id_korisnika.
  @Override
  public List<Integer> getDistinctIndicatorsForProfile(final int id_deteta) {
    final String _sql = "SELECT DISTINCT id_mere FROM merenja where id_deteta = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_deteta);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Distinct id_mere values among rows with the given id_deteta. As in the other DISTINCT queries,
  // one null element stands for every row whose id_mere is NULL.
  @Override
  public List<Integer> getDistinctActiveIndicatorsForProfile(final int id_deteta) {
    final String _sql = "SELECT DISTINCT id_mere FROM merenja where id_deteta = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_deteta);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Newest rows first for one id_deteta and id_mere, up to limit rows. Ties on datumvreme are
  // broken by id descending. SQLite sorts NULL below every value, so rows with a NULL datumvreme
  // come last in this descending order.
  @Override
  public List<Merenja> getAllMeasurementsForProfileAndIndicator(final int id_deteta,
      final int id_mere, final int limit) {
    final String _sql = "SELECT * FROM merenja where id_deteta = ? and id_mere = ? order by datumvreme desc, id desc limit ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_deteta);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id_mere);
    _argIndex = 3;
    // Bind positions follow the placeholder order in _sql: id_deteta, then id_mere, then the row
    // cap.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIdMere = CursorUtil.getColumnIndexOrThrow(_cursor, "id_mere");
      final int _cursorIndexOfVrednost = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost");
      final int _cursorIndexOfVrednost2 = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost2");
      final int _cursorIndexOfIdDeteta = CursorUtil.getColumnIndexOrThrow(_cursor, "id_deteta");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfVrednostImp = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost_imp");
      final int _cursorIndexOfVrednost2Imp = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost2_imp");
      final int _cursorIndex_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final List<Merenja> _result = new ArrayList<Merenja>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Merenja _item;
        _item = new Merenja();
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
        _item.setId_deteta(_cursor.getInt(_cursorIndexOfIdDeteta));
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        _item.setDatumvreme(Converters.fromTimestamp(_tmp));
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
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndex_datumvreme)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndex_datumvreme);
        }
        _item.set_datumvreme(_tmp_datumvreme);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rows of one id_korisnika whose datumvreme lies between the two dates, inclusive at both ends,
  // returned oldest first.
  @Override
  public List<Merenja> getAllMeasurementsForProfileOnDate(final int id_korisnika,
      final Date startDate, final Date endDate) {
    final String _sql = "SELECT * FROM merenja where id_korisnika = ? and datumvreme between ? and ? order by datumvreme";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_korisnika);
    _argIndex = 2;
    // Both bounds pass through the same converter as stored dates, so they compare in the column's
    // unit. If either converts to null, BETWEEN against NULL is never true and the result is
    // empty. If startDate is after endDate, no row matches either.
    final Long _tmp = Converters.dateToTimestamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1 = Converters.dateToTimestamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIdMere = CursorUtil.getColumnIndexOrThrow(_cursor, "id_mere");
      final int _cursorIndexOfVrednost = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost");
      final int _cursorIndexOfVrednost2 = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost2");
      final int _cursorIndexOfIdDeteta = CursorUtil.getColumnIndexOrThrow(_cursor, "id_deteta");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfVrednostImp = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost_imp");
      final int _cursorIndexOfVrednost2Imp = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost2_imp");
      final int _cursorIndex_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final List<Merenja> _result = new ArrayList<Merenja>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Merenja _item;
        _item = new Merenja();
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
        _item.setId_deteta(_cursor.getInt(_cursorIndexOfIdDeteta));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        _item.setDatumvreme(Converters.fromTimestamp(_tmp_2));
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
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndex_datumvreme)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndex_datumvreme);
        }
        _item.set_datumvreme(_tmp_datumvreme);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches id_korisnika, id_mere and id_deteta together, and the cutoff depends on the device
  // clock, so calls on different days can return different rows.
  @Override
  public List<Merenja> TestgetAllMeasurementsForUserAndIndicatorAndProfile(final int id_korisnika,
      final int id_mere, final int id_deteta) {
    // Returns at most one row: the one with the latest datumvreme before the cutoff. The cutoff is
    // the start of the UTC day 60 days before now, converted like stored dates so it compares in
    // the same unit as the datumvreme column.
    final String _sql = "SELECT * FROM merenja where \n"
            + "        id_korisnika = ? \n"
            + "        and \n"
            + "        id_mere = ? \n"
            + "        and \n"
            + "        id_deteta = ? \n"
            + "        and\n"
            + "        datumvreme < ?\n"
            + "        order by datumvreme desc limit 1";
    // Four placeholders: the three ids, then the cutoff timestamp.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_korisnika);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id_mere);
    _argIndex = 3;
    _statement.bindLong(_argIndex, id_deteta);
    _argIndex = 4;
    // 60L makes the whole product long arithmetic. 60 × 24 × 60 × 60 × 1000 is 5,184,000,000,
    // which exceeds the int maximum of 2,147,483,647 and would otherwise wrap to a wrong offset.
    final long _cutoffMillis = System.currentTimeMillis() - 60L * 24 * 60 * 60 * 1000;
    // Subtracting the remainder modulo 86,400,000 rounds the value down to a whole multiple of a
    // day since the epoch. For example, a clock of 1,000,000,000,000 gives 994,816,000,000 after
    // the shift; removing the remainder 6,400,000 leaves 994,809,600,000.
    final Long _tmpCutoff = Converters.dateToTimestamp(new Date(_cutoffMillis - _cutoffMillis % (24L * 60 * 60 * 1000)));
    // The converted cutoff is null-checked like every other date bind. A null cutoff makes the <
    // comparison never true, so the list comes back empty.
    if (_tmpCutoff == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmpCutoff);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIdMere = CursorUtil.getColumnIndexOrThrow(_cursor, "id_mere");
      final int _cursorIndexOfVrednost = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost");
      final int _cursorIndexOfVrednost2 = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost2");
      final int _cursorIndexOfIdDeteta = CursorUtil.getColumnIndexOrThrow(_cursor, "id_deteta");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfVrednostImp = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost_imp");
      final int _cursorIndexOfVrednost2Imp = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost2_imp");
      final int _cursorIndex_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      // Mapping is identical to getAllMeasurementsForUser. With LIMIT 1, the loop body runs once
      // or not at all.
      final List<Merenja> _result = new ArrayList<Merenja>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Merenja _item;
        _item = new Merenja();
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
        _item.setId_deteta(_cursor.getInt(_cursorIndexOfIdDeteta));
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        _item.setDatumvreme(Converters.fromTimestamp(_tmp));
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
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndex_datumvreme)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndex_datumvreme);
        }
        _item.set_datumvreme(_tmp_datumvreme);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds rows of one id_korisnika and id_mere whose datumvreme exactly equals the converted date,
  // so any difference in the stored value excludes a row. A null converted date matches nothing,
  // since = NULL is never true.
  @Override
  public List<Merenja> getBPSecond(final int id_korisnika, final int id_mere, final Date datum) {
    final String _sql = "SELECT * FROM merenja where id_korisnika = ? and id_mere = ? and datumvreme = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_korisnika);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id_mere);
    _argIndex = 3;
    final Long _tmp = Converters.dateToTimestamp(datum);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKorisnika = CursorUtil.getColumnIndexOrThrow(_cursor, "id_korisnika");
      final int _cursorIndexOfIdMere = CursorUtil.getColumnIndexOrThrow(_cursor, "id_mere");
      final int _cursorIndexOfVrednost = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost");
      final int _cursorIndexOfVrednost2 = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost2");
      final int _cursorIndexOfIdDeteta = CursorUtil.getColumnIndexOrThrow(_cursor, "id_deteta");
      final int _cursorIndexOfDatumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "datumvreme");
      final int _cursorIndexOfVrednostImp = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost_imp");
      final int _cursorIndexOfVrednost2Imp = CursorUtil.getColumnIndexOrThrow(_cursor, "vrednost2_imp");
      final int _cursorIndex_datumvreme = CursorUtil.getColumnIndexOrThrow(_cursor, "_datumvreme");
      final List<Merenja> _result = new ArrayList<Merenja>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Merenja _item;
        _item = new Merenja();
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
        _item.setId_deteta(_cursor.getInt(_cursorIndexOfIdDeteta));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDatumvreme)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDatumvreme);
        }
        _item.setDatumvreme(Converters.fromTimestamp(_tmp_1));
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
        final String _tmp_datumvreme;
        if (_cursor.isNull(_cursorIndex_datumvreme)) {
          _tmp_datumvreme = null;
        } else {
          _tmp_datumvreme = _cursor.getString(_cursorIndex_datumvreme);
        }
        _item.set_datumvreme(_tmp_datumvreme);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter instances for Room to supply, since Converters is used here only through
  // static calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
